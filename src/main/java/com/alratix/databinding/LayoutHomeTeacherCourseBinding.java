/*
 * Holds the views of a teacher-course block and its bindable ClickListener variable. The views are
 * a MagicIndicator, a RecyclerView, a ViewPager, a TextView and a RelativeLayout container. The
 * root view is not exposed here. A subclass implements setCourse and applies the listener during
 * its bind pass.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alratix.common.listener.ClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class LayoutHomeTeacherCourseBinding extends ViewDataBinding {

    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final RecyclerView teacherCourseList;
    @NonNull
    public final ViewPager teacherPager;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final RelativeLayout moreContainer;


    @Bindable
    protected ClickListener course;

    /**
     * Stores the supplied views unchanged; the caller chooses which bindings slot becomes each
     * field.
     */
    protected LayoutHomeTeacherCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MagicIndicator magicIndicator, RecyclerView teacherCourseList, ViewPager teacherPager, TextView tvAll,
        RelativeLayout moreContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.teacherCourseList = teacherCourseList;
        this.teacherPager = teacherPager;
        this.tvAll = tvAll;
        this.moreContainer = moreContainer;
    }

    /**
     * Implementations keep the value and request a rebind.
     */
    public abstract void setCourse(@Nullable ClickListener course);

}
