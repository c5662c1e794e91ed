/*
 * Declares the view fields of the splash dialog, a title and two action texts, plus the presenter
 * slot that a generated subclass fills. The constructor stores the views and passes the root and
 * local field count on to ViewDataBinding.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.listener.ClickListener;

public abstract class DialogSplashBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView cancelText;

  /**
   * Bindable so a subclass can announce presenter changes through notifyPropertyChanged.
   */
  @Bindable
  protected ClickListener presenter;

  protected DialogSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView confirmText, TextView cancelText) {
    // Views are assigned only after the base constructor has run with the root and local field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
  }

  /**
   * Implementations store the presenter and schedule a rebind so click listeners follow it.
   */
  public abstract void setPresenter(@Nullable ClickListener presenter);
}
