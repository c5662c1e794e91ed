/*
 * Declares the repay screen's binding contract: public final references to its back and select-all
 * buttons, course list, checkout area and the text views showing selected counts and totals. It
 * also holds a bindable presenter listener whose setter a subclass supplies. The constructor
 * stores views the subclass has already located. With no included layout, nothing is registered as
 * contained.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.listener.ClickListener;

/**
 * activity binding
 */
public abstract class ActivityOrderRepayBinding extends ViewDataBinding {
    /**
     * ActivityOrderRepayBindingImpl.executeBindings reads this to build the click listener for the
     * background, back, checkout and submit views.
     */
    @Bindable
    protected ClickListener presenter;

    @NonNull
    public final View backgroundView;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.ImageView selectAllButton;
    @NonNull
    public final android.widget.LinearLayout xueshiLayout;
    @NonNull
    public final android.widget.RelativeLayout bottomLayout;
    @NonNull
    public final android.widget.RelativeLayout checkoutLayout;
    /**
     * Only the reference is held here; this binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView courseList;
    @NonNull
    public final android.widget.TextView submitText;
    @NonNull
    public final android.widget.TextView selectedCourseNum;
    @NonNull
    public final android.widget.TextView selectedGxNum;
    @NonNull
    public final android.widget.TextView selectedTotalMoney;
    @NonNull
    public final android.widget.TextView selectedTotalNum;
    @NonNull
    public final android.widget.TextView selectedZyNum;
    @NonNull
    public final android.widget.TextView totalText;

    protected ActivityOrderRepayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View backgroundView
        , android.widget.ImageView backButton
        , android.widget.ImageView selectAllButton
        , android.widget.LinearLayout xueshiLayout
        , android.widget.RelativeLayout bottomLayout
        , android.widget.RelativeLayout checkoutLayout
        , androidx.recyclerview.widget.RecyclerView courseList
        , android.widget.TextView submitText
        , android.widget.TextView selectedCourseNum
        , android.widget.TextView selectedGxNum
        , android.widget.TextView selectedTotalMoney
        , android.widget.TextView selectedTotalNum
        , android.widget.TextView selectedZyNum
        , android.widget.TextView totalText
    ) {
        // ActivityOrderRepayBindingImpl passes 0 for _localFieldCount, since this layout observes
        // no local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.backButton = backButton;
        this.selectAllButton = selectAllButton;
        this.xueshiLayout = xueshiLayout;
        this.bottomLayout = bottomLayout;
        this.checkoutLayout = checkoutLayout;
        this.courseList = courseList;
        this.submitText = submitText;
        this.selectedCourseNum = selectedCourseNum;
        this.selectedGxNum = selectedGxNum;
        this.selectedTotalMoney = selectedTotalMoney;
        this.selectedTotalNum = selectedTotalNum;
        this.selectedZyNum = selectedZyNum;
        this.totalText = totalText;
    }

    /**
     * ActivityOrderRepayBindingImpl stores the listener, sets dirty bit 0x1, notifies property 1
     * and requests a rebind.
     */
    public abstract void setPresenter(@Nullable ClickListener Presenter);
}
