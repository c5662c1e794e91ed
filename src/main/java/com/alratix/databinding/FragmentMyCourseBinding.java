/*
 * Exposes the FragmentMyCourse layout's single RecyclerView and a bindable ClickListener variable
 * whose setter a subclass supplies.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alratix.common.listener.ClickListener;

public abstract class FragmentMyCourseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected ClickListener data;

  /**
   * Keeps the RecyclerView the subclass found by id. The local field count goes unchanged to
   * ViewDataBinding.
   */
  protected FragmentMyCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public abstract void setData(@Nullable ClickListener data);
}
