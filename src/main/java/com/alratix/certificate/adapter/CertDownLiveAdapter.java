/*
 * Binds live-class certificate rows that show the class name, earned hours and certificate year
 * behind fixed label prefixes. The live certificate status then sets the main button's text and
 * background, shows or hides the reapply button, and registers child clicks.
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

import java.util.List;

public class CertDownLiveAdapter extends BaseQuickAdapter<CertficateBean, BaseViewHolder> {
    public CertDownLiveAdapter(@Nullable List<CertficateBean> data) {
        super(R.layout.item_cart_live_download, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CertficateBean item) {

        // The prefixes are literal strings joined with the item values rather than resource
        // strings.
        helper.setText(R.id.tv_cart_name, "直播课名称：" + item.getCertName());
        helper.setText(R.id.tv_learn_hour_time, "获得学时：" + item.getClassHour());

        helper.setText(R.id.tv_cart_time, "证书时间：" + item.getCertYear()+"年");
        TextView tv_again_sq = helper.getView(R.id.tv_again_sq);
        TextView tv_down_cart = helper.getView(R.id.tv_down_cart);
        // The reapply button is reset to hidden with its default text and the main text to white
        // before the switch, so recycled rows start from the same state.
        tv_again_sq.setVisibility(View.GONE);
        tv_again_sq.setText(mContext.getString(R.string.reapply));
        tv_down_cart.setTextColor(mContext.getResources().getColor(R.color.white));
        // Status 0 offers apply, 1 shows making with no clicks, 2 offers download plus reapply,
        // and 3 offers the failure cause plus reapply. Other values leave the button text and
        // background unchanged.
        switch (item.getLiveCertStatus()) {
            case 0:
                helper.addOnClickListener(R.id.tv_down_cart);
                tv_down_cart.setText(mContext.getString(R.string.apply_certificate));
                tv_again_sq.setVisibility(View.GONE);
                tv_down_cart.setBackground(ZJApp.instance.getResources().getDrawable(R.drawable.bg_ff4936_20dp));
                break;
            case 1:
                tv_down_cart.setText(mContext.getString(R.string.making));
                tv_down_cart.setBackground(ZJApp.instance.getResources().getDrawable(R.drawable.bg_50_ff4936_20dp));
                tv_again_sq.setVisibility(View.GONE);
                break;
            case 2:
                tv_down_cart.setText(mContext.getString(R.string.down_certificate));
                tv_again_sq.setVisibility(View.VISIBLE);
                helper.addOnClickListener(R.id.tv_again_sq);
                helper.addOnClickListener(R.id.tv_down_cart);
                tv_down_cart.setBackground(ZJApp.instance.getResources().getDrawable(R.drawable.bg_ff4936_20dp));
                break;
            case 3:
                helper.addOnClickListener(R.id.tv_again_sq);
                helper.addOnClickListener(R.id.tv_down_cart);
                tv_down_cart.setText(mContext.getString(R.string.cause_of_failure));
                tv_again_sq.setVisibility(View.VISIBLE);
                tv_down_cart.setBackground(ZJApp.instance.getResources().getDrawable(R.drawable.bg_ff4936_20dp));
                break;
        }

    }
}
