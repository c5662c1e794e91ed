/*
 * Declares the view handles of a filter-and-list layout: a SmartRefreshLayout, two RecyclerViews,
 * many CheckBox, ImageView and RelativeLayout views, and two included sub-layout bindings.
 * FragmentContentBindingImpl finds each view and passes them all through the protected
 * constructor, which stores them in final fields. The two included bindings are also linked to
 * this binding as their container. Callers attach a ClickListener through the abstract
 * setPresenter, which the subclass implements by storing it in mPresenter.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alratix.common.listener.ClickListener;

public abstract class FragmentContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout checkboxView;

  /**
   * Binding of an included sub-layout, not a plain view. The subclass forwards invalidation,
   * pending checks, lifecycle owner and binding passes to it.
   */
  @NonNull
  public final LayoutSearchCourseChangeTitleBinding courseChangeTitle;

  @NonNull
  public final ImageView industryBottomImg;

  @NonNull
  public final CheckBox industryCheck;

  @NonNull
  public final ImageView industryTopImg;

  @NonNull
  public final RelativeLayout jobTitleRl;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llRecommendLayout;

  @NonNull
  public final ImageView markBottomImg;

  @NonNull
  public final CheckBox markCheck;

  @NonNull
  public final ImageView markTopImg;

  @NonNull
  public final RecyclerView myRecycleview;

  @NonNull
  public final View popBgView;

  @NonNull
  public final ImageView priceBottomImg;

  @NonNull
  public final CheckBox priceCheck;

  @NonNull
  public final CheckBox priceSort;

  @NonNull
  public final ImageView priceSortBottomImg;

  @NonNull
  public final ImageView priceSortTopImg;

  @NonNull
  public final ImageView priceTopImg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlClassHour;

  @NonNull
  public final RelativeLayout rlIndustry;

  @NonNull
  public final RelativeLayout rlMark;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlPriceSort;

  @NonNull
  public final RecyclerView rvRecommend;

  /**
   * The second included sub-layout binding, handled the same way as courseChangeTitle.
   */
  @NonNull
  public final LayoutSearchNumTitleBinding searchTitle;

  @NonNull
  public final ImageView timeBottomImg;

  @NonNull
  public final CheckBox timeCheck;

  @NonNull
  public final ImageView timeTopImg;

  @NonNull
  public final ImageView zcBottomImg;

  @NonNull
  public final CheckBox zcCheck;

  @NonNull
  public final ImageView zcTopImg;

  @Bindable
  protected ClickListener mPresenter;

  /**
   * The parameter order differs from the field order (searchTitle comes before courseChangeTitle,
   * and line after both), so the subclass casts its slots to match this list. Each argument is
   * stored unchanged.
   */
  protected FragmentContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout checkboxView, ImageView industryBottomImg, CheckBox industryCheck,
      ImageView industryTopImg, RelativeLayout jobTitleRl, LayoutSearchNumTitleBinding searchTitle,
      LayoutSearchCourseChangeTitleBinding courseChangeTitle, View line,
      LinearLayout llRecommendLayout, ImageView markBottomImg, CheckBox markCheck,
      ImageView markTopImg, RecyclerView myRecycleview, View popBgView, ImageView priceBottomImg,
      CheckBox priceCheck, CheckBox priceSort, ImageView priceSortBottomImg,
      ImageView priceSortTopImg, ImageView priceTopImg, SmartRefreshLayout refreshLayout,
      RelativeLayout rlClassHour, RelativeLayout rlIndustry, RelativeLayout rlMark,
      RelativeLayout rlPrice, RelativeLayout rlPriceSort, RecyclerView rvRecommend,
      ImageView timeBottomImg, CheckBox timeCheck,
      ImageView timeTopImg, ImageView zcBottomImg, CheckBox zcCheck, ImageView zcTopImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxView = checkboxView;
    this.industryBottomImg = industryBottomImg;
    this.industryCheck = industryCheck;
    this.industryTopImg = industryTopImg;
    this.jobTitleRl = jobTitleRl;
    this.searchTitle = searchTitle;
    // Makes this binding the container of the included binding, so the included layout is tied to
    // this binding rather than standing alone. courseChangeTitle gets the same call two lines
    // below.
    setContainedBinding(this.searchTitle);
    this.courseChangeTitle = courseChangeTitle;
    setContainedBinding(this.courseChangeTitle);
    this.line = line;
    this.llRecommendLayout = llRecommendLayout;
    this.markBottomImg = markBottomImg;
    this.markCheck = markCheck;
    this.markTopImg = markTopImg;
    this.myRecycleview = myRecycleview;
    this.popBgView = popBgView;
    this.priceBottomImg = priceBottomImg;
    this.priceCheck = priceCheck;
    this.priceSort = priceSort;
    this.priceSortBottomImg = priceSortBottomImg;
    this.priceSortTopImg = priceSortTopImg;
    this.priceTopImg = priceTopImg;
    this.refreshLayout = refreshLayout;
    this.rlClassHour = rlClassHour;
    this.rlIndustry = rlIndustry;
    this.rlMark = rlMark;
    this.rlPrice = rlPrice;
    this.rlPriceSort = rlPriceSort;
    this.rvRecommend = rvRecommend;
    this.timeBottomImg = timeBottomImg;
    this.timeCheck = timeCheck;
    this.timeTopImg = timeTopImg;
    this.zcBottomImg = zcBottomImg;
    this.zcCheck = zcCheck;
    this.zcTopImg = zcTopImg;
  }

  /**
   * Implemented by the subclass, which stores the listener without requesting a rebind.
   */
  public abstract void setPresenter(@Nullable ClickListener presenter);
}
