/*
 * Declares the views and the click handler variable of the privacy settings screen as fields, and
 * leaves the binding logic to a subclass. A subclass constructor passes in the views it finds in
 * the inflated tree, in the fixed order of the constructor parameters. It also implements
 * setHandler to store the handler and schedule a rebind. The title bar is an included layout with
 * its own binding, which this type links to itself.
 */
package com.alratix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.alratix.common.listener.ClickListener;

public abstract class ActivityPrivacySettingBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.RelativeLayout cameraLayout;
    @NonNull
    public final android.widget.RelativeLayout phoneStateLayout;
    @NonNull
    public final android.widget.RelativeLayout firstRow;
    @NonNull
    public final android.widget.RelativeLayout secondRow;
    @NonNull
    public final android.widget.RelativeLayout thirdRow;
    @NonNull
    public final com.alratix.databinding.IncludeMainTitleBinding titleBar;
    @NonNull
    public final android.widget.RelativeLayout storageSpaceLayout;
    @NonNull
    public final android.widget.TextView cameraLabel;
    @NonNull
    public final android.widget.TextView phoneStateLabel;
    @NonNull
    public final android.widget.TextView storageSpaceLabel;
    /**
     * Bindable listener that the subclass attaches to the three clickable rows; when it is null
     * the rows are left without a click listener.
     */
    @Bindable
    protected ClickListener handler;

    protected ActivityPrivacySettingBinding(@Nullable java.lang.Object bindingComponent, @NonNull android.view.View root, int localFieldCount
            , android.widget.RelativeLayout cameraLayout
            , android.widget.RelativeLayout phoneStateLayout
            , android.widget.RelativeLayout firstRow
            , android.widget.RelativeLayout secondRow
            , android.widget.RelativeLayout thirdRow
            , com.alratix.databinding.IncludeMainTitleBinding titleBar
            , android.widget.RelativeLayout storageSpaceLayout
            , android.widget.TextView cameraLabel
            , android.widget.TextView phoneStateLabel
            , android.widget.TextView storageSpaceLabel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cameraLayout = cameraLayout;
        this.phoneStateLayout = phoneStateLayout;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.titleBar = titleBar;
        // Links the included title binding to this one, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.titleBar);
        this.storageSpaceLayout = storageSpaceLayout;
        this.cameraLabel = cameraLabel;
        this.phoneStateLabel = phoneStateLabel;
        this.storageSpaceLabel = storageSpaceLabel;
    }

    /**
     * Implementations store the handler, mark it dirty and request a rebind.
     */
    public abstract void setHandler(@Nullable ClickListener handler);
}
