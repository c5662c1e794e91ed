/*
 * Declares the view fields of the share dialog: a title, four share option layouts and a cancel
 * text, plus the presenter slot that DialogShowRightShareBindingImpl fills. The constructor stores
 * the views and passes the root and local field count on to ViewDataBinding. setPresenter is
 * abstract so the subclass can mark it dirty and rebind.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.listener.ClickListener;

public abstract class DialogShowRightShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout wechatShare;

  @NonNull
  public final LinearLayout momentsShare;

  @NonNull
  public final LinearLayout qqShare;

  @NonNull
  public final LinearLayout weiboShare;

  @NonNull
  public final TextView cancelText;

  /**
   * Bindable so presenter changes can be announced. The subclass reads it when attaching click
   * listeners to the share layouts.
   */
  @Bindable
  protected ClickListener presenter;

  protected DialogShowRightShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout wechatShare, LinearLayout momentsShare, LinearLayout qqShare,
      LinearLayout weiboShare, TextView cancelText) {
    // The subclass passes 0 local fields, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.wechatShare = wechatShare;
    this.momentsShare = momentsShare;
    this.qqShare = qqShare;
    this.weiboShare = weiboShare;
    this.cancelText = cancelText;
  }

  /**
   * Implementations store the presenter, set a dirty bit and request a rebind.
   */
  public abstract void setPresenter(@Nullable ClickListener presenter);
}
