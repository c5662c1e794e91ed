/*
 * Holds three views of a layout (a RelativeLayout, a RecyclerView and a TextView) along with a
 * protected bindable ClickListener field. The constructor only stores the views it is handed, and
 * setPresenter is the abstract setter that a subclass implements.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alratix.common.listener.ClickListener;

/**
 * Views of the bottom reason/company picker sheet: its close area, its list and its title.
 */
public abstract class DialogRefundReasonBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final RecyclerView rvRefundReason;

    @NonNull
    public final TextView tvDialogTitle;

    @Bindable
    protected ClickListener handler;

    protected DialogRefundReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rlContainer, RecyclerView rvRefundReason, TextView tvDialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlContainer = rlContainer;
        this.rvRefundReason = rvRefundReason;
        this.tvDialogTitle = tvDialogTitle;
    }

    public abstract void setPresenter(@Nullable ClickListener presenter);
}
