/*
 * Holds the single view reference the splash binding needs, assigned once after ViewDataBinding
 * has set up the root and its local-field slots.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the splash layout: the full-screen start image, no variables.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView startImage;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView startImage
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startImage = startImage;
  }
}
