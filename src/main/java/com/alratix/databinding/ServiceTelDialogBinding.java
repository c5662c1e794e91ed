/*
 * Exposes the sheet's row, cancel text and number text as final fields, and stores the one
 * bindable variable, the click handler. Subclasses implement setClickHandler to store the handler
 * and schedule a rebind that attaches it to the views.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.listener.ClickListener;

/**
 * Bottom sheet offering to call the service line.
 */
public abstract class ServiceTelDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlServiceTel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvServiceTel;

  @Bindable
  protected ClickListener mClickHandler;

  protected ServiceTelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlServiceTel, TextView tvCancel, TextView tvServiceTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlServiceTel = rlServiceTel;
    this.tvCancel = tvCancel;
    this.tvServiceTel = tvServiceTel;
  }

  public abstract void setClickHandler(@Nullable ClickListener clickHandler);
}
