/*
 * Holds typed references to the hot-course section: its LinearLayout, a MagicIndicator and a
 * ViewPager, plus a bindable ClickListener. Subclasses receive the three views from mapBindings
 * and must implement setData, the only setter for that listener.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.alratix.common.listener.ClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class LayoutHomeHotCourseBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout hotCourseLayout;
  @NonNull
  public final MagicIndicator magicIndicatorHot;
  @NonNull
  public final ViewPager vpHotCourse;
  @Bindable
  protected ClickListener data;

  protected LayoutHomeHotCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout hotCourseLayout, MagicIndicator magicIndicatorHot, ViewPager vpHotCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotCourseLayout = hotCourseLayout;
    this.magicIndicatorHot = magicIndicatorHot;
    this.vpHotCourse = vpHotCourse;
  }

  public abstract void setData(@Nullable ClickListener data);
}
