/*
 * Applies two-finger rotation to a PhotoView only after the accumulated angle reaches
 * rotateThreshold. The step that crosses the threshold is dropped and the total restarts at zero.
 * After that, each angle rotates animMatrix and rotateDegrees around the given centre.
 */
package com.alratix.common.widget.zoomview;

class PhotoRotateListener implements RotateListener {
    final PhotoView view;

    PhotoRotateListener(PhotoView view) {
        this.view = view;
    }

    @Override
    public void onRotate(float angle, float px, float py) {
        view.pendingRotation += angle;
        if (view.canRotate) {
            view.rotateDegrees += angle;
            view.animMatrix.postRotate(angle, px, py);
        } else {
            if (Math.abs(view.pendingRotation) >= view.rotateThreshold) {
                view.canRotate = true;
                view.pendingRotation = 0;
            }
        }
    }
}
