/*
 * Declares the order screen's binding contract: public final references to each view the layout
 * exposes, the included title binding, and a bindable presenter listener whose setter a subclass
 * supplies. The constructor takes views already located by the subclass and stores them in order.
 * It also registers the title binding as contained so the two bindings stay linked.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.listener.ClickListener;

public abstract class ActivityOrderBinding extends ViewDataBinding {
    /**
     * Bindable field that subclasses write in setPresenter and read when wiring click listeners.
     */
    @Bindable
    protected ClickListener presenter;

    @NonNull
    public final android.widget.EditText searchEdit;
    @NonNull
    public final android.widget.ImageView searchClearButton;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.LinearLayout hintLayout;
    @NonNull
    public final android.widget.RelativeLayout searchLayout;
    @NonNull
    public final android.widget.LinearLayout searchContainer;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final com.alratix.databinding.IncludeMainTitleBinding titleBinding;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final android.widget.RelativeLayout rootContainer;
    @NonNull
    public final android.widget.TextView submitText;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText searchEdit
        , android.widget.ImageView searchClearButton
        , android.widget.ImageView backButton
        , android.widget.LinearLayout hintLayout
        , android.widget.RelativeLayout searchLayout
        , android.widget.LinearLayout searchContainer
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        , com.alratix.databinding.IncludeMainTitleBinding titleBinding
        , android.widget.TextView hintText
        , android.widget.RelativeLayout rootContainer
        , android.widget.TextView submitText
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        // _localFieldCount sizes the base class's table of observed local fields;
        // ActivityOrderBindingImpl passes 1 for the include.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEdit = searchEdit;
        this.searchClearButton = searchClearButton;
        this.backButton = backButton;
        this.hintLayout = hintLayout;
        this.searchLayout = searchLayout;
        this.searchContainer = searchContainer;
        this.magicIndicator = magicIndicator;
        this.titleBinding = titleBinding;
        // Registering the included binding makes this binding its container, so rebind requests
        // from the title route through this one.
        setContainedBinding(this.titleBinding);
        this.hintText = hintText;
        this.rootContainer = rootContainer;
        this.submitText = submitText;
        this.viewPager = viewPager;
    }

    /**
     * ActivityOrderBindingImpl assigns presenter, sets dirty bit 0x2, notifies property 1 and
     * requests a rebind.
     */
    public abstract void setPresenter(@Nullable ClickListener Presenter);
}
