/*
 * Declares the feedback screen's view fields and its bindable click handler. The fields cover the
 * feedback, contact and phone inputs, the image container and list, counters, labels and the
 * included title binding. A subclass passes the cast views through the protected constructor and
 * implements setClickHandler. The constructor forwards the local field count to the base class. It
 * then attaches the title binding as a contained child.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityMyFeedBackBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final EditText feedbackInput;
    @NonNull
    public final EditText contactInput;
    @NonNull
    public final FrameLayout imageContainer;
    @NonNull
    public final TextView wordCountText;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final LinearLayout imagesLayout;
    @NonNull
    public final com.ruffian.library.widget.RRelativeLayout rootLayout;
    @NonNull
    public final LinearLayout contactLayout;
    @NonNull
    public final com.alratix.databinding.IncludeMainTitleBinding mainTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView imageRecycler;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final TextView sendText;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected com.alratix.common.listener.ClickListener clickHandler;

    protected ActivityMyFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText feedbackInput
        , EditText contactInput
        , FrameLayout imageContainer
        , TextView wordCountText
        , TextView submitText
        , LinearLayout imagesLayout
        , com.ruffian.library.widget.RRelativeLayout rootLayout
        , LinearLayout contactLayout
        , com.alratix.databinding.IncludeMainTitleBinding mainTitle
        , androidx.recyclerview.widget.RecyclerView imageRecycler
        , TextView hintText
        , EditText phoneInput
        , TextView sendText
        , TextView titleText
    ) {
        // The local field count tells the base class how many observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackInput = feedbackInput;
        this.contactInput = contactInput;
        this.imageContainer = imageContainer;
        this.wordCountText = wordCountText;
        this.submitText = submitText;
        this.imagesLayout = imagesLayout;
        this.rootLayout = rootLayout;
        this.contactLayout = contactLayout;
        this.mainTitle = mainTitle;
        // Must follow the mainTitle assignment, since it is given the field just stored.
        setContainedBinding(this.mainTitle);
        this.imageRecycler = imageRecycler;
        this.hintText = hintText;
        this.phoneInput = phoneInput;
        this.sendText = sendText;
        this.titleText = titleText;
    }
    /**
     * Implementations store the handler and decide whether setting it requests a rebind.
     */
    public abstract void setClickHandler(@Nullable com.alratix.common.listener.ClickListener clickHandler);
}
