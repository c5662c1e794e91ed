// Stand-in for RWidgetHelper (not served): a AppCompatImageView whose background is set from the layout or its helper.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.ruffian.library.widget.helper.RImageViewHelper;

public class RImageView extends AppCompatImageView {

    private final RImageViewHelper mHelper;

    public RImageView(Context context) {
        this(context, null);
    }

    public RImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelper = new RImageViewHelper(context, this, attrs);
    }

}
