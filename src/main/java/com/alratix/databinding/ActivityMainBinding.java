/*
 * Abstract data-binding base for a layout with one text view and a bindable click listener. The
 * generated subclass implements setClickHandler, and getClickHandler hands back whatever
 * mClickHandler holds.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the old main layout: one text that forwards clicks to the handler.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvMain;

  @Bindable
  protected com.alratix.common.listener.ClickListener mClickHandler;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvMain
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMain = tvMain;
  }

  public abstract void setClickHandler(@Nullable com.alratix.common.listener.ClickListener ClickHandler);

  /**
   * Returns the field directly, so it is null until something assigns mClickHandler.
   */
  @Nullable
  public com.alratix.common.listener.ClickListener getClickHandler() {
    return mClickHandler;
  }
}
