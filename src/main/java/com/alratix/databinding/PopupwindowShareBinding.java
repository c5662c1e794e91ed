/*
 * Holds typed references to the views of a share popup: an image, five text views, a title, a
 * container row, a background view and a divider. It also holds the bindable ClickListener field
 * that a concrete binding assigns. Each view reference is final and is assigned once in the
 * constructor. Only setHandler is declared for a subclass to implement.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.listener.ClickListener;

public abstract class PopupwindowShareBinding extends ViewDataBinding {
  @Bindable
  protected ClickListener handler;
  @NonNull
  public final com.ruffian.library.widget.RView backgroundView;
  @NonNull
  public final android.widget.TextView cancelTextView;
  @NonNull
  public final android.widget.TextView copyTextView;
  @NonNull
  public final android.view.View dividerView;
  @NonNull
  public final android.widget.TextView friendTextView;
  @NonNull
  public final android.widget.ImageView imageView;
  @NonNull
  public final android.widget.LinearLayout llContainer;
  @NonNull
  public final android.widget.TextView shareTextView;
  @NonNull
  public final android.widget.TextView titleView;
  @NonNull
  public final android.widget.TextView wechatTextView;

  /**
   * A subclass supplies these views by position, so the parameter order here must stay in step
   * with its super call, not with the field order.
   */
  protected PopupwindowShareBinding(Object bindingComponent, @NonNull View root, int localFieldCount
    , android.widget.ImageView imageView
    , android.widget.TextView shareTextView
    , android.widget.TextView copyTextView
    , android.widget.TextView wechatTextView
    , android.widget.TextView friendTextView
    , android.widget.LinearLayout llContainer
    , android.widget.TextView cancelTextView
    , android.widget.TextView titleView
    , com.ruffian.library.widget.RView backgroundView
    , android.view.View dividerView
  ) {
    super(bindingComponent, root, localFieldCount);
    this.backgroundView = backgroundView;
    this.cancelTextView = cancelTextView;
    this.copyTextView = copyTextView;
    this.dividerView = dividerView;
    this.friendTextView = friendTextView;
    this.imageView = imageView;
    this.llContainer = llContainer;
    this.shareTextView = shareTextView;
    this.titleView = titleView;
    this.wechatTextView = wechatTextView;
  }
  public abstract void setHandler(@Nullable ClickListener handler);
}
