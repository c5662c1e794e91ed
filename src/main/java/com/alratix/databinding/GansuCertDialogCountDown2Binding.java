/*
 * Declares the views and the single bindable click handler of a dialog layout with a close icon, a
 * confirm button and two content lines. The generated subclass fills these fields from the
 * inflated layout and attaches mData to the clickable views.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.listener.ClickListener;

/**
 * Certificate hint with links to the plan and to the certificate site of the province.
 */
public abstract class GansuCertDialogCountDown2Binding extends ViewDataBinding {
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView dialogContent1;

  @NonNull
  public final TextView dialogContent2;

  @NonNull
  public final ImageView ivClose;

  /**
   * The subclass reads this field inside executeBindings, so it only reaches the views after a
   * rebind has run.
   */
  @Bindable
  protected ClickListener mData;

  protected GansuCertDialogCountDown2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirmButton, TextView dialogContent1, TextView dialogContent2, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.dialogContent1 = dialogContent1;
    this.dialogContent2 = dialogContent2;
    this.ivClose = ivClose;
  }

  /**
   * Passing null removes the click listeners from the close icon and the confirm button on the
   * next rebind.
   */
  public abstract void setData(@Nullable ClickListener data);
}
