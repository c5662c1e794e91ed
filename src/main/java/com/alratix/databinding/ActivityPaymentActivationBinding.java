/*
 * Holds typed references to the payment activation screen's views (a container, two text inputs, a
 * back icon and a submit label) plus one bindable click handler. A concrete subclass finds these
 * views in the inflated tree and passes them to the constructor, which keeps them in final fields.
 * The subclass also implements setHandler, which stores the handler and schedules the rebind that
 * attaches it to the clickable views; getHandler only reads the stored field.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPaymentActivationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout addView;

  @NonNull
  public final android.widget.EditText cardNumEt;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.EditText pswNumEt;

  @NonNull
  public final android.widget.TextView submitText;

  @Bindable
  protected com.alratix.common.listener.ClickListener mHandler;

  protected ActivityPaymentActivationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout addView
      , android.widget.EditText cardNumEt
      , android.widget.ImageView ivBack
      , android.widget.EditText pswNumEt
      , android.widget.TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addView = addView;
    this.cardNumEt = cardNumEt;
    this.ivBack = ivBack;
    this.pswNumEt = pswNumEt;
    this.submitText = submitText;
  }

  public abstract void setHandler(@Nullable com.alratix.common.listener.ClickListener handler);

  @Nullable
  public com.alratix.common.listener.ClickListener getHandler() {
    return mHandler;
  }

}

