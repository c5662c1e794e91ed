/*
 * Declares the handles of a layout with a RatingBar, a RecyclerView and a RelativeLayout, plus a
 * @Bindable ClickListener. FragmentCourseCommentBindingImpl supplies the views through the
 * constructor and sets the listener.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alratix.common.listener.ClickListener;

public abstract class FragmentCourseCommentBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlStartLayout;

  /**
   * Set only through the subclass's setPresenter. No view in this binding reads it.
   */
  @Bindable
  protected ClickListener mPresenter;

  protected FragmentCourseCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RatingBar ratingBar, RecyclerView recyclerView,
      RelativeLayout rlStartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.rlStartLayout = rlStartLayout;
  }
}
