/*
 * Holds the title-and-major dialog's views as final fields and one bindable ClickListener in
 * mData. Unlike the other dialog bindings here, it also offers getData, so callers can read back
 * the handler last passed to setData. A concrete subclass supplies the views and implements
 * setData.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the title and major dialog: title picker row, major picker row, free-text major and the confirm button.
 */
public abstract class DialogCourseEditZhuanyeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeIcon;

  @NonNull
  public final android.widget.EditText etDictionary;

  @NonNull
  public final android.widget.RelativeLayout rlDictionary;

  @NonNull
  public final android.widget.TextView titleTv;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvDictionary;

  @NonNull
  public final android.widget.TextView tvHintInfo;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.RelativeLayout zcRelate;

  /**
   * Stays null until setData runs, and getData returns it as is, so null is a valid result.
   */
  @Bindable
  protected com.alratix.common.listener.ClickListener mData;

  /**
   * Parameters follow field declaration order. Mixing up the several TextView or RelativeLayout
   * arguments would compile but attach a field to the wrong view.
   */
  protected DialogCourseEditZhuanyeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView closeIcon
      , android.widget.EditText etDictionary
      , android.widget.RelativeLayout rlDictionary
      , android.widget.TextView titleTv
      , android.widget.TextView tvConfirm
      , android.widget.TextView tvDictionary
      , android.widget.TextView tvHintInfo
      , android.widget.TextView tvTitle
      , android.widget.RelativeLayout zcRelate
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.etDictionary = etDictionary;
    this.rlDictionary = rlDictionary;
    this.titleTv = titleTv;
    this.tvConfirm = tvConfirm;
    this.tvDictionary = tvDictionary;
    this.tvHintInfo = tvHintInfo;
    this.tvTitle = tvTitle;
    this.zcRelate = zcRelate;
  }

  public abstract void setData(@Nullable com.alratix.common.listener.ClickListener Data);

  @Nullable
  public com.alratix.common.listener.ClickListener getData() {
    return mData;
  }
}
