/*
 * Holds typed references to the major-course section: a MagicIndicator, a ViewPager, title and
 * more texts, a more row with an arrow image, a tag label, a line view and the majorCourseLayout
 * container. It also holds a bindable ClickListener. Implementations receive the nine views once
 * through the constructor and must provide setData.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.alratix.common.listener.ClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class LayoutHomeMajorCourseBinding extends ViewDataBinding {

  @NonNull
  public final MagicIndicator magicIndicator;
  @NonNull
  public final LinearLayout majorCourseLayout;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvMore;
  @NonNull
  public final RelativeLayout moreLayout;
  @NonNull
  public final TextView tvMajorTag;
  @NonNull
  public final ImageView ivArrow;
  @NonNull
  public final View line;
  @NonNull
  public final ViewPager vpMajorCourse;
  @Bindable
  protected ClickListener mData;

  protected LayoutHomeMajorCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, LinearLayout majorCourseLayout, TextView tvTitle,
      TextView tvMore, RelativeLayout moreLayout, TextView tvMajorTag, ImageView ivArrow, View line,
      ViewPager vpMajorCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.majorCourseLayout = majorCourseLayout;
    this.tvTitle = tvTitle;
    this.tvMore = tvMore;
    this.moreLayout = moreLayout;
    this.tvMajorTag = tvMajorTag;
    this.ivArrow = ivArrow;
    this.line = line;
    this.vpMajorCourse = vpMajorCourse;
  }

  public abstract void setData(@Nullable ClickListener data);
}
