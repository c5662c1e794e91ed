package com.alratix.common.widget.zoomview;

import android.view.ScaleGestureDetector;

class PhotoScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    final PhotoView view;

    PhotoScaleListener(PhotoView view) {
        this.view = view;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float factor = detector.getScaleFactor();
        if (Float.isNaN(factor) || Float.isInfinite(factor)) {
            return false;
        }
        view.currentScale *= factor;
        view.animMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
        view.applyTransform();
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }
}
