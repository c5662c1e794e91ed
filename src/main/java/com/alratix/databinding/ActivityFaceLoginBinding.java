/*
 * Holds typed references to the views of a face login screen. These are the same camera surface,
 * overlay, FaceDetectRoundView outline, tip texts and images as the liveness screen, plus an
 * account info text and a secondary text view. Subclasses locate the views in the inflated layout
 * and pass them to the constructor, which stores them in final fields. The ClickListener view
 * model is applied through an abstract setter, and the implementation hooks it to the secondary
 * text view.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.baidu.idl.face.platform.ui.widget.FaceDetectRoundView;
import com.alratix.common.listener.ClickListener;

public abstract class ActivityFaceLoginBinding extends ViewDataBinding {

    /**
     * Read by the implementation on every rebind that follows a model change or a full
     * invalidation.
     */
    @Bindable
    protected ClickListener mViewModel;
    @NonNull
    public final TextView bottomTipsText;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final FaceDetectRoundView faceRoundView;
    @NonNull
    public final LinearLayout resultImageLayout;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView soundImage;
    @NonNull
    public final ImageView successImage;
    @NonNull
    public final FrameLayout surfaceLayout;
    @NonNull
    public final LinearLayout surfaceOverlayLayout;
    @NonNull
    public final TextView topTipsText;
    /**
     * The one view whose taps the implementation forwards to the view model.
     */
    @NonNull
    public final TextView secondaryTextView;
    @NonNull
    public final TextView accountInfoText;

    /**
     * Parameters follow field order, not slot order; secondaryTextView and accountInfoText come
     * last, so implementations must keep their casts aligned.
     */
    protected ActivityFaceLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
             , TextView bottomTipsText, ImageView closeImage, FaceDetectRoundView faceRoundView
             , LinearLayout resultImageLayout, RelativeLayout rootLayout, ImageView soundImage
             , ImageView successImage, FrameLayout surfaceLayout, LinearLayout surfaceOverlayLayout
             , TextView topTipsText, TextView secondaryTextView, TextView accountInfoText
             ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomTipsText = bottomTipsText;
        this.closeImage = closeImage;
        this.faceRoundView = faceRoundView;
        this.resultImageLayout = resultImageLayout;
        this.rootLayout = rootLayout;
        this.soundImage = soundImage;
        this.successImage = successImage;
        this.surfaceLayout = surfaceLayout;
        this.surfaceOverlayLayout = surfaceOverlayLayout;
        this.topTipsText = topTipsText;
        this.secondaryTextView = secondaryTextView;
        this.accountInfoText = accountInfoText;
    }

    /**
     * Implementations must schedule a rebind so the new model reaches the click handler.
     */
    public abstract void setViewModel(@Nullable ClickListener viewModel);
}
