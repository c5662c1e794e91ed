/*
 * Holds the single included title binding, assigned once in the constructor and registered as
 * contained so that the title is rebound through this binding.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Hand-in screen of the mock exam: the included title shows the exam name.
 */
public abstract class ActivityResultBinding extends ViewDataBinding {
  @NonNull
  public final IncludeMainTitleBinding includeMainTitle;

  protected ActivityResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeMainTitleBinding includeMainTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeMainTitle = includeMainTitle;
    setContainedBinding(this.includeMainTitle);
  }
}
