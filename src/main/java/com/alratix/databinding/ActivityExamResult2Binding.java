/*
 * Declares the mock exam result binding, with final references to the result image, the paper
 * name, pass score and pass texts and the included title. The constructor stores each one and
 * registers the title as a contained binding, so the title is rebound with this screen.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Mock exam result screen: pass image and text, pass score, paper name and the included title.
 */
public abstract class ActivityExamResult2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView examResultIv;

  @NonNull
  public final TextView exampaperTv;

  @NonNull
  public final IncludeMainTitleBinding includeMainTitle;

  @NonNull
  public final TextView passScoreTv;

  @NonNull
  public final TextView passTv;

  /**
   * Parameters are in alphabetical order by field, not in layout slot order.
   */
  protected ActivityExamResult2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView examResultIv, TextView exampaperTv, IncludeMainTitleBinding includeMainTitle,
      TextView passScoreTv, TextView passTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.examResultIv = examResultIv;
    this.exampaperTv = exampaperTv;
    this.includeMainTitle = includeMainTitle;
    this.passScoreTv = passScoreTv;
    this.passTv = passTv;
    setContainedBinding(this.includeMainTitle);
  }
}
