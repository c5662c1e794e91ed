/*
 * Abstract base for the shopping-order screen binding. It holds final references to the order's
 * images, list, six rows, many text views, a divider and three nested bindings. The constructor
 * copies each view into its field and registers each nested binding as contained, so the three
 * inner layouts send their rebind requests through this one. setViewModel, which stores the click
 * handler in mViewModel, is left to a subclass.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RRelativeLayout;
import com.alratix.common.listener.ClickListener;

public abstract class ActivityShoppingOrderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFirst;
    @NonNull
    public final ImageView ivSecond;
    @NonNull
    public final RRelativeLayout rlTitleBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlFirst;
    @NonNull
    public final RelativeLayout rlSecond;
    @NonNull
    public final RelativeLayout rlThird;
    @NonNull
    public final RelativeLayout rlFourth;
    @NonNull
    public final RelativeLayout rlFifth;
    @NonNull
    public final RelativeLayout rlSixth;
    @NonNull
    public final ItemOrderPlanCourseBinding planCourseItem;
    @NonNull
    public final ItemOrderTestCardBinding testCardItem;
    @NonNull
    public final IncludeMainTitleBinding includeTitle;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvPayType;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvInvoice;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvContact;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvCancel;
    /**
     * Typed as a plain View, so any view class can fill it.
     */
    @NonNull
    public final View divider;
    @Bindable
    protected ClickListener mViewModel;

    /**
     * Receives every view already cast by the subclass. The argument order must match this
     * parameter list exactly: most arguments share the type TextView, so a swap would still
     * compile but put views in the wrong fields.
     */
    protected ActivityShoppingOrderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivFirst, ImageView ivSecond, RRelativeLayout rlTitleBar,
        RecyclerView recyclerView, RelativeLayout rlFirst, RelativeLayout rlSecond,
        RelativeLayout rlThird, RelativeLayout rlFourth, RelativeLayout rlFifth,
        RelativeLayout rlSixth, ItemOrderPlanCourseBinding planCourseItem,
        ItemOrderTestCardBinding testCardItem, IncludeMainTitleBinding includeTitle, TextView tvName,
        TextView tvPrice, TextView tvStatus, TextView tvTime, TextView tvCount, TextView tvTotal,
        TextView tvPayType, TextView tvAddress, TextView tvPhone, TextView tvRemark, TextView tvCode,
        TextView tvDate, TextView tvInvoice, TextView tvNumber, TextView tvContact,
        TextView tvSubmit, TextView tvCancel, View divider) {
        // _localFieldCount tells the parent how many observable local fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.rlTitleBar = rlTitleBar;
        this.recyclerView = recyclerView;
        this.rlFirst = rlFirst;
        this.rlSecond = rlSecond;
        this.rlThird = rlThird;
        this.rlFourth = rlFourth;
        this.rlFifth = rlFifth;
        this.rlSixth = rlSixth;
        this.planCourseItem = planCourseItem;
        // Each nested binding is registered right after its field is assigned, so
        // setContainedBinding receives the stored reference and this binding becomes its
        // container.
        setContainedBinding(this.planCourseItem);
        this.testCardItem = testCardItem;
        setContainedBinding(this.testCardItem);
        this.includeTitle = includeTitle;
        // The title include is the third contained binding. Together, these three are the nested
        // layouts whose changes reach this binding.
        setContainedBinding(this.includeTitle);
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvCount = tvCount;
        this.tvTotal = tvTotal;
        this.tvPayType = tvPayType;
        this.tvAddress = tvAddress;
        this.tvPhone = tvPhone;
        this.tvRemark = tvRemark;
        this.tvCode = tvCode;
        this.tvDate = tvDate;
        this.tvInvoice = tvInvoice;
        this.tvNumber = tvNumber;
        this.tvContact = tvContact;
        this.tvSubmit = tvSubmit;
        this.tvCancel = tvCancel;
        this.divider = divider;
    }

    /**
     * Declared here so callers can set the handler through the base type. Which views receive it
     * is decided by the implementing class.
     */
    public abstract void setViewModel(@Nullable ClickListener viewModel);
}
