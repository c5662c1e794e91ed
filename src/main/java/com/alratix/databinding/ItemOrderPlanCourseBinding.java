/*
 * Exposes the six views of an order plan row as public fields and declares no bindable variables.
 * Every image, name, price, rule and type shown is written by outside code through these
 * references. The constructor stores the views as given and passes the binding component, root and
 * local field count to ViewDataBinding.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The plan row of the order screens (included by activity_shopping_order, listed by OrderPayAdapter).
 */
public abstract class ItemOrderPlanCourseBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layoutPlan;

    @NonNull
    public final ImageView ivPlanImage;

    @NonNull
    public final TextView tvPlanName;

    @NonNull
    public final TextView tvPlanPrice;

    @NonNull
    public final TextView tvPlanRule;

    @NonNull
    public final TextView tvPlanType;

    protected ItemOrderPlanCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout layoutPlan, ImageView ivPlanImage, TextView tvPlanName, TextView tvPlanPrice, TextView tvPlanRule, TextView tvPlanType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPlan = layoutPlan;
        this.ivPlanImage = ivPlanImage;
        this.tvPlanName = tvPlanName;
        this.tvPlanPrice = tvPlanPrice;
        this.tvPlanRule = tvPlanRule;
        this.tvPlanType = tvPlanType;
    }
}
