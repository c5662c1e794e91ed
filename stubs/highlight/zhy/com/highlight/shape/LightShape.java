// Stand-in for HighLight (not served): the shape of the hole cut into the dim layer over a highlighted view.
package zhy.com.highlight.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public abstract class LightShape {

    protected final float dx;
    protected final float dy;

    protected LightShape(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }

    public abstract void drawShape(Canvas canvas, Paint paint, RectF viewRect);
}
