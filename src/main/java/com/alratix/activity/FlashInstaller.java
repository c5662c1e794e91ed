/*
 * DoneCallback that, once invoked, opens the app store details page for the package named in the
 * market URI, starting it for a result from H5FlashActivity under request code 11.
 */
package com.alratix.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.alratix.callback.DoneCallback;

import java.io.File;

class FlashInstaller implements DoneCallback {
    final H5FlashActivity activity;

    FlashInstaller(H5FlashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {

        try {
            // 打开应用市场中的Flash Player页面
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK starts the store screen in a task of its own rather than on top of this
            // activity's stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String apkDir = Environment.getExternalStorageDirectory() + "/myapk/AdobeFlashPlayer.apk";
            Uri data;
            data = Uri.fromFile(new File(apkDir));
            new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=com.adobe.flashplayer"));
            activity.startActivityForResult(intent, 11);
        } catch (Exception e) {
            // Failures, such as no installed app handling the market scheme, are only logged, so
            // onDone never throws.
            Log.e("VideoWebActivity", e.toString());
        }
    }
}
