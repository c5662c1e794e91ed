/*
 * Holds the web page layout's views: the back and close images, the progress bar, the title text
 * and the WebView. It also holds the bindable ClickListener in mHandler. The subclass passes in
 * the views it mapped and implements setHandler, which carries a new listener to the clickable
 * views on the next rebind; getHandler reads back the stored value.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the web page layout: title bar (back, share), loading bar and the web view.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.ImageView closeButton;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.webkit.WebView webView;

  @Bindable
  protected com.alratix.common.listener.ClickListener mHandler;

  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView backButton
      , android.widget.ImageView closeButton
      , android.widget.ProgressBar progressBar
      , android.widget.TextView titleText
      , android.webkit.WebView webView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.webView = webView;
  }

  public abstract void setHandler(@Nullable com.alratix.common.listener.ClickListener Handler);

  /**
   * Returns the stored listener as it is, which is null until a handler is set.
   */
  @Nullable
  public com.alratix.common.listener.ClickListener getHandler() {
    return mHandler;
  }
}
