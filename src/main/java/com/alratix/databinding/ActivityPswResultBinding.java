/*
 * Holds the views of a screen with a result text, an action text and an included title bar, plus a
 * bindable click handler; a subclass supplies the views found during mapping and implements
 * setHandler.
 */
package com.alratix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.alratix.common.listener.ClickListener;

public abstract class ActivityPswResultBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView resultTextView;
    @NonNull
    public final android.widget.TextView actionTextView;
    @NonNull
    public final com.alratix.databinding.IncludeMainTitleBinding titleBar;
    /**
     * Listener that the subclass attaches to the action text.
     */
    @Bindable
    protected ClickListener handler;

    protected ActivityPswResultBinding(@Nullable java.lang.Object bindingComponent, @NonNull android.view.View root, int localFieldCount
            , android.widget.TextView resultTextView
            , android.widget.TextView actionTextView
            , com.alratix.databinding.IncludeMainTitleBinding titleBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.resultTextView = resultTextView;
        this.actionTextView = actionTextView;
        this.titleBar = titleBar;
        // Links the title binding to this one so its rebind requests go through here.
        setContainedBinding(this.titleBar);
    }

    public abstract void setHandler(@Nullable ClickListener handler);
}
