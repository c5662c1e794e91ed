package com.alratix.studyplan.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;

import com.baidu.idl.face.platform.utils.BitmapUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Decodes a captured frame, rotates it, and hands it to the presenter as a file named by the
 * capture time.
 */
class PictureSaveCallback implements Camera.PictureCallback {
    final CountdownTicker owner;

    PictureSaveCallback(CountdownTicker countdownTicker) {
        this.owner = countdownTicker;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {

        BitmapFactory.Options opts = null;
        // Frames over 1024000 bytes are decoded at half width and half height. For example, a
        // 4000x3000 JPEG of 1,500,000 bytes becomes 2000x1500. Smaller frames decode at full size
        // with null options.
        if (data.length > 1024000) {
            opts = new BitmapFactory.Options();
            opts.inSampleSize = 2;
        }

        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, opts);
        Bitmap correctedBitmap = this.owner.detailActivity.rotateBitmap(bitmap, 270);
        // The format has second precision, so two captures within one second get the same name.
        String timestamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis()));

        this.owner.detailActivity.showLoading();
        final PlanCourseDetailActivity activity = this.owner.detailActivity;
        activity.presenter.uploadCapture(
                activity.planId, 
                activity.courseId, 
                BitmapUtils.bitmapToFile(activity.activity, correctedBitmap, timestamp), 
                this.owner.captureType
        );
    }
}
