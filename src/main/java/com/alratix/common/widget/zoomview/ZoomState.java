/*
 * Snapshot of a zoom view's geometry: rects, pivot, scale, base scale and scale type. The
 * constructor copies each rect and point into its own instance with set, so later changes to the
 * caller's objects leave the snapshot unchanged.
 */
package com.alratix.common.widget.zoomview;

import android.graphics.PointF;
import android.graphics.RectF;
import android.widget.ImageView;

public class ZoomState {
    RectF baseRect = new RectF();
    RectF supportRect = new RectF();
    RectF imageRect = new RectF();
    RectF viewRect = new RectF();
    float scale;
    float baseScale;
    PointF pivot = new PointF();
    ImageView.ScaleType scaleType;

    public ZoomState(RectF baseRect, RectF supportRect, RectF imageRect, RectF viewRect, PointF pivot, float scale, float baseScale, ImageView.ScaleType scaleType) {
        this.baseRect.set(baseRect);
        this.supportRect.set(supportRect);
        this.imageRect.set(imageRect);
        this.scale = scale;
        this.scaleType = scaleType;
        this.baseScale = baseScale;
        this.viewRect.set(viewRect);
        this.pivot.set(pivot);
    }
}
