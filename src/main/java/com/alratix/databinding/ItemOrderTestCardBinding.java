/*
 * Holds the test card row's root layout and its two text views as final fields. A subclass
 * constructor fills them once, from the views it mapped out of the inflated layout; no bindable
 * variables are declared.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The test card row of the order screens (included by activity_shopping_order, listed by OrderPayAdapter).
 */
public abstract class ItemOrderTestCardBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layoutTestCard;

    @NonNull
    public final TextView tvCardNumber;

    @NonNull
    public final TextView tvCardPrice;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks, and the subclass
     * passes 0; the views must arrive in the order root, number, price.
     */
    protected ItemOrderTestCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout layoutTestCard, TextView tvCardNumber, TextView tvCardPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTestCard = layoutTestCard;
        this.tvCardNumber = tvCardNumber;
        this.tvCardPrice = tvCardPrice;
    }
}
