/*
 * Holds the typed RecyclerView reference for the change-course-URL dialog layout, plus a bindable
 * ClickListener field that the implementation's setData fills. The view is supplied once through
 * the subclass constructor.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alratix.common.listener.ClickListener;

public abstract class LayoutDialogChangeCourseUrlBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;
  @Bindable
  protected ClickListener data;

  protected LayoutDialogChangeCourseUrlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

}
