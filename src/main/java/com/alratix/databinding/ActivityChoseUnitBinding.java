package com.alratix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.REditText;
import com.alratix.common.listener.ClickListener;

/**
 * Base binding for the unit-choosing layout. Unlike the other layouts, it has no included title
 * and registers no contained binding.
 */
public abstract class ActivityChoseUnitBinding extends ViewDataBinding {
  @NonNull
  public final TextView unitTitle;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final LinearLayout unitListLayout;

  @NonNull
  public final REditText searchEdit;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView okText;

  @Bindable
  protected ClickListener clickHandler;

  /**
   * Arguments are stored in the order given. Three TextView and two RelativeLayout parameters
   * share types, so a swapped pair would compile but bind the wrong views.
   */
  protected ActivityChoseUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView unitTitle, ImageView leftIcon, ImageView rightIcon, TextView unitText,
      LinearLayout unitListLayout, REditText searchEdit, RelativeLayout headerLayout,
      TextView confirmText, RelativeLayout bottomLayout, TextView okText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unitTitle = unitTitle;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.unitText = unitText;
    this.unitListLayout = unitListLayout;
    this.searchEdit = searchEdit;
    this.headerLayout = headerLayout;
    this.confirmText = confirmText;
    this.bottomLayout = bottomLayout;
    this.okText = okText;
  }
}
