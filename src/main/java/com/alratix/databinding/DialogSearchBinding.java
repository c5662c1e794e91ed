/*
 * Declares the view fields of the search dialog, including the binding of an included title
 * layout, plus the presenter slot that DialogSearchBindingImpl fills. The constructor stores the
 * views and registers the included binding as a child, so the child's state is tied to this
 * binding. setPresenter is left abstract for the subclass, which marks it dirty and rebinds.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alratix.common.listener.ClickListener;

public abstract class DialogSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView searchTypeIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final RelativeLayout hotLayout;

  @NonNull
  public final RecyclerView courseList;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final RecyclerView hotList;

  /**
   * Binding of the included layout rather than a plain view. The subclass also forwards
   * invalidation, lifecycle owner and pending checks to it.
   */
  @NonNull
  public final LayoutSearchNumTitleBinding numTitleBinding;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final TextView hotTitle;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final View divider;

  /**
   * Written by the subclass's setPresenter and read during executeBindings.
   */
  @Bindable
  protected ClickListener presenter;

  protected DialogSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, EditText searchInput, ImageView searchTypeIcon,
      ImageView clearIcon, RelativeLayout hotLayout, RecyclerView courseList,
      RecyclerView historyList, RecyclerView hotList, LayoutSearchNumTitleBinding numTitleBinding,
      TextView searchButton, TextView historyTitle, TextView hotTitle, TextView cancelText,
      View divider) {
    // The subclass passes 1 as the local field count: that single observed field is the included
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.searchInput = searchInput;
    this.searchTypeIcon = searchTypeIcon;
    this.clearIcon = clearIcon;
    this.hotLayout = hotLayout;
    this.courseList = courseList;
    this.historyList = historyList;
    this.hotList = hotList;
    this.numTitleBinding = numTitleBinding;
    // setContainedBinding registers numTitleBinding as a child of this binding, so its changes can
    // be reported to and run from this one. It must follow the field assignment.
    setContainedBinding(this.numTitleBinding);
    this.searchButton = searchButton;
    this.historyTitle = historyTitle;
    this.hotTitle = hotTitle;
    this.cancelText = cancelText;
    this.divider = divider;
  }

  /**
   * Implementations must mark the presenter dirty and request a rebind so listeners are
   * re-attached.
   */
  public abstract void setPresenter(@Nullable ClickListener presenter);
}
