/*
 * Abstract data-binding base for a payment method screen with four options, Ali, Union, Unit and
 * Wx. Each option has a container layout, a Pay image, a Check image and a name text, and all but
 * Unit also have a SafePay text. There are also money and time texts, an included title and a
 * NestedScrollView hint block. The generated subclass passes the views in constructor order and
 * implements setPresenter for the bindable presenter slot.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.listener.ClickListener;

/**
 * Views of the payment method screen, in the order ActivityPayBindingImpl passes them.
 */
public abstract class ActivityPayBinding extends ViewDataBinding {
    /**
     * The image fields pair up by option. The Union pair is named ivUnionPay and ivUnionPayCheck,
     * unlike the ivXCheck pattern of the others, so search for them by option name.
     */
    @NonNull
    public final ImageView ivAliCheck;

    @NonNull
    public final ImageView ivAliPay;

    @NonNull
    public final ImageView ivUnionPay;

    @NonNull
    public final ImageView ivUnionPayCheck;

    @NonNull
    public final ImageView ivUnitCheck;

    @NonNull
    public final ImageView ivUnitPay;

    @NonNull
    public final ImageView ivWxCheck;

    @NonNull
    public final ImageView ivWxPay;

    @NonNull
    public final RelativeLayout aliPayLayout;

    @NonNull
    public final RelativeLayout rlPay;

    @NonNull
    public final IncludeMainTitleBinding titleBinding;

    @NonNull
    public final RelativeLayout unionPayLayout;

    @NonNull
    public final RelativeLayout unitPayLayout;

    @NonNull
    public final RelativeLayout wxPayLayout;

    @NonNull
    public final TextView tvAliPay;

    @NonNull
    public final TextView tvAliSafePay;

    /**
     * payLayout is declared as a TextView despite its name; treat it as text, not as a container.
     */
    @NonNull
    public final TextView payLayout;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvPayTime;

    @NonNull
    public final TextView tvUnionPay;

    @NonNull
    public final TextView tvUnionSafePay;

    @NonNull
    public final TextView tvUnitPay;

    @NonNull
    public final TextView tvWxPay;

    @NonNull
    public final TextView tvWxSafePay;

    /**
     * Only the Unit option has this scroll block, and only Unit lacks a SafePay text.
     */
    @NonNull
    public final NestedScrollView unitPayHintInfo;

    @Bindable
    protected ClickListener presenter;

    /**
     * Twenty-five arguments follow the base three, in the same order as the fields. The Impl must
     * pass them exactly so, since the repeated types would let a swap compile.
     */
    protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAliCheck, ImageView ivAliPay, ImageView ivUnionPay, ImageView ivUnionPayCheck,
        ImageView ivUnitCheck, ImageView ivUnitPay, ImageView ivWxCheck, ImageView ivWxPay,
        RelativeLayout aliPayLayout, RelativeLayout rlPay, IncludeMainTitleBinding titleBinding,
        RelativeLayout unionPayLayout, RelativeLayout unitPayLayout, RelativeLayout wxPayLayout,
        TextView tvAliPay, TextView tvAliSafePay, TextView payLayout, TextView tvMoney,
        TextView tvPayTime, TextView tvUnionPay, TextView tvUnionSafePay, TextView tvUnitPay,
        TextView tvWxPay, TextView tvWxSafePay, NestedScrollView unitPayHintInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAliCheck = ivAliCheck;
        this.ivAliPay = ivAliPay;
        this.ivUnionPay = ivUnionPay;
        this.ivUnionPayCheck = ivUnionPayCheck;
        this.ivUnitCheck = ivUnitCheck;
        this.ivUnitPay = ivUnitPay;
        this.ivWxCheck = ivWxCheck;
        this.ivWxPay = ivWxPay;
        this.aliPayLayout = aliPayLayout;
        this.rlPay = rlPay;
        this.titleBinding = titleBinding;
        // Runs right after titleBinding is assigned, so the include's rebind requests go through
        // this binding.
        setContainedBinding(this.titleBinding);
        this.unionPayLayout = unionPayLayout;
        this.unitPayLayout = unitPayLayout;
        this.wxPayLayout = wxPayLayout;
        this.tvAliPay = tvAliPay;
        this.tvAliSafePay = tvAliSafePay;
        this.payLayout = payLayout;
        this.tvMoney = tvMoney;
        this.tvPayTime = tvPayTime;
        this.tvUnionPay = tvUnionPay;
        this.tvUnionSafePay = tvUnionSafePay;
        this.tvUnitPay = tvUnitPay;
        this.tvWxPay = tvWxPay;
        this.tvWxSafePay = tvWxSafePay;
        this.unitPayHintInfo = unitPayHintInfo;
    }

    public abstract void setPresenter(@Nullable ClickListener presenter);
}
