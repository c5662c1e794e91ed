/*
 * Declares typed fields for the helper center screen's views together with a bindable click
 * handler whose setter a concrete subclass supplies. The subclass resolves the views and passes
 * them positionally to the protected constructor, which stores each in a final field once; callers
 * then use the fields directly.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alratix.common.listener.ClickListener;
import com.alratix.common.widget.MagicLabelView;

/**
 * Base binding for the helper center layout.
 */
public abstract class ActivityHelperCenterBinding extends ViewDataBinding {
  /**
   * Bindable so a change can be announced through notifyPropertyChanged;
   * ActivityHelperCenterBindingImpl reads it when attaching click listeners to the back icon and
   * the two help text views.
   */
  @Bindable
  protected ClickListener handler;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ConstraintLayout helpType;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout helperBgLayout;

  @NonNull
  public final MagicLabelView magicLabel;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextView tvHelpLabel;

  @NonNull
  public final TextView tvHelpAction;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order must match the subclass's positional super call; several parameters share a
   * type (four TextViews, two ImageViews), so a swap compiles silently and binds the wrong view.
   */
  protected ActivityHelperCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ConstraintLayout helpType, ImageView imageView, ImageView ivBack,
      RelativeLayout helperBgLayout, MagicLabelView magicLabel, RecyclerView recycler,
      TextView tvListTitle, TextView tvHelpLabel, TextView tvHelpAction, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.helpType = helpType;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.helperBgLayout = helperBgLayout;
    this.magicLabel = magicLabel;
    this.recycler = recycler;
    this.tvListTitle = tvListTitle;
    this.tvHelpLabel = tvHelpLabel;
    this.tvHelpAction = tvHelpAction;
    this.tvTitle = tvTitle;
  }

  public abstract void setHandler(@Nullable ClickListener handler);
}
