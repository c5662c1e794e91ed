/*
 * Declares the plan result details binding, with final references to the included title and the
 * result RecyclerView. The constructor stores both and registers the title as a contained binding,
 * so the title rebinds along with this screen.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Plan result details: the included title and the list of result sections.
 */
public abstract class ActivityExamPlanDetailsBinding extends ViewDataBinding {
  @NonNull
  public final IncludeMainTitleBinding includeMainTitle;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityExamPlanDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeMainTitleBinding includeMainTitle, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeMainTitle = includeMainTitle;
    this.recyclerView = recyclerView;
    setContainedBinding(this.includeMainTitle);
  }
}
