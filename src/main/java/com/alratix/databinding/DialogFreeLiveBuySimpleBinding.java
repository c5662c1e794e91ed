/*
 * Declares the free live class notice's content text, confirm text and close icon as public final
 * fields. It also holds a bindable ClickListener that a subclass takes through setData.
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
 * Notice that a free live class was signed up for.
 */
public abstract class DialogFreeLiveBuySimpleBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogSure;

  @NonNull
  public final ImageView ivClose;

  /**
   * Shared by the close icon and the confirm text once the subclass binds; null leaves both
   * without a handler.
   */
  @Bindable
  protected ClickListener mData;

  protected DialogFreeLiveBuySimpleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dialogContent, TextView dialogSure, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContent = dialogContent;
    this.dialogSure = dialogSure;
    this.ivClose = ivClose;
  }

  public abstract void setData(@Nullable ClickListener data);
}
