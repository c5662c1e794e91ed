/*
 * Coupon popup shown after registration, built on BaseDialog. initViews binds the layout and
 * registers the dialog as click handler. onClick either opens CouponActivity and then closes, or
 * only closes.
 */
package com.alratix.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.common.base.dialog.BaseDialog;
import com.alratix.common.util.ImageLoader;
import com.alratix.coupon.activity.CouponActivity;
import com.alratix.databinding.DialogCouponRegisterBinding;

/**
 * 注册优惠券弹窗
 */
public class RegisterCouponDialog extends BaseDialog {


    private int countdown = 5;
    private DialogCouponRegisterBinding binding;

    public RegisterCouponDialog(@NonNull Activity context) {
        super(context);
    }


    /**
     * Loads an image from the given code into the close icon view. binding is assigned only in
     * initViews, so this must run after it.
     */
    public void showCouponCode(String code){
        ImageLoader.loadImage(activity, binding.closeIcon,code);
    }


    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        // Routes the layout's clicks to onClick below; without it neither button responds.
        binding.setClickHandler(this);
    }

    @Override
    public @LayoutRes
    int getLayoutId() {
        return R.layout.dialog_coupon_register;
    }

    @Override
    public void showSafely() {
        super.showSafely();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_coupon_info:
                // The dialog is closed right after the coupon page is launched.
                activity.startActivity(new Intent(activity, CouponActivity.class));
                closeDialog();
                break;
            case R.id.tv_close_dialog:
                closeDialog();
                break;
        }
    }

}
