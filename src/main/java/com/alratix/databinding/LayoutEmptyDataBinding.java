/*
 * Holds typed references to the empty-state image, the empty-state text and their LinearLayout
 * container. It declares no bindable variables, so it acts only as a view holder filled once by
 * the subclass constructor.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutEmptyDataBinding extends ViewDataBinding {

  @NonNull
  public final ImageView emptyDataImage;
  @NonNull
  public final LinearLayout emptyDataLayout;
  @NonNull
  public final TextView emptyDataText;

  protected LayoutEmptyDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyDataImage, LinearLayout emptyDataLayout, TextView emptyDataText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyDataImage = emptyDataImage;
    this.emptyDataLayout = emptyDataLayout;
    this.emptyDataText = emptyDataText;
  }
}
