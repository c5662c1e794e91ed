/*
 * Holds a RecyclerView, a SmartRefreshLayout and the binding of an included title layout, plus a
 * bindable ClickListener field. The constructor registers the included binding as contained by
 * this one. A subclass implements setHandler and the binding logic.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.listener.ClickListener;

public abstract class RecyclerViewLayoutBinding extends ViewDataBinding {
  @Bindable
  protected ClickListener handler;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final LayoutSearchNumTitleBinding titleBinding;

  protected RecyclerViewLayoutBinding(Object bindingComponent, @NonNull View root, int localFieldCount
    , LayoutSearchNumTitleBinding titleBinding
    , androidx.recyclerview.widget.RecyclerView recyclerView
    , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
  ) {
    super(bindingComponent, root, localFieldCount);
    this.titleBinding = titleBinding;
    // Links the included binding to this one, so that the title's rebind requests are routed
    // through this binding.
    setContainedBinding(this.titleBinding);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
  public abstract void setHandler(@Nullable ClickListener handler);
}
