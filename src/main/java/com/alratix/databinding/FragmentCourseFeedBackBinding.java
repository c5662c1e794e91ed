/*
 * Declares the handles of a feedback form: a group of TextViews, an EditText, a LinearLayout and
 * an RRelativeLayout holding the entry, two clickable RelativeLayouts and a count TextView. There
 * is also a @Bindable ClickListener. FragmentCourseFeedBackBindingImpl passes every view through
 * the constructor and sets the listener. Its binding pass attaches that listener to actionLayout
 * and secondaryActionLayout.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RRelativeLayout;
import com.alratix.common.listener.ClickListener;

public abstract class FragmentCourseFeedBackBinding extends ViewDataBinding {
  /**
   * Receives the presenter as its click listener in each binding pass where the presenter bit or
   * the full-invalidate bit is set. secondaryActionLayout gets the same listener.
   */
  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final TextView contentCountText;

  @NonNull
  public final RRelativeLayout contentLayout;

  @NonNull
  public final LinearLayout contentTitleLayout;

  @NonNull
  public final TextView courseIndustryMustView;

  @NonNull
  public final TextView courseIndustryTitleView;

  @NonNull
  public final TextView courseIndustryView;

  @NonNull
  public final TextView courseTextView;

  @NonNull
  public final TextView courseTypeMustView;

  @NonNull
  public final TextView courseTypeTitleView;

  @NonNull
  public final TextView courseTypeView;

  @NonNull
  public final EditText feedBackEditText;

  @NonNull
  public final RelativeLayout secondaryActionLayout;

  /**
   * Read by the subclass's binding pass to build the click listener for the two action layouts.
   */
  @Bindable
  protected ClickListener mPresenter;

  /**
   * The parameter order does not follow the field declarations: the three industry TextViews come
   * first and contentCountText comes last. The subclass casts its slots to match this list
   * exactly.
   */
  protected FragmentCourseFeedBackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView courseIndustryView, TextView courseIndustryMustView,
      TextView courseIndustryTitleView, TextView courseTextView, TextView courseTypeView,
      TextView courseTypeMustView, TextView courseTypeTitleView, EditText feedBackEditText,
      LinearLayout contentTitleLayout, RRelativeLayout contentLayout,
      RelativeLayout actionLayout, RelativeLayout secondaryActionLayout,
      TextView contentCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseIndustryView = courseIndustryView;
    this.courseIndustryMustView = courseIndustryMustView;
    this.courseIndustryTitleView = courseIndustryTitleView;
    this.courseTextView = courseTextView;
    this.courseTypeView = courseTypeView;
    this.courseTypeMustView = courseTypeMustView;
    this.courseTypeTitleView = courseTypeTitleView;
    this.feedBackEditText = feedBackEditText;
    this.contentTitleLayout = contentTitleLayout;
    this.contentLayout = contentLayout;
    this.actionLayout = actionLayout;
    this.secondaryActionLayout = secondaryActionLayout;
    this.contentCountText = contentCountText;
  }
}
