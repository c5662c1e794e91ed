/*
 * Turns a taken photo into a file and uploads it. The JPEG bytes are decoded, rotated and saved
 * under a timestamp name, then passed to the presenter with the capture type of the timer that
 * took it.
 */
package com.alratix.studyplan.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;

import com.baidu.idl.face.platform.utils.BitmapUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

class CameraPictureCallback implements Camera.PictureCallback {
    final CaptureCountdownTimer owner;

    CameraPictureCallback(CaptureCountdownTimer captureCountdownTimer) {
        owner = captureCountdownTimer;
    }

    @Override
    public void onPictureTaken(byte[] bytes, Camera camera) {
        BitmapFactory.Options options = null;
        // Photos over 1,024,000 bytes decode at half width and height. A 1.5 MB JPEG of 2000x1500
        // becomes 1000x750, a quarter of the pixels.
        if (bytes.length > 1024 * 1000) {
            options = new BitmapFactory.Options();
            options.inSampleSize = 2;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        // The bitmap is rotated by 270 degrees before it is saved.
        Bitmap rotatedBitmap = owner.activity.rotateBitmap(bitmap, 270);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        // The yyyyMMddHHmmss timestamp becomes the file name given to bitmapToFile.
        String timestamp = sdf.format(new Date(System.currentTimeMillis()));


        // 拍照结束，请求上传接口
        owner.activity.showLoading();
        // A loading indicator is shown before the upload starts.
        owner.activity.presenter.uploadRecord(owner.activity.planId, 0, BitmapUtils.bitmapToFile(owner.activity.activity, rotatedBitmap, timestamp), owner.type);
    }
}
