/*
 * Holds a close icon, a LinearLayout named questionJudgeGroup, four text views and one bindable
 * ClickListener. The generated implementation finds the views and passes them to the constructor.
 * The handler set through setHandler receives taps from ivClose and tvSubmit only.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.listener.ClickListener;

/**
 * Question asked while a course plays: stem, choices, submit, then the verdict.
 */
public abstract class DialogPlayQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout questionJudgeGroup;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestionStem;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Protected so the implementation can read it during executeBindings. Only setHandler also marks
   * the dirty flag and requests a rebind; assigning the field directly does neither.
   */
  @Bindable
  protected ClickListener mHandler;

  protected DialogPlayQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, LinearLayout questionJudgeGroup, TextView tvAnswer, TextView tvQuestionStem, TextView tvQuestionType, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.questionJudgeGroup = questionJudgeGroup;
    this.tvAnswer = tvAnswer;
    this.tvQuestionStem = tvQuestionStem;
    this.tvQuestionType = tvQuestionType;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setHandler(@Nullable ClickListener handler);
}
