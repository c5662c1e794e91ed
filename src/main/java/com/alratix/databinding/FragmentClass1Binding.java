/*
 * Declares fifteen view references and the clickHandler variable for a fragment layout built from
 * images, tab labels, a radio group, a search input and a frame container. The fields are final
 * and filled once by the constructor. FragmentClass1BindingImpl supplies the views and defines the
 * setter that applies the handler to the clickable ones.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentClass1Binding extends ViewDataBinding {
  // variables
  @Bindable
  protected com.alratix.common.listener.ClickListener mClickHandler;
  // views
  @NonNull
  public final android.widget.ImageView backIcon;
  /**
   * searchInput is the only editable view here and gets no click listener in
   * FragmentClass1BindingImpl.
   */
  @NonNull
  public final android.widget.EditText searchInput;
  @NonNull
  public final android.widget.RadioButton examClassRadio;
  @NonNull
  public final android.widget.RadioButton gxClassRadio;
  @NonNull
  public final android.widget.ImageView searchTypeIcon;
  @NonNull
  public final android.widget.ImageView searchIcon;
  @NonNull
  public final android.widget.RelativeLayout searchLayout;
  @NonNull
  public final android.widget.LinearLayout searchBar;
  /**
   * menuRadioGroup is a RadioGroup, while examClassRadio, gxClassRadio and zyClassRadio are
   * separate RadioButton fields.
   */
  @NonNull
  public final android.widget.RadioGroup menuRadioGroup;
  @NonNull
  public final android.widget.FrameLayout myFrameLayout;
  @NonNull
  public final android.widget.RelativeLayout topView;
  @NonNull
  public final android.widget.TextView tabOneText;
  @NonNull
  public final android.widget.TextView tabTwoText;
  /**
   * dividerView is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View dividerView;
  @NonNull
  public final android.widget.RadioButton zyClassRadio;

  /**
   * Takes fifteen views in field order. Several share a type (three RadioButtons, three
   * ImageViews, two RelativeLayouts), so a swapped argument compiles and just points a field at
   * the wrong view.
   */
  protected FragmentClass1Binding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView backIcon, @NonNull EditText searchInput,
      @NonNull RadioButton examClassRadio, @NonNull RadioButton gxClassRadio,
      @NonNull ImageView searchTypeIcon, @NonNull ImageView searchIcon,
      @NonNull RelativeLayout searchLayout, @NonNull LinearLayout searchBar,
      @NonNull RadioGroup menuRadioGroup, @NonNull FrameLayout myFrameLayout,
      @NonNull RelativeLayout topView, @NonNull TextView tabOneText, @NonNull TextView tabTwoText,
      @NonNull View dividerView, @NonNull RadioButton zyClassRadio) {
      // The parent is set up first; each view field is then assigned exactly once and never
      // changed.
      super(_bindingComponent, _root, _localFieldCount);
      this.backIcon = backIcon;
      this.searchInput = searchInput;
      this.examClassRadio = examClassRadio;
      this.gxClassRadio = gxClassRadio;
      this.searchTypeIcon = searchTypeIcon;
      this.searchIcon = searchIcon;
      this.searchLayout = searchLayout;
      this.searchBar = searchBar;
      this.menuRadioGroup = menuRadioGroup;
      this.myFrameLayout = myFrameLayout;
      this.topView = topView;
      this.tabOneText = tabOneText;
      this.tabTwoText = tabTwoText;
      this.dividerView = dividerView;
      this.zyClassRadio = zyClassRadio;
  }
}
