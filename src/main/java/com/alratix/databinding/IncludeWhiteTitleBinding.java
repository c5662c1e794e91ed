/*
 * Declares the back icon, the title text, the enclosing RelativeLayout and the bindable
 * ClickListener mHandler of a title bar layout. The generated subclass fills these fields from the
 * view tree and attaches mHandler to the back icon only.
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
 * White title bar of the H5 screens: the back icon calls the handler; titleText shows the page title.
 */
public abstract class IncludeWhiteTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout titleView;

  /**
   * Read by the subclass at rebind time; setting it through setHandler is what schedules that
   * rebind.
   */
  @Bindable
  protected ClickListener mHandler;

  protected IncludeWhiteTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView titleText, RelativeLayout titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.titleText = titleText;
    this.titleView = titleView;
  }

  /**
   * Passing null removes the back icon's click listener on the next rebind.
   */
  public abstract void setHandler(@Nullable ClickListener handler);
}
