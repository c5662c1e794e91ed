/*
 * Click handler that only dismisses the given AreaPickerDialog; no selection state is read,
 * changed or reported.
 */
package com.alratix.view;

import android.view.View;

/**
 * The close icon of the area picker: dismisses it without a choice.
 */
class CloseClickListener implements View.OnClickListener {
    final AreaPickerDialog dialog;

    CloseClickListener(AreaPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
