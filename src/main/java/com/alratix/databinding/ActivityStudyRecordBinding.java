/*
 * Holds the views of the study-record screen: the included title bar binding, a RecyclerView and
 * the SmartRefreshLayout around it. It also holds a bindable ClickListener in mData. A subclass
 * passes in the views it located in the inflated layout and implements setData.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alratix.common.listener.ClickListener;

public abstract class ActivityStudyRecordBinding extends ViewDataBinding {
  @NonNull
  public final IncludeMainTitleBinding includeMainTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected ClickListener mData;

  protected ActivityStudyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeMainTitleBinding includeMainTitle, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeMainTitle = includeMainTitle;
    // The title binding is registered as contained, so rebinds in it are driven through this
    // binding rather than on their own schedule.
    setContainedBinding(this.includeMainTitle);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setData(@Nullable ClickListener data);
}
