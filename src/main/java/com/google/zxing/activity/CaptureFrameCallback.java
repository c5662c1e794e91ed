/*
 * Called for each preview frame. It skips null buffers and any frame that arrives after the
 * activity has begun finishing, then reads the preview size from the camera parameters so
 * decodeFrame knows the frame's dimensions.
 */
package com.google.zxing.activity;

import android.hardware.Camera;

/**
 * Hands each camera preview frame, with its size, to the scanner until it finishes.
 */
class CaptureFrameCallback implements Camera.PreviewCallback {
    final CaptureActivity activity;

    CaptureFrameCallback(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (activity.isFinishing() || data == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        activity.decodeFrame(data, size.width, size.height);
    }
}
