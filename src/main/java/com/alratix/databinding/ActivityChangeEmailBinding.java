/*
 * Declares the views of the change-email layout and a bindable click handler that the implementing
 * subclass attaches to the submit button. The constructor stores each view and ties in the
 * included title as a contained binding.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.listener.ClickListener;

public abstract class ActivityChangeEmailBinding extends ViewDataBinding {
  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final RelativeLayout phoneView;

  /**
   * Protected so the subclass can read it when binding; set only through setClickHandler.
   */
  @Bindable
  protected ClickListener clickHandler;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final IncludeMainTitleBinding includedTitle;

  @NonNull
  public final TextView emailLabel;

  protected ActivityChangeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText emailEdit, RelativeLayout phoneView, View shadowView, TextView submitButton,
      IncludeMainTitleBinding includedTitle, TextView emailLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEdit = emailEdit;
    this.phoneView = phoneView;
    this.shadowView = shadowView;
    this.submitButton = submitButton;
    this.includedTitle = includedTitle;
    // Makes rebinds requested by the title pass through this binding.
    setContainedBinding(this.includedTitle);
    this.emailLabel = emailLabel;
  }

  /**
   * Implementations store the handler, mark it dirty and request a rebind.
   */
  public abstract void setClickHandler(@Nullable ClickListener clickHandler);}
