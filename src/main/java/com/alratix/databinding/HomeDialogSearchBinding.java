/*
 * Holds direct references to the search dialog's views and to the included search-count header
 * binding, plus one bindable ClickListener. The constructor receives views that the subclass has
 * already located and keeps them in final fields, so callers read views without lookups. Setting
 * the listener is abstract. HomeDialogSearchBindingImpl stores it, marks it dirty and attaches it
 * to the clickable views on the next binding pass.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alratix.common.listener.ClickListener;
import com.alratix.common.widget.flowlayout.ScFlowLayout;

public abstract class HomeDialogSearchBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView clLayout;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ScFlowLayout flowHistory;

  @NonNull
  public final ScFlowLayout flowHot;

  @NonNull
  public final RelativeLayout hotTopCourse;

  @NonNull
  public final ImageView icSearchType;

  @NonNull
  public final ImageView ivTrashHistory;

  @NonNull
  public final ImageView ivTrashHot;

  @NonNull
  public final LinearLayout llHotTopTitle;

  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final RecyclerView rvHotTop;

  /**
   * This is the binding of an included layout, not a plain view. Its own views are reached through
   * it, and it is invalidated and rebound together with this binding.
   */
  @NonNull
  public final LayoutSearchNumTitleBinding searchNumTitle;

  @NonNull
  public final TextView tvSearchCancel;

  @NonNull
  public final TextView tvSearchHistory;

  @NonNull
  public final TextView tvSearchHot;

  @NonNull
  public final TextView tvSearchClear;

  @NonNull
  public final View divider;

  /**
   * One listener serves as the click target for the clear, cancel and two trash views. Setting it
   * to null removes their click handlers on the next binding pass.
   */
  @Bindable
  protected ClickListener searchData;

  protected HomeDialogSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView clLayout, EditText edSearch, ScFlowLayout flowHistory,
      ScFlowLayout flowHot, RelativeLayout hotTopCourse, ImageView icSearchType,
      ImageView ivTrashHistory, ImageView ivTrashHot, LinearLayout llHotTopTitle,
      RelativeLayout llSearch, RecyclerView rvCourse, RecyclerView rvHotTop,
      LayoutSearchNumTitleBinding searchNumTitle, TextView tvSearchCancel, TextView tvSearchHistory,
      TextView tvSearchHot, TextView tvSearchClear, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.edSearch = edSearch;
    this.flowHistory = flowHistory;
    this.flowHot = flowHot;
    this.hotTopCourse = hotTopCourse;
    this.icSearchType = icSearchType;
    this.ivTrashHistory = ivTrashHistory;
    this.ivTrashHot = ivTrashHot;
    this.llHotTopTitle = llHotTopTitle;
    this.llSearch = llSearch;
    this.rvCourse = rvCourse;
    this.rvHotTop = rvHotTop;
    this.searchNumTitle = searchNumTitle;
    // Makes this binding the container of the included header, so the header's rebind requests go
    // through this binding instead of running a separate pass. It has to come after the field
    // assignment because it reads the field.
    setContainedBinding(this.searchNumTitle);
    this.tvSearchCancel = tvSearchCancel;
    this.tvSearchHistory = tvSearchHistory;
    this.tvSearchHot = tvSearchHot;
    this.tvSearchClear = tvSearchClear;
    this.divider = divider;
  }

  /**
   * Implementations store the listener and schedule a rebind; they do not update the views
   * straight away.
   */
  public abstract void setSearchData(@Nullable ClickListener searchData);
}
