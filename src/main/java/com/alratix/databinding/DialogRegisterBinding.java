/*
 * Declares the view fields of the register dialog layout and the presenter slot that
 * DialogRegisterBindingImpl fills and reads. The constructor only stores the views it is given and
 * passes the root and local field count on to ViewDataBinding.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.alratix.common.listener.ClickListener;

public abstract class DialogRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RTextView confirmButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Bindable so changes can be announced with notifyPropertyChanged. The subclass writes it in
   * setPresenter and reads it in executeBindings.
   */
  @Bindable
  protected ClickListener presenter;

  protected DialogRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, RTextView confirmButton, TextView messageText, TextView titleText,
      TextView cancelButton, View topDivider, View bottomDivider) {
    // The subclass passes 0 as the local field count, so no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.confirmButton = confirmButton;
    this.messageText = messageText;
    this.titleText = titleText;
    this.cancelButton = cancelButton;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}
