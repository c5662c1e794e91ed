/*
 * Abstract data-binding base for a screen with an included title and a list inside a
 * SmartRefreshLayout. The generated subclass supplies the views and implements setClickHandler,
 * and getClickHandler reads the bindable clickHandler field back.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the message list layout: title include, refresh layout and list.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.alratix.databinding.IncludeMainTitleBinding mainTitle;

  /**
   * Named clickHandler without the m prefix used by similar bindings; getClickHandler below reads
   * this exact field.
   */
  @Bindable
  protected com.alratix.common.listener.ClickListener clickHandler;

  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
      , com.alratix.databinding.IncludeMainTitleBinding mainTitle
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.mainTitle = mainTitle;
    // Registers the title include as contained, so its rebind requests go through this binding.
    setContainedBinding(this.mainTitle);
  }

  public abstract void setClickHandler(@Nullable com.alratix.common.listener.ClickListener ClickHandler);

  @Nullable
  public com.alratix.common.listener.ClickListener getClickHandler() {
    return clickHandler;
  }
}
