/*
 * Gives typed, final access to a layout made of a RecyclerView and an included title binding, plus
 * a bindable ClickListener whose setter the subclass provides.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alratix.common.listener.ClickListener;

public abstract class ActivityCardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final IncludeMainTitleBinding mainTitle;

  @Bindable
  protected ClickListener data;

  protected ActivityCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cardList, IncludeMainTitleBinding mainTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardList = cardList;
    this.mainTitle = mainTitle;
    // Registers the title as a child binding so its changes reach this one.
    setContainedBinding(this.mainTitle);
  }

  public abstract void setData(@Nullable ClickListener data);
}
