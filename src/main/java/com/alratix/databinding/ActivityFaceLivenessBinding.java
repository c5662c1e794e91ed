/*
 * Holds typed references to the views of a face liveness detection screen: a camera surface
 * container with an overlay, a FaceDetectRoundView outline, top and bottom tip texts, close, sound
 * and success images, a result image row and the root RelativeLayout. Subclasses locate these
 * views in the inflated tree and hand them to the constructor, which keeps them in final fields.
 * The ClickListener view model is set through an abstract setter.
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

public abstract class ActivityFaceLivenessBinding extends ViewDataBinding {

    /**
     * Read on each rebind by the implementing class to build the close image's click listener.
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
     * Takes views in field order, not in the layout's slot order, so implementations must cast
     * each slot to the matching parameter.
     */
    protected ActivityFaceLivenessBinding(Object _bindingComponent, View _root, int _localFieldCount
             , TextView bottomTipsText, ImageView closeImage, FaceDetectRoundView faceRoundView
             , LinearLayout resultImageLayout, RelativeLayout rootLayout, ImageView soundImage
             , ImageView successImage, FrameLayout surfaceLayout, LinearLayout surfaceOverlayLayout
             , TextView topTipsText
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
    }

    /**
     * Implementations mark the binding dirty and request a rebind so the new model reaches the
     * click handler.
     */
    public abstract void setViewModel(@Nullable ClickListener viewModel);
}
