/*
 * Declares the live catalogue layout's views, a list and an included empty-data binding. It also
 * holds a bindable click handler, which subclasses must set through setClickHandler.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alratix.common.listener.ClickListener;

public abstract class FragmentLiveCatalogueBinding extends ViewDataBinding {
    @Bindable protected ClickListener mClickHandler;

    public abstract void setClickHandler(@Nullable ClickListener handler);
    @NonNull
    public final ItemEmptyDataLayoutBinding emptyDataBinding;
    @NonNull
    public final RecyclerView recyclerView;
    protected FragmentLiveCatalogueBinding(Object bindingComponent, View root, int localFieldCount, ItemEmptyDataLayoutBinding emptyDataBinding , RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyDataBinding = emptyDataBinding;
        // Registers the included binding as contained in this one, so its rebind requests are
        // handled through this binding.
        setContainedBinding(this.emptyDataBinding);
        this.recyclerView = recyclerView;
    }
}
