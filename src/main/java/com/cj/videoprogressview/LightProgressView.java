/*
 * Draws a filled disc with a crescent-shaped bite erased from it, plus a ring of rounded tick
 * marks, both set by one progress value. onSizeChanged must run before drawing, because it sizes
 * bounds, builds circlePath and loads that path into pathMeasure. setProgress stores the inverted
 * value and schedules a redraw. drawProgress uses that value to pick a tail point A and a head
 * point B on the circle, then computeControlPoint bends a quadratic curve between them.
 * computeArcAngles closes the shape along the rim, and the shape is erased from the disc in an
 * offscreen layer, after which the same value decides how many ticks are drawn clockwise from the
 * top.
 */
package com.cj.videoprogressview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.alratix.R;

public class LightProgressView extends View {

    /**
     * Rebuilt on every draw as the region erased from the disc: a curve from A to B, then the rim
     * arc back toward A.
     */
    private Path clipPath;
    public Path circlePath;

    /**
     * Shared by the disc and the ticks; drawProgress sets it to moonColor for the disc and
     * haloColor for the ticks.
     */
    public Paint moonPaint;
    public Paint clearPaint;

    /**
     * Disc radius in pixels, set in onSizeChanged; computeArcAngles divides by it, so it stays 0
     * until the first size change.
     */
    public float radius = 0;

    /**
     * Holds 1 minus the value given to setProgress, so 0 means a full disc with all ticks and 1
     * means the largest bite with no ticks.
     */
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

    private PathMeasure pathMeasure;

    /**
     * Distance of the curve's control point from the chord midpoint, as a fraction of the chord
     * length; overridable through lpv_magicnum.
     */
    private float magicNum = 0.43f;

    private int moonColor = Color.WHITE;
    private int haloColor = Color.WHITE;

    /**
     * Skips readAttributes, so the halo sizes keep their initial field values without dp
     * conversion and both colors stay white.
     */
    public LightProgressView(Context context) {
        super(context);
        initPaints();
    }

    public LightProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LightProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initPaints();
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public LightProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
        initPaints();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LightProgressView);
        // Defaults are turned into pixels before serving as fallbacks, because getDimension
        // returns pixels.
        haloHeight = dpToPx(haloHeight);
        haloWidth = dpToPx(haloWidth);
        haloHeight = ta.getDimension(R.styleable.LightProgressView_lpv_halo_height, haloHeight);
        haloWidth = ta.getDimension(R.styleable.LightProgressView_lpv_halo_width, haloWidth);
        numOfHalo = ta.getInteger(R.styleable.LightProgressView_lpv_num_of_halo, numOfHalo);
        // Recomputed here because the field initializers used the default count of 16.
        angleStep = 360.0f / numOfHalo;
        progressStep = 1.0f / numOfHalo;
        magicNum = ta.getFloat(R.styleable.LightProgressView_lpv_magicnum, magicNum);
        moonColor = ta.getColor(R.styleable.LightProgressView_lpv_moon_color, moonColor);
        haloColor = ta.getColor(R.styleable.LightProgressView_lpv_halo_color, haloColor);
        ta.recycle();
    }

    /**
     * Fills pos with the tail point at a fraction of the path length: stored 0 gives 0.1 and 0.5
     * gives 0. The second line then jumps near the full length (0.6 gives 0.98) and ends at 0.9
     * for 1, so the tail slides backward across the path's start.
     */
    private void getTailPosition(float progress, float[] pos) {
        if (progress <= 0.5) {
            pathMeasure.getPosTan(pathMeasure.getLength() * (progress * -0.2f + 0.1f), pos, null);
        } else {
            pathMeasure.getPosTan(pathMeasure.getLength() * (progress * -0.2f + 1.1f), pos, null);
        }
    }

    /**
     * Same scheme as the tail, but faster: 0 gives 0.1 and 0.1 gives 0, continued by the second
     * line as 1.0 (the same point on the closed circle) and down to 0.3 at 1. At 0, head and tail
     * coincide, so nothing is erased.
     */
    private void getHeadPosition(float progress, float[] pos) {
        if (progress <= 0.1) {
            pathMeasure.getPosTan(pathMeasure.getLength() * (progress * -1f + 0.1f), pos, null);
        } else {
            pathMeasure.getPosTan(pathMeasure.getLength() * (progress * -0.7777778f + 1.0777777f), pos, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawProgress(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        float paddingLeft = getPaddingLeft();
        float paddingRight = getPaddingRight();
        float paddingTop = getPaddingTop();
        float paddingBottom = getPaddingBottom();

        // Reserves a margin of haloHeight plus twice haloWidth inside the padding on every side;
        // the ticks are drawn in that margin, outside the disc.
        float leftDistance = (haloHeight + haloWidth * 2) + paddingLeft;
        float topDistance = (haloHeight + haloWidth * 2) + paddingTop;
        float rightDistance = w - (haloHeight + haloWidth * 2) - paddingRight;
        float bottomDistance = h - (haloHeight + haloWidth * 2) - paddingBottom;
        bounds.set(leftDistance, topDistance, rightDistance, bottomDistance);

        circlePath.reset();
        // Half the bounds height when the view is wider than tall, otherwise half its width. For
        // example, h=200, no padding, haloHeight 21 and haloWidth 6 give bottomDistance 167 and
        // radius (167-33)/2 = 67.
        radius = w > h ? ((bottomDistance - (haloHeight + haloWidth * 2) - paddingTop) / 2) : ((rightDistance - (haloHeight + haloWidth * 2) - paddingLeft) / 2);
        circlePath.addCircle(bounds.centerX(), bounds.centerY(), radius, Path.Direction.CW);
        // Head and tail positions are later measured along this closed path.
        pathMeasure.setPath(circlePath, false);
    }

    /**
     * 进度值控制绘制小光圈的个数，progress intend [0，1]
     */
    public void setProgress(float progress) {
        // Input 1 is stored as 0 and input 0 as 1; postInvalidate allows calls from threads other
        // than the UI thread.
        this.progress = 1 - progress;
        postInvalidate();
    }


    /**
     * 贝塞尔的控制点的计算
     *
     * @param origin 圆圈上的一个点
     * @param dest   圆圈上另一个点
     */
    private float[] computeControlPoint(float[] origin, float[] dest) {

        // Uses only the current bounds and magicNum; it returns a new array and leaves both inputs
        // unchanged.
        float centerX = bounds.centerX();
        float centerY = bounds.centerY();

        // Despite the name, this is the chord length between the two points, not the circle
        // radius.
        float radius = (float) Math.sqrt(((origin[0] - dest[0]) * (origin[0] - dest[0]) + (origin[1] - dest[1]) * (origin[1] - dest[1])));
        // 斜率 = (Δx)/(Δy) = (origin[0]-dest[0])/(dest[1]-origin[1])
        float k = (origin[0] - dest[0]) / (dest[1] - origin[1]);
        // 直线方程:y = kx + b --> b =  (y1+y2)/2 - k*(x1+x2)/2, 中点 (x1+x2)/2, (y1+y2)/2
        float b = (origin[1] + dest[1]) / 2 - (origin[0] * origin[0] - dest[0] * dest[0]) / 2 / (dest[1] - origin[1]);
        // k and b describe the chord's perpendicular bisector, and delta is the x share of a unit
        // step along it, so the point lands chord*magicNum from the midpoint. For origin (0,0) and
        // dest (2,2): k=-1, b=2, chord 2.83, delta 0.707, offset 0.86, giving the point (0.14,
        // 1.86).
        float[] point = new float[]{0, 0};
        // 沿直线 y = kx + b 方向单位长度的 x 分量
        float delta = (float) (1 / Math.sqrt(k * k + 1));
        // Chooses which side of the chord the point falls on, from the slope sign and, for a
        // positive slope, whether both points lie right of center with origin below it. k of 0
        // means equal x values, so the point stays on the chord and the edge is straight.
        if (k < 0) {
            point[0] = (origin[0] + dest[0]) / 2 - delta * radius * magicNum;
        } else if (k > 0) {
            if (origin[0] > centerX && origin[1] > centerY && dest[0] > centerX) {
                point[0] = (origin[0] + dest[0]) / 2 - delta * radius * magicNum;
            } else {
                point[0] = (origin[0] + dest[0]) / 2 + delta * radius * magicNum;
            }
        } else {
            point[0] = (origin[0] + dest[0]) / 2;
        }
        point[1] = k * point[0] + b;
        return point;

    }

    /**
     * Must run before the first onSizeChanged, which fills bounds, circlePath and pathMeasure; in
     * the attribute constructors it follows readAttributes, so the styled colors are used.
     */
    private void initPaints() {
        pathMeasure = new PathMeasure();
        clipPath = new Path();
        circlePath = new Path();
        bounds = new RectF();

        moonPaint = new Paint();
        moonPaint.setColor(moonColor);
        moonPaint.setAntiAlias(true);
        moonPaint.setStyle(Paint.Style.FILL);

        clearPaint = new Paint();
        clearPaint.setColor(moonColor);
        clearPaint.setAntiAlias(true);
        clearPaint.setStyle(Paint.Style.FILL);
        // DST_OUT scales destination pixels by one minus the source alpha, so this opaque paint
        // erases whatever lies under the shape.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        // Clears the skip-drawing flag so onDraw is called.
        setWillNotDraw(false);
    }

    private void drawProgress(Canvas canvas) {

        float currentProgress = progress;

        float A[] = new float[]{0,0};
        float B[] = new float[]{0,0};
        getTailPosition(currentProgress, A);
        getHeadPosition(currentProgress, B);

        clipPath.reset();
        clipPath.moveTo(A[0], A[1]);
        float[] point = computeControlPoint(new float[]{A[0], A[1]}, B);
        clipPath.quadTo(point[0], point[1], B[0], B[1]);
        Pair<Float, Float> pair = computeArcAngles(A, B);
        // Grows the arc's oval 2 px past bounds on each side, so the erased area reaches beyond
        // the disc's rim.
        RectF rectF = new RectF(bounds);
        rectF.left -= 2;
        rectF.top -= 2;
        rectF.right += 2;
        rectF.bottom += 2;
        // Because the path already holds the curve, arcTo first draws a line from B to the arc
        // start, keeping the outline connected.
        clipPath.arcTo(rectF, pair.first, pair.second);
        clipPath.moveTo(A[0], A[1]);
        clipPath.close();

        // Disc and erase are drawn into an offscreen layer, so DST_OUT removes only disc pixels
        // and not what lies beneath the view; restore blends the layer back.
        canvas.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG);
        moonPaint.setColor(moonColor);
        canvas.drawPath(circlePath, moonPaint);
        canvas.drawPath(clipPath, clearPaint);
        canvas.restore();

        canvas.save();
        canvas.translate(bounds.centerX(), bounds.centerY());

        // For example, with 16 ticks, input 0.3 is stored as 0.7, and 0.7/0.0625 = 11.2 truncates
        // to 11, leaving 5 ticks.
        int currentHalo = numOfHalo - ((int) (currentProgress / progressStep));
        float ovalRadius = haloWidth / 2;

        moonPaint.setColor(haloColor);
        for (int i = 0; i < currentHalo; i++) {
            // In translated coordinates this rectangle runs from the top padding edge down by
            // haloHeight, inside the reserved margin; corner radii of half the width give rounded
            // ends.
            canvas.drawRoundRect(new RectF(-ovalRadius, -bounds.centerY() + getPaddingTop(), ovalRadius, haloHeight - bounds.centerY() + getPaddingTop()), ovalRadius, ovalRadius, moonPaint);
            // Rotations accumulate, so each tick is angleStep further clockwise from the previous
            // one.
            canvas.rotate(angleStep);
        }

        canvas.restore();

    }

    private float dpToPx(float dps) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, getContext().getResources().getDisplayMetrics());
    }

    /**
     * 计算弧长以及起始点的角度（都使用偏x轴的角度）
     *
     */
    private Pair<Float, Float> computeArcAngles(float[] A, float[] B) {

        // Returns the arcTo start angle and sweep in degrees, measured from +x and growing
        // clockwise on screen because y points down. Every branch starts at B and sweeps toward A,
        // and A's angle comes from asin, which only yields -90 to 90.
        float centerX = bounds.centerX();
        float centerY = bounds.centerY();

        float angleA = 0;
        float angleB = 0;

        // B lies below and right of center, so its screen angle is the asin directly, and the
        // sweep is A's angle minus B's.
        if (B[0] > centerX && B[1] > centerY) {
            angleA = (float) Math.toDegrees(Math.asin((B[1] - centerY) / radius));
            angleB = (float) Math.toDegrees(Math.asin((A[1] - centerY) / radius));
            angleB -= angleA;
        } else if (B[0] > centerX) {
            if (B[1] < centerY) {
                angleB = (float) Math.toDegrees(Math.asin((centerY - B[1]) / radius));
            } else {
                angleB = 0;
            }
            angleA = (float) Math.toDegrees(Math.asin((centerY - A[1]) / radius));
            angleB = angleB - angleA;
            angleA = 360 - angleB - angleA;
        } else {
            // B is in the left half, so its upward angle is taken from 180 before being turned
            // into a screen start angle as above.
            if (B[1] < centerY) {
                angleB = 180 - (float) Math.toDegrees(Math.asin((centerY - B[1]) / radius));
            } else {
                angleB = 180 + (float) Math.toDegrees(Math.asin((B[1] - centerY) / radius));
            }
            angleA = (float) Math.toDegrees(Math.asin((centerY - A[1]) / radius));
            angleB = angleB - angleA;
            angleA = 360 - angleB - angleA;
        }

        return new Pair<>(angleA, angleB);
    }

}
