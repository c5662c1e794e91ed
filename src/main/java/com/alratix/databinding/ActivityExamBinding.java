/*
 * Declares the mock exam screen's binding, with final references to the countdown, the question
 * number and count, the question pager, the previous, next and submit texts and the included
 * title. It also holds the bindable examData listener, whose setter a subclass provides. The
 * constructor stores every view and registers the included title as a contained binding, so the
 * title's bindings run with this one.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.listener.ClickListener;
import com.alratix.common.util.CountdownTextView;
import com.alratix.widget.viewpager.NoScrollViewPager;

/**
 * Mock exam screen: countdown, question number and count, question pager, previous/next/submit
 * and the included title.
 */
public abstract class ActivityExamBinding extends ViewDataBinding {
  @NonNull
  public final IncludeMainTitleBinding includeMainTitle;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final TextView numSumTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView previousTv;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final CountdownTextView timeTv;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Written only by setExamData in the subclass; there is no getter.
   */
  @Bindable
  protected ClickListener examData;

  /**
   * Views arrive in parameter order, not layout order, so the subclass must cast each mapped slot
   * to the matching type.
   */
  protected ActivityExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeMainTitleBinding includeMainTitle, TextView nextTv, TextView numSumTv, TextView numTv,
      TextView previousTv, TextView submitTv, CountdownTextView timeTv, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeMainTitle = includeMainTitle;
    this.nextTv = nextTv;
    this.numSumTv = numSumTv;
    this.numTv = numTv;
    this.previousTv = previousTv;
    this.submitTv = submitTv;
    this.timeTv = timeTv;
    this.viewPager = viewPager;
    setContainedBinding(this.includeMainTitle);
  }

  public abstract void setExamData(@Nullable ClickListener examData);
}
