/*
 * Holds the views of a layout with a MaxHeightWebView, a row of buttons inside a LinearLayout and
 * a spacer View, plus one bindable ClickListener. The generated implementation passes every view
 * into the constructor, and setHandler is the only way to change which listener the cancel and
 * confirm views call.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.alratix.widget.MaxHeightWebView;
import com.ruffian.library.widget.RTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.listener.ClickListener;

/**
 * Notice in HTML with a cancel and an optional confirm button.
 */
public abstract class DialogNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinearLayout rlButtons;

  @NonNull
  public final RTextView rtvConfirm;

  @NonNull
  public final View viewWeight;

  @NonNull
  public final MaxHeightWebView webView;

  /**
   * The same handler receives taps from both rtvConfirm and cancelButton, which it can tell apart
   * only by the View argument.
   */
  @Bindable
  protected ClickListener mHandler;

  protected DialogNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelButton, LinearLayout rlButtons, RTextView rtvConfirm, View viewWeight, MaxHeightWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.rlButtons = rlButtons;
    this.rtvConfirm = rtvConfirm;
    this.viewWeight = viewWeight;
    this.webView = webView;
  }

  public abstract void setHandler(@Nullable ClickListener handler);
}
