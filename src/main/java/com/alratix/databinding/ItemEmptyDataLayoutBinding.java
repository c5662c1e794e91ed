/*
 * Declares the two views of an empty-state layout, the outer LinearLayout and its text, with no
 * bindable variables. The generated subclass only assigns them, so showing or hiding the hint and
 * setting its text happens through these fields.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Empty-list hint included in the live tabs: an icon and a line of text, hidden until a list
 * comes back empty.
 */
public abstract class ItemEmptyDataLayoutBinding extends ViewDataBinding {
  /**
   * The subclass finds this view by its binding tag in slot 0 and then clears the tag.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  protected ItemEmptyDataLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
  }
}
