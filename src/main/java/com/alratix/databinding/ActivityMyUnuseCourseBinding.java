/*
 * Abstract base holding the views of a screen built from a title include, a MagicIndicator, a
 * ViewPager, a hint text and a line view. It also holds a bindable click handler that subclasses
 * supply through setHandler.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.alratix.common.listener.ClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMyUnuseCourseBinding extends ViewDataBinding {
    /**
     * Bindable handler field; the implementation's setHandler stores its argument here.
     */
    @Bindable
    protected ClickListener mHandler;

    protected ActivityMyUnuseCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeMainTitleBinding includeTitle, MagicIndicator indicator, View line
        , TextView textHint, ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        // Records this binding as the container of the title binding, so the two are linked.
        setContainedBinding(this.includeTitle);
        this.indicator = indicator;
        this.line = line;
        this.textHint = textHint;
        this.viewPager = viewPager;
    }
    /**
     * Implementations decide whether setting the handler also schedules a rebind.
     */
    public abstract void setHandler(@Nullable ClickListener handler);
    @NonNull
    public final IncludeMainTitleBinding includeTitle;
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final View line;
    @NonNull
    public final TextView textHint;
    @NonNull
    public final ViewPager viewPager;
}
