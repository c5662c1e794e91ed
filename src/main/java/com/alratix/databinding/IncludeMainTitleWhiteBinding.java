/*
 * Holds the views of a white title bar in final fields: the bar, the two icons, the right text,
 * the title text and a line view under the title. It also declares the bindable ClickListener.
 * IncludeMainTitleWhiteBindingImpl implements the abstract setter and attaches the listener to the
 * icons and the right text.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.listener.ClickListener;

public abstract class IncludeMainTitleWhiteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is a plain View with no click handler; it is only held so callers can reach it.
   */
  @NonNull
  public final View viewLineTitle;

  /**
   * Null leaves the icons and the right text without a click handler after the next pass.
   */
  @Bindable
  protected ClickListener titleData;

  protected IncludeMainTitleWhiteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLeft, ImageView ivRight, RelativeLayout rlTitleBar,
      TextView tvRight, TextView tvTitle, View viewLineTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rlTitleBar = rlTitleBar;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewLineTitle = viewLineTitle;
  }

  public abstract void setTitleData(@Nullable ClickListener titleData);
}
