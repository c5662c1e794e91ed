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
 * Views of the simple common dialog, with one click handler shared by the confirm, cancel and
 * close views.
 */
public abstract class DialogCommonSimpleBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setClickHandler, which also raises property 1 and schedules a rebind.
     */
    @Bindable
    protected ClickListener mClickHandler;
    @NonNull
    public final RTextView confirmButton;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final RelativeLayout messageLayout;
    @NonNull
    public final View titleDivider;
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
    protected DialogCommonSimpleBinding(Object bindingComponent, View root, int localFieldCount, RTextView confirmButton, TextView contentText, TextView cancelButton, TextView titleText, ImageView closeIcon, RelativeLayout messageLayout, View titleDivider, View viewWeight) {
        // The subclass passes 0 local fields, so no observable field is tracked.
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.contentText = contentText;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
        this.closeIcon = closeIcon;
        this.messageLayout = messageLayout;
        this.titleDivider = titleDivider;
        this.viewWeight = viewWeight;
    }

    /**
     * A null handler removes the click listeners on the next bind.
     */
    public abstract void setClickHandler(@Nullable ClickListener clickHandler);
}
