/*
 * Abstract base for the add course screen that keeps nine views as final fields: a back icon, a
 * bottom layout, a radio group with two buttons, a recycler and three text buttons. It also keeps
 * the bindable click listener mClick. The subclass supplies the views and implements setClick, and
 * getClick returns whatever was last stored, or null before any set. There is no included layout,
 * so nothing is registered as a child binding.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddCourseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.LinearLayout llBottomLayout;

  @NonNull
  public final android.widget.RadioGroup menuLine;

  @NonNull
  public final android.widget.RadioButton rbAddCourse;

  @NonNull
  public final android.widget.RadioButton rbPlanCourse;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvGoBuyCourse;

  @NonNull
  public final android.widget.TextView tvSureAdd;

  @Bindable
  protected com.alratix.common.listener.ClickListener mClick;

  protected ActivityAddCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivBack
      , android.widget.LinearLayout llBottomLayout
      , android.widget.RadioGroup menuLine
      , android.widget.RadioButton rbAddCourse
      , android.widget.RadioButton rbPlanCourse
      , androidx.recyclerview.widget.RecyclerView recycler
      , android.widget.TextView tvCancel
      , android.widget.TextView tvGoBuyCourse
      , android.widget.TextView tvSureAdd) {
    // The local field count is passed straight through; the subclass passes 0 because it observes
    // no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llBottomLayout = llBottomLayout;
    this.menuLine = menuLine;
    this.rbAddCourse = rbAddCourse;
    this.rbPlanCourse = rbPlanCourse;
    this.recycler = recycler;
    this.tvCancel = tvCancel;
    this.tvGoBuyCourse = tvGoBuyCourse;
    this.tvSureAdd = tvSureAdd;
  }

  public abstract void setClick(@Nullable com.alratix.common.listener.ClickListener click);

  @Nullable
  public com.alratix.common.listener.ClickListener getClick() {
    return mClick;
  }

}

