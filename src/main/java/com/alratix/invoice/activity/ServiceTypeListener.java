/*
 * Maps the service buttons to serviceType on the activity, 1 for training and 0 for other
 * services, and copies the value into invoiceModel; an unmatched id just rewrites the current
 * value.
 */
package com.alratix.invoice.activity;

import android.widget.RadioGroup;

import com.alratix.R;

class ServiceTypeListener implements RadioGroup.OnCheckedChangeListener {
    final MakeInvoiceActivity activity;

    ServiceTypeListener(MakeInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            case R.id.radioButtonTraining: // 培训类服务
                activity.serviceType = 1;
                break;
            case R.id.radioButtonService: // 其他服务
                activity.serviceType = 0;
                break;
        }
        activity.invoiceModel.setServiceType(activity.serviceType);
    }
}
