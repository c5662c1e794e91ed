/*
 * Holds the rating sheet's views as final fields and one bindable ClickListener in mData. A
 * concrete subclass supplies the views through the constructor and implements setData. setData is
 * the only public way to set mData, which has no getter here.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alratix.common.listener.ClickListener;

/**
 * Course rating sheet: stars, tag grid for the star count, free text, anonymous switch and submit.
 */
public abstract class DialogCourseCommentBinding extends ViewDataBinding {
  @NonNull
  public final EditText evaluationEt;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNoNameTag;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout rlEvaluation;

  @NonNull
  public final TextView tvDescriptionEvaluation;

  @NonNull
  public final TextView tvNoName;

  @NonNull
  public final TextView tvRatingDes;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Null until setData runs; it is protected so the subclass can read it when binding.
   */
  @Bindable
  protected ClickListener mData;

  /**
   * Views arrive in alphabetical field order, not layout order. Several parameters share a type,
   * so mixing up arguments still compiles.
   */
  protected DialogCourseCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText evaluationEt, ImageView ivClose, ImageView ivNoNameTag, RatingBar ratingBar, RecyclerView recycler, LinearLayout rlEvaluation, TextView tvDescriptionEvaluation, TextView tvNoName, TextView tvRatingDes, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evaluationEt = evaluationEt;
    this.ivClose = ivClose;
    this.ivNoNameTag = ivNoNameTag;
    this.ratingBar = ratingBar;
    this.recycler = recycler;
    this.rlEvaluation = rlEvaluation;
    this.tvDescriptionEvaluation = tvDescriptionEvaluation;
    this.tvNoName = tvNoName;
    this.tvRatingDes = tvRatingDes;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setData(@Nullable ClickListener data);
}
