package com.alratix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.listener.ClickListener;

/**
 * Holds the close icon and title of the coupon register dialog, plus the click handler for the
 * subclass to bind.
 */
public abstract class DialogCouponRegisterBinding extends ViewDataBinding {

    /**
     * Exposed as a bindable property. The subclass writes it through setClickHandler.
     */
    @Bindable
    protected ClickListener mClickHandler;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView titleText;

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
    protected DialogCouponRegisterBinding(Object bindingComponent, View root, int localFieldCount, ImageView closeIcon, TextView titleText) {
        // localFieldCount comes from the subclass and counts the observable fields it watches.
        super(bindingComponent, root, localFieldCount);
        this.closeIcon = closeIcon;
        this.titleText = titleText;
    }

    /**
     * The subclass decides which views forward clicks to this handler.
     */
    public abstract void setClickHandler(@Nullable ClickListener clickHandler);
}
