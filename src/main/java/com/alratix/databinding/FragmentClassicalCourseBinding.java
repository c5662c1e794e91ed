/*
 * Declares a ShadowLayout container, seven text views and a clickHandler variable for a
 * course-card layout. The constructor fills every view field once, so the references do not change
 * after construction.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.widget.ShadowLayout;

public abstract class FragmentClassicalCourseBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected com.alratix.common.listener.ClickListener mClickHandler;
  // views
  @NonNull
  public final com.alratix.common.widget.ShadowLayout slContent;
  /**
   * All seven text views share the TextView type, so only the field name identifies which one is
   * which.
   */
  @NonNull
  public final android.widget.TextView tvClassHour;
  @NonNull
  public final android.widget.TextView tvClassify;
  @NonNull
  public final android.widget.TextView tvCourseName;
  @NonNull
  public final android.widget.TextView tvDescription;
  @NonNull
  public final android.widget.TextView tvPrice;
  @NonNull
  public final android.widget.TextView tvTeacher;
  @NonNull
  public final android.widget.TextView tvTitles;

  /**
   * Views are taken in field order after the component, root and local field count. The seven
   * same-typed TextViews mean a swapped argument still compiles.
   */
  protected FragmentClassicalCourseBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull ShadowLayout slContent,
      @NonNull TextView tvClassHour, @NonNull TextView tvClassify,
      @NonNull TextView tvCourseName, @NonNull TextView tvDescription,
      @NonNull TextView tvPrice, @NonNull TextView tvTeacher,
      @NonNull TextView tvTitles) {
      // The parent is initialized first, then each view field is assigned once.
      super(_bindingComponent, _root, _localFieldCount);
      this.slContent = slContent;
      this.tvClassHour = tvClassHour;
      this.tvClassify = tvClassify;
      this.tvCourseName = tvCourseName;
      this.tvDescription = tvDescription;
      this.tvPrice = tvPrice;
      this.tvTeacher = tvTeacher;
      this.tvTitles = tvTitles;
  }
}
