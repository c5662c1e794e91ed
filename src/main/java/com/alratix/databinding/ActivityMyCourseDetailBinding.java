/*
 * Declares the course detail screen's view fields, a bindable click handler, and a getter for that
 * handler. The fields cover the back, share and buy buttons, the video player, cover and
 * evaluation images, a list, and several text and plain views. No included layout is present, so
 * no contained binding is registered. A subclass passes the cast views through the protected
 * constructor and implements setClickHandler.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ActivityMyCourseDetailBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView evaluationImage;
    @NonNull
    public final android.widget.ImageView shareButton;
    @NonNull
    public final com.alratix.MyJzvdStd videoPlayer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout courseDescLayout;
    @NonNull
    public final android.widget.TextView buyButton;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView tabText;
    @NonNull
    public final TextView courseNameText;
    @NonNull
    public final View divider;
    @NonNull
    public final View detailButton;
    /**
     * Null until setClickHandler stores a value. It is read by getClickHandler and by subclasses
     * when wiring listeners, and property id 1 refers to it.
     */
    @Bindable
    protected com.alratix.common.listener.ClickListener clickHandler;

    protected ActivityMyCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backButton
        , ImageView coverImage
        , ImageView evaluationImage
        , android.widget.ImageView shareButton
        , com.alratix.MyJzvdStd videoPlayer
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.RelativeLayout courseDescLayout
        , android.widget.TextView buyButton
        , android.widget.TextView priceText
        , android.widget.TextView tabText
        , TextView courseNameText
        , View divider
        , View detailButton
    ) {
        // The local field count passed up tells the base class how many observed fields exist; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.coverImage = coverImage;
        this.evaluationImage = evaluationImage;
        this.shareButton = shareButton;
        this.videoPlayer = videoPlayer;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.courseDescLayout = courseDescLayout;
        this.buyButton = buyButton;
        this.priceText = priceText;
        this.tabText = tabText;
        this.courseNameText = courseNameText;
        this.divider = divider;
        this.detailButton = detailButton;
    }

    /**
     * Implementations store the handler and schedule the listener wiring.
     */
    public abstract void setClickHandler(@androidx.annotation.Nullable com.alratix.common.listener.ClickListener clickHandler);

    /**
     * Returns whatever handler was stored last, or null if none has been set.
     */
    @androidx.annotation.Nullable
    public com.alratix.common.listener.ClickListener getClickHandler() {
        return clickHandler;
    }
}
