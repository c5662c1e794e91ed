/*
 * Full-height bottom dialog for the coupons on an order, split into one list the user can still
 * claim and one list already held. initViews binds the layout and sends two ApiManager requests:
 * the usable-coupon query, built from the order values given to the constructor, and the claimable
 * list. Each request is answered by a callback object that keeps a reference to this dialog.
 * receiveCoupon claims one coupon the same way, and onClick switches which of the two lists is
 * shown.
 */
package com.alratix.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.common.base.dialog.BaseDialog;
import com.alratix.coupon.adaper.CouponAdapter;
import com.alratix.data.ApiManager;
import com.alratix.databinding.DialogChooseCouponsBinding;

public class ChooseCouponsDialog extends BaseDialog {
    CouponAdapter adapter;
    /**
     * Set from outside through setSelectedCouponId.
     */
    int selectedCouponId; //选中的优惠券id
    DialogChooseCouponsBinding binding;
    ChooseCouponCallback callback;
    private int orderType;
    private int orderId;
    private Integer[] courseIds;
    private int planId;
    private int selectedTab = -1;
    int claimPosition = 0;
    private int userPlanId;
    private int cardId;
    private int fromPlan;
    private int buyAgainst;


    public interface ChooseCouponCallback {
        /**
         * Reports the chosen coupon id with its price.
         */
        void onCouponSelected(int couponId, double price);
    }

    public void setCallback(ChooseCouponCallback callback) {
        this.callback = callback;
    }

    public void setSelectedCouponId(int selectedCouponId) {
        this.selectedCouponId = selectedCouponId;
    }

    /**
     * The arguments come in the order orderType, orderId, planId, courseIds, userPlanId, cardId,
     * buyAgainst, fromPlan. This differs from the order in which loadUsableCoupons sends them, so
     * callers must follow this signature and not the request.
     */
    public ChooseCouponsDialog(@NonNull Activity activity, int orderType, int orderId, int planId, Integer[] courseIds, int userPlanId, int cardId, int buyAgainst,int fromPlan) {
        super(activity, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM, R.style.anim_bottom_bottom, LinearLayout.LayoutParams.MATCH_PARENT);
        this.courseIds = courseIds;
        this.orderType = orderType;
        this.planId = planId;
        this.fromPlan=fromPlan;
        this.orderId = orderId;
        this.cardId = cardId;
        this.buyAgainst = buyAgainst;
        this.userPlanId = userPlanId;
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setClickHandler(this);
        // Both requests are made once for each initViews call, with the usable-coupon query sent
        // before the claimable list.
        loadUsableCoupons();
        loadCouponList();
    }

    /**
     * 请求优惠券列表
     */
    private void loadCouponList() {
        // The claimable list is answered by CouponReceiveCallback, while claiming a single coupon
        // in receiveCoupon reports to CouponClaimCallback.
        ApiManager.getInstance().selectLoginCouponList(0, new CouponReceiveCallback(this));
    }


    void receiveCoupon(int couponId, int couponRuleId) {
        // The coupon id is sent along with its rule id.
        ApiManager.getInstance().getCouponBean(couponId, couponRuleId, new CouponClaimCallback(this));
    }


    /**
     * 查询商品可用优惠券
     */
    final void loadUsableCoupons() {
        // The request receives orderType + 1, so an orderType of 0 is sent as 1.
        ApiManager.getInstance().getCouponList(
                4,
                orderId,
                orderType + 1,
                planId,
                courseIds,
                userPlanId,
                cardId,
                buyAgainst,
                fromPlan,
                new CouponChooseCallback(this));
    }

    @Override
    public void onClick(View view) {
        // Each tab case sets all four styles and both visibilities, so the result does not depend
        // on which tab was showing before.
        switch (view.getId()) {
            // The clicked tab is highlighted and the other one greyed.
            case R.id.tvCanReceive:
                //可领取
                binding.tvCancel.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_ff4936_20dp));
                binding.tvCancel.setTextColor(ContextCompat.getColor(activity, R.color.white));
                binding.tvConfirm.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_99_hollow));
                binding.tvConfirm.setTextColor(ContextCompat.getColor(activity, R.color.color_33));
                binding.recyclerCanReceive.setVisibility(View.VISIBLE);
                binding.recyclerReceived.setVisibility(View.GONE);
                break;
            case R.id.tvReceived:
                binding.tvConfirm.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_ff4936_20dp));
                binding.tvConfirm.setTextColor(ContextCompat.getColor(activity, R.color.white));
                binding.tvCancel.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_99_hollow));
                binding.tvCancel.setTextColor(ContextCompat.getColor(activity, R.color.color_33));
                binding.recyclerReceived.setVisibility(View.VISIBLE);
                binding.recyclerCanReceive.setVisibility(View.GONE);
                break;
            case R.id.ivClose:
                // Closing here calls nothing on callback.
                closeDialog();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_choose_coupons;
    }
}
