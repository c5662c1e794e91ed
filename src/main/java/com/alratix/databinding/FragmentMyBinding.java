/*
 * Exposes the FragmentMy layout's views: a profile RelativeLayout, five option LinearLayouts, an
 * RImageView header, three TextViews, a RecyclerView, the ImageView ivHaveMessage and an included
 * main-title layout. It also holds a bindable ClickListener. A subclass looks up the views, passes
 * them to the constructor and implements setData. The included binding is registered as a child,
 * so it rebinds and follows the lifecycle together with this one.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RImageView;
import com.alratix.common.listener.ClickListener;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHaveMessage;

  @NonNull
  public final LinearLayout optionLayoutOne;

  @NonNull
  public final LinearLayout optionLayoutTwo;

  @NonNull
  public final LinearLayout optionLayoutThree;

  @NonNull
  public final LinearLayout optionLayoutFour;

  @NonNull
  public final LinearLayout optionLayoutFive;

  @NonNull
  public final RImageView rivHeader;

  @NonNull
  public final RelativeLayout profileLayout;

  /**
   * A binding of the included title layout rather than a plain view. Its own fields reach the
   * views inside the include.
   */
  @NonNull
  public final IncludeMainTitleBinding includeMainTitle;

  @NonNull
  public final RecyclerView rvMyTool;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNameDes;

  @NonNull
  public final TextView tvUserName;

  /**
   * Assigned by setData. The subclass attaches it to profileLayout and to all five option rows.
   */
  @Bindable
  protected ClickListener data;

  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHaveMessage, LinearLayout optionLayoutOne, LinearLayout optionLayoutTwo,
      LinearLayout optionLayoutThree, LinearLayout optionLayoutFour, LinearLayout optionLayoutFive,
      RImageView rivHeader, RelativeLayout profileLayout, IncludeMainTitleBinding includeMainTitle,
      RecyclerView rvMyTool, TextView tvLogin, TextView tvNameDes, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHaveMessage = ivHaveMessage;
    this.optionLayoutOne = optionLayoutOne;
    this.optionLayoutTwo = optionLayoutTwo;
    this.optionLayoutThree = optionLayoutThree;
    this.optionLayoutFour = optionLayoutFour;
    this.optionLayoutFive = optionLayoutFive;
    this.rivHeader = rivHeader;
    this.profileLayout = profileLayout;
    this.includeMainTitle = includeMainTitle;
    // Makes this binding the container of the included one, so the child's rebind requests pass
    // through here.
    setContainedBinding(this.includeMainTitle);
    this.rvMyTool = rvMyTool;
    this.tvLogin = tvLogin;
    this.tvNameDes = tvNameDes;
    this.tvUserName = tvUserName;
  }

  public abstract void setData(@Nullable ClickListener data);
}
