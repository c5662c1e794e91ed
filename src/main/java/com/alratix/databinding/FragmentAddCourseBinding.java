/*
 * Declares the view references and the clickHandler variable for a fragment layout with a list,
 * two row layouts and several text views. A subclass passes the views into the constructor and
 * implements setClickHandler to apply the handler. Every view field is final and set once, so the
 * references stay fixed for the life of the binding.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentAddCourseBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected com.alratix.common.listener.ClickListener mClickHandler;
  // views
  @NonNull
  public final android.widget.TextView hintText;
  @NonNull
  public final android.widget.LinearLayout bottomLayout;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView courseList;
  @NonNull
  public final android.widget.LinearLayout countLayout;
  @NonNull
  public final android.widget.TextView classHourType0Text;
  @NonNull
  public final android.widget.TextView classHourType1Text;
  @NonNull
  public final android.widget.TextView addButton;
  @NonNull
  public final android.widget.TextView cancelButton;
  @NonNull
  public final android.widget.TextView selectClassHourText;
  @NonNull
  public final android.widget.TextView selectCountText;
  @NonNull
  public final android.widget.TextView confirmButton;

  /**
   * Takes the eleven views in field order after the component, root and local field count. Seven
   * of them are TextViews, so a swapped pair compiles without error and only shows up as the wrong
   * view being used.
   */
  protected FragmentAddCourseBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView hintText, @NonNull LinearLayout bottomLayout,
      @NonNull RecyclerView courseList, @NonNull LinearLayout countLayout,
      @NonNull TextView classHourType0Text, @NonNull TextView classHourType1Text,
      @NonNull TextView addButton, @NonNull TextView cancelButton,
      @NonNull TextView selectClassHourText, @NonNull TextView selectCountText,
      @NonNull TextView confirmButton) {
      // The parent is initialized with the root and the count of observed local fields before any
      // view field is assigned.
      super(_bindingComponent, _root, _localFieldCount);
      this.hintText = hintText;
      this.bottomLayout = bottomLayout;
      this.courseList = courseList;
      this.countLayout = countLayout;
      this.classHourType0Text = classHourType0Text;
      this.classHourType1Text = classHourType1Text;
      this.addButton = addButton;
      this.cancelButton = cancelButton;
      this.selectClassHourText = selectClassHourText;
      this.selectCountText = selectCountText;
      this.confirmButton = confirmButton;
  }

  /**
   * FragmentAddCourseBindingImpl stores the listener in mClickHandler, raises a dirty bit and
   * requests a rebind that applies it to the three buttons.
   */
  public abstract void setClickHandler(@Nullable com.alratix.common.listener.ClickListener ClickHandler);
}
