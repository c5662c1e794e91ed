/*
 * Holds the views of a search title row and its bindable ClickListener variable. The views are a
 * root LinearLayout, a description TextView and two RTextViews, tvLeft and tvRight. A subclass
 * implements setCourse and applies the listener when binding.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.alratix.common.listener.ClickListener;

public abstract class LayoutSearchCourseChangeTitleBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvCourseSearchDes;
    @NonNull
    public final RTextView tvLeft;
    @NonNull
    public final RTextView tvRight;


    @Bindable
    protected ClickListener course;

    /**
     * Keeps the four supplied views as given; the caller decides which bindings slot feeds each
     * one.
     */
    protected LayoutSearchCourseChangeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rootLayout, TextView tvCourseSearchDes, RTextView tvLeft, RTextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvCourseSearchDes = tvCourseSearchDes;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    /**
     * Implementations store the listener and request a rebind.
     */
    public abstract void setCourse(@Nullable ClickListener course);

}
