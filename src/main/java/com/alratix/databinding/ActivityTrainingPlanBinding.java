/*
 * Abstract base that exposes the training-plan layout's views as public final fields: a search
 * input, a checkbox, a list inside a refresh layout, a search container and an included title
 * binding. It also holds a bindable click-handler slot that the subclass implements.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.REditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alratix.common.listener.ClickListener;

public abstract class ActivityTrainingPlanBinding extends ViewDataBinding {

    @NonNull
    public final REditText searchInput;

    @NonNull
    public final CheckBox noTimeOutCheckBox;

    @NonNull
    public final RecyclerView planRecycler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout searchLayout;

    @NonNull
    public final IncludeMainTitleBinding titleInclude;

    /**
     * Bindable slot that the subclass's setClickHandler writes.
     */
    @Bindable
    protected ClickListener mClickHandler;

    /**
     * The parameter order must match the casts in the subclass constructor, which takes each view
     * from its bindings array.
     */
    protected ActivityTrainingPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        REditText searchInput, CheckBox noTimeOutCheckBox, RecyclerView planRecycler,
        SmartRefreshLayout refreshLayout, RelativeLayout searchLayout,
        IncludeMainTitleBinding titleInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.noTimeOutCheckBox = noTimeOutCheckBox;
        this.planRecycler = planRecycler;
        this.refreshLayout = refreshLayout;
        this.searchLayout = searchLayout;
        this.titleInclude = titleInclude;
        // Registers the included title binding as a child of this binding.
        setContainedBinding(this.titleInclude);
    }

    /**
     * The subclass only stores the handler.
     */
    public abstract void setClickHandler(@Nullable ClickListener clickHandler);

}
