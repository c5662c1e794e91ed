/*
 * The camera calls this with the picture bytes after the timer's takePicture. It shows loading and
 * hands the saved file to the activity's presenter, along with the course id and the owner's
 * captureType.
 */
package com.alratix.studyhistory.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;

import com.baidu.idl.face.platform.utils.BitmapUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Decodes the face photo, turns it upright and uploads it for the course being watched, tagged
 * with the capture index.
 */
class WatchPictureCallback implements Camera.PictureCallback {
    final CaptureCountDownTimer owner;

    WatchPictureCallback(CaptureCountDownTimer owner) {
        this.owner = owner;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        BitmapFactory.Options options = null;
        // Photos larger than 1,024,000 bytes decode at half width and height, with inSampleSize 2
        // giving a quarter of the pixels; smaller ones pass null options and decode at full size.
        if (data.length > 1024 * 1000) {
            options = new BitmapFactory.Options();
            options.inSampleSize = 2;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        bitmap = owner.activity.rotateBitmap(bitmap, 270);
        // The yyyyMMddHHmmss timestamp is passed to bitmapToFile with the bitmap, so two shots in
        // the same second get the same value.
        String photoTime = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis()));
        // Loading is shown before the upload starts; the upload call returns no result here.
        owner.activity.showLoading();
        owner.activity.presenter.uploadPic(owner.activity.courseId, 0,
                BitmapUtils.bitmapToFile(owner.activity.activity, bitmap, photoTime), owner.captureType);
    }
}
