/*
 * Binds certificate rows that show the certificate name and a course-type label. It also registers
 * the apply and view buttons as child click targets for the host.
 */
package com.alratix.certificate.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.certificate.bean.CertApplyBean;

import java.util.List;

public class CertCourseListAdapter extends BaseQuickAdapter<CertApplyBean, BaseViewHolder> {
    public CertCourseListAdapter(@Nullable List<CertApplyBean> data) {
        super(R.layout.item_cart_course, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CertApplyBean item) {
        helper.setText(R.id.tv_cert_name, item.getCertName());

        // Types 0, 1 and 2 each set a label; any other value sets none.
        switch (item.getClassType()) {
            case 0:
                helper.setText(R.id.tv_course_type, mContext.getString(R.string.professional_course));

                break;
            case 1:
                helper.setText(R.id.tv_course_type, mContext.getString(R.string.public_need_course));

                break;
            case 2:
                helper.setText(R.id.tv_course_type, mContext.getString(R.string.couse_type_gx_zy));

                break;
        }
        // Taps on these two views reach the adapter's item-child click listener together with the
        // view id, which lets the host tell the apply button from the view button.
        helper.addOnClickListener(R.id.tv_apply_cart);
        helper.addOnClickListener(R.id.tv_cert_see);
    }
}
