/*
 * Holds the check dialog's code picture, answer field, remaining-count label, title and confirm
 * button as final fields. It also holds one bindable ClickListener in mData, which a concrete
 * subclass sets through setData.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.listener.ClickListener;

/**
 * Watch check during a course: the picture of a code, the remaining tries, and the typed answer.
 */
public abstract class DialogCourseVerifyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivVerifyCode;

  @NonNull
  public final TextView tvRemainCount;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvVerifyTitle;

  /**
   * Null until setData runs.
   */
  @Bindable
  protected ClickListener mData;

  /**
   * Takes the views in alphabetical field order and passes _localFieldCount on to ViewDataBinding
   * unchanged.
   */
  protected DialogCourseVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etCode, ImageView ivVerifyCode, TextView tvRemainCount, TextView tvSure, TextView tvVerifyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.ivVerifyCode = ivVerifyCode;
    this.tvRemainCount = tvRemainCount;
    this.tvSure = tvSure;
    this.tvVerifyTitle = tvVerifyTitle;
  }

  public abstract void setData(@Nullable ClickListener data);
}
