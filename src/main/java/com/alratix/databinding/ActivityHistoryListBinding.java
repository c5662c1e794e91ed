/*
 * Exposes the history list screen's search field, refresh container, list and search row as final
 * fields, and holds the included title layout as its own nested binding. The subclass passes them
 * positionally to the protected constructor, which stores each once.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.REditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alratix.common.listener.ClickListener;

public abstract class ActivityHistoryListBinding extends ViewDataBinding {
  @Bindable
  protected ClickListener handler;

  @NonNull
  public final REditText edSearch;

  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final IncludeMainTitleBinding mainTitle;

  protected ActivityHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      REditText edSearch, RecyclerView historyRecycler, SmartRefreshLayout refreshLayout,
      RelativeLayout searchLayout, IncludeMainTitleBinding mainTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearch = edSearch;
    this.historyRecycler = historyRecycler;
    this.refreshLayout = refreshLayout;
    this.searchLayout = searchLayout;
    this.mainTitle = mainTitle;
    // Registers the included title binding as contained by this one immediately after assigning
    // it, so the nested binding is linked to this outer binding from construction on.
    setContainedBinding(this.mainTitle);
  }
}
