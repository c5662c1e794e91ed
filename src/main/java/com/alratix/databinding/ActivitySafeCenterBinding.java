/*
 * Holds final references to six RelativeLayout rows, their TextViews, a ToggleView and the
 * included title binding. A subclass passes them all in once through the protected constructor.
 * The title binding is registered as contained after every field is set, so its rebinds are driven
 * from this binding. The shared ClickListener lives in the bindable mPresenter field and changes
 * only through the abstract setPresenter.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.alratix.common.listener.ClickListener;
import com.alratix.widget.ToggleView;

public abstract class ActivitySafeCenterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout emailLayout;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final IncludeMainTitleBinding mainTitle;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final RelativeLayout qqLayout;

  @NonNull
  public final TextView qqNameText;

  @NonNull
  public final RelativeLayout resetPasswordLayout;

  @NonNull
  public final ToggleView toggleView;

  @NonNull
  public final RelativeLayout wechatLayout;

  @NonNull
  public final TextView wechatText;

  @NonNull
  public final RelativeLayout writeOffLayout;

  @Bindable
  protected ClickListener mPresenter;

  /**
   * The argument order must match the parameter list exactly. Six RelativeLayouts and four
   * TextViews share types, so a swap would still compile but would wire the wrong view.
   */
  protected ActivitySafeCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout emailLayout, TextView emailText, IncludeMainTitleBinding mainTitle,
      RelativeLayout phoneLayout, TextView phoneText, RelativeLayout qqLayout, TextView qqNameText,
      RelativeLayout resetPasswordLayout, ToggleView toggleView, RelativeLayout wechatLayout,
      TextView wechatText, RelativeLayout writeOffLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailLayout = emailLayout;
    this.emailText = emailText;
    this.mainTitle = mainTitle;
    this.phoneLayout = phoneLayout;
    this.phoneText = phoneText;
    this.qqLayout = qqLayout;
    this.qqNameText = qqNameText;
    this.resetPasswordLayout = resetPasswordLayout;
    this.toggleView = toggleView;
    this.wechatLayout = wechatLayout;
    this.wechatText = wechatText;
    this.writeOffLayout = writeOffLayout;
    // This comes last because it needs mainTitle already assigned.
    setContainedBinding(this.mainTitle);
  }

  public abstract void setPresenter(@Nullable ClickListener presenter);
}
