/*
 * Declares the view fields of the settings dialog layout and the presenter slot that
 * DialogSettingBindingImpl fills. The constructor only stores the given views and passes the root
 * and local field count on to ViewDataBinding.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.listener.ClickListener;

public abstract class DialogSettingBinding extends ViewDataBinding {
  /**
   * Bindable so the subclass can announce presenter changes through notifyPropertyChanged.
   */
  @Bindable
  protected ClickListener presenter;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView cancelButton;

  protected DialogSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView confirmButton, ImageView closeIcon,
      RelativeLayout contentLayout, TextView cancelButton) {
    // The subclass passes 0 local fields, since it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.confirmButton = confirmButton;
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.cancelButton = cancelButton;
  }

  /**
   * Implementations store the presenter, mark it dirty and schedule a rebind.
   */
  public abstract void setPresenter(@Nullable ClickListener presenter);
}
