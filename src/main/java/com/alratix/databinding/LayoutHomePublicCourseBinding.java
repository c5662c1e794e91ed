/*
 * Holds the views of a public-course block and its bindable ClickListener variable. The views are
 * a root LinearLayout, a RecyclerView, two TextViews and a RelativeLayout container. A subclass
 * implements setCourse and decides how the listener reaches the views.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alratix.common.listener.ClickListener;

public abstract class LayoutHomePublicCourseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView publicCourseList;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvAllPublicHour;
    @NonNull
    public final RelativeLayout moreContainer;


    @Bindable
    protected ClickListener course;

    /**
     * Only stores the views it is handed; the caller decides which bindings slot feeds each
     * parameter.
     */
    protected LayoutHomePublicCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rootLayout, RecyclerView publicCourseList, TextView tvAll, TextView tvAllPublicHour,
        RelativeLayout moreContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.publicCourseList = publicCourseList;
        this.tvAll = tvAll;
        this.tvAllPublicHour = tvAllPublicHour;
        this.moreContainer = moreContainer;
    }

    /**
     * Implementations store the value and schedule a rebind.
     */
    public abstract void setCourse(@Nullable ClickListener course);

}
