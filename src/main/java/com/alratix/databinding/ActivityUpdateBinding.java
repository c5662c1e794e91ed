/*
 * Abstract base that exposes the update layout's views as public final fields: a close image, a
 * divider, a constraint layout, three text views and an RTextView. It also holds a bindable click
 * handler whose setter a subclass must implement.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.alratix.common.listener.ClickListener;

public abstract class ActivityUpdateBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView versionText;

    @NonNull
    public final RTextView updateButton;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;

    /**
     * Bindable slot that setClickHandler writes.
     */
    @Bindable
    protected ClickListener mClickHandler;

    /**
     * The parameter order decides which view lands behind each field, so callers must pass views
     * in exactly this order.
     */
    protected ActivityUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView closeImage, View dividerView, ConstraintLayout rootLayout, TextView versionText,
        RTextView updateButton, TextView contentText, TextView titleText) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.dividerView = dividerView;
        this.rootLayout = rootLayout;
        this.versionText = versionText;
        this.updateButton = updateButton;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    /**
     * Abstract, so each concrete binding decides whether setting the handler also marks it dirty
     * and schedules a rebind.
     */
    public abstract void setClickHandler(@Nullable ClickListener clickHandler);

}
