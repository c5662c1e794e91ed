/*
 * Gives typed, final access to one layout's views: a clickable text view, a RecyclerView and an
 * included title layout held as its own binding. It also holds a bindable ClickListener variable,
 * and subclasses decide through setData how that listener reaches the views.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alratix.common.listener.ClickListener;

public abstract class ActivityAddressMagBinding extends ViewDataBinding {
  @NonNull
  public final TextView addAddressView;

  @NonNull
  public final IncludeMainTitleBinding mainTitle;

  @NonNull
  public final RecyclerView addressList;

  @Bindable
  protected ClickListener data;

  protected ActivityAddressMagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addAddressView, IncludeMainTitleBinding mainTitle, RecyclerView addressList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddressView = addAddressView;
    this.mainTitle = mainTitle;
    // Registers the included title as a child binding, so changes inside it are reported to this
    // binding.
    setContainedBinding(this.mainTitle);
    this.addressList = addressList;
  }

  public abstract void setData(@Nullable ClickListener data);
}
