/*
 * Holds references to a layout's included title binding, a LinearLayout and two TextViews, plus a
 * bindable ClickListener kept in mData that a subclass sets through setData. The title binding is
 * registered as a contained binding, so its rebind requests go through this binding.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.listener.ClickListener;

public abstract class ActivityDebugBinding extends ViewDataBinding {
  @NonNull
  public final IncludeMainTitleBinding includeMainTitle;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @Bindable
  protected ClickListener mData;

  protected ActivityDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeMainTitleBinding includeMainTitle, LinearLayout linearLayout, TextView firstText,
      TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeMainTitle = includeMainTitle;
    // Registration must follow the field assignment, since it is the stored include that becomes
    // this binding's child.
    setContainedBinding(this.includeMainTitle);
    this.linearLayout = linearLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public abstract void setData(@Nullable ClickListener data);
}
