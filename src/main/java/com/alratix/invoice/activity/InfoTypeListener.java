/*
 * Records whether the invoice should include line details: the no button sets isInfo to 0 and the
 * yes button sets it to 1, and the value is then copied into the shared invoiceModel.
 */
package com.alratix.invoice.activity;

import android.widget.RadioGroup;

import com.alratix.R;

class InfoTypeListener implements RadioGroup.OnCheckedChangeListener {
    final MakeInvoiceActivity activity;

    InfoTypeListener(MakeInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            case R.id.radioButtonNo:
                activity.isInfo = 0;
                break;
            case R.id.radioButtonYes:
                activity.isInfo = 1;
                break;
        }
        // Any other id leaves isInfo unchanged but still writes it to the model.
        activity.invoiceModel.setIsInfo(activity.isInfo);
    }
}
