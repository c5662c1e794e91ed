/*
 * Holds final references to the password reset views and the included title binding, all supplied
 * by a subclass through the protected constructor. The click presenter is kept in the bindable
 * mPresenter field, which only the abstract setPresenter changes.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.alratix.common.listener.ClickListener;

public abstract class ActivityResetPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText confirmPwdEdit;

  @NonNull
  public final IncludeMainTitleBinding mainTitle;

  @NonNull
  public final EditText newPwdEdit;

  @NonNull
  public final TextView newPwdText;

  @NonNull
  public final EditText oldPwdEdit;

  @NonNull
  public final LinearLayout oldPwdLayout;

  @NonNull
  public final TextView tvSubmit;

  @Bindable
  protected ClickListener mPresenter;

  /**
   * Three EditTexts come first, third and fifth, so keeping this exact order matters: swapping two
   * of them would compile but bind the wrong field.
   */
  protected ActivityResetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText confirmPwdEdit, IncludeMainTitleBinding mainTitle, EditText newPwdEdit, TextView
      newPwdText, EditText oldPwdEdit, LinearLayout oldPwdLayout, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPwdEdit = confirmPwdEdit;
    this.mainTitle = mainTitle;
    this.newPwdEdit = newPwdEdit;
    this.newPwdText = newPwdText;
    this.oldPwdEdit = oldPwdEdit;
    this.oldPwdLayout = oldPwdLayout;
    this.tvSubmit = tvSubmit;
    // Called once every field is set. It links the title binding to this one so the title's
    // rebinds are run from here.
    setContainedBinding(this.mainTitle);
  }

  public abstract void setPresenter(@Nullable ClickListener presenter);
}
