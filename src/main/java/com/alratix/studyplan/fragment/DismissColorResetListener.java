/*
 * When the classification popup closes with no change made, check2 returns to its unchecked grey
 * look, with icon3 shown in place of icon4. The shade is hidden either way.
 */
package com.alratix.studyplan.fragment;

import android.view.View;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.alratix.R;

class DismissColorResetListener implements PopupWindow.OnDismissListener {
    private final ZyFragment fragment;

    DismissColorResetListener(ZyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        if (!fragment.classFyChanged) {
            fragment.binding.check2.setTextColor(ContextCompat.getColor(fragment.activity, R.color.black_66));
            fragment.binding.icon4.setVisibility(View.GONE);
            fragment.binding.icon3.setVisibility(View.VISIBLE);
            fragment.binding.check2.setChecked(false);
        }
        fragment.binding.shadeView.setVisibility(View.GONE);
    }
}
