package com.alratix.common.widget;

import android.view.View;

class LabelClickListener implements View.OnClickListener {
    final MagicLabelView labelView;
    final int position;

    LabelClickListener(MagicLabelView labelView, int position) {
        this.labelView = labelView;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        labelView.onLabelClicked(position);
    }
}
