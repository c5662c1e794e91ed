/*
 * Turns a captured camera picture into an upload. The picture bytes are decoded, rotated by 270,
 * written to a file named by the capture time, and sent through the presenter with class id, plan
 * id and the countdown owner's capture type.
 */
package com.alratix.studyhistory.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;

import com.baidu.idl.face.platform.utils.BitmapUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

class CapturedPictureCallback implements Camera.PictureCallback {

    final CaptureCountdownTimer owner;

    CapturedPictureCallback(CaptureCountdownTimer owner) {
        this.owner = owner;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        BitmapFactory.Options options = null;
        // Data over 1,024,000 bytes is decoded with inSampleSize 2, which halves width and height.
        // Smaller data is decoded at full size with null options.
        if (data.length > 1024 * 1000) {
            options = new BitmapFactory.Options();
            options.inSampleSize = 2;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);

        bitmap = owner.activity.rotateBitmap(bitmap, 270);

        //拍照时间
        String photoTime = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis()));

        // The loading indicator is shown before the upload starts. Nothing here hides it.
        owner.activity.showLoading();
        //上传服务器
        owner.activity.presenter.uploadPic(
                owner.activity.cCourse.getClassId(),
                owner.activity.planId,
                BitmapUtils.bitmapToFile(
                        owner.activity.activity,
                        bitmap,
                        photoTime
                ),
                owner.captureType
        );
    }
}
