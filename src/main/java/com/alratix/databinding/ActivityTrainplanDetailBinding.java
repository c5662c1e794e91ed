/*
 * Abstract base that exposes the plan-detail layout's views as public final fields: an included
 * title binding, a list, two text views and a divider. It also holds a bindable click handler that
 * the subclass sets and getClickHandler reads back.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alratix.common.listener.ClickListener;

public abstract class ActivityTrainplanDetailBinding extends ViewDataBinding {

    @NonNull
    public final IncludeMainTitleWhiteBinding titleInclude;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView submitText;

    @NonNull
    public final View bottomDivider;

    @Bindable
    protected ClickListener mClickHandler;

    /**
     * The parameter order must match the subclass's casts from its bindings array.
     */
    protected ActivityTrainplanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IncludeMainTitleWhiteBinding titleInclude, RecyclerView recycler, TextView actionText,
        TextView submitText, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleInclude = titleInclude;
        // Registers the included title binding as a child of this binding.
        setContainedBinding(this.titleInclude);
        this.recycler = recycler;
        this.actionText = actionText;
        this.submitText = submitText;
        this.bottomDivider = bottomDivider;
    }

    /**
     * The subclass stores the handler, sets dirty bit 0x2, notifies property id 1 and schedules a
     * rebind.
     */
    public abstract void setClickHandler(@Nullable ClickListener clickHandler);

    /**
     * Returns the stored handler, which is null until one is set.
     */
    @Nullable
    public ClickListener getClickHandler() {
        return mClickHandler;
    }
}
