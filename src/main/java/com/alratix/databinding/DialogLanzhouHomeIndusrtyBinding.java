/*
 * Declares the close icon and RecyclerView of the DialogLanzhouHomeIndusrty layout as public final
 * fields, plus a bindable ClickListener. Subclasses accept the listener through setData, and
 * getData returns whatever was last stored.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the industry plan dialog: close icon and the industry list.
 */
public abstract class DialogLanzhouHomeIndusrtyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeIcon;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Stored by setData and read on each rebind to give the close icon a click handler.
   */
  @Bindable
  protected com.alratix.common.listener.ClickListener mData;

  protected DialogLanzhouHomeIndusrtyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView closeIcon
      , androidx.recyclerview.widget.RecyclerView recyclerView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.recyclerView = recyclerView;
  }

  public abstract void setData(@Nullable com.alratix.common.listener.ClickListener Data);

  /**
   * Returns the stored listener without copying; it stays null until setData has been called.
   */
  @Nullable
  public com.alratix.common.listener.ClickListener getData() {
    return mData;
  }
}
