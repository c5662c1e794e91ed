/*
 * Holds typed references to the add-course screen's tab indicator, back image and pager, plus a
 * bindable click handler. A subclass supplies setHandler and decides how the handler reaches the
 * views, while getHandler only returns the stored field.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddCourseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.viewpager.widget.ViewPager pager;

  /**
   * Written by the subclass's setHandler and null until one is set.
   */
  @Bindable
  protected com.alratix.common.listener.ClickListener mHandler;

  /**
   * Views arrive already located and cast by the subclass.
   */
  protected ActivityAddCourseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , net.lucode.hackware.magicindicator.MagicIndicator indicator
      , android.widget.ImageView ivBack
      , androidx.viewpager.widget.ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.pager = pager;
  }

  public abstract void setHandler(@Nullable com.alratix.common.listener.ClickListener handler);

  @Nullable
  public com.alratix.common.listener.ClickListener getHandler() {
    return mHandler;
  }

}

