/*
 * Holds a teacher course page's list and empty layout, plus a handler variable that subclasses
 * store through setHandler.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alratix.common.listener.ClickListener;

/**
 * One page of a teacher's courses: a grid and the empty layout shown when the page has none.
 */
public abstract class FragmentTeacherCourseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHomeCourse;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * There is no getter for this field, unlike the other bindings shown. Only subclasses write and
   * read it.
   */
  @Bindable
  protected ClickListener handler;

  protected FragmentTeacherCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHomeCourse,
      LinearLayout llEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHomeCourse = rvHomeCourse;
    this.llEmpty = llEmpty;
  }

  /**
   * The subclass records the handler, raises its dirty bit and queues a rebind.
   */
  public abstract void setHandler(@Nullable ClickListener handler);
}
