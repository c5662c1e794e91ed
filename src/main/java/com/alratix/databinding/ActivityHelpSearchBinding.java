/*
 * Holds typed references to the views of the help search screen plus a bindable click handler, and
 * leaves setting that handler to a concrete subclass. The subclass passes each view into the
 * protected constructor, which assigns the final fields once, so callers read the fields directly
 * instead of looking views up and the references never change for the binding's lifetime.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alratix.common.listener.ClickListener;

public abstract class ActivityHelpSearchBinding extends ViewDataBinding {
  /**
   * Marked bindable so a change can be announced through its property id;
   * ActivityHelpSearchBindingImpl reads it when it attaches click listeners to the search button
   * and the cancel text.
   */
  @Bindable
  protected ClickListener handler;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView icSearchType;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final RecyclerView helpContentList;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final LinearLayout titleSearch;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView searchHistoryText;

  @NonNull
  public final View viewLine;

  /**
   * The view parameters are positional and several share a type (two ImageViews, two
   * RecyclerViews, two TextViews), so the subclass must pass them in exactly this order; a swapped
   * pair still compiles and binds the wrong view.
   */
  protected ActivityHelpSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLayout, EditText edSearch, ImageView icSearchType, ImageView searchButton,
      RecyclerView helpContentList, RecyclerView historyList, LinearLayout titleSearch,
      TextView cancelText, TextView searchHistoryText, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.edSearch = edSearch;
    this.icSearchType = icSearchType;
    this.searchButton = searchButton;
    this.helpContentList = helpContentList;
    this.historyList = historyList;
    this.titleSearch = titleSearch;
    this.cancelText = cancelText;
    this.searchHistoryText = searchHistoryText;
    this.viewLine = viewLine;
  }

  public abstract void setHandler(@Nullable ClickListener handler);
}
