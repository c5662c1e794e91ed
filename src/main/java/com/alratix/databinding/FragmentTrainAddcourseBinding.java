/*
 * Declares every view of the add-course screen for a generated subclass. These are two included
 * title bindings, rows of checkboxes, icons and text views, a course list, dividers, a shade view
 * and a ClickListener variable. The constructor assigns each view once and registers both included
 * bindings as contained, so the subclass can carry invalidation, pending checks, lifecycle and
 * execution down into them. Only the listener changes afterwards, through setData, and getData
 * returns it.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract: the subclass supplies the views from its bindings array and implements setData.
 */
public abstract class FragmentTrainAddcourseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bottomLayout;

  /**
   * A nested binding for an included layout rather than a View, so it has its own binding cycle.
   */
  @NonNull
  public final com.alratix.databinding.LayoutSearchCourseChangeTitleBinding changeTitle;

  @NonNull
  public final android.widget.CheckBox check1;

  @NonNull
  public final android.widget.CheckBox check2;

  @NonNull
  public final android.widget.CheckBox check3;

  @NonNull
  public final android.widget.CheckBox check4;

  @NonNull
  public final android.widget.CheckBox check5;

  @NonNull
  public final android.widget.CheckBox check6;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView courseList;

  @NonNull
  public final android.view.View divider1;

  @NonNull
  public final android.view.View divider2;

  @NonNull
  public final android.widget.ImageView icon1;

  /**
   * Icons are declared in name order, so icon10 to icon12 come before icon2. The constructor
   * parameters follow the same order, and positional passing relies on it.
   */
  @NonNull
  public final android.widget.ImageView icon10;

  @NonNull
  public final android.widget.ImageView icon11;

  @NonNull
  public final android.widget.ImageView icon12;

  @NonNull
  public final android.widget.ImageView icon2;

  @NonNull
  public final android.widget.ImageView icon3;

  @NonNull
  public final android.widget.ImageView icon4;

  @NonNull
  public final android.widget.ImageView icon5;

  @NonNull
  public final android.widget.ImageView icon6;

  @NonNull
  public final android.widget.ImageView icon7;

  @NonNull
  public final android.widget.ImageView icon8;

  @NonNull
  public final android.widget.ImageView icon9;

  /**
   * The second included binding, also registered as contained in the constructor.
   */
  @NonNull
  public final com.alratix.databinding.LayoutSearchNumTitleBinding numTitle;

  @NonNull
  public final android.widget.LinearLayout row1;

  @NonNull
  public final android.widget.LinearLayout row2;

  @NonNull
  public final android.widget.LinearLayout row3;

  @NonNull
  public final android.widget.LinearLayout row4;

  @NonNull
  public final android.widget.LinearLayout row5;

  @NonNull
  public final android.widget.LinearLayout row6;

  @NonNull
  public final android.widget.LinearLayout row7;

  @NonNull
  public final android.view.View shadeView;

  @NonNull
  public final android.widget.TextView text1;

  @NonNull
  public final android.widget.TextView text2;

  @NonNull
  public final android.widget.TextView text3;

  @NonNull
  public final android.widget.TextView text4;

  @NonNull
  public final android.widget.TextView text5;

  @NonNull
  public final android.widget.TextView text6;

  @NonNull
  public final android.widget.TextView text7;

  @NonNull
  public final android.widget.TextView text8;

  @NonNull
  public final android.widget.TextView text9;

  @NonNull
  public final android.widget.LinearLayout topLayout;

  /**
   * Stays null until setData is called, and getData exposes it.
   */
  @Bindable
  protected com.alratix.common.listener.ClickListener mData;

  /**
   * Views are passed by position in field order. Changing the order in the subclass call would
   * bind a view to the wrong field or fail a cast there.
   */
  protected FragmentTrainAddcourseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout bottomLayout
      , com.alratix.databinding.LayoutSearchCourseChangeTitleBinding changeTitle
      , android.widget.CheckBox check1
      , android.widget.CheckBox check2
      , android.widget.CheckBox check3
      , android.widget.CheckBox check4
      , android.widget.CheckBox check5
      , android.widget.CheckBox check6
      , androidx.recyclerview.widget.RecyclerView courseList
      , android.view.View divider1
      , android.view.View divider2
      , android.widget.ImageView icon1
      , android.widget.ImageView icon10
      , android.widget.ImageView icon11
      , android.widget.ImageView icon12
      , android.widget.ImageView icon2
      , android.widget.ImageView icon3
      , android.widget.ImageView icon4
      , android.widget.ImageView icon5
      , android.widget.ImageView icon6
      , android.widget.ImageView icon7
      , android.widget.ImageView icon8
      , android.widget.ImageView icon9
      , com.alratix.databinding.LayoutSearchNumTitleBinding numTitle
      , android.widget.LinearLayout row1
      , android.widget.LinearLayout row2
      , android.widget.LinearLayout row3
      , android.widget.LinearLayout row4
      , android.widget.LinearLayout row5
      , android.widget.LinearLayout row6
      , android.widget.LinearLayout row7
      , android.view.View shadeView
      , android.widget.TextView text1
      , android.widget.TextView text2
      , android.widget.TextView text3
      , android.widget.TextView text4
      , android.widget.TextView text5
      , android.widget.TextView text6
      , android.widget.TextView text7
      , android.widget.TextView text8
      , android.widget.TextView text9
      , android.widget.LinearLayout topLayout) {
    // The base constructor runs first, with the number of observed local fields, which the
    // subclass passes as 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.changeTitle = changeTitle;
    // Marks this binding as the container of the included one. It must follow the assignment,
    // because it is handed the field.
    setContainedBinding(this.changeTitle);
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.check4 = check4;
    this.check5 = check5;
    this.check6 = check6;
    this.courseList = courseList;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.icon1 = icon1;
    this.icon10 = icon10;
    this.icon11 = icon11;
    this.icon12 = icon12;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.icon8 = icon8;
    this.icon9 = icon9;
    this.numTitle = numTitle;
    // Registration for the second include. Both registrations finish inside the constructor,
    // before the subclass's invalidateAll reaches into both includes.
    setContainedBinding(this.numTitle);
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.row5 = row5;
    this.row6 = row6;
    this.row7 = row7;
    this.shadeView = shadeView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.topLayout = topLayout;
  }

  /**
   * The subclass stores the listener, sets its dirty bit and requests a rebind. Null detaches the
   * listener from the bound text views.
   */
  public abstract void setData(@Nullable com.alratix.common.listener.ClickListener data);

  /**
   * Returns the last value passed to setData, or null.
   */
  @Nullable
  public com.alratix.common.listener.ClickListener getData() {
    return mData;
  }

}

