// Stand-in for RWidgetHelper (not served): RBaseHelper that also clips the image to the rounded corners.
package com.ruffian.library.widget.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RImageViewHelper extends RBaseHelper<ImageView> {

    public RImageViewHelper(Context context, ImageView view, AttributeSet attrs) {
        super(context, view, attrs);
        clipToCorners();
    }
}
