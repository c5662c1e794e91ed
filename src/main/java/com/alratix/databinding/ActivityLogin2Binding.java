/*
 * Holds typed references to the views of the second login layout, the included title binding and a
 * bindable presenter. A concrete subclass supplies all of them through the constructor. The
 * constructor registers the title include as a contained binding, and the subclass reads
 * mPresenter when it binds.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RImageView;
import com.alratix.common.listener.ClickListener;

/**
 * No abstract setter is declared here, so the presenter is set on the subclass or through
 * setVariable.
 */
public abstract class ActivityLogin2Binding extends ViewDataBinding {
  @NonNull
  public final TextView forgetPswText;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final RelativeLayout idLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView loginStatusIcon;

  @NonNull
  public final ImageView rotateIcon;

  /**
   * A nested binding for the included title rather than a view. The constructor attaches it to
   * this binding right after storing it.
   */
  @NonNull
  public final IncludeMainTitleBinding titleInclude;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final ImageView pswToggleIcon;

  @NonNull
  public final RelativeLayout pswLayout;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final RelativeLayout loginLayout;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View zjtxDesView;

  @NonNull
  public final EditText userIdEdit;

  @NonNull
  public final ImageView userIdIcon;

  @NonNull
  public final TextView userIdLabel;

  /**
   * An RImageView from the ruffian widget library rather than a platform ImageView.
   */
  @NonNull
  public final RImageView userAvatar;

  @NonNull
  public final EditText userPswEdit;

  @NonNull
  public final ImageView userPswIcon;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Bindable, so notifyPropertyChanged with its id reaches observers. The subclass writes it in
   * setPresenter and reads it in executeBindings.
   */
  @Bindable
  protected ClickListener mPresenter;

  /**
   * The parameter order is the contract with the subclass, which casts its slots in this exact
   * order. Any added view must be placed identically in both.
   */
  protected ActivityLogin2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView forgetPswText, ImageView appIcon, RelativeLayout idLayout, ImageView backIcon,
      ImageView loginStatusIcon, ImageView rotateIcon, IncludeMainTitleBinding titleInclude,
      TextView registerText, TextView loginText, ImageView pswToggleIcon, RelativeLayout pswLayout,
      ImageView clearIcon, TextView helpText, RelativeLayout loginLayout, View zjtxDesView,
      EditText userIdEdit, ImageView userIdIcon, TextView userIdLabel, RImageView userAvatar,
      EditText userPswEdit, ImageView userPswIcon, RelativeLayout headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgetPswText = forgetPswText;
    this.appIcon = appIcon;
    this.idLayout = idLayout;
    this.backIcon = backIcon;
    this.loginStatusIcon = loginStatusIcon;
    this.rotateIcon = rotateIcon;
    this.titleInclude = titleInclude;
    // Records this binding as the container of the title binding. It runs before the remaining
    // fields are set, but uses only titleInclude.
    setContainedBinding(this.titleInclude);
    this.registerText = registerText;
    this.loginText = loginText;
    this.pswToggleIcon = pswToggleIcon;
    this.pswLayout = pswLayout;
    this.clearIcon = clearIcon;
    this.helpText = helpText;
    this.loginLayout = loginLayout;
    this.zjtxDesView = zjtxDesView;
    this.userIdEdit = userIdEdit;
    this.userIdIcon = userIdIcon;
    this.userIdLabel = userIdLabel;
    this.userAvatar = userAvatar;
    this.userPswEdit = userPswEdit;
    this.userPswIcon = userPswIcon;
    this.headerLayout = headerLayout;
  }
}
