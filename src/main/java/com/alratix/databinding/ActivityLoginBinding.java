/*
 * Holds typed references to the views of the login layout and a bindable ClickListener presenter.
 * A concrete subclass fills them through the constructor and implements setPresenter. The public
 * final fields are the only way callers reach these views, and they are fixed once the constructor
 * has run. The presenter sits in a protected bindable field for the subclass to read during
 * binding.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RImageView;
import com.alratix.common.listener.ClickListener;

/**
 * Abstract: a subclass supplies the views in constructor order and decides how the presenter
 * reaches them.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout thirdPartyLayout;

  @NonNull
  public final CheckBox agreeCheck;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Typed only as View, so callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView qqIcon;

  @NonNull
  public final ImageView logoIcon;

  @NonNull
  public final TextView qqText;

  @NonNull
  public final ImageView pswToggleIcon;

  @NonNull
  public final RelativeLayout pswLayout;

  @NonNull
  public final ImageView weiboIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final TextView forgetPswText;

  @NonNull
  public final RelativeLayout accountLayout;

  @NonNull
  public final TextView weiboText;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView loginText;

  /**
   * Also typed only as View, like dividerView.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView wechatIcon;

  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final TextView accountLabel;

  /**
   * An RImageView from the ruffian widget library rather than a platform ImageView.
   */
  @NonNull
  public final RImageView avatarImage;

  @NonNull
  public final EditText pswEdit;

  @NonNull
  public final ImageView pswIcon;

  @NonNull
  public final TextView pswLabel;

  @NonNull
  public final TextView agreeLabel;

  /**
   * Bindable, so notifyPropertyChanged with its id reaches observers; only the subclass and this
   * class can touch it directly.
   */
  @Bindable
  protected ClickListener mPresenter;

  /**
   * The parameter order differs from the field order above. The subclass must pass its views in
   * this exact order, so adding or moving a view means changing the parameters, the assignments
   * and the subclass call together.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCheck, TextView agreeText, ImageView backIcon, RelativeLayout topLayout,
      ImageView closeIcon, ImageView qqIcon, ImageView logoIcon, LinearLayout thirdPartyLayout,
      View dividerView, ImageView pswToggleIcon, TextView qqText, ImageView weiboIcon,
      TextView forgetPswText, ImageView clearIcon, RelativeLayout pswLayout, ImageView wechatIcon,
      TextView weiboText, RelativeLayout accountLayout, TextView registerText, TextView loginText,
      View dividerLine, EditText accountEdit, ImageView accountIcon, TextView accountLabel,
      RImageView avatarImage, EditText pswEdit, ImageView pswIcon, TextView pswLabel,
      TextView agreeLabel) {
    // Passes on the subclass's count of observed local fields before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheck = agreeCheck;
    this.agreeText = agreeText;
    this.backIcon = backIcon;
    this.topLayout = topLayout;
    this.closeIcon = closeIcon;
    this.qqIcon = qqIcon;
    this.logoIcon = logoIcon;
    this.thirdPartyLayout = thirdPartyLayout;
    this.dividerView = dividerView;
    this.pswToggleIcon = pswToggleIcon;
    this.qqText = qqText;
    this.weiboIcon = weiboIcon;
    this.forgetPswText = forgetPswText;
    this.clearIcon = clearIcon;
    this.pswLayout = pswLayout;
    this.wechatIcon = wechatIcon;
    this.weiboText = weiboText;
    this.accountLayout = accountLayout;
    this.registerText = registerText;
    this.loginText = loginText;
    this.dividerLine = dividerLine;
    this.accountEdit = accountEdit;
    this.accountIcon = accountIcon;
    this.accountLabel = accountLabel;
    this.avatarImage = avatarImage;
    this.pswEdit = pswEdit;
    this.pswIcon = pswIcon;
    this.pswLabel = pswLabel;
    this.agreeLabel = agreeLabel;
  }

  /**
   * Left to the subclass, which decides how the presenter is stored and when the views see it.
   */
  public abstract void setPresenter(@Nullable ClickListener presenter);
}
