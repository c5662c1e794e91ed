/*
 * Holds the plan-comment dialog's views: three RadioGroups, a close image and a submit text. It
 * also holds the bindable ClickListener in mHandler. The subclass passes in the mapped views and
 * implements setHandler, which carries a new listener to the close and submit views; getHandler
 * returns the last stored value.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAppPlanCommentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioGroup allGroup;

  @NonNull
  public final android.widget.RadioGroup courseQualityGroup;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvSubmit;

  @NonNull
  public final android.widget.RadioGroup useFellGroup;

  @Bindable
  protected com.alratix.common.listener.ClickListener mHandler;

  protected DialogAppPlanCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.RadioGroup allGroup
      , android.widget.RadioGroup courseQualityGroup
      , android.widget.ImageView ivClose
      , android.widget.TextView tvSubmit
      , android.widget.RadioGroup useFellGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allGroup = allGroup;
    this.courseQualityGroup = courseQualityGroup;
    this.ivClose = ivClose;
    this.tvSubmit = tvSubmit;
    this.useFellGroup = useFellGroup;
  }

  public abstract void setHandler(@Nullable com.alratix.common.listener.ClickListener handler);

  /**
   * Returns the stored listener without copying it; it is null until a handler is set.
   */
  @Nullable
  public com.alratix.common.listener.ClickListener getHandler() {
    return mHandler;
  }

}

