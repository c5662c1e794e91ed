/*
 * Holds the email screen's submit button, two input fields and their container, plus a bindable
 * click handler that the subclass wires to the submit button.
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

public abstract class FragmentEmailBinding extends ViewDataBinding {
  @NonNull
  public final TextView submit;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final EditText idEt;

  @NonNull
  public final RelativeLayout idRealte;

  @Bindable
  protected ClickListener emailData;

  /**
   * Arguments are assigned in order; the two EditTexts share a type, so swapping emailEt and idEt
   * compiles yet binds the wrong fields.
   */
  protected FragmentEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView submit, EditText emailEt, EditText idEt, RelativeLayout idRealte) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submit = submit;
    this.emailEt = emailEt;
    this.idEt = idEt;
    this.idRealte = idRealte;
  }

  public abstract void setEmailData(@Nullable ClickListener vemailData);
}
