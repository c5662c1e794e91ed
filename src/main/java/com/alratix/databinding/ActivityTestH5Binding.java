/*
 * Declares the views of a screen that shows a web view under an included white title bar, plus a
 * click handler variable. The title binding is registered as contained, so its rebind requests
 * pass up through this binding.
 */
package com.alratix.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.listener.ClickListener;

public abstract class ActivityTestH5Binding extends ViewDataBinding {
  @NonNull
  public final IncludeWhiteTitleBinding whiteTitle;

  @NonNull
  public final WebView webView;

  @Bindable
  protected ClickListener handler;

  protected ActivityTestH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeWhiteTitleBinding whiteTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.whiteTitle = whiteTitle;
    setContainedBinding(this.whiteTitle);
    this.webView = webView;
  }

  public abstract void setHandler(@Nullable ClickListener handler);
}
