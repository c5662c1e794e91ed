// Stand-in for RWidgetHelper (not served): a View whose background is set from the layout or its helper.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ruffian.library.widget.helper.RBaseHelper;

public class RView extends View {

    private final RBaseHelper<View> mHelper;

    public RView(Context context) {
        this(context, null);
    }

    public RView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelper = new RBaseHelper<>(context, this, attrs);
    }

}
