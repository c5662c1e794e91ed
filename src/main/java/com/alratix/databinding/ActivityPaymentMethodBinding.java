/*
 * Holds typed references to the payment method screen's views: three groups, each a clickable
 * RelativeLayout with a LinearLayout and an ImageView, plus a confirm label and the shared title
 * include. The constructor stores each view in a final field. A subclass implements setHandler,
 * which stores one click handler and schedules the rebind that applies it.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView cardImage;

  @NonNull
  public final android.widget.LinearLayout cardLayout;

  @NonNull
  public final android.widget.RelativeLayout cardRealte;

  @NonNull
  public final android.widget.ImageView jitiImage;

  @NonNull
  public final android.widget.LinearLayout jitiLayout;

  @NonNull
  public final android.widget.RelativeLayout jitiRelate;

  /**
   * Binding of the included title layout; it is a child binding rather than a plain view.
   */
  @NonNull
  public final com.alratix.databinding.IncludeMainTitleBinding mainTitle;

  @NonNull
  public final android.widget.ImageView onlineImage;

  @NonNull
  public final android.widget.LinearLayout onlineLayout;

  @NonNull
  public final android.widget.RelativeLayout onlineRealte;

  @NonNull
  public final android.widget.TextView sureTv;

  @Bindable
  protected com.alratix.common.listener.ClickListener mHandler;

  protected ActivityPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView cardImage
      , android.widget.LinearLayout cardLayout
      , android.widget.RelativeLayout cardRealte
      , android.widget.ImageView jitiImage
      , android.widget.LinearLayout jitiLayout
      , android.widget.RelativeLayout jitiRelate
      , com.alratix.databinding.IncludeMainTitleBinding mainTitle
      , android.widget.ImageView onlineImage
      , android.widget.LinearLayout onlineLayout
      , android.widget.RelativeLayout onlineRealte
      , android.widget.TextView sureTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.cardLayout = cardLayout;
    this.cardRealte = cardRealte;
    this.jitiImage = jitiImage;
    this.jitiLayout = jitiLayout;
    this.jitiRelate = jitiRelate;
    this.mainTitle = mainTitle;
    // Registering the include as a contained binding makes this binding its parent, so the
    // include's own rebind requests are routed through this one.
    setContainedBinding(this.mainTitle);
    this.onlineImage = onlineImage;
    this.onlineLayout = onlineLayout;
    this.onlineRealte = onlineRealte;
    this.sureTv = sureTv;
  }

  public abstract void setHandler(@Nullable com.alratix.common.listener.ClickListener handler);

  @Nullable
  public com.alratix.common.listener.ClickListener getHandler() {
    return mHandler;
  }

}

