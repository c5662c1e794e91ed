/*
 * Holds typed references to the forget-password layout's MagicIndicator tab strip, included title
 * bar and ViewPager, filled once in the constructor. It also declares a bindable click handler
 * field. The title binding is linked as a contained binding so its rebind requests go through this
 * binding.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.alratix.common.listener.ClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityForgetPswBinding extends ViewDataBinding {

    @Bindable
    protected ClickListener mHandler;

    @NonNull
    public final MagicIndicator tabIndicator;

    @NonNull
    public final com.alratix.databinding.IncludeMainTitleBinding mainTitle;

    @NonNull
    public final ViewPager viewPager;

    protected ActivityForgetPswBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MagicIndicator tabIndicator
            , com.alratix.databinding.IncludeMainTitleBinding mainTitle
            , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabIndicator = tabIndicator;
        this.mainTitle = mainTitle;
        // Makes this binding the title's container, so the title's rebind requests are routed
        // through this binding.
        setContainedBinding(this.mainTitle);
        this.viewPager = viewPager;
    }
}
