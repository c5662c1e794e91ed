/*
 * Exposes two text views and a WebView of the layout, together with one bindable ClickListener.
 * The constructor just keeps the views resolved by the generated implementation, and setHandler is
 * how callers choose what nextButton calls when tapped.
 */
package com.alratix.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.listener.ClickListener;

/**
 * Reads messages one page at a time; the button counts down before it can be pressed.
 */
public abstract class DialogMessageH5Binding extends ViewDataBinding {
  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final WebView webView;

  /**
   * Only nextButton is wired to this handler; tvAction and webView are never given it.
   */
  @Bindable
  protected ClickListener mHandler;

  protected DialogMessageH5Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView nextButton, TextView tvAction, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.tvAction = tvAction;
    this.webView = webView;
  }

  public abstract void setHandler(@Nullable ClickListener handler);
}
