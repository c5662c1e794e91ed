/*
 * Declares the views of a card list screen and a click handler variable. The views are a search
 * bar with a text field and icon, an active bar with its image, the list, and an included title
 * bar binding. The title binding is registered as contained, so its rebind requests pass up to
 * this binding.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alratix.common.listener.ClickListener;

public abstract class ActivityTestCardBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView activeImage;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final RecyclerView cardRecycler;

  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final RelativeLayout activeBar;

  @NonNull
  public final IncludeMainTitleBinding mainTitle;

  @Bindable
  protected ClickListener handler;

  protected ActivityTestCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEditText, ImageView activeImage, ImageView searchImage,
      RecyclerView cardRecycler, RelativeLayout searchBar, RelativeLayout activeBar,
      IncludeMainTitleBinding mainTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.activeImage = activeImage;
    this.searchImage = searchImage;
    this.cardRecycler = cardRecycler;
    this.searchBar = searchBar;
    this.activeBar = activeBar;
    this.mainTitle = mainTitle;
    setContainedBinding(this.mainTitle);
  }

  /**
   * The subclass implements this by marking the handler dirty and scheduling a rebind.
   */
  public abstract void setHandler(@Nullable ClickListener handler);
}
