/*
 * Declares the search field, timeout checkbox, recycler, refresh layout and the included title
 * binding for the study plan layout, with no bindable variables. The included binding is
 * registered as contained, which ties it to this binding as its parent.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityStudyPlanBinding extends ViewDataBinding {
  @NonNull
  public final com.ruffian.library.widget.REditText edSearch;

  @NonNull
  public final com.alratix.databinding.IncludeMainTitleBinding includeMainTitle;

  @NonNull
  public final android.widget.CheckBox noTimeOutPlan;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  protected ActivityStudyPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.ruffian.library.widget.REditText edSearch
      , com.alratix.databinding.IncludeMainTitleBinding includeMainTitle
      , android.widget.CheckBox noTimeOutPlan
      , androidx.recyclerview.widget.RecyclerView recycler
      , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearch = edSearch;
    this.includeMainTitle = includeMainTitle;
    // It is registered right after assignment; the subclass relies on this child when it
    // invalidates, checks and executes bindings.
    setContainedBinding(this.includeMainTitle);
    this.noTimeOutPlan = noTimeOutPlan;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

}

