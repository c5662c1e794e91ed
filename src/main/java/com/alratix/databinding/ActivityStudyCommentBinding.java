/*
 * Declares the close icon, recycler list and submit text views for the study comment layout, plus
 * a bindable ClickListener that the subclass sets and getClickListener reads back. The views are
 * final and assigned once in the constructor.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityStudyCommentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvSubmit;

  @Bindable
  protected com.alratix.common.listener.ClickListener mClickListener;

  protected ActivityStudyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivClose
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , android.widget.TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setClickListener(@Nullable com.alratix.common.listener.ClickListener clickListener);

  @Nullable
  public com.alratix.common.listener.ClickListener getClickListener() {
    return mClickListener;
  }

}

