/*
 * OkHttp callback for the first, whole-file APK download. It streams the response body into the
 * shared UpdateActivity.apkFile, reports percent progress through the Rx emitter and records byte
 * counts on the activity. Any failure hands over to UpdateActivity.resumeDownload, which continues
 * from activity.downloadedBytes, so that field is updated after every written chunk.
 */
package com.alratix.updateapp;

import com.alratix.common.util.LogUtils;

import io.reactivex.ObservableEmitter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ApkFullDownloadCallback implements Callback {

    final UpdateActivity activity;

    final String url;

    final ObservableEmitter emitter;

    ApkFullDownloadCallback(UpdateActivity activity, String url, ObservableEmitter emitter) {
        this.activity = activity;
        this.url = url;
        this.emitter = emitter;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // On a first attempt nothing has been written yet, so the resume request starts from byte
        // 0.
        activity.resumeDownload(url, emitter);
        LogUtils.logInfo("----  下载失败");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.body() == null) {
            activity.resumeDownload(url, emitter);
            LogUtils.logInfo("----  下载失败");
            return;
        }
        byte[] buffer = new byte[2048];
        int len;
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = response.body().byteStream();
            File apk = UpdateActivity.apkFile;
            fos = new FileOutputStream(apk);
            long contentLength = response.body().contentLength();
            // Stored so that a later resume can use the same total for its Range end and its
            // percentages.
            activity.contentLength = contentLength;
            int progress;
            long sum = 0;
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                sum += len;
                // The float percent is truncated to an int; for example, 1024 of 4096 bytes gives
                // 25.
                progress = (int) (sum * 1.0f / contentLength * 100);
                emitter.onNext(progress);
                activity.downloadedBytes = sum;
            }
            fos.flush();
            // Cleared once the body is fully read, so onDestroy does not cancel this finished
            // call.
            activity.downloadCall = null;
            // Message 2 is handled on the main thread, where it marks the download as done and
            // starts installation.
            activity.handler.sendEmptyMessage(2);
        } catch (Exception e) {
            e.printStackTrace();
            activity.resumeDownload(url, emitter);
            LogUtils.logInfo("----  下载失败");
        } finally {
            try {
                if (is != null) is.close();
                if (fos != null) fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
