/*
 * Abstract base for the practice page binding, which exposes only the layout's WebView and has no
 * variables or handler.
 */
package com.alratix.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPracticeH5Binding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  protected ActivityPracticeH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
