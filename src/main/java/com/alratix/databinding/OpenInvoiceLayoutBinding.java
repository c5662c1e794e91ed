/*
 * Holds typed references to a TextView, a RecyclerView and a SmartRefreshLayout, plus a bindable
 * ClickListener field. A subclass supplies the setter and all the binding work.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.listener.ClickListener;

public abstract class OpenInvoiceLayoutBinding extends ViewDataBinding {
  @Bindable
  protected ClickListener handler;
  @NonNull
  public final android.widget.TextView actionView;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  protected OpenInvoiceLayoutBinding(Object bindingComponent, @NonNull View root, int localFieldCount
    , androidx.recyclerview.widget.RecyclerView recyclerView
    , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    , android.widget.TextView actionView
  ) {
    super(bindingComponent, root, localFieldCount);
    // The constructor only stores the views it is handed. The subclass chooses which slot of its
    // bindings array feeds each parameter.
    this.actionView = actionView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
  public abstract void setHandler(@Nullable ClickListener handler);
}
