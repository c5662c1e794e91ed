/*
 * Declares the views of a screen with a list under an included title bar. The title binding is
 * registered as contained, so its rebind requests pass up through this binding.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeMainTitleBinding mainTitle;

  protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, IncludeMainTitleBinding mainTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.mainTitle = mainTitle;
    setContainedBinding(this.mainTitle);
  }
}
