/*
 * Holds final references to the layout's two icons, four TextViews, keyword EditText and
 * RecyclerView, set once by a subclass through the protected constructor. The layout has no
 * included binding, so nothing is registered as contained. The click presenter is kept in the
 * bindable mPresenter field, written only through the abstract setPresenter and read back through
 * getPresenter.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the old search layout: search type, keyword box and the history list.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backIcon;

  @NonNull
  public final android.widget.TextView cancelText;

  @NonNull
  public final android.widget.TextView clearButton;

  @NonNull
  public final android.widget.TextView emptyText;

  @NonNull
  public final android.widget.TextView historyText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.EditText searchEdit;

  @NonNull
  public final android.widget.ImageView searchTypeIcon;

  /**
   * Protected and bindable, so a subclass can read it while binding and observers can learn of
   * changes. It stays null until a presenter is stored.
   */
  @Bindable
  protected com.alratix.common.listener.ClickListener mPresenter;

  /**
   * The views arrive in field order. The three TextViews in a row share a type, so swapping two of
   * them would compile but bind the wrong view.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView backIcon
      , android.widget.TextView cancelText
      , android.widget.TextView clearButton
      , android.widget.TextView emptyText
      , android.widget.TextView historyText
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , android.widget.EditText searchEdit
      , android.widget.ImageView searchTypeIcon
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.cancelText = cancelText;
    this.clearButton = clearButton;
    this.emptyText = emptyText;
    this.historyText = historyText;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.searchTypeIcon = searchTypeIcon;
  }

  public abstract void setPresenter(@Nullable com.alratix.common.listener.ClickListener Presenter);

  @Nullable
  public com.alratix.common.listener.ClickListener getPresenter() {
    return mPresenter;
  }
}
