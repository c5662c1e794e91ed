/*
 * Keeps final references to the notice's title, message and confirm views, and one bindable
 * ClickListener, mHandler, which a concrete subclass sets through setHandler.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.listener.ClickListener;

/**
 * Plain notice with a title, a message and one confirm button.
 */
public abstract class DialogDetailSimpleBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogSure;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Null until setHandler runs.
   */
  @Bindable
  protected ClickListener mHandler;

  /**
   * Views come in alphabetical field order: content, sure, title.
   */
  protected DialogDetailSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dialogContent, TextView dialogSure, TextView dialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContent = dialogContent;
    this.dialogSure = dialogSure;
    this.dialogTitle = dialogTitle;
  }

  public abstract void setHandler(@Nullable ClickListener handler);
}
