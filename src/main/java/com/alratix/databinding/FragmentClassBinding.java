/*
 * Declares seventeen view references and the clickHandler variable for a fragment layout of
 * images, tab labels, a radio group with side dividers, a search input and a frame container. Each
 * field is final and set once by the constructor. FragmentClassBindingImpl maps the inflated views
 * into these fields and defines the setter that wires the handler.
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

public abstract class FragmentClassBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected com.alratix.common.listener.ClickListener mClickHandler;
  // views
  @NonNull
  public final android.widget.ImageView backIcon;
  @NonNull
  public final android.widget.EditText searchInput;
  /**
   * The three RadioButtons are separate fields next to menuRadioGroup, so each can be reached
   * without searching the group.
   */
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
   * dividerView, leftDivider and rightDivider are typed as plain Views; FragmentClassBindingImpl
   * attaches no click listener to them.
   */
  @NonNull
  public final android.view.View dividerView;
  @NonNull
  public final android.view.View leftDivider;
  @NonNull
  public final android.view.View rightDivider;
  @NonNull
  public final android.widget.RadioButton zyClassRadio;

  /**
   * Seventeen views in field order. Shared types (three RadioButtons, three plain Views, three
   * ImageViews) mean a swapped argument compiles and quietly binds a field to the wrong view.
   */
  protected FragmentClassBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView backIcon, @NonNull EditText searchInput,
      @NonNull RadioButton examClassRadio, @NonNull RadioButton gxClassRadio,
      @NonNull ImageView searchTypeIcon, @NonNull ImageView searchIcon,
      @NonNull RelativeLayout searchLayout, @NonNull LinearLayout searchBar,
      @NonNull RadioGroup menuRadioGroup, @NonNull FrameLayout myFrameLayout,
      @NonNull RelativeLayout topView, @NonNull TextView tabOneText, @NonNull TextView tabTwoText,
      @NonNull View dividerView, @NonNull View leftDivider, @NonNull View rightDivider,
      @NonNull RadioButton zyClassRadio) {
      // The parent is set up before any view field is assigned; each field is assigned exactly
      // once.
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
      this.leftDivider = leftDivider;
      this.rightDivider = rightDivider;
      this.zyClassRadio = zyClassRadio;
  }
}
