/*
 * Draws one of three volume icon bitmaps stretched into bounds, with a ring of rounded ticks
 * around it, both set by one progress value. Bitmaps are decoded from resource ids when the view
 * is attached, and the low and high ones are recycled on detach. onSizeChanged sizes bounds,
 * leaving room for the ticks outside it. setProgress stores the inverted value and schedules a
 * redraw, which picks the icon and the number of ticks.
 */
package com.cj.videoprogressview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.StyleableRes;

import com.alratix.R;

public class VolumeProgressView extends View {

    public Paint paint;

    private float progress = 0;

    /**
     * 用于绘制小光圈矩形的高度
     */
    private float haloHeight = 7;

    /**
     * 用于绘制小光圈矩形的宽度
     */
    private float haloWidth = 2;

    /**
     * 默认显示的小光圈个数
     */
    private int numOfHalo = 16;

    /**
     * 两个小光圈锁形成的夹角大小
     */
    private float angleStep = 360.0f / numOfHalo;

    /**
     * 单位进度，progress/progressStep得到当前小光圈的个数
     */
    private float progressStep = 1.0f / numOfHalo;

    private RectF bounds;

    /**
     * Drawable ids for the three icons, overridable through attributes and decoded in
     * onAttachedToWindow.
     */
    @StyleableRes
    private int closeResId = R.drawable.volume_close;

    @StyleableRes
    private int lowResId = R.drawable.volume_low;

    @StyleableRes
    private int highResId = R.drawable.volume_high;

    private int haloColor = Color.WHITE;

    private Bitmap lowBitmap;

    private Bitmap highBitmap;

    private Bitmap closeBitmap;

    public VolumeProgressView(Context context) {
        // Passes null attributes, so readAttributes still runs and the default sizes are converted
        // from dp.
        this(context, null);
    }

    public VolumeProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public VolumeProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initPaint();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public VolumeProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
        initPaint();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VolumeProgressView);
        // Defaults are converted to pixels first, because getDimension returns pixels; the tick
        // angle and step are recomputed after the count is read.
        haloHeight = dpToPx(haloHeight);
        haloWidth = dpToPx(haloWidth);
        haloHeight = ta.getDimension(R.styleable.VolumeProgressView_vpv_halo_height, haloHeight);
        haloWidth = ta.getDimension(R.styleable.VolumeProgressView_vpv_halo_width, haloWidth);
        numOfHalo = ta.getInteger(R.styleable.VolumeProgressView_vpv_num_of_halo, numOfHalo);
        angleStep = 360.0f / numOfHalo;
        progressStep = 1.0f / numOfHalo;
        closeResId = ta.getResourceId(R.styleable.VolumeProgressView_vpv_volume_close, closeResId);
        lowResId = ta.getResourceId(R.styleable.VolumeProgressView_vpv_volume_low, lowResId);
        highResId = ta.getResourceId(R.styleable.VolumeProgressView_vpv_volume_high, highResId);
        haloColor = ta.getColor(R.styleable.VolumeProgressView_vpv_halo_color, haloColor);
        ta.recycle();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Decoded on every attach, so a view that is detached and attached again gets fresh
        // bitmaps.
        closeBitmap = BitmapFactory.decodeResource(getResources(), closeResId);
        lowBitmap = BitmapFactory.decodeResource(getResources(), lowResId);
        highBitmap = BitmapFactory.decodeResource(getResources(), highResId);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Recycling frees the pixel memory, and nulling the fields lets the next attach decode
        // them again.
        if (lowBitmap != null && !lowBitmap.isRecycled()) {
            lowBitmap.recycle();
            lowBitmap = null;
        }
        if (highBitmap != null && !highBitmap.isRecycled()) {
            highBitmap.recycle();
            highBitmap = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawVolume(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Margin kept between the padding and bounds so the ticks fit outside the icon.
        float distance = (haloHeight + haloWidth * 2);

        float paddingLeft = getPaddingLeft();
        float paddingRight = getPaddingRight();
        float paddingTop = getPaddingTop();
        float paddingBottom = getPaddingBottom();

        float leftDistance = paddingLeft + distance;
        float topDistance = paddingTop + distance;
        float rightDistance = w - distance - paddingRight;
        float bottomDistance = h - distance - paddingBottom;

        bounds.set(leftDistance, topDistance, rightDistance, bottomDistance);

    }

    /**
     * 进度值控制绘制小光圈的个数，progress intend [0，1]
     */
    public void setProgress(float progress) {
        // Input 1 is stored as 0, which shows every tick; input 0 is stored as 1 and selects the
        // close icon.
        this.progress = 1 - progress;
        postInvalidate();
    }

    private void initPaint() {
        bounds = new RectF();

        paint = new Paint();
        paint.setAntiAlias(true);
        // The paint is also passed to drawBitmap for the icons.
        paint.setColor(haloColor);
        paint.setStyle(Paint.Style.FILL);

        setWillNotDraw(false);
    }

    private void drawVolume(Canvas canvas) {

        float currentProgress = progress;
        // Equals the input value halved and truncated: input 0.3 gives 0 (low icon), while 0.5 or
        // more gives 1 or more (high icon). A stored value of exactly 1, meaning input 0, is
        // checked first and shows the close icon.
        int div = (int) ((1 - currentProgress) / 0.5f);
        if (currentProgress == 1f) {
            Log.i("-------", "0000" + currentProgress);
            // A null source rectangle means the whole bitmap is scaled into bounds, even if the
            // aspect ratio changes.
            canvas.drawBitmap(closeBitmap, null, bounds, paint);
        } else if (div == 0){
            canvas.drawBitmap(lowBitmap, null, bounds, paint);
        } else {
            canvas.drawBitmap(highBitmap, null, bounds, paint);
        }

        canvas.save();
        canvas.translate(bounds.centerX(), bounds.centerY());

        // With 16 ticks, input 0.75 is stored as 0.25, and 0.25/0.0625 = 4, leaving 12 ticks.
        int currentHalo = numOfHalo - ((int) (currentProgress / progressStep));
        float ovalRadius = haloWidth / 2;

        for (int i = 0; i < currentHalo; i++) {
            // Each tick runs from the top padding edge down by haloHeight, then the canvas turns
            // by angleStep for the next one.
            canvas.drawRoundRect(new RectF(-ovalRadius, -bounds.centerY() + getPaddingTop(), ovalRadius, haloHeight - bounds.centerY() + getPaddingTop()), ovalRadius, ovalRadius, paint);
            canvas.rotate(angleStep);
        }

        canvas.restore();
    }

    /**
     * Uses the display density, so it needs a context with resources, which the constructors
     * always provide.
     */
    private float dpToPx(float dps) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, getContext().getResources().getDisplayMetrics());
    }
}
