/*
 * RelativeLayout that draws a drop shadow behind its children. onMeasure measures once, derives
 * the shadow rectangle and padding from the enabled sides, radius and offsets, then measures again
 * so the children fit inside that padding. onDraw paints the rectangle, or the circle inscribed in
 * it, with a transparent paint that carries a shadow layer, so only the shadow shows. The setters
 * store a value and request both a new layout and a redraw.
 */
package com.alratix.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.alratix.common.R;

/**
 * <pre>
 * 给传入的布局添加阴影
 * </pre>
 */
public class ShadowLayout extends RelativeLayout {

    private Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF shadowBounds = new RectF();
    private int shadowColor = Color.TRANSPARENT;
    private float shadowRadius = 0;
    private float shadowDx = 0;
    private float shadowDy = 0;
    /**
     * 需要显示阴影的一边。默认四边显示
     */
    private int shadowSide = 0X1111;
    /**
     * 0X0001 draws a rectangle and 0X0010 a circle; any other value draws no shadow, and the
     * default 1 is the rectangle.
     */
    private int shadowShape = 1;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }


    private void initAttributes(AttributeSet attrs) {
        // Drawing in software lets the paint's shadow layer render around a shape, which
        // hardware-accelerated drawing may not do.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // ViewGroups skip onDraw by default; without this the shadow would never be painted.
        setWillNotDraw(false);

        TypedArray attr = getContext().obtainStyledAttributes(attrs, R.styleable.ShadowLayout);
        if (attr != null) {

            // Missing attributes fall back to black and to dpToPx(0), which is 0.5px rather than
            // zero because dpToPx adds a rounding half.
            int shadowColor = attr.getColor(R.styleable.ShadowLayout_shadowColor, ContextCompat.getColor(getContext(), android.R.color.black));
            float shadowRadius = attr.getDimension(R.styleable.ShadowLayout_shadowRadius, dpToPx(0));
            float shadowDx = attr.getDimension(R.styleable.ShadowLayout_shadowDx, dpToPx(0));
            float shadowDy = attr.getDimension(R.styleable.ShadowLayout_shadowDy, dpToPx(0));
            int shadowSide = attr.getInt(R.styleable.ShadowLayout_shadowSide, 0X1111);
            int shadowShape = attr.getInt(R.styleable.ShadowLayout_shadowShape, 1);
            attr.recycle();

            this.shadowColor = shadowColor;
            this.shadowRadius = shadowRadius;
            this.shadowDx = shadowDx;
            this.shadowDy = shadowDy;
            this.shadowSide = shadowSide;
            this.shadowShape = shadowShape;
        }
        updateShadowPaint();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 每次绘制前重新设置画笔
        updateShadowPaint();
        // The circle's radius is half the smaller side of the bounds, so a wide view gets a
        // centred circle, not an oval.
        if (shadowShape == 0X0001) {
            //矩形
            canvas.drawRect(shadowBounds, shadowPaint);
        } else if (shadowShape == 0X0010) {
            //圆形
            canvas.drawCircle(shadowBounds.centerX(), shadowBounds.centerY(), Math.min(shadowBounds.width(), shadowBounds.height()) / 2f, shadowPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass supplies the full measured size from which the shadow rectangle and
        // padding are derived.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        float shadowX = 0;
        float shadowY = 0;
        // shadowWidth and shadowHeight end up as the rectangle's right and bottom coordinates, not
        // as sizes.
        float shadowWidth = getMeasuredWidth();
        float shadowHeight = getMeasuredHeight();


        // Space reserved on each enabled side is the blur radius plus about 5dp; with density 2
        // and radius 4px it is 4 + 10.5 = 14.5, giving padding 14 and a rectangle edge at 14.5.
        float shadowLimit = shadowRadius + dpToPx(5);

        int l = 0;
        int t = 0;
        int r = 0;
        int b = 0;


        // shadowSide bit flags are 0X0001 left, 0X0010 top, 0X0100 right and 0X1000 bottom, in
        // hexadecimal, so the default 0X1111 enables all four.
        if ((shadowSide & 0X0001) == 0X0001) {
            shadowX = shadowLimit;
            l = (int) shadowLimit;
        }

        if ((shadowSide & 0X0010) == 0X0010) {
            shadowY = shadowLimit;
            t = (int) shadowLimit;
        }

        if ((shadowSide & 0X0100) == 0X0100) {
            shadowWidth = getMeasuredWidth() - shadowLimit;
            r = (int) shadowLimit;
        }

        if ((shadowSide & 0X1000) == 0X1000) {
            shadowHeight = getMeasuredHeight() - shadowLimit;
            b = (int) shadowLimit;
        }


        // The offset moves the shadow, so the rectangle's bottom edge moves in by dy while the
        // bottom padding grows by it; dx does the same on the right.
        if (shadowDy != 0) {
            shadowHeight -= shadowDy;
            b += (int) shadowDy;
        }

        if (shadowDx != 0) {
            shadowWidth -= shadowDx;
            r += (int) shadowDx;
        }

        shadowBounds.left = shadowX;
        shadowBounds.top = shadowY;
        shadowBounds.right = shadowWidth;
        shadowBounds.bottom = shadowHeight;

        setPadding(l,t,r,b);
        // The second pass measures the children within the new padding, which the first pass did
        // not include.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    private void updateShadowPaint() {
        shadowPaint.reset();
        shadowPaint.setAntiAlias(true);
        // A transparent fill hides the shape itself and leaves only its shadow visible.
        shadowPaint.setColor(Color.TRANSPARENT);
        shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
    }


    // utils
    //==============================================================================================
    private float dpToPx(float value) {
        // The added 0.5 rounds to the nearest pixel when the result is later cast to int.
        return 0.5F + value * getContext().getResources().getDisplayMetrics().density;
    }

    // prop getter setter
    //==============================================================================================

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        // postInvalidate may be called off the UI thread.
        requestLayout();
        postInvalidate();
    }

    public void setShadowRadius(float shadowRadius) {
        // The radius sets the reserved space, so onMeasure must recompute the padding and
        // rectangle.
        this.shadowRadius = shadowRadius;
        requestLayout();
        postInvalidate();
    }
    
}
