/*
 * Declares the home pop-up's two image views as public final fields. It also holds a bindable
 * ClickListener that a subclass takes through setData.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.listener.ClickListener;

/**
 * Home pop-up picture; tapping it opens what it advertises.
 */
public abstract class DialogHomePopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView ivClosePop;

  /**
   * Read on each rebind and attached to both images; null leaves them without click handlers.
   */
  @Bindable
  protected ClickListener mData;

  protected DialogHomePopBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeImage, ImageView ivClosePop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.ivClosePop = ivClosePop;
  }

  public abstract void setData(@Nullable ClickListener data);
}
