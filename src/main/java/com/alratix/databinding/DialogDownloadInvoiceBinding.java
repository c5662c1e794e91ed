/*
 * Declares the invoice-type sheet's views as public final fields, plus one bindable ClickListener
 * that a subclass must accept through setData. The constructor passes the binding component, root
 * and local field count up to ViewDataBinding, then stores each view it is handed.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import com.ruffian.library.widget.RRelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.listener.ClickListener;

/**
 * Bottom sheet to pick the invoice file type (PDF or XML) before the download opens.
 */
public abstract class DialogDownloadInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbFirst;

  @NonNull
  public final CheckBox cbSecond;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RRelativeLayout rrlFirst;

  @NonNull
  public final RRelativeLayout rrlSecond;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFirst;

  /**
   * Read by the subclass each time it rebinds and handed to the clickable views; while it is null,
   * those views get no click handler.
   */
  @Bindable
  protected ClickListener mData;

  protected DialogDownloadInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbFirst, CheckBox cbSecond, ImageView ivClose, RRelativeLayout rrlFirst, RRelativeLayout rrlSecond, TextView tvConfirm, TextView tvFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFirst = cbFirst;
    this.cbSecond = cbSecond;
    this.ivClose = ivClose;
    this.rrlFirst = rrlFirst;
    this.rrlSecond = rrlSecond;
    this.tvConfirm = tvConfirm;
    this.tvFirst = tvFirst;
  }

  /**
   * Implementations store the listener, mark it dirty and schedule a rebind, so the views change
   * only when the bindings run.
   */
  public abstract void setData(@Nullable ClickListener data);
}
