/*
 * Declares the typed view references and the bindable ClickListener for the select-unit layout. A
 * subclass supplies the fifteen views through the constructor and implements setPresenter. Every
 * view field is final and set once, so each view must exist when the subclass calls this
 * constructor. No contained binding is registered, so no included layout is tracked here.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.REditText;
import com.alratix.common.listener.ClickListener;

public abstract class ActivitySelectUnitBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ImageView unitClose;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final LinearLayout unitListLayout;

  @NonNull
  public final RelativeLayout hintLayout;

  /**
   * searchEdit is the library REditText type, unlike inputEdit, which is a platform EditText.
   */
  @NonNull
  public final REditText searchEdit;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final RelativeLayout unitLayout;

  @NonNull
  public final TextView submitText;

  @Bindable
  protected ClickListener mPresenter;

  protected ActivitySelectUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout topLayout, TextView titleText, ImageView clearIcon, EditText inputEdit,
      ImageView unitClose, TextView addressLabel, TextView cancelText, LinearLayout unitListLayout,
      RelativeLayout hintLayout, REditText searchEdit, RelativeLayout topView, TextView labelText,
      TextView valueText, RelativeLayout unitLayout, TextView submitText) {
    // _localFieldCount tells ViewDataBinding how many observed-object slots to allocate before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.titleText = titleText;
    this.clearIcon = clearIcon;
    this.inputEdit = inputEdit;
    this.unitClose = unitClose;
    this.addressLabel = addressLabel;
    this.cancelText = cancelText;
    this.unitListLayout = unitListLayout;
    this.hintLayout = hintLayout;
    this.searchEdit = searchEdit;
    this.topView = topView;
    this.labelText = labelText;
    this.valueText = valueText;
    this.unitLayout = unitLayout;
    this.submitText = submitText;
  }

  /**
   * Abstract, so the concrete binding decides how a new presenter reaches the views; no getter is
   * declared for it here.
   */
  public abstract void setPresenter(@Nullable ClickListener presenter);
}
