/*
 * Declares a screen's PhotoView, RecyclerView, content layout and included title bar, along with a
 * bindable click handler. The subclass passes the views found in the inflated tree to the
 * constructor and implements setHandler to rebind when the handler changes.
 */
package com.alratix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.alratix.common.listener.ClickListener;

public abstract class ActivityRecyclerViewBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final com.alratix.common.widget.zoomview.PhotoView photoView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;
    @NonNull
    public final com.alratix.databinding.IncludeMainTitleBinding titleBar;
    /**
     * Click handler that the subclass attaches to both the photo view and the content layout.
     */
    @Bindable
    protected ClickListener handler;

    protected ActivityRecyclerViewBinding(@Nullable java.lang.Object bindingComponent, @NonNull android.view.View root, int localFieldCount
            , com.alratix.common.widget.zoomview.PhotoView photoView
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.RelativeLayout contentLayout
            , com.alratix.databinding.IncludeMainTitleBinding titleBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.photoView = photoView;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.titleBar = titleBar;
        // Registers the included title binding as contained in this one, so its rebind requests
        // are routed through here.
        setContainedBinding(this.titleBar);
    }

    public abstract void setHandler(@Nullable ClickListener handler);
}
