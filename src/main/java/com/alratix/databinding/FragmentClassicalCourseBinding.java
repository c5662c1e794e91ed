package com.alratix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.widget.ShadowLayout;

/**
 * Abstract view holder for the classical course layout: one ShadowLayout and seven text views,
 * passed in by a subclass.
 */
public abstract class FragmentClassicalCourseBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected com.alratix.common.listener.ClickListener mClickHandler;
  // views
  @NonNull
  public final com.alratix.common.widget.ShadowLayout shadowLayout;
  @NonNull
  public final android.widget.TextView courseTitleText;
  @NonNull
  public final android.widget.TextView courseTeacherText;
  @NonNull
  public final android.widget.TextView courseTimeText;
  @NonNull
  public final android.widget.TextView courseCountText;
  @NonNull
  public final android.widget.TextView coursePriceText;
  @NonNull
  public final android.widget.TextView courseTagText;
  @NonNull
  public final android.widget.TextView courseStatusText;

  /**
   * Arguments are taken in this order, so a subclass must cast its slots to match. This type
   * declares no setter for mClickHandler.
   */
  protected FragmentClassicalCourseBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull ShadowLayout shadowLayout,
      @NonNull TextView courseTitleText, @NonNull TextView courseTeacherText,
      @NonNull TextView courseTimeText, @NonNull TextView courseCountText,
      @NonNull TextView coursePriceText, @NonNull TextView courseTagText,
      @NonNull TextView courseStatusText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.shadowLayout = shadowLayout;
      this.courseTitleText = courseTitleText;
      this.courseTeacherText = courseTeacherText;
      this.courseTimeText = courseTimeText;
      this.courseCountText = courseCountText;
      this.coursePriceText = coursePriceText;
      this.courseTagText = courseTagText;
      this.courseStatusText = courseStatusText;
  }
}
