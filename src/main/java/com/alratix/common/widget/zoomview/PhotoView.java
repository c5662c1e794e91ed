package com.alratix.common.widget.zoomview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可缩放的图片：enableZoom 之后支持双击缩放、双指缩放/旋转、拖动和惯性滑动；
 * 手势由 PhotoGestureListener / PhotoScaleListener / PhotoRotateListener 处理，动画由 Transform 完成
 */
public class PhotoView extends AppCompatImageView {

    final RectF widgetRect = new RectF();
    final RectF baseRect = new RectF();
    final RectF imgRect = new RectF();
    final RectF tmpRect = new RectF();
    final RectF commonRect = new RectF();
    final Matrix baseMatrix = new Matrix();
    final Matrix animMatrix = new Matrix();
    final Matrix tmpMatrix = new Matrix();
    private final Matrix synthMatrix = new Matrix();
    final PointF scaleCenter = new PointF();
    final PointF rotateCenter = new PointF();

    float maxScale = 2.5f;
    float currentScale = 1.0f;
    float translateX;
    float translateY;
    float rotateDegrees;
    float pendingRotation;
    float rotateThreshold = 35;
    float halfBaseRectWidth;
    float halfBaseRectHeight;
    /** 超出边界拖动时的最大阻尼距离 */
    private final float maxOverResistance;

    boolean isScaling;
    boolean isZoomedIn;
    boolean canRotate;
    boolean overTranslated;
    boolean canTranslateX;
    boolean canTranslateY;
    private boolean zoomEnabled;
    private boolean baseReady;

    OnClickListener clickListener;
    OnLongClickListener longClickListener;
    final Runnable clickRunnable = new ClickRunnable(this);
    final Transform transform = new Transform(this);

    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private final RotationDetector rotationDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setScaleType(ScaleType.MATRIX);
        maxOverResistance = 140 * getResources().getDisplayMetrics().density;
        gestureDetector = new GestureDetector(context, new PhotoGestureListener(this));
        scaleDetector = new ScaleGestureDetector(context, new PhotoScaleListener(this));
        rotationDetector = new RotationDetector(new PhotoRotateListener(this));
    }

    public void enableZoom() {
        zoomEnabled = true;
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        clickListener = l;
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener l) {
        longClickListener = l;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (widgetRect == null) {
            // 父类构造期间调用，字段尚未初始化；onSizeChanged 时再初始化
            return;
        }
        baseReady = false;
        initBase();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        widgetRect.set(0, 0, w, h);
        baseReady = false;
        initBase();
    }

    /**
     * 图片按 fitCenter 放进控件，得到基础矩形；之后的变换都作用在 animMatrix 上
     */
    private void initBase() {
        Drawable drawable = getDrawable();
        if (baseReady || drawable == null || widgetRect.isEmpty()
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        baseRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        baseMatrix.setRectToRect(baseRect, widgetRect, Matrix.ScaleToFit.CENTER);
        baseMatrix.mapRect(baseRect);
        baseMatrix.reset();
        baseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                baseRect, Matrix.ScaleToFit.FILL);
        halfBaseRectWidth = baseRect.width() / 2;
        halfBaseRectHeight = baseRect.height() / 2;
        animMatrix.reset();
        currentScale = 1;
        translateX = translateY = rotateDegrees = 0;
        isZoomedIn = false;
        baseReady = true;
        applyTransform();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (!zoomEnabled || !baseReady) {
            return super.dispatchTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (event.getPointerCount() >= 2) {
            isScaling = true;
        }
        gestureDetector.onTouchEvent(event);
        rotationDetector.onTouchEvent(event);
        scaleDetector.onTouchEvent(event);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            onUp();
        }
        return true;
    }

    /**
     * 手指抬起：缩放回到 1~maxScale 之间，旋转吸附到 90 度的整数倍，位置回到边界内
     */
    private void onUp() {
        if (transform.isRunning) {
            return;
        }
        if (canRotate || rotateDegrees % 90 != 0) {
            float target = (int) (rotateDegrees / 90) * 90;
            float extra = rotateDegrees % 90;
            if (extra > 45) {
                target += 90;
            } else if (extra < -45) {
                target -= 90;
            }
            transform.withRotate((int) rotateDegrees, (int) target);
            rotateDegrees = target;
        }
        float scale = currentScale;
        if (currentScale < 1) {
            scale = 1;
            transform.withScale(currentScale, 1);
        } else if (currentScale > maxScale) {
            scale = maxScale;
            transform.withScale(currentScale, maxScale);
        }
        float cx = imgRect.left + imgRect.width() / 2;
        float cy = imgRect.top + imgRect.height() / 2;
        scaleCenter.set(cx, cy);
        rotateCenter.set(cx, cy);
        translateX = 0;
        translateY = 0;
        tmpMatrix.reset();
        tmpMatrix.postTranslate(-baseRect.left, -baseRect.top);
        tmpMatrix.postTranslate(cx - halfBaseRectWidth, cy - halfBaseRectHeight);
        tmpMatrix.postScale(scale, scale, cx, cy);
        tmpMatrix.postRotate(rotateDegrees, cx, cy);
        tmpMatrix.mapRect(tmpRect, baseRect);
        correctTranslate(tmpRect);
        isZoomedIn = scale > 1;
        transform.start();
    }

    /**
     * 计算把 rect 移回边界内所需的位移，交给 transform
     */
    void correctTranslate(RectF rect) {
        float tx = 0;
        float ty = 0;
        if (rect.width() <= widgetRect.width()) {
            tx = widgetRect.centerX() - rect.centerX();
        } else if (rect.left > widgetRect.left) {
            tx = widgetRect.left - rect.left;
        } else if (rect.right < widgetRect.right) {
            tx = widgetRect.right - rect.right;
        }
        if (rect.height() <= widgetRect.height()) {
            ty = widgetRect.centerY() - rect.centerY();
        } else if (rect.top > widgetRect.top) {
            ty = widgetRect.top - rect.top;
        } else if (rect.bottom < widgetRect.bottom) {
            ty = widgetRect.bottom - rect.bottom;
        }
        transform.withTranslate(tx, ty);
    }

    /**
     * 开始越界拖动时记下可拖动的范围（图片与控件的交集）
     */
    void beginOverTranslate() {
        if (!overTranslated) {
            commonRect.set(Math.max(imgRect.left, widgetRect.left), Math.max(imgRect.top, widgetRect.top),
                    Math.min(imgRect.right, widgetRect.right), Math.min(imgRect.bottom, widgetRect.bottom));
        }
    }

    float resistScrollX(float overScroll, float dx) {
        return dx * Math.max(0, 1 - Math.abs(overScroll) / maxOverResistance);
    }

    float resistScrollY(float overScroll, float dy) {
        return dy * Math.max(0, 1 - Math.abs(overScroll) / maxOverResistance);
    }

    boolean canScrollXSelf(float dx) {
        if (imgRect.width() <= widgetRect.width()) {
            return false;
        }
        if (dx < 0 && Math.round(imgRect.left) - dx >= widgetRect.left) {
            return false;
        }
        return !(dx > 0 && Math.round(imgRect.right) - dx <= widgetRect.right);
    }

    boolean canScrollYSelf(float dy) {
        if (imgRect.height() <= widgetRect.height()) {
            return false;
        }
        if (dy < 0 && Math.round(imgRect.top) - dy >= widgetRect.top) {
            return false;
        }
        return !(dy > 0 && Math.round(imgRect.bottom) - dy <= widgetRect.bottom);
    }

    /**
     * 把 animMatrix 作用到图片上并更新图片当前的矩形
     */
    void applyTransform() {
        synthMatrix.set(baseMatrix);
        synthMatrix.postConcat(animMatrix);
        setImageMatrix(synthMatrix);
        animMatrix.mapRect(imgRect, baseRect);
        canTranslateX = imgRect.width() > widgetRect.width();
        canTranslateY = imgRect.height() > widgetRect.height();
    }
}
