/*
 * Declares the typed view references and the one bindable click handler that the generated
 * implementation fills in. The constructor only stores views the implementation has already found,
 * and setHandler is the single way to change what the four clickable text views call.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.TextView;
import com.ruffian.library.widget.RTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.listener.ClickListener;

/**
 * Bottom sheet of other ways to sign in: face, password, another account.
 */
public abstract class DialogLoginWayBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView changeAccount;

  @NonNull
  public final View faceLine;

  @NonNull
  public final View pswLine;

  @NonNull
  public final RTextView rtvConfirm;

  @NonNull
  public final TextView tvThird;

  @Bindable
  protected ClickListener mHandler;

  protected DialogLoginWayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelText, TextView changeAccount, View faceLine, View pswLine, RTextView rtvConfirm, TextView tvThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.changeAccount = changeAccount;
    this.faceLine = faceLine;
    this.pswLine = pswLine;
    this.rtvConfirm = rtvConfirm;
    this.tvThird = tvThird;
  }

  public abstract void setHandler(@Nullable ClickListener handler);
}
