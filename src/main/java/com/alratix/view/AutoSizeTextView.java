/*
 * TextView that switches on uniform autosizing with the library's default size bounds.
 */
package com.alratix.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

/**
 * TextView whose text shrinks as needed to fit its width (a long industry name stays on one tab).
 */
public class AutoSizeTextView extends AppCompatTextView {

    public AutoSizeTextView(Context context) {
        // Passing null attrs routes this constructor through the one that enables autosizing, so
        // views created in code shrink too.
        this(context, null);
    }

    public AutoSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }
}
