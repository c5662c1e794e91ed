package com.alratix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alratix.common.listener.ClickListener;

/**
 * Holds the views of the choose-coupons dialog and its click handler. The subclass attaches the
 * listeners.
 */
public abstract class DialogChooseCouponsBinding extends ViewDataBinding {

    /**
     * Written by setClickHandler in the subclass, which then calls notifyPropertyChanged(1).
     */
    @Bindable
    protected ClickListener mClickHandler;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final RecyclerView recyclerCanReceive;
    @NonNull
    public final RecyclerView recyclerReceived;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvChooseCoupons;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final View view;

    /**
     * This constructor will create a binding instance given
     * a view and optional root.
     *
     * @param bindingComponent The binding components. Pass {@code null}
     *                         to use the defaults provided by
     *                         {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}.
     * @param root             The view the Binding is inflated in.
     * @param localFieldCount  The number of local fields for the
     *                         binding, indicating how many variables need to be set when
     *                         the binding is stale. Defining the correct value will save
     *                         memory.
     */
    protected DialogChooseCouponsBinding(Object bindingComponent, View root, int localFieldCount, ImageView closeIcon, RecyclerView recyclerCanReceive, RecyclerView recyclerReceived, TextView tvCancel, TextView tvChooseCoupons, TextView tvConfirm, View view) {
        // The subclass passes 0 because it observes no fields.
        super(bindingComponent, root, localFieldCount);
        this.closeIcon = closeIcon;
        this.recyclerCanReceive = recyclerCanReceive;
        this.recyclerReceived = recyclerReceived;
        this.tvCancel = tvCancel;
        this.tvChooseCoupons = tvChooseCoupons;
        this.tvConfirm = tvConfirm;
        this.view = view;
    }

    /**
     * Passing null detaches the listeners from the close, cancel and confirm views.
     */
    public abstract void setClickHandler(@Nullable ClickListener clickHandler);
}
