/*
 * Declares the views of a teacher list screen and a click handler variable. The views are a back
 * button, a search area with a text field and search and cancel controls, a tab indicator over a
 * pager, and a title bar. The constructor stores every view as the caller passes it. The subclass
 * decides which of these views receive the handler as their click listener.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.alratix.common.listener.ClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityTeacherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final View lineView;

  @NonNull
  public final RelativeLayout searchContainer;

  @NonNull
  public final RelativeLayout searchBox;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final View popBackground;

  @NonNull
  public final ViewPager teacherPager;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final TextView cancelText;

  /**
   * Marked Bindable so the subclass setter can announce a change to it as a property. The views
   * pick up a new value only when bindings next run, not at the moment it is set.
   */
  @Bindable
  protected ClickListener handler;

  /**
   * Receives views already located in the inflated layout and stores each one unchanged, so the
   * caller decides which view fills which role. _localFieldCount is the number of observable
   * fields the subclass watches.
   */
  protected ActivityTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, EditText searchEditText, MagicIndicator indicator, ImageView searchButton,
      View lineView, RelativeLayout searchContainer, RelativeLayout searchBox,
      LinearLayout searchLayout, View popBackground, ViewPager teacherPager, TextView titleText,
      RelativeLayout topView, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.searchEditText = searchEditText;
    this.indicator = indicator;
    this.searchButton = searchButton;
    this.lineView = lineView;
    this.searchContainer = searchContainer;
    this.searchBox = searchBox;
    this.searchLayout = searchLayout;
    this.popBackground = popBackground;
    this.teacherPager = teacherPager;
    this.titleText = titleText;
    this.topView = topView;
    this.cancelText = cancelText;
  }

  /**
   * The subclass implements this; a null handler leaves the bound views with no click listener
   * after the next rebind.
   */
  public abstract void setHandler(@Nullable ClickListener handler);
}
