/*
 * Holds typed references to the payment result screen's views (the title include, a result image,
 * a result text and a tip text) plus one bindable click handler. The constructor stores them in
 * final fields and registers the include as a contained binding, so its rebind requests go through
 * this binding. setHandler is left to the concrete class, which uses the handler to make the tip
 * text clickable.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPaymentResultBinding extends ViewDataBinding {
  @NonNull
  public final com.alratix.databinding.IncludeMainTitleBinding mainTitle;

  @NonNull
  public final android.widget.ImageView resultImage;

  @NonNull
  public final android.widget.TextView resultText;

  @NonNull
  public final android.widget.TextView tipText;

  @Bindable
  protected com.alratix.common.listener.ClickListener mHandler;

  protected ActivityPaymentResultBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.alratix.databinding.IncludeMainTitleBinding mainTitle
      , android.widget.ImageView resultImage
      , android.widget.TextView resultText
      , android.widget.TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainTitle = mainTitle;
    setContainedBinding(this.mainTitle);
    this.resultImage = resultImage;
    this.resultText = resultText;
    this.tipText = tipText;
  }

  public abstract void setHandler(@Nullable com.alratix.common.listener.ClickListener handler);

  @Nullable
  public com.alratix.common.listener.ClickListener getHandler() {
    return mHandler;
  }

}

