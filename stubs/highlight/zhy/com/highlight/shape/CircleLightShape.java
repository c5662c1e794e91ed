// Stand-in for HighLight (not served): a round hole around the view's centre.
package zhy.com.highlight.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class CircleLightShape extends LightShape {

    public CircleLightShape() {
        super(0f, 0f);
    }

    @Override
    public void drawShape(Canvas canvas, Paint paint, RectF viewRect) {
        float radius = Math.max(viewRect.width(), viewRect.height()) / 2 + dx;
        canvas.drawCircle(viewRect.centerX(), viewRect.centerY(), radius, paint);
    }
}
