/*
 * Abstract data-binding base for a screen with a list and an included title layout. A generated
 * subclass passes the views into the protected constructor and implements setViewModel.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alratix.common.listener.ClickListener;

/**
 * Exam-room list screen: the included title and the list.
 */
public abstract class ActivityExaminationListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeMainTitleBinding includeMainTitle;

  @Bindable
  protected ClickListener examData;

  protected ActivityExaminationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, IncludeMainTitleBinding includeMainTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.includeMainTitle = includeMainTitle;
    // Registers the included title binding as contained in this one, so the include's rebind
    // requests go through this parent binding.
    setContainedBinding(this.includeMainTitle);
  }

  public abstract void setViewModel(@Nullable ClickListener viewModel);
}
