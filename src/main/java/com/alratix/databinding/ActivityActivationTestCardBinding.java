/*
 * Abstract base that keeps the screen's views as final fields together with the bindable handler,
 * while the subclass implements setHandler and attaches the listener. The constructor stores the
 * views it is given and links the included title as a child binding, so the title rebinds together
 * with this one.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.listener.ClickListener;

/**
 * Test card activation screen: card number and password fields, the activate and cancel buttons
 * (both call the handler) and the included title.
 */
public abstract class ActivityActivationTestCardBinding extends ViewDataBinding {
  @NonNull
  public final EditText cardNumberEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final TextView tvActivation;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final IncludeMainTitleBinding titleBinding;

  @Bindable
  protected ClickListener handler;

  protected ActivityActivationTestCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText cardNumberEdit, EditText passwordEdit, TextView tvActivation, TextView tvCancel,
      IncludeMainTitleBinding titleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNumberEdit = cardNumberEdit;
    this.passwordEdit = passwordEdit;
    this.tvActivation = tvActivation;
    this.tvCancel = tvCancel;
    this.titleBinding = titleBinding;
    // Makes this binding the title's container, so the title's rebind requests go through here.
    setContainedBinding(this.titleBinding);
  }

  public abstract void setHandler(@Nullable ClickListener handler);
}
