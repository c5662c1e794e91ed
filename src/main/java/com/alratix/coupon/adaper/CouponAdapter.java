/*
 * Binds each CouponModel to an item_coupon row and styles it in three passes. First it resets
 * visibility, texts and colours to an active red card. Then it applies the look chosen by the
 * adapter-wide mode. Last, the coupon's own status and, when showNoUse is set, its isUse flag may
 * override that look. Later passes overwrite earlier ones, so the row shows the last matching
 * rule. Mode 0 registers the get button for child clicks, and mode 4 shows a check mark on the row
 * whose id equals selectedId, which toggleSelected changes.
 */
package com.alratix.coupon.adaper;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.common.model.CouponModel;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<CouponModel, BaseViewHolder> {

    /**
     * Used for colours and drawables, while texts are resolved through the base class's mContext.
     */
    private Context context;

    /**
     * Chooses the branch in convert: values 0 to 4 have branches, and any other value keeps the
     * reset look. setMode does not refresh rows, so call it before binding or notify afterwards.
     */
    private int mode;

    /**
     * When true, coupons with isUse 0 get the no_use label and the grey style, overriding both
     * mode and status.
     */
    boolean showNoUse = false;

    public void setMode(int mode) {
        this.mode = mode;
    }

    public CouponAdapter(Context context, List<CouponModel> data) {
        super(R.layout.item_coupon, data);
        this.context = context;
    }

    public CouponAdapter(Context context, List<CouponModel> data, boolean showNoUse) {
        super(R.layout.item_coupon, data);
        this.context = context;
        this.showNoUse = showNoUse;
    }


    /**
     * -1 means no row is checked, and in mode 4 it is compared against each item's id.
     */
    private int selectedId = -1;


    /**
     * Clicking the checked id again clears it: 7 then 7 gives -1, while 7 then 9 moves the check.
     * Every row is rebound, so the previous mark is also removed.
     */
    public void toggleSelected(int id) {
        if (selectedId == id) {
            selectedId = -1;
        } else {
            selectedId = id;
        }
        notifyDataSetChanged();
    }




    @Override
    protected void convert(BaseViewHolder helper, CouponModel item) {
        //初始化
        helper.getView(R.id.rtv_get_coupon).setVisibility(View.VISIBLE);
        // Rows are recycled, so every view that a later branch may hide, grey or relabel is reset
        // here. Without this, a recycled holder would keep another coupon's state.
        helper.getView(R.id.tv_type).setVisibility(View.GONE);
        helper.getView(R.id.tv_pay_way).setVisibility(View.GONE);
        helper.getView(R.id.tv_order).setVisibility(View.GONE);
        helper.getView(R.id.tv_order_number).setVisibility(View.GONE);

        // Validity dates and range are formatted into string resources, and money is shown as its
        // plain string form.
        helper.setText(R.id.tv_coupon_limit, mContext.getString(R.string.coupon_limit,item.getStartDate(),item.getEndDate()));
        helper.setText(R.id.tv_coupon_money, item.getMoney() + "");
        helper.setText(R.id.tv_coupon_scope, mContext.getString(R.string.coupon_scope,item.getCouponRange()));


        helper.setTextColor(R.id.tv_coupon_money, ContextCompat.getColor(context, R.color.color_FF4936));
        helper.setTextColor(R.id.tv_coupon_man, ContextCompat.getColor(context, R.color.color_FF4936));
        helper.setTextColor(R.id.tv_yuan, ContextCompat.getColor(context, R.color.color_FF4936));
        helper.setTextColor(R.id.tv_coupon_limit, ContextCompat.getColor(context, R.color.clr_5c));
        helper.setTextColor(R.id.tv_coupon_scope, ContextCompat.getColor(context, R.color.clr_5c));
        helper.setTextColor(R.id.rtv_get_coupon, ContextCompat.getColor(context, R.color.color_FF4936));

        // Type 0 shows the total through the coupon_man_jian format, and every other type shows
        // the fixed coupon_common text.
        if(item.getType() == 0){
            helper.setText(R.id.tv_coupon_man, mContext.getString(R.string.coupon_man_jian,item.getTotal()));
        } else{
            helper.setText(R.id.tv_coupon_man, mContext.getString(R.string.coupon_common));
        }

        // This is the default background. Modes 2 and 3, status 2 and the showNoUse case swap it
        // for coupon_use.
        helper.getView(R.id.rl_coupon).setBackground(ContextCompat.getDrawable(context, R.mipmap.coupon_unuse));

        switch (mode) {
            // Only this mode attaches the child click, so the get button reaches the
            // OnItemChildClickListener only when mode is 0.
            case 0://未领取
                //设置控件监听
                helper.addOnClickListener(R.id.rtv_get_coupon);

                helper.setText(R.id.rtv_get_coupon, mContext.getString(R.string.coupon_get));
                break;
            // The button is hidden here but can reappear through the showNoUse block below.
            case 1://待使用
                helper.getView(R.id.rtv_get_coupon).setVisibility(View.GONE);
                break;
            // Modes 2 and 3 apply the same grey palette and differ only in the button label.
            case 2://已使用
                helper.getView(R.id.rl_coupon).setBackground(ContextCompat.getDrawable(context, R.mipmap.coupon_use));
                helper.setText(R.id.rtv_get_coupon, mContext.getString(R.string.coupon_use));
                helper.setTextColor(R.id.rtv_get_coupon, ContextCompat.getColor(context, R.color.black_99));
                helper.setTextColor(R.id.tv_coupon_money, ContextCompat.getColor(context, R.color.clr_af));
                helper.setTextColor(R.id.tv_coupon_man, ContextCompat.getColor(context, R.color.clr_af));
                helper.setTextColor(R.id.tv_yuan, ContextCompat.getColor(context, R.color.clr_af));
                helper.setTextColor(R.id.tv_coupon_limit, ContextCompat.getColor(context, R.color.clr_a7));
                helper.setTextColor(R.id.tv_coupon_scope, ContextCompat.getColor(context, R.color.clr_a7));
                break;
            case 3://已过期
                helper.getView(R.id.rl_coupon).setBackground(ContextCompat.getDrawable(context, R.mipmap.coupon_use));
                helper.setText(R.id.rtv_get_coupon, mContext.getString(R.string.coupon_timeout));
                helper.setTextColor(R.id.rtv_get_coupon, ContextCompat.getColor(context, R.color.black_99));
                helper.setTextColor(R.id.tv_coupon_money, ContextCompat.getColor(context, R.color.clr_af));
                helper.setTextColor(R.id.tv_coupon_man, ContextCompat.getColor(context, R.color.clr_af));
                helper.setTextColor(R.id.tv_yuan, ContextCompat.getColor(context, R.color.clr_af));
                helper.setTextColor(R.id.tv_coupon_limit, ContextCompat.getColor(context, R.color.clr_a7));
                helper.setTextColor(R.id.tv_coupon_scope, ContextCompat.getColor(context, R.color.clr_a7));
                break;
            case 4:
                helper.getView(R.id.rtv_get_coupon).setVisibility(View.GONE);
                // Visibility is recomputed on every bind from selectedId, so only rows whose id
                // equals selectedId show the check.
                helper.getView(R.id.iv_coupon_check).setVisibility(selectedId == item.getId()?View.VISIBLE:View.GONE);
                break;
        }

        // This runs after the mode switch. Status 1 replaces the mode's button label with grey
        // received text, and status 2 greys the whole card with send_over text. Other statuses
        // keep the mode's look.
        if(item.getCouponStatus() == 1){
            helper.setText(R.id.rtv_get_coupon, mContext.getString(R.string.received));
            helper.setTextColor(R.id.rtv_get_coupon, ContextCompat.getColor(context, R.color.black_99));
        } else if(item.getCouponStatus() == 2){
            helper.setText(R.id.rtv_get_coupon, mContext.getString(R.string.send_over));
            helper.getView(R.id.rl_coupon).setBackground(ContextCompat.getDrawable(context, R.mipmap.coupon_use));
            helper.setTextColor(R.id.rtv_get_coupon, ContextCompat.getColor(context, R.color.black_99));
            helper.setTextColor(R.id.tv_coupon_money, ContextCompat.getColor(context, R.color.clr_af));
            helper.setTextColor(R.id.tv_yuan, ContextCompat.getColor(context, R.color.clr_af));
            helper.setTextColor(R.id.tv_coupon_man, ContextCompat.getColor(context, R.color.clr_af));
            helper.setTextColor(R.id.tv_coupon_limit, ContextCompat.getColor(context, R.color.clr_a7));
            helper.setTextColor(R.id.tv_coupon_scope, ContextCompat.getColor(context, R.color.clr_a7));
        }

        // This is checked last, so it overrides everything above and can make the button visible
        // again in modes 1 and 4.
        if(showNoUse){
            if(item.getIsUse() == 0){
                helper.setText(R.id.rtv_get_coupon, mContext.getString(R.string.no_use));
                helper.getView(R.id.rtv_get_coupon).setVisibility(View.VISIBLE);
                helper.getView(R.id.rl_coupon).setBackground(ContextCompat.getDrawable(context, R.mipmap.coupon_use));
                helper.setTextColor(R.id.rtv_get_coupon, ContextCompat.getColor(context, R.color.black_99));
                helper.setTextColor(R.id.tv_coupon_money, ContextCompat.getColor(context, R.color.clr_af));
                helper.setTextColor(R.id.tv_yuan, ContextCompat.getColor(context, R.color.clr_af));
                helper.setTextColor(R.id.tv_coupon_man, ContextCompat.getColor(context, R.color.clr_af));
                helper.setTextColor(R.id.tv_coupon_limit, ContextCompat.getColor(context, R.color.clr_a7));
                helper.setTextColor(R.id.tv_coupon_scope, ContextCompat.getColor(context, R.color.clr_a7));
            }

        }

    }

}
