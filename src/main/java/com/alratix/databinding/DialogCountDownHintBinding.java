package com.alratix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.alratix.common.listener.ClickListener;

/**
 * Views of the countdown hint dialog, with one click handler for the confirm, cancel and close
 * views.
 */
public abstract class DialogCountDownHintBinding extends ViewDataBinding {

    /**
     * Set by the subclass, which then notifies property 1 and schedules a rebind.
     */
    @Bindable
    protected ClickListener mClickHandler;
    @NonNull
    public final RTextView confirmButton;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final RelativeLayout messageLayout;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final View viewWeight;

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
    protected DialogCountDownHintBinding(Object bindingComponent, View root, int localFieldCount, RTextView confirmButton, TextView cancelButton, TextView contentText, ImageView closeIcon, RelativeLayout messageLayout, TextView titleLabel, View viewWeight) {
        // The subclass passes 0, so no observable fields are tracked.
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.contentText = contentText;
        this.closeIcon = closeIcon;
        this.messageLayout = messageLayout;
        this.titleLabel = titleLabel;
        this.viewWeight = viewWeight;
    }

    /**
     * Null removes the listeners from the three clickable views on the next bind.
     */
    public abstract void setClickHandler(@Nullable ClickListener clickHandler);
}
