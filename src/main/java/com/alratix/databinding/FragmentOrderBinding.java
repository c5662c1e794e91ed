/*
 * Exposes the FragmentOrder layout's RecyclerView, SmartRefreshLayout and status TextView as
 * public fields, plus a bindable ClickListener whose setter a subclass must implement. The
 * subclass looks up the views and hands them to the protected constructor.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alratix.common.listener.ClickListener;

public abstract class FragmentOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerOrder;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvStatus;

  /**
   * Bindable listener slot, kept protected so the subclass's setData can assign it.
   */
  @Bindable
  protected ClickListener data;

  protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerOrder, SmartRefreshLayout refreshLayout, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerOrder = recyclerOrder;
    this.refreshLayout = refreshLayout;
    this.tvStatus = tvStatus;
  }

  public abstract void setData(@Nullable ClickListener data);
}
