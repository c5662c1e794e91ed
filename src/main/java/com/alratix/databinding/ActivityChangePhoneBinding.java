/*
 * Declares the views of the change-phone layout: name and code inputs with their labels and rows,
 * send and confirm buttons, a shadow view and the included title. A bindable click handler is left
 * for the implementing subclass to attach. The constructor stores each view and registers the
 * title as a contained binding.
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

public abstract class ActivityChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final RelativeLayout codeView;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout phoneView;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final View shadowView;

  /**
   * Protected so the subclass can read it while binding; changed only through setClickHandler.
   */
  @Bindable
  protected ClickListener clickHandler;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final IncludeMainTitleBinding includedTitle;

  /**
   * Takes the views in declaration order; the subclass supplies them from its slot array.
   */
  protected ActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText codeEdit, TextView codeText, RelativeLayout codeView, EditText nameEdit,
      TextView nameText, RelativeLayout phoneView, TextView sendButton, View shadowView,
      TextView confirmButton, IncludeMainTitleBinding includedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEdit = codeEdit;
    this.codeText = codeText;
    this.codeView = codeView;
    this.nameEdit = nameEdit;
    this.nameText = nameText;
    this.phoneView = phoneView;
    this.sendButton = sendButton;
    this.shadowView = shadowView;
    this.confirmButton = confirmButton;
    this.includedTitle = includedTitle;
    // Ties the included title in so rebinds it requests go through this binding.
    setContainedBinding(this.includedTitle);
  }

  /**
   * Implementations store the handler, flag it dirty and schedule a rebind.
   */
  public abstract void setClickHandler(@Nullable ClickListener clickHandler);}
