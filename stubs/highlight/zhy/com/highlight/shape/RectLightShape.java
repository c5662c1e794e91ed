// Stand-in for HighLight (not served): a rounded-rectangle hole, grown by dx/dy.
package zhy.com.highlight.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class RectLightShape extends LightShape {

    private final float radius;

    public RectLightShape() {
        this(0f, 0f, 6f);
    }

    public RectLightShape(float dx, float dy, float radius) {
        super(dx, dy);
        this.radius = radius;
    }

    @Override
    public void drawShape(Canvas canvas, Paint paint, RectF viewRect) {
        RectF rect = new RectF(viewRect);
        rect.inset(-dx, -dy);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
