/*
 * Holds the views of a title bar variant in final fields: the bar, the two icons, the right text
 * and the title text. It also declares the bindable ClickListener.
 * IncludeMainTitleNoPaddingBindingImpl implements the abstract setter and attaches the listener to
 * the clickable views.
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

public abstract class IncludeMainTitleNoPaddingBinding extends ViewDataBinding {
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
   * Null means the icons and the right text lose their click handler on the next binding pass.
   */
  @Bindable
  protected ClickListener titleData;

  protected IncludeMainTitleNoPaddingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLeft, ImageView ivRight, RelativeLayout rlTitleBar,
      TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rlTitleBar = rlTitleBar;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitleData(@Nullable ClickListener titleData);
}
