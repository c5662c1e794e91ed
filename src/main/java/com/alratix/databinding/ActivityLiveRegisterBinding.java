/*
 * Declares the typed fields for the live registration form layout, including the binding of the
 * included title bar, along with the bindable click handler. A subclass passes every view in
 * through the constructor and implements setHandler. The constructor only stores references,
 * except that it also registers the title include as a contained binding.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.listener.ClickListener;

public abstract class ActivityLiveRegisterBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected ClickListener handler;
  // views
  @NonNull
  public final CheckBox agreeCheckBox;
  @NonNull
  public final RelativeLayout regionLayout;
  @NonNull
  public final EditText phoneEdit;
  @NonNull
  public final EditText codeEdit;
  @NonNull
  public final TextView sendCodeText;
  @NonNull
  public final EditText nameEdit;
  @NonNull
  public final TextView genderText;
  @NonNull
  public final TextView schoolText;
  @NonNull
  public final EditText emailEdit;
  @NonNull
  public final ImageView avatarImage;
  @NonNull
  public final TextView birthdayText;
  @NonNull
  public final RelativeLayout birthdayLayout;
  @NonNull
  public final TextView addressText;
  @NonNull
  public final ImageView arrowImage;
  @NonNull
  public final RelativeLayout addressLayout;
  @NonNull
  public final RelativeLayout submitLayout;
  @NonNull
  public final TextView hintText;
  @NonNull
  public final TextView noticeText;
  /**
   * Holds the binding of the included title layout rather than a view, and the constructor links
   * it to this binding.
   */
  @NonNull
  public final IncludeMainTitleBinding titleInclude;
  @NonNull
  public final EditText remarkEdit;
  @NonNull
  public final ImageView clearImage;
  @NonNull
  public final TextView tipText;
  @NonNull
  public final TextView agreeText;
  @NonNull
  public final TextView protocolText;

  /**
   * All 24 references arrive in this fixed order and go to the fields of the same name. Many share
   * a type, so a swapped pair, such as two EditText arguments, would compile and bind the wrong
   * views.
   */
  protected ActivityLiveRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCheckBox, RelativeLayout regionLayout, EditText phoneEdit,
      EditText codeEdit, TextView sendCodeText, EditText nameEdit, TextView genderText,
      TextView schoolText, EditText emailEdit, ImageView avatarImage, TextView birthdayText,
      RelativeLayout birthdayLayout, TextView addressText, ImageView arrowImage,
      RelativeLayout addressLayout, RelativeLayout submitLayout, TextView hintText,
      TextView noticeText, IncludeMainTitleBinding titleInclude, EditText remarkEdit,
      ImageView clearImage, TextView tipText, TextView agreeText, TextView protocolText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.regionLayout = regionLayout;
    this.phoneEdit = phoneEdit;
    this.codeEdit = codeEdit;
    this.sendCodeText = sendCodeText;
    this.nameEdit = nameEdit;
    this.genderText = genderText;
    this.schoolText = schoolText;
    this.emailEdit = emailEdit;
    this.avatarImage = avatarImage;
    this.birthdayText = birthdayText;
    this.birthdayLayout = birthdayLayout;
    this.addressText = addressText;
    this.arrowImage = arrowImage;
    this.addressLayout = addressLayout;
    this.submitLayout = submitLayout;
    this.hintText = hintText;
    this.noticeText = noticeText;
    this.titleInclude = titleInclude;
    // Must come after the field is assigned, because it reads the field. It makes the include a
    // child of this binding, so rebind requests from the include go through this binding.
    setContainedBinding(this.titleInclude);
    this.remarkEdit = remarkEdit;
    this.clearImage = clearImage;
    this.tipText = tipText;
    this.agreeText = agreeText;
    this.protocolText = protocolText;
  }

  public abstract void setHandler(@Nullable ClickListener Handler);

}
