/*
 * Main-thread dispatcher for UpdateActivity's download steps. Message 1 refreshes the button's
 * percentage text from activity.progress, 2 shows completion and calls installApk, and 3 marks the
 * download as running, hides the close icon and calls startDownload.
 */
package com.alratix.updateapp;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

class UpdateHandler extends Handler {

    final UpdateActivity activity;

    UpdateHandler(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                activity.binding.updateButton.setText("更新中..." + activity.progress + "%");
                break;
            case 2:
                activity.binding.updateButton.setText("下载完成");
                Toast.makeText(activity.activity, "下载完毕", Toast.LENGTH_SHORT).show();
                activity.installApk();
                break;
            case 3:
                // Set before the download starts, so repeated taps are rejected in onClick.
                activity.downloading = true;
                activity.binding.closeImage.setVisibility(View.GONE);
                activity.startDownload();
                break;
        }
    }
}
