/*
 * Declares the home notice's content text, confirm text and close icon as public final fields. It
 * also holds a bindable ClickListener that a subclass accepts through setData.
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
 * Home notice with one text and a confirm button.
 */
public abstract class DialogHomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dialogSure;

  @NonNull
  public final ImageView ivClose;

  /**
   * Read on each rebind and attached to the close icon and confirm text; null leaves them without
   * handlers.
   */
  @Bindable
  protected ClickListener mData;

  protected DialogHomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentText, TextView dialogSure, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.dialogSure = dialogSure;
    this.ivClose = ivClose;
  }

  public abstract void setData(@Nullable ClickListener data);
}
