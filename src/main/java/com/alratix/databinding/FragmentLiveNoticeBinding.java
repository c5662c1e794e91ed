/*
 * Exposes the FragmentLiveNotice layout's WebView and its included empty-data layout binding, plus
 * a bindable ClickListener variable. A subclass maps the views and implements setData.
 */
package com.alratix.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.listener.ClickListener;

public abstract class FragmentLiveNoticeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyDataBinding layoutEmptyData;

  @NonNull
  public final WebView wvNotice;

  @Bindable
  protected ClickListener data;

  protected FragmentLiveNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyDataBinding layoutEmptyData, WebView wvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmptyData = layoutEmptyData;
    // Registers the included binding as a child, so the child's rebind requests are routed through
    // this binding.
    setContainedBinding(this.layoutEmptyData);
    this.wvNotice = wvNotice;
  }

  public abstract void setData(@Nullable ClickListener data);
}
