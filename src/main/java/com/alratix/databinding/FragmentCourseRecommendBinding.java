/*
 * Declares the handle of a layout whose only view beyond the root is a RecyclerView, plus a
 * @Bindable ClickListener. FragmentCourseRecommendBindingImpl supplies the view and sets the
 * listener.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alratix.common.listener.ClickListener;

public abstract class FragmentCourseRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlCourse;

  /**
   * Written by the subclass's setPresenter, and read by no view in this binding.
   */
  @Bindable
  protected ClickListener mPresenter;

  protected FragmentCourseRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rlCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCourse = rlCourse;
  }
}
