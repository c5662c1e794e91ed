/*
 * Abstract data-binding base for a course-adding screen with a list, a bottom bar of count, hour
 * and price texts, and an included title. The generated subclass inflates the layout, passes every
 * view into the protected constructor in its parameter order, and implements setHandler for the
 * bindable handler slot. Every field is final and set once, so the view references never change
 * for the life of the binding.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.listener.ClickListener;

public abstract class ActivityFastAddCourseBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.LinearLayout bottomView;

  /**
   * A binding of an included layout, not a view, and the only field registered as a contained
   * binding below.
   */
  @NonNull
  public final com.alratix.databinding.IncludeMainTitleBinding mainTitle;

  @NonNull
  public final android.widget.LinearLayout rlCount;

  @NonNull
  public final android.widget.RelativeLayout rlZhuanye;

  @NonNull
  public final android.widget.TextView tvChangeCourse;

  @NonNull
  public final android.widget.TextView tvAddcourse;

  /**
   * Two text views told apart only by the 0 and 1 suffix; each is assigned from its own parameter,
   * so swapping the arguments in the subclass would compile and silently swap them.
   */
  @NonNull
  public final android.widget.TextView tvClassHourType0;

  @NonNull
  public final android.widget.TextView tvClassHourType1;

  @NonNull
  public final android.widget.TextView tvEditZhuanye;

  @NonNull
  public final android.widget.TextView tvTotalClassHour;

  @NonNull
  public final android.widget.TextView tvSelectedCount;

  @NonNull
  public final android.widget.TextView tvPriceLabel;

  @NonNull
  public final android.widget.TextView tvPriceUnit;

  @NonNull
  public final android.widget.TextView tvTotalPrice;

  @NonNull
  public final android.widget.TextView tvTitleName;

  @NonNull
  public final android.widget.TextView tvMajor;

  @NonNull
  public final android.widget.TextView tvTitleLabel;

  @NonNull
  public final android.widget.TextView tvMajorLabel;

  @NonNull
  public final android.view.View viewBottomAbove;

  @Bindable
  protected ClickListener handler;

  protected ActivityFastAddCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.LinearLayout bottomView,
      com.alratix.databinding.IncludeMainTitleBinding mainTitle,
      android.widget.LinearLayout rlCount,
      android.widget.RelativeLayout rlZhuanye,
      android.widget.TextView tvChangeCourse,
      android.widget.TextView tvAddcourse,
      android.widget.TextView tvClassHourType0,
      android.widget.TextView tvClassHourType1,
      android.widget.TextView tvEditZhuanye,
      android.widget.TextView tvTotalClassHour,
      android.widget.TextView tvSelectedCount,
      android.widget.TextView tvPriceLabel,
      android.widget.TextView tvPriceUnit,
      android.widget.TextView tvTotalPrice,
      android.widget.TextView tvTitleName,
      android.widget.TextView tvMajor,
      android.widget.TextView tvTitleLabel,
      android.widget.TextView tvMajorLabel,
      android.view.View viewBottomAbove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.bottomView = bottomView;
    this.mainTitle = mainTitle;
    // Runs after mainTitle is assigned because it passes the field itself; it makes the include's
    // rebind requests route through this binding.
    setContainedBinding(this.mainTitle);
    this.rlCount = rlCount;
    this.rlZhuanye = rlZhuanye;
    this.tvChangeCourse = tvChangeCourse;
    this.tvAddcourse = tvAddcourse;
    this.tvClassHourType0 = tvClassHourType0;
    this.tvClassHourType1 = tvClassHourType1;
    this.tvEditZhuanye = tvEditZhuanye;
    this.tvTotalClassHour = tvTotalClassHour;
    this.tvSelectedCount = tvSelectedCount;
    this.tvPriceLabel = tvPriceLabel;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTitleName = tvTitleName;
    this.tvMajor = tvMajor;
    this.tvTitleLabel = tvTitleLabel;
    this.tvMajorLabel = tvMajorLabel;
    this.viewBottomAbove = viewBottomAbove;
  }

  public abstract void setHandler(@Nullable ClickListener handler);
}
