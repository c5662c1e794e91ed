/*
 * Declares the pay-success screen's binding contract: public final references to its text views
 * and included title binding, plus a bindable presenter listener whose setter a subclass supplies.
 * The constructor stores views already located by that subclass and links the title binding as
 * contained.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.listener.ClickListener;

public abstract class ActivityPaySuccessBinding extends ViewDataBinding {
    @Bindable
    protected ClickListener presenter;

    @NonNull
    public final android.widget.TextView successText;
    @NonNull
    public final com.alratix.databinding.IncludeMainTitleBinding titleBinding;
    @NonNull
    public final android.widget.TextView orderIdText;
    @NonNull
    public final android.widget.TextView amountText;
    @NonNull
    public final android.widget.TextView payTimeText;
    @NonNull
    public final android.widget.TextView payMethodText;

    protected ActivityPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView successText
        , com.alratix.databinding.IncludeMainTitleBinding titleBinding
        , android.widget.TextView orderIdText
        , android.widget.TextView amountText
        , android.widget.TextView payTimeText
        , android.widget.TextView payMethodText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.successText = successText;
        this.titleBinding = titleBinding;
        // Registers this binding as the title's container, so the title's rebind requests route
        // through it.
        setContainedBinding(this.titleBinding);
        this.orderIdText = orderIdText;
        this.amountText = amountText;
        this.payTimeText = payTimeText;
        this.payMethodText = payMethodText;
    }

    /**
     * Left abstract; a subclass decides how a new presenter is stored and whether a rebind
     * follows.
     */
    public abstract void setPresenter(@Nullable ClickListener Presenter);
}
