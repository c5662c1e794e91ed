/*
 * Declares the help screen binding base. It holds the included title binding, the help image, two
 * recycler lists and a divider view as public final fields, and the click handler as a bindable
 * property.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;


public abstract class ActivityHelpBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final IncludeMainTitleBinding includeTitle;
  @NonNull
  public final ImageView helpImage;
  @NonNull
  public final RecyclerView contentList;
  @NonNull
  public final RecyclerView headerList;
  @NonNull
  public final View lineView;
  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount
      , IncludeMainTitleBinding includeTitle
      , ImageView helpImage
      , RecyclerView contentList
      , RecyclerView headerList
      , View lineView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // Registers the included title as contained in this binding, so its rebind requests go through
    // this parent.
    setContainedBinding(this.includeTitle);
    this.helpImage = helpImage;
    this.contentList = contentList;
    this.headerList = headerList;
    this.lineView = lineView;
  }
  /**
   * Implemented by storing the handler and scheduling a rebind.
   */
  public abstract void setClickHandler(@Nullable com.alratix.common.listener.ClickListener ClickHandler);
  @Bindable
  protected com.alratix.common.listener.ClickListener mClickHandler;

}
