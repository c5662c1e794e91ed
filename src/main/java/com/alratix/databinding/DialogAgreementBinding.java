/*
 * Holds the agreement dialog's views, namely the content text, the close image and the agree text,
 * plus the bindable ClickListener in mHandler. The subclass supplies the views it found in the
 * inflated layout and implements setHandler, which is how the listener reaches the clickable
 * views.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.listener.ClickListener;

/**
 * Bottom sheet asking to agree to the service agreement and the privacy policy; the two titles in contentView are links.
 */
public abstract class DialogAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAgreement;

  @Bindable
  protected ClickListener mHandler;

  protected DialogAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentView, ImageView ivClose, TextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.ivClose = ivClose;
    this.tvAgreement = tvAgreement;
  }

  public abstract void setHandler(@Nullable ClickListener handler);
}
