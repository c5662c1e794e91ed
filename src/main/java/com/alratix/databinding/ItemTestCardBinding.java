/*
 * Gives typed access to the nine views of a test card row through public final fields, one
 * ShadowLayout and eight TextViews. A subclass sets them once, after mapping them from the
 * inflated layout, and no bindable variables are declared here.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.widget.ShadowLayout;

/**
 * Test card row: year, pass state, card number, paper name, attempts left, the two status buttons
 * and the start button.
 */
public abstract class ItemTestCardBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvJoinTest;

  @NonNull
  public final TextView tvPassType;

  @NonNull
  public final TextView tvTestNumber;

  @NonNull
  public final TextView tvTestStatus1;

  @NonNull
  public final TextView tvTestStatus2;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameter order must match the order in which a subclass extracts the views. All eight text
   * views share one type, so two swapped arguments still compile but fill the wrong fields.
   */
  protected ItemTestCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout shadowLayout, TextView tvCardNumber, TextView tvCardTitle, TextView tvJoinTest,
      TextView tvPassType, TextView tvTestNumber, TextView tvTestStatus1, TextView tvTestStatus2,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayout = shadowLayout;
    this.tvCardNumber = tvCardNumber;
    this.tvCardTitle = tvCardTitle;
    this.tvJoinTest = tvJoinTest;
    this.tvPassType = tvPassType;
    this.tvTestNumber = tvTestNumber;
    this.tvTestStatus1 = tvTestStatus1;
    this.tvTestStatus2 = tvTestStatus2;
    this.tvTime = tvTime;
  }
}
