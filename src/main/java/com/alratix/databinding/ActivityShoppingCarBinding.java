/*
 * Abstract base for the shopping-cart screen binding. It keeps final references to a select-all
 * check box, a refreshable list, a settlement bar with its total and label texts, edit and settle
 * texts, a divider and a title include. The setViewModel method, which stores the click handler in
 * mViewModel, is left to a subclass.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alratix.common.listener.ClickListener;

public abstract class ActivityShoppingCarBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkAll;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout settlementLayout;
    @NonNull
    public final IncludeMainTitleBinding includeTitle;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvCourseType;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvSettle;
    @NonNull
    public final TextView tvTotalMoney;
    @NonNull
    public final View divider;
    @Bindable
    protected ClickListener mViewModel;

    protected ActivityShoppingCarBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CheckBox checkAll, RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout, RelativeLayout settlementLayout,
        IncludeMainTitleBinding includeTitle, TextView tvAll, TextView tvCourseType,
        TextView tvEdit, TextView tvSettle, TextView tvTotalMoney, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkAll = checkAll;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.settlementLayout = settlementLayout;
        this.includeTitle = includeTitle;
        // Makes this binding the title binding's container, so the include's rebinds are routed
        // through it. This must follow the assignment, since it is given this.includeTitle.
        setContainedBinding(this.includeTitle);
        this.tvAll = tvAll;
        this.tvCourseType = tvCourseType;
        this.tvEdit = tvEdit;
        this.tvSettle = tvSettle;
        this.tvTotalMoney = tvTotalMoney;
        this.divider = divider;
    }

    /**
     * The shown subclass stores the handler, raises a dirty bit and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ClickListener viewModel);
}
