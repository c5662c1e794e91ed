/*
 * Abstract base that holds an invoice screen's included title binding, MagicIndicator, ViewPager
 * and line view, plus a bindable click handler field. It declares no setter for the handler.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.alratix.common.listener.ClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityOpenInvoiceBinding extends ViewDataBinding {
    /**
     * Bindable handler field, readable by subclasses.
     */
    @Bindable
    protected ClickListener mHandler;

    protected ActivityOpenInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeMainTitleBinding includeTitle, MagicIndicator indicator, View line
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        // Records this binding as the container of the title binding.
        setContainedBinding(this.includeTitle);
        this.indicator = indicator;
        this.line = line;
        this.viewPager = viewPager;
    }
    @NonNull
    public final IncludeMainTitleBinding includeTitle;
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final View line;
    @NonNull
    public final ViewPager viewPager;
}
