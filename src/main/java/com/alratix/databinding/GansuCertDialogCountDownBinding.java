/*
 * Declares the views of a countdown dialog layout together with the bindable ClickListener mData.
 * The views are a close icon, a content line, a countdown label and a row holding cancel and
 * confirm buttons. The generated subclass assigns these fields from the inflated view tree. It
 * routes clicks on the close, cancel and confirm views to mData.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.listener.ClickListener;

/**
 * Certificate hint that counts down and then goes on by itself.
 */
public abstract class GansuCertDialogCountDownBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final ImageView ivClose;

  /**
   * The generated subclass looks this row up by id only and binds nothing to it.
   */
  @NonNull
  public final LinearLayout rlButtons;

  /**
   * The subclass binds no expression to this label, so countdown text has to be written to this
   * field directly.
   */
  @NonNull
  public final TextView tvCountDown;

  /**
   * A single handler serves three views; it receives the clicked view to tell them apart.
   */
  @Bindable
  protected ClickListener mData;

  protected GansuCertDialogCountDownBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelButton, TextView confirmButton, TextView dialogContent, ImageView ivClose, LinearLayout rlButtons, TextView tvCountDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.dialogContent = dialogContent;
    this.ivClose = ivClose;
    this.rlButtons = rlButtons;
    this.tvCountDown = tvCountDown;
  }

  /**
   * Passing null removes the listeners from the close icon and both buttons on the next rebind.
   */
  public abstract void setData(@Nullable ClickListener data);
}
