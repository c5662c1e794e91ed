/*
 * Formats each MagicLabelView label by trimming its leading and trailing whitespace, ignoring the
 * text view and position arguments.
 */
package com.alratix.common.widget;

import android.widget.TextView;

class LabelTrimAdapter implements MagicLabelView.LabelFormatter<String> {
    final MagicLabelView labelView;

    LabelTrimAdapter(MagicLabelView view) {
        labelView = view;
    }

    @Override
    public CharSequence formatLabel(TextView textView, int position, String label) {
        return label.trim();
    }
}
