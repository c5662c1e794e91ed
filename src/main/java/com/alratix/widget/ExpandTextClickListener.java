/*
 * Click listener that expands an ExpandTextView: on click it shows the view's full text as
 * spannable text, then sets the view's close text.
 */
package com.alratix.widget;

import android.view.View;

class ExpandTextClickListener implements View.OnClickListener {
    final ExpandTextView expandTextView;

    ExpandTextClickListener(ExpandTextView expandTextView) {
        this.expandTextView = expandTextView;
    }

    @Override
    public void onClick(View v) {
        expandTextView.showSpannableText(expandTextView.fullText);
        expandTextView.setCloseText(expandTextView.closeText);
    }
}
