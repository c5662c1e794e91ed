/*
 * Forwards clicks on the action text of the first clickable empty view to an EmptyClickCallback,
 * ignoring the clicked View.
 */
package com.alratix.common.util;

import android.view.View;

final class EmptyDataClickListener implements View.OnClickListener {
    final EmptyViewUtils.EmptyClickCallback listener;

    EmptyDataClickListener(EmptyViewUtils.EmptyClickCallback listener) {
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
