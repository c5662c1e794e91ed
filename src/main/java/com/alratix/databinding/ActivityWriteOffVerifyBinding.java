/*
 * Holds the write-off verification form: a password EditText, a submit TextView and the included
 * title bar binding. It also holds a bindable ClickListener in mHandler. The subclass supplies the
 * mapped views and implements setHandler.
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

public abstract class ActivityWriteOffVerifyBinding extends ViewDataBinding {
  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final IncludeMainTitleBinding titleInclude;

  @Bindable
  protected ClickListener mHandler;

  protected ActivityWriteOffVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText passwordInput, TextView submitButton, IncludeMainTitleBinding titleInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordInput = passwordInput;
    this.submitButton = submitButton;
    this.titleInclude = titleInclude;
    // Registering the title binding as contained lets this binding drive its rebinds.
    setContainedBinding(this.titleInclude);
  }

  public abstract void setHandler(@Nullable ClickListener handler);
}
