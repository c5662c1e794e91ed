/*
 * Declares the H5 page binding base. The back and close buttons, the progress bar and the web view
 * are public final fields, and the click handler is a bindable property set through the abstract
 * setClickHandler.
 */
package com.alratix.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;


public abstract class ActivityH5ActivityBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView backButton;
  @NonNull
  public final ImageView closeButton;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final WebView webView;
  /**
   * The views arrive already resolved and cast by the subclass; this constructor passes the count
   * of observed fields on and stores the views.
   */
  protected ActivityH5ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView backButton
      , ImageView closeButton
      , ProgressBar progressBar
      , WebView webView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.progressBar = progressBar;
    this.webView = webView;
  }
  public abstract void setClickHandler(@Nullable com.alratix.common.listener.ClickListener ClickHandler);
  @Bindable
  protected com.alratix.common.listener.ClickListener mClickHandler;

}
