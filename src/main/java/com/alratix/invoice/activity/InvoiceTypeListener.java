/*
 * Reacts to the invoice type buttons by mapping them to invoiceType 0, 1 or 2 on the activity and
 * redrawing the matching layout. It then rebuilds matchingInvoices from allInvoices for the new
 * type and stores the type in invoiceModel, so the history popup only offers entries of the chosen
 * type.
 */
package com.alratix.invoice.activity;

import android.view.View;
import android.widget.RadioGroup;

import com.alratix.R;
import com.alratix.common.model.OrderInvoiceModel;

class InvoiceTypeListener implements RadioGroup.OnCheckedChangeListener {
    final MakeInvoiceActivity activity;

    InvoiceTypeListener(MakeInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            case R.id.radioButtonPersonal: // 个人
                activity.invoiceType = 0;
                activity.binding.tvMakeInvoiceType.setVisibility(View.VISIBLE);
                activity.binding.tvInvoiceInfo.setVisibility(View.VISIBLE);
                // Individual and company fields are redrawn only for electronic invoices (openType
                // 0); type 2 redraws the group layout unconditionally.
                if (activity.openType == 0) {
                    activity.showCompanyLayout();
                }
                break;
            case R.id.radioButtonCompany: // 企业
                activity.invoiceType = 1;
                activity.binding.tvMakeInvoiceType.setVisibility(View.VISIBLE);
                activity.binding.tvInvoiceInfo.setVisibility(View.VISIBLE);
                if (activity.openType == 0) {
                    activity.showCompanyLayout();
                }
                break;
            case R.id.radioButtonGroup: // 集团
                activity.invoiceType = 2;
                activity.showGroupLayout();
                break;
        }

        // The list is refilled from scratch; for example, switching to type 2 with history types
        // 1, 2, 2 leaves two matches.
        activity.matchingInvoices.clear();
        for (OrderInvoiceModel bean : activity.allInvoices) {
            if (activity.invoiceType == bean.getInvoiceType()) {
                activity.matchingInvoices.add(bean);
            }
        }
        activity.invoiceModel.setInvoiceType(activity.invoiceType);
    }
}
