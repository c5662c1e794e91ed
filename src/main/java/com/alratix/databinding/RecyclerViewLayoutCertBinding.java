/*
 * Holds a single RecyclerView reference and a bindable ClickListener field for a layout. No setter
 * for handler is declared here; subclasses decide how it is set.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.listener.ClickListener;

public abstract class RecyclerViewLayoutCertBinding extends ViewDataBinding {
  @Bindable
  protected ClickListener handler;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected RecyclerViewLayoutCertBinding(Object bindingComponent, @NonNull View root, int localFieldCount
    , androidx.recyclerview.widget.RecyclerView recyclerView
  ) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }
}
