/*
 * Declares the public view fields of the more-comment screen binding and its bindable click
 * handler. A subclass passes in the already-cast views through the protected constructor and
 * implements setClickHandler. The constructor forwards the local field count to the base class. It
 * then attaches the included title binding as a contained child of this binding.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityMoreCommentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutCount;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.alratix.view.MyRatingBar ratingBar;
    @NonNull
    public final android.widget.RelativeLayout commentInfoLayout;
    @NonNull
    public final android.widget.RelativeLayout commentLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView commentRecycler;
    @NonNull
    public final com.alratix.databinding.IncludeMainTitleBinding mainTitle;
    @NonNull
    public final TextView commentCountText;
    @NonNull
    public final TextView commentResultText;
    @Bindable
    protected com.alratix.common.listener.ClickListener clickHandler;

    protected ActivityMoreCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutCount
        , android.widget.LinearLayout rootLayout
        , com.alratix.view.MyRatingBar ratingBar
        , android.widget.RelativeLayout commentInfoLayout
        , android.widget.RelativeLayout commentLayout
        , androidx.recyclerview.widget.RecyclerView commentRecycler
        , com.alratix.databinding.IncludeMainTitleBinding mainTitle
        , TextView commentCountText
        , TextView commentResultText
    ) {
        // The local field count tells the base class how many observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutCount = layoutCount;
        this.rootLayout = rootLayout;
        this.ratingBar = ratingBar;
        this.commentInfoLayout = commentInfoLayout;
        this.commentLayout = commentLayout;
        this.commentRecycler = commentRecycler;
        this.mainTitle = mainTitle;
        // Must come after mainTitle is assigned, because it receives the field just stored.
        setContainedBinding(this.mainTitle);
        this.commentCountText = commentCountText;
        this.commentResultText = commentResultText;
    }
    /**
     * Implementations store the handler and decide whether setting it marks the binding dirty.
     */
    public abstract void setClickHandler(@Nullable com.alratix.common.listener.ClickListener clickHandler);
}
