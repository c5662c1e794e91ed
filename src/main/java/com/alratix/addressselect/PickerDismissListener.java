/*
 * Click handler that dismisses the AreaPickerDialog it was built with; the dialog sets it on its
 * close button.
 */
package com.alratix.addressselect;

import android.view.View;

class PickerDismissListener implements View.OnClickListener {
    final AreaPickerDialog dialog;

    PickerDismissListener(AreaPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
