// Stand-in for HighLight (not served): places a tip next to its highlighted view; subclasses set the margins.
package zhy.com.highlight.position;

import android.graphics.RectF;

import zhy.com.highlight.HighLight;

public abstract class OnBaseCallback {

    protected float offset;

    public OnBaseCallback() {
    }

    public OnBaseCallback(float offset) {
        this.offset = offset;
    }

    /**
     * rightMargin/bottomMargin: the highlighted view's distance from the overlay's right and bottom
     * edges; rectF: the view in overlay coordinates. Set the tip's margins in marginInfo.
     */
    public abstract void getPosition(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo);
}
