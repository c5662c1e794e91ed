/*
 * Binds each test-card row in a BaseQuickAdapter list. Each row shows the year, card number, title
 * and remaining attempts, and the join button is styled by whether attempts remain. The pass label
 * and two status buttons are chosen from the card's status code. Tapping join opens TestH5Activity
 * directly. Taps on either status button go to the StatusClickListener given to setStatusListener,
 * which is read when the tap happens rather than when the row is bound.
 */
package com.alratix.card.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.card.activity.TestH5Activity;
import com.alratix.common.model.TestCardListModel;

public class TestCardAdapter extends BaseQuickAdapter<TestCardListModel.TestCard, BaseViewHolder> {
    public TestCardAdapter() {
        super(R.layout.item_test_card);
    }

    /**
     * Runs for every bound row. Holders are reused, so each handled status case sets the
     * visibility of both status views, and nothing from a previous card carries over.
     */
    @Override
    protected void convert(BaseViewHolder helper, TestCardListModel.TestCard item) {
        TextView tvPassType = helper.getView(R.id.tvPassType);
        TextView tvJoinTest = helper.getView(R.id.tvJoinTest);
        TextView tvTestStatus1 = helper.getView(R.id.tvTestStatus1);
        TextView tvTestStatus2 = helper.getView(R.id.tvTestStatus2);
        helper.setText(R.id.tvTime, mContext.getString(R.string.year, item.getYear()))
                .setText(R.id.tvCardNumber, mContext.getString(R.string.card_number, item.getCard()))
                .setText(R.id.tvCardTitle, mContext.getString(R.string.card_title, item.getName()))
                .setText(R.id.tvTestNumber, mContext.getString(R.string.test_number, item.getRemain()));
        // remain > 0 is the single test both for the join button's active look and, in the click
        // handler below, for whether a test can start. At 0 or below the button uses the grey
        // style and taps do nothing.
        tvJoinTest.setBackground(item.getRemain() > 0 ? ContextCompat.getDrawable(mContext, R.drawable.bg_orange_gradient) : ContextCompat.getDrawable(mContext, R.drawable.bg_ee_20dp));
        tvJoinTest.setTextColor(item.getRemain() > 0 ? ContextCompat.getColor(mContext, R.color.white) : ContextCompat.getColor(mContext, R.color.color_99));
        // The text starts as the passed label and is replaced for status 0 and 1. Its colour comes
        // from isPass alone, whatever the status.
        tvPassType.setText(R.string.passed);
        tvPassType.setTextColor(item.getIsPass() == 1 ? ContextCompat.getColor(mContext, R.color.clr_13B643) : ContextCompat.getColor(mContext, R.color.color_99));
        switch (item.getStatus()) {
            case 0://待考试
                tvTestStatus2.setVisibility(View.INVISIBLE);
                tvTestStatus1.setVisibility(View.INVISIBLE);
                tvPassType.setText(mContext.getString(R.string.wait_for_test));
                break;
            case 1://没通过
                tvPassType.setText(R.string.not_pass);
                tvTestStatus1.setVisibility(View.INVISIBLE);
                // The re-buy offer appears only when planId is 0, restudy is 1 and no attempts
                // remain. For example, remain 2 falls through to the certificate check, and if
                // that also fails the button is hidden.
                if (item.getPlanId() == 0 && item.getRestudy() == 1 && item.getRemain() <= 0) {
                    tvTestStatus2.setVisibility(View.VISIBLE);
                    tvTestStatus2.setText(R.string.again_buy);
                    tvTestStatus2.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_ff4936_hollow));
                    tvTestStatus2.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF4936));
                } else if (item.getCertId() > 0 && item.getPlanId() == 0 && item.getIsDownload() == 1) {
                    tvTestStatus2.setVisibility(View.VISIBLE);
                    tvTestStatus2.setText(R.string.apply_certificate);
                    tvTestStatus2.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_ee_20dp));
                    tvTestStatus2.setTextColor(ContextCompat.getColor(mContext, R.color.color_99));
                } else {
                    tvTestStatus2.setVisibility(View.INVISIBLE);
                }
                break;
            case 2://通过了
                tvTestStatus1.setVisibility(View.INVISIBLE);
                // The apply-certificate action needs certId above 0, planId 0 and isDownload 1,
                // and here uses the gradient style with white text.
                if (item.getCertId() > 0 && item.getPlanId() == 0 && item.getIsDownload() == 1) {
                    tvTestStatus2.setVisibility(View.VISIBLE);
                    tvTestStatus2.setText(R.string.apply_certificate);
                    tvTestStatus2.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_orange_gradient));
                    tvTestStatus2.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                } else {
                    tvTestStatus2.setVisibility(View.INVISIBLE);
                }
                break;
            case 3://制证中
                tvTestStatus2.setVisibility(View.VISIBLE);
                tvTestStatus1.setVisibility(View.INVISIBLE);
                tvTestStatus2.setText(R.string.making);
                tvTestStatus2.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_ee_20dp));
                tvTestStatus2.setTextColor(ContextCompat.getColor(mContext, R.color.color_99));
                break;
            case 4://制证成功
                tvTestStatus2.setVisibility(View.VISIBLE);
                // Statuses 4 and 5 are the only ones that make tvTestStatus1 visible.
                tvTestStatus1.setVisibility(View.VISIBLE);
                tvTestStatus2.setText(R.string.down_certificate);
                tvTestStatus2.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_orange_gradient));
                tvTestStatus2.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                break;
            case 5://制证失败
                tvTestStatus2.setVisibility(View.VISIBLE);
                tvTestStatus1.setVisibility(View.VISIBLE);
                tvTestStatus2.setText(R.string.apply_fail_result);
                tvTestStatus2.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_orange_gradient));
                tvTestStatus2.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                break;
        }
        tvJoinTest.setOnClickListener(v -> {
            if (item.getRemain() > 0) {
                TestH5Activity.startTest(mContext, item.getName(), item.getId(), 0, item.getRemain());
            }
        });
        // This button always reports status 2, whatever the card's own status. getLayoutPosition
        // is read at tap time, so the position matches the row's current place.
        tvTestStatus1.setOnClickListener(v -> listener.onStatusClick(helper.getLayoutPosition(), 2, item));
        // Reports the card's own status. For status 1 this button can mean either re-buy or apply,
        // so the listener gets the card to tell them apart.
        tvTestStatus2.setOnClickListener(v -> listener.onStatusClick(helper.getLayoutPosition(), item.getStatus(), item));
    }

    public void setStatusListener(StatusClickListener listener) {
        this.listener = listener;
    }

    /**
     * Null until setStatusListener is called, and both status click lambdas dereference it.
     */
    private StatusClickListener listener;

    public interface StatusClickListener {
        void onStatusClick(int position, int status, TestCardListModel.TestCard card);
    }
}
