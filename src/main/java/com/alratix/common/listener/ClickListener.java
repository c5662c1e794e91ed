/*
 * Single-method click callback implemented by the base activity, dialog and fragment.
 */
package com.alratix.common.listener;

import android.view.View;

public interface ClickListener {

    void onClick(View view);
}
