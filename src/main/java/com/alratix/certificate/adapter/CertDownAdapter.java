/*
 * Binds certificate download rows in one of two forms chosen by the item type. Type 0 is a plan
 * row that shows plan category and plan status. Any other type is a card row that shows card
 * number, paper name, exam submission time and card status. In both forms a status code sets the
 * main button's text and one of two backgrounds, decides whether the reapply button shows, and
 * decides which buttons get child click listeners. As a result the host's child click handler only
 * receives taps from the buttons enabled for that status.
 */
package com.alratix.certificate.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.bean.CertficateBean;

import java.util.List;

public class CertDownAdapter extends BaseQuickAdapter<CertficateBean, BaseViewHolder> {
    public CertDownAdapter(@Nullable List<CertficateBean> data) {
        super(R.layout.item_cart_download, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CertficateBean item) {
        // A null or empty plan name hides the whole plan_name container with GONE instead of
        // showing a blank value.
        if (!TextUtils.isEmpty(item.getPlanName())) {
            helper.setText(R.id.tv_plan_name, item.getPlanName());
            helper.setVisible(R.id.plan_name, true);
        } else {
            helper.getView(R.id.plan_name).setVisibility(View.GONE);
        }
        // The second label reads as plan category for type 0 and as card number for any other
        // type.
        helper.setText(R.id.tv_two, item.getType() == 0 ? "计划类别：" : "卡　　号：");
        // For plans, planType 0 picks the first label and any other value picks the second; card
        // rows show the card number instead.
        helper.setText(R.id.tv_plan_type, item.getType() == 0 ? (item.getPlanType() == 0 ? "固定包" : "自修包") : item.getCard());

        TextView tv_again_sq = helper.getView(R.id.tv_again_sq);
        TextView tv_down_cart = helper.getView(R.id.tv_down_cart);
        // The reapply button is reset to visible before the status switch; every status that
        // should not show it hides it again.
        tv_again_sq.setVisibility(View.VISIBLE);
        if (item.getType() == 0) {
            helper.getView(R.id.ll_card_time).setVisibility(View.GONE);
            helper.getView(R.id.ll_paper_name).setVisibility(View.GONE);
            // Plan status 0 offers apply, 1 shows making with no clicks, 2 offers download plus
            // reapply, and 3 shows failure with only reapply clickable. Other values leave the
            // button as it was.
            switch (item.getPlanCertStatus()) {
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

                    helper.addOnClickListener(R.id.tv_again_sq);
                    helper.addOnClickListener(R.id.tv_down_cart);
                    tv_down_cart.setBackground(ZJApp.instance.getResources().getDrawable(R.drawable.bg_ff4936_20dp));
                    break;
                case 3:
                    helper.addOnClickListener(R.id.tv_again_sq);
                    tv_down_cart.setText(mContext.getString(R.string.certificate_fail));
                    tv_down_cart.setBackground(ZJApp.instance.getResources().getDrawable(R.drawable.bg_50_ff4936_20dp));
                    break;
            }
        } else {
            // Card rows show the apply-time and paper-name rows here, and the status switch below
            // can override that.
            helper.setVisible(R.id.ll_card_time, true); //是卡包显示申请时间
            helper.setVisible(R.id.ll_paper_name, true); //是卡包显示试卷名称
            helper.setText(R.id.tv_paper_name, item.getPaperName());
            helper.setText(R.id.tv_paper_time, item.getExamSubmitTime());
            // Card status 0 waits for the exam and 1 shows not passed. Status 2 offers apply, 3
            // shows applying, 4 offers download plus reapply, and 5 shows failure with both
            // buttons clickable.
            switch (item.getCardCertStatus()) {
                case 0:
                    tv_down_cart.setText(mContext.getString(R.string.active_wait_exam));
                    // Status 0 hides the apply-time row again, overriding the visible state set
                    // above.
                    helper.setVisible(R.id.ll_card_time, false);
                    tv_down_cart.setBackground(ZJApp.instance.getResources().getDrawable(R.drawable.bg_50_ff4936_20dp));
                    tv_again_sq.setVisibility(View.GONE);
                    break;
                case 1:
                    tv_down_cart.setText(mContext.getString(R.string.exam_no_pass));
                    tv_down_cart.setBackground(ZJApp.instance.getResources().getDrawable(R.drawable.bg_50_ff4936_20dp));
                    tv_again_sq.setVisibility(View.GONE);
                    break;
                case 2:
                    tv_down_cart.setText(mContext.getString(R.string.apply_certificate));
                    helper.addOnClickListener(R.id.tv_down_cart);
                    tv_down_cart.setBackground(ZJApp.instance.getResources().getDrawable(R.drawable.bg_ff4936_20dp));
                    tv_again_sq.setVisibility(View.GONE);
                    break;
                case 3:
                    tv_down_cart.setText(mContext.getString(R.string.certificate_applying));
                    tv_down_cart.setBackground(ZJApp.instance.getResources().getDrawable(R.drawable.bg_50_ff4936_20dp));
                    tv_again_sq.setVisibility(View.GONE);
                    break;
                case 4:
                    tv_down_cart.setText(mContext.getString(R.string.down_certificate));

                    helper.addOnClickListener(R.id.tv_again_sq);
                    helper.addOnClickListener(R.id.tv_down_cart);
                    tv_down_cart.setBackground(ZJApp.instance.getResources().getDrawable(R.drawable.bg_ff4936_20dp));
                    break;
                case 5:
                    tv_down_cart.setText(mContext.getString(R.string.apply_fail));
                    helper.addOnClickListener(R.id.tv_again_sq);
                    helper.addOnClickListener(R.id.tv_down_cart);
                    tv_down_cart.setBackground(ZJApp.instance.getResources().getDrawable(R.drawable.bg_50_ff4936_20dp));
                    break;
            }

        }
    }
}
