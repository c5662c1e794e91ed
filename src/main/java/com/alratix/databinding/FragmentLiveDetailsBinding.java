/*
 * Exposes the views of the FragmentLiveDetails layout as public final fields and holds one
 * bindable ClickListener variable, data. A concrete subclass maps the inflated view tree, passes
 * the found views into the protected constructor and supplies setData. Callers then reach the
 * views directly through these fields.
 */
package com.alratix.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RImageView;
import com.alratix.common.listener.ClickListener;

public abstract class FragmentLiveDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RImageView ivTeacherImage;

  @NonNull
  public final LinearLayout llCourseLayout;

  @NonNull
  public final LinearLayout llLiveLayout;

  @NonNull
  public final RecyclerView recyclerCourse;

  @NonNull
  public final RecyclerView recyclerLive;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final WebView wvDescription;

  /**
   * Bindable listener slot, kept protected so the subclass's setData can assign it.
   */
  @Bindable
  protected ClickListener data;

  /**
   * Stores each view the subclass already looked up. The local field count goes unchanged to
   * ViewDataBinding and says how many observed objects the subclass tracks.
   */
  protected FragmentLiveDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RImageView ivTeacherImage, LinearLayout llCourseLayout, LinearLayout llLiveLayout,
      RecyclerView recyclerCourse, RecyclerView recyclerLive, TextView tvEducation,
      TextView tvLevel, TextView tvMajor, TextView tvTeacherName, WebView wvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTeacherImage = ivTeacherImage;
    this.llCourseLayout = llCourseLayout;
    this.llLiveLayout = llLiveLayout;
    this.recyclerCourse = recyclerCourse;
    this.recyclerLive = recyclerLive;
    this.tvEducation = tvEducation;
    this.tvLevel = tvLevel;
    this.tvMajor = tvMajor;
    this.tvTeacherName = tvTeacherName;
    this.wvDescription = wvDescription;
  }

  public abstract void setData(@Nullable ClickListener data);
}
