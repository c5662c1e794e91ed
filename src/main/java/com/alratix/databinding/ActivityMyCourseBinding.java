/*
 * Holds the my-course screen's view fields and its bindable click handler. The fields are the
 * included title binding, an indicator, a divider line and a ViewPager. A subclass passes the cast
 * views through the protected constructor and implements setClickHandler.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityMyCourseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.alratix.databinding.IncludeMainTitleBinding mainTitle;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator indicator;
    @NonNull
    public final View line;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Protected so subclasses can read it when binding; property id 1 refers to it.
     */
    @Bindable
    protected com.alratix.common.listener.ClickListener clickHandler;

    protected ActivityMyCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.alratix.databinding.IncludeMainTitleBinding mainTitle
        , net.lucode.hackware.magicindicator.MagicIndicator indicator
        , View line
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainTitle = mainTitle;
        // Attaches the just-stored title binding as a child of this one.
        setContainedBinding(this.mainTitle);
        this.indicator = indicator;
        this.line = line;
        this.viewPager = viewPager;
    }
    /**
     * Implementations decide whether storing the handler triggers a rebind.
     */
    public abstract void setClickHandler(@Nullable com.alratix.common.listener.ClickListener clickHandler);
}
