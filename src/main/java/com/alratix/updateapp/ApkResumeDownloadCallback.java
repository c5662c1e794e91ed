/*
 * OkHttp callback for a ranged request that continues an interrupted APK download. It opens
 * apkFile for random access, seeks to activity.downloadedBytes and appends the rest, emitting
 * progress against the full file size. Body-less responses and read or write errors start another
 * resume from the new offset. Retries therefore continue until the body finishes or the request
 * itself fails.
 */
package com.alratix.updateapp;

import io.reactivex.ObservableEmitter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ApkResumeDownloadCallback implements Callback {

    final UpdateActivity activity;

    final String url;

    final ObservableEmitter emitter;

    ApkResumeDownloadCallback(UpdateActivity activity, String url, ObservableEmitter emitter) {
        this.activity = activity;
        this.url = url;
        this.emitter = emitter;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A transport failure ends the retry chain and reaches UpdateObserver.onError, unless the
        // subscription was already disposed.
        if (!emitter.isDisposed()) emitter.onError(e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.body() == null)
            activity.resumeDownload(url, emitter);
        else {
            byte[] buffer = new byte[2048];
            int len;
            InputStream is = null;
            RandomAccessFile randomAccessFile = null;
            try {
                is = response.body().byteStream();
                File apk = UpdateActivity.apkFile;
                randomAccessFile = new RandomAccessFile(apk, "rw");
                // Writing from the saved offset keeps the bytes already on disk from the full
                // attempt or from earlier resume attempts.
                randomAccessFile.seek(activity.downloadedBytes);
                int progress;
                // Without a known total, the total is the offset plus this partial body's length;
                // for example, 3000 saved plus 7000 remaining gives 10000.
                long contentLength = activity.contentLength > 0 ? activity.contentLength : activity.downloadedBytes + response.body().contentLength();
                // Counting starts at the offset, so the percentage continues instead of restarting
                // at 0.
                long sum = activity.downloadedBytes;
                while ((len = is.read(buffer)) != -1) {
                    randomAccessFile.write(buffer, 0, len);
                    sum += len;
                    progress = (int) (sum * 1.0f / contentLength * 100);
                    emitter.onNext(progress);
                    activity.downloadedBytes = sum;
                }
                activity.handler.sendEmptyMessage(2);
            } catch (Exception e) {
                e.printStackTrace();
                // Re-requests from downloadedBytes, which was advanced after each chunk written
                // before the error.
                activity.resumeDownload(url, emitter);
            } finally {
                try {
                    if (is != null) is.close();
                    if (randomAccessFile != null) randomAccessFile.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
