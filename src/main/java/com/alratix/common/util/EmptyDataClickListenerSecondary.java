/*
 * Forwards clicks on the action text of the second clickable empty layout to an
 * EmptyClickCallback.
 */
package com.alratix.common.util;

import android.view.View;

final class EmptyDataClickListenerSecondary implements View.OnClickListener {
    final EmptyViewUtils.EmptyClickCallback listener;

    EmptyDataClickListenerSecondary(EmptyViewUtils.EmptyClickCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // A null callback makes the click do nothing.
        if (listener != null) {
            listener.onClick();
        }
    }
}
