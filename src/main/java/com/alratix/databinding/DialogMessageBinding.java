/*
 * Holds the views of a dialog with a close icon, an icon, a content text, a confirm text and a
 * RelativeLayout container, plus one bindable ClickListener. The generated implementation supplies
 * every view through the constructor and alone decides which of them receive the handler.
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

/**
 * New message notice on the home screen: its title and a read / view-details button.
 */
public abstract class DialogMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * Only ivClose and tvConfirm are given this handler when the implementation rebinds; the other
   * views are never wired to it.
   */
  @Bindable
  protected ClickListener mHandler;

  protected DialogMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivIcon, RelativeLayout rlMessage, TextView tvConfirm, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.rlMessage = rlMessage;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  public abstract void setHandler(@Nullable ClickListener handler);
}
