/*
 * Holds typed references to the live-course section: its RelativeLayout, a RecyclerView, a line
 * view, the all-courses text, a tag label, another view, and a second RelativeLayout that the
 * implementation makes clickable. It also holds a bindable ClickListener. Subclasses supply all
 * seven views once, in constructor order, and implement setData to change the listener.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alratix.common.listener.ClickListener;

public abstract class LayoutHomeLiveCourseBinding extends ViewDataBinding {

  @NonNull
  public final View line;
  @NonNull
  public final RelativeLayout liveLayout;
  @NonNull
  public final RecyclerView rvLive;
  @NonNull
  public final TextView tvAll;
  @NonNull
  public final RelativeLayout allCourseLayout;
  @NonNull
  public final TextView tvLiveTag;
  @NonNull
  public final View viewLive;
  @Bindable
  protected ClickListener data;

  protected LayoutHomeLiveCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, RelativeLayout liveLayout, RecyclerView rvLive, TextView tvAll,
      RelativeLayout allCourseLayout, TextView tvLiveTag, View viewLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.liveLayout = liveLayout;
    this.rvLive = rvLive;
    this.tvAll = tvAll;
    this.allCourseLayout = allCourseLayout;
    this.tvLiveTag = tvLiveTag;
    this.viewLive = viewLive;
  }

  public abstract void setData(@Nullable ClickListener data);
}
