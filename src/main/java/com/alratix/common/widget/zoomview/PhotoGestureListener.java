/*
 * Turns gestures reported by GestureDetector into changes on a PhotoView, reading and writing its
 * fields directly: rects, scale, rotation, translation and flags. Scrolls move animMatrix at once
 * and end in applyTransform, while double taps and flings set up photoView.transform and start it.
 * A single tap posts clickRunnable with a 250 ms delay, and onDown removes it, so the second tap
 * of a double tap cancels the click. onDown also clears the scaling, rotation and over-translation
 * flags that each new gesture starts from.
 */
package com.alratix.common.widget.zoomview;

import android.view.GestureDetector;
import android.view.MotionEvent;

class PhotoGestureListener extends GestureDetector.SimpleOnGestureListener {
    final PhotoView photoView;

    PhotoGestureListener(PhotoView photoView) {
        this.photoView = photoView;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // Stops any running animation so the zoom animation is set up from the current scale.
        photoView.transform.stop();
        float prevScale, nextScale;
        // Both centres default to the centre of the image as currently shown, and panning offsets
        // are zeroed so the target is computed without them.
        float px = photoView.imgRect.left + photoView.imgRect.width() / 2;
        float py = photoView.imgRect.top + photoView.imgRect.height() / 2;
        photoView.scaleCenter.set(px, py);
        photoView.rotateCenter.set(px, py);
        photoView.translateX = 0;
        photoView.translateY = 0;
        // Toggles between two levels. When zoomed in, it returns to scale 1 about the image
        // centre. Otherwise it zooms to maxScale about the tap point, e.g. a tap at (300, 500)
        // becomes the scale pivot.
        if (photoView.isZoomedIn) {
            prevScale = photoView.currentScale;
            nextScale = 1;
        } else {
            prevScale = photoView.currentScale;
            nextScale = photoView.maxScale;
            photoView.scaleCenter.set(e.getX(), e.getY());
        }
        // Rebuilds the full transform in tmpMatrix with the target scale: move baseRect to the
        // origin, centre it on rotateCenter, rotate, scale, then translate. Mapping baseRect
        // through it gives the rect the image would occupy when the zoom ends.
        photoView.tmpMatrix.reset();
        photoView.tmpMatrix.postTranslate(-photoView.baseRect.left, -photoView.baseRect.top);
        photoView.tmpMatrix.postTranslate(photoView.rotateCenter.x, photoView.rotateCenter.y);
        photoView.tmpMatrix.postTranslate(-photoView.halfBaseRectWidth, -photoView.halfBaseRectHeight);
        photoView.tmpMatrix.postRotate(photoView.rotateDegrees, photoView.rotateCenter.x, photoView.rotateCenter.y);
        photoView.tmpMatrix.postScale(nextScale, nextScale, photoView.scaleCenter.x, photoView.scaleCenter.y);
        photoView.tmpMatrix.postTranslate(photoView.translateX, photoView.translateY);
        photoView.tmpMatrix.mapRect(photoView.tmpRect, photoView.baseRect);
        // The predicted rect is passed to correctTranslate before the animation starts, so the
        // correction works on the end state of the zoom rather than the current one.
        photoView.correctTranslate(photoView.tmpRect);
        // The flag flips before the animation runs, so a double tap during it stops the animation
        // and heads the other way.
        photoView.isZoomedIn = !photoView.isZoomedIn;
        photoView.transform.withScale(prevScale, nextScale);
        photoView.transform.start();
        return false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Each gesture starts with these flags cleared. canRotate must be earned again through the
        // threshold in PhotoRotateListener.
        photoView.overTranslated = false;
        photoView.isScaling = false;
        photoView.canRotate = false;
        // Removing the pending click here is what cancels the delayed click when a second tap or a
        // new touch arrives within 250 ms.
        photoView.removeCallbacks(photoView.clickRunnable);
        return false;
    }

    @Override
    public boolean onFling(MotionEvent down, MotionEvent current, float velocityX, float velocityY) {
        // No fling while a pinch is active, when the image cannot move on either axis, or while
        // another animation runs.
        if (photoView.isScaling) {
            return false;
        }
        if (!photoView.canTranslateX && !photoView.canTranslateY) {
            return false;
        }
        if (photoView.transform.isRunning) {
            return false;
        }
        float vx = velocityX;
        float vy = velocityY;
        // An axis whose image edge already meets or passes the widget edge gets zero velocity, so
        // the fling moves only the other axis. Rounding ignores sub-pixel gaps, e.g. left at 0.4
        // against widget left 0 counts as touching.
        if (Math.round(photoView.imgRect.left) >= photoView.widgetRect.left) {
            vx = 0;
        } else if (Math.round(photoView.imgRect.right) <= photoView.widgetRect.right) {
            vx = 0;
        }
        if (Math.round(photoView.imgRect.top) >= photoView.widgetRect.top) {
            vy = 0;
        } else if (Math.round(photoView.imgRect.bottom) <= photoView.widgetRect.bottom) {
            vy = 0;
        }
        // Snaps a rotated image to the nearest multiple of 90 degrees. For example, 130 truncates
        // to 90 with remainder 40 and stays at 90, while 140 has remainder 50 and goes to 180.
        // Likewise -140 goes to -180, because Java's % keeps the dividend's sign.
        if(photoView.canRotate||photoView.rotateDegrees%90!=0){
            float target = (int)(photoView.rotateDegrees/90)*90;
            float extra = photoView.rotateDegrees%90;
            if(extra>45){
                target+=90;
            }else if(extra<-45){
                target-=90;
            }
            photoView.transform.withRotate((int)photoView.rotateDegrees, (int) target);
            // rotateDegrees takes the target at once, while the animation plays from the old angle
            // toward it.
            photoView.rotateDegrees=target;
        }
        photoView.correctTranslate(photoView.imgRect);
        photoView.transform.withFling(vx, vy);
        photoView.transform.start();
        return super.onFling(down, current, velocityX, velocityY);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (photoView.longClickListener != null) {
            photoView.longClickListener.onLongClick(photoView);
        }
    }

    @Override
    public boolean onScroll(MotionEvent start, MotionEvent current, float dx, float dy) {
        // A drag interrupts any running animation so the image follows the finger.
        if (photoView.transform.isRunning) {
            photoView.transform.stop();
        }
        // dx is last position minus current position, as GestureDetector reports it, so it is
        // positive when the finger moves left and the image is translated by -dx.
        if (photoView.canScrollXSelf(dx)) {
            // Panning within bounds clamps dx so the image edge stops at the widget edge. For
            // example, with right edge 1000, widget right 980 and dx 50, the edge would land at
            // 950, so dx becomes 20 and the edge lands on 980.
            if (dx < 0 && photoView.imgRect.left - dx > photoView.widgetRect.left) {
                dx = photoView.imgRect.left;
            }
            if (dx > 0 && photoView.imgRect.right - dx < photoView.widgetRect.right) {
                dx = photoView.imgRect.right - photoView.widgetRect.right;
            }

            photoView.animMatrix.postTranslate(-dx, 0);
            // translateX is kept in step with each horizontal offset posted to animMatrix; double
            // tap resets it to zero.
            photoView.translateX -= dx;
        } else if (photoView.canTranslateX || photoView.isScaling || photoView.overTranslated) {
            photoView.beginOverTranslate();
            if (!photoView.isScaling) {
                if (dx < 0 && photoView.imgRect.left - dx > photoView.commonRect.left) {
                    dx = photoView.resistScrollX(photoView.imgRect.left - photoView.commonRect.left, dx);
                }
                if (dx > 0 && photoView.imgRect.right - dx < photoView.commonRect.right) {
                    dx = photoView.resistScrollX(photoView.imgRect.right - photoView.commonRect.right, dx);
                }
            }
            photoView.translateX -= dx;
            photoView.animMatrix.postTranslate(-dx, 0);
            // overTranslated keeps later scroll events on this branch even when the earlier
            // conditions no longer hold, until onDown clears it.
            photoView.overTranslated = true;
        }
        // The vertical axis follows the same rules, using top and bottom edges.
        if (photoView.canScrollYSelf(dy)) {
            if (dy < 0 && photoView.imgRect.top - dy > photoView.widgetRect.top) {
                dy = photoView.imgRect.top;
            }
            if (dy > 0 && photoView.imgRect.bottom - dy < photoView.widgetRect.bottom) {
                dy = photoView.imgRect.bottom - photoView.widgetRect.bottom;
            }
            photoView.animMatrix.postTranslate(0, -dy);
            photoView.translateY -= dy;
        } else if (photoView.canTranslateY || photoView.overTranslated || photoView.isScaling) {
            photoView.beginOverTranslate();
            if (!photoView.isScaling) {
                if (dy < 0 && photoView.imgRect.top - dy > photoView.commonRect.top) {
                    dy = photoView.resistScrollY(photoView.imgRect.top - photoView.commonRect.top, dy);
                }
                if (dy > 0 && photoView.imgRect.bottom - dy < photoView.commonRect.bottom) {
                    dy = photoView.resistScrollY(photoView.imgRect.bottom - photoView.commonRect.bottom, dy);
                }
            }
            photoView.animMatrix.postTranslate(0, -dy);
            photoView.translateY -= dy;
            photoView.overTranslated = true;

        }
        // Applied once, after both axes have updated animMatrix.
        photoView.applyTransform();
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // The delay gives a second tap time to arrive. Its onDown removes this runnable, so a
        // double tap does not also click.
        photoView.postDelayed(photoView.clickRunnable, 250);
        return false;
    }
}
