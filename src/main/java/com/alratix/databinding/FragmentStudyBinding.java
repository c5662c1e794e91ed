/*
 * Declares the view handles and the click-listener variable for the study layout, and a generated
 * subclass supplies the views and implements the setter. The constructor stores each view once, so
 * the view fields stay fixed for the binding's life. mData changes only through setData and is
 * read back by getData.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the study centre layout: eight tool shortcuts sent to the click handler, and the recommended course pager.
 */
public abstract class FragmentStudyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout hotCourse;

  @NonNull
  public final androidx.viewpager.widget.ViewPager hotCoursePager;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator hotMagicIndicator;

  @NonNull
  public final android.widget.LinearLayout llDownCertificate;

  @NonNull
  public final android.widget.LinearLayout llExamCard;

  @NonNull
  public final android.widget.LinearLayout llExamResult;

  @NonNull
  public final android.widget.LinearLayout llMyCourse;

  @NonNull
  public final android.widget.LinearLayout llMyPlan;

  @NonNull
  public final android.widget.LinearLayout llMyTest;

  @NonNull
  public final android.widget.LinearLayout llUnuseCourse;

  @NonNull
  public final android.widget.LinearLayout llXcbm;

  @NonNull
  public final android.widget.TextView tvStudyLevel;

  @Bindable
  protected com.alratix.common.listener.ClickListener mData;

  /**
   * Takes the views in the order the subclass pulls them from its bindings array. The base
   * constructor receives the component, root and count of observed local fields before any field
   * is assigned.
   */
  protected FragmentStudyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout hotCourse
      , androidx.viewpager.widget.ViewPager hotCoursePager
      , net.lucode.hackware.magicindicator.MagicIndicator hotMagicIndicator
      , android.widget.LinearLayout llDownCertificate
      , android.widget.LinearLayout llExamCard
      , android.widget.LinearLayout llExamResult
      , android.widget.LinearLayout llMyCourse
      , android.widget.LinearLayout llMyPlan
      , android.widget.LinearLayout llMyTest
      , android.widget.LinearLayout llUnuseCourse
      , android.widget.LinearLayout llXcbm
      , android.widget.TextView tvStudyLevel
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotCourse = hotCourse;
    this.hotCoursePager = hotCoursePager;
    this.hotMagicIndicator = hotMagicIndicator;
    this.llDownCertificate = llDownCertificate;
    this.llExamCard = llExamCard;
    this.llExamResult = llExamResult;
    this.llMyCourse = llMyCourse;
    this.llMyPlan = llMyPlan;
    this.llMyTest = llMyTest;
    this.llUnuseCourse = llUnuseCourse;
    this.llXcbm = llXcbm;
    this.tvStudyLevel = tvStudyLevel;
  }

  /**
   * Abstract so the subclass can mark its dirty bit and request a rebind when the listener
   * changes. In the shown subclass a null listener removes click handling from the shortcuts.
   */
  public abstract void setData(@Nullable com.alratix.common.listener.ClickListener Data);

  /**
   * Returns whatever setData last stored, or null if it was never called or was given null.
   */
  @Nullable
  public com.alratix.common.listener.ClickListener getData() {
    return mData;
  }
}
