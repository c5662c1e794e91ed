/*
 * Declares the feedback thanks dialog's two hint texts, close icon and QR image as public final
 * fields. It also holds a bindable ClickListener that a subclass accepts through setData.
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
 * Thanks after a feedback is sent: two hint lines and a QR code picture.
 */
public abstract class DialogFeedbackSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView hintOne;

  @NonNull
  public final TextView hintTwo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView qrCodeImage;

  /**
   * Used by the subclass on each rebind to give the close icon its click handler; null leaves the
   * icon without one.
   */
  @Bindable
  protected ClickListener mData;

  protected DialogFeedbackSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView hintOne, TextView hintTwo, ImageView ivClose, ImageView qrCodeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintOne = hintOne;
    this.hintTwo = hintTwo;
    this.ivClose = ivClose;
    this.qrCodeImage = qrCodeImage;
  }

  public abstract void setData(@Nullable ClickListener data);
}
