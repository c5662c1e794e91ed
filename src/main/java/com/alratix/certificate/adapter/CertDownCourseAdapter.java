/*
 * Binds course certificate rows that show the name, a course-type label and a validity period,
 * plus a main button, a reapply button and a see-course button. Each bind first resets the shared
 * views to defaults: reapply hidden with its reapply text, see-course visible and clickable, and
 * white main-button text. The status switch then overrides only what differs, so a recycled row
 * does not keep a previous status's text, color or visibility for these views.
 */
package com.alratix.certificate.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.bean.CertficateBean;
import com.alratix.common.util.DateUtils;

import java.util.List;

public class CertDownCourseAdapter extends BaseQuickAdapter<CertficateBean, BaseViewHolder> {
    public CertDownCourseAdapter(@Nullable List<CertficateBean> data) {
        super(R.layout.item_cart_course_download, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CertficateBean item) {
        helper.setText(R.id.tv_cert_name, item.getCertName());
        // Types 0, 1 and 2 each set a label; any other value sets none.
        switch (item.getCertClassType()) {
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
        // When the time type is 1, the start and end dates are both parsed as yyyy-MM-dd,
        // reformatted in the 年月日 pattern and joined with a dash into a range.
        if (item.getCertTimeType()==1){
            helper.setText(R.id.tv_cert_time, DateUtils.formatDate(DateUtils.parseDate(item.getCertStartTime(), "yyyy-MM-dd"), "yyyy年MM月dd日") + "—" +
                    DateUtils.formatDate(DateUtils.parseDate(item.getCertEndTime(), "yyyy-MM-dd"), "yyyy年MM月dd日"));
        }else{
            // Any other time type shows only the certificate year followed by 年.
            helper.setText(R.id.tv_cert_time, item.getCertYear()+"年");
        }
        TextView tv_again_sq = helper.getView(R.id.tv_again_sq);
        TextView tv_down_cart = helper.getView(R.id.tv_down_cart);
        // These resets must come before the switch below, because the cases only change what
        // differs from these defaults.
        tv_again_sq.setVisibility(View.GONE);
        helper.getView(R.id.tv_see_course).setVisibility(View.VISIBLE);
        tv_again_sq.setText(mContext.getString(R.string.reapply));
        tv_down_cart.setTextColor(mContext.getResources().getColor(R.color.white));
        helper.addOnClickListener(R.id.tv_see_course);
        // Status 0 is making. Status 1 offers download plus reapply, and 2 is undone and offers
        // rebuild. Status 3 offers the failure cause plus reapply, and 4 is invalid. Statuses 2
        // and 4 use grey text on a light background and hide see-course.
        switch (item.getClassCertStatus()) {
            case 0:
                tv_down_cart.setText(mContext.getString(R.string.making));
                tv_down_cart.setBackground(ZJApp.instance.getResources().getDrawable(R.drawable.bg_50_ff4936_20dp));
                break;
            case 1:
                tv_down_cart.setText(mContext.getString(R.string.down_certificate));
                tv_again_sq.setVisibility(View.VISIBLE);
                helper.addOnClickListener(R.id.tv_again_sq);
                helper.addOnClickListener(R.id.tv_down_cart);
                tv_down_cart.setBackground(ZJApp.instance.getResources().getDrawable(R.drawable.bg_ff4936_20dp));
                break;
            case 2:
                helper.addOnClickListener(R.id.tv_again_sq);
                tv_down_cart.setText(mContext.getString(R.string.certificate_undo));
                helper.addOnClickListener(R.id.tv_again_sq);
                // In the undone state the reapply button is relabelled rebuild and made visible.
                tv_again_sq.setText(mContext.getString(R.string.rebuild));
                helper.getView(R.id.tv_see_course).setVisibility(View.GONE);
                tv_again_sq.setVisibility(View.VISIBLE);
                tv_down_cart.setTextColor(mContext.getResources().getColor(R.color.black_99));
                tv_down_cart.setBackground(ZJApp.instance.getResources().getDrawable(R.drawable.bg_ee_20dp));
                break;
            case 3:
                helper.addOnClickListener(R.id.tv_again_sq);
                helper.addOnClickListener(R.id.tv_down_cart);
                tv_down_cart.setText(mContext.getString(R.string.cause_of_failure));
                tv_again_sq.setVisibility(View.VISIBLE);
                tv_down_cart.setBackground(ZJApp.instance.getResources().getDrawable(R.drawable.bg_ff4936_20dp));
                break;
            case 4:
                helper.addOnClickListener(R.id.tv_again_sq);
                helper.getView(R.id.tv_see_course).setVisibility(View.GONE);
                tv_down_cart.setText(mContext.getString(R.string.certificate_is_invalid));
                tv_down_cart.setTextColor(mContext.getResources().getColor(R.color.black_99));
                tv_down_cart.setBackground(ZJApp.instance.getResources().getDrawable(R.drawable.bg_ee_20dp));
                break;
        }

    }
}
