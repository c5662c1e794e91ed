/*
 * Holds final references to the views of the bind-phone layout, from the three panels down to
 * their labels, edit fields and buttons, plus one bindable ClickListener. A concrete subclass
 * hands the views to the protected constructor and implements setClickHandler. mClickHandler is
 * protected and has no getter here, so that setter is the only public way to change it.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.listener.ClickListener;

/**
 * Base binding for the bind-phone dialog: the bind panel (phone, code), the reminder panel and the
 * phone-changed panel, with the buttons the click handler serves.
 */
public abstract class DialogBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView codeLabel;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView sureButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView resetLabel;

  @NonNull
  public final TextView sureLabel;

  @NonNull
  public final RelativeLayout bindLayout;

  @NonNull
  public final RelativeLayout getCodeLayout;

  @NonNull
  public final RelativeLayout phoneChangedLayout;

  @NonNull
  public final RelativeLayout openClassLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView getCodeButton;

  @NonNull
  public final TextView changedPhoneText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView changeButton;

  @NonNull
  public final TextView resetButton;

  @Bindable
  protected ClickListener mClickHandler;

  /**
   * Receives every view in the same order as the field declarations. Many arguments share a type,
   * such as the TextViews, so swapping two of them still compiles but points a field at the wrong
   * view. _localFieldCount goes straight to ViewDataBinding and sets how many observable fields it
   * tracks.
   */
  protected DialogBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView codeLabel,
      TextView contentText,
      TextView sureButton,
      TextView titleText,
      EditText codeEdit,
      EditText phoneEdit,
      ImageView ivClose,
      TextView phoneLabel,
      TextView resetLabel,
      TextView sureLabel,
      RelativeLayout bindLayout,
      RelativeLayout getCodeLayout,
      RelativeLayout phoneChangedLayout,
      RelativeLayout openClassLayout,
      TextView tvCancel,
      TextView getCodeButton,
      TextView changedPhoneText,
      TextView phoneText,
      TextView changeButton,
      TextView resetButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeLabel = codeLabel;
    this.contentText = contentText;
    this.sureButton = sureButton;
    this.titleText = titleText;
    this.codeEdit = codeEdit;
    this.phoneEdit = phoneEdit;
    this.ivClose = ivClose;
    this.phoneLabel = phoneLabel;
    this.resetLabel = resetLabel;
    this.sureLabel = sureLabel;
    this.bindLayout = bindLayout;
    this.getCodeLayout = getCodeLayout;
    this.phoneChangedLayout = phoneChangedLayout;
    this.openClassLayout = openClassLayout;
    this.tvCancel = tvCancel;
    this.getCodeButton = getCodeButton;
    this.changedPhoneText = changedPhoneText;
    this.phoneText = phoneText;
    this.changeButton = changeButton;
    this.resetButton = resetButton;
  }

  /**
   * Subclasses store the listener in mClickHandler; the annotation allows null.
   */
  public abstract void setClickHandler(@Nullable ClickListener mClickHandler);
}
