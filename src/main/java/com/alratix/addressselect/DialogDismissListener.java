/*
 * Click handler that dismisses the AddressPickerDialog passed to its constructor, whatever view
 * was clicked.
 */
package com.alratix.addressselect;

import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final AddressPickerDialog dialog;

    DialogDismissListener(AddressPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
