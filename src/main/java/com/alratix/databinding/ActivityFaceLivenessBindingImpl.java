/*
 * Connects the face liveness layout to ActivityFaceLivenessBinding and routes taps on the close
 * image to the ClickListener view model. The public constructor maps ten slots: the root at 0, the
 * close image at 1 and eight id views at 2 to 9. Setting the view model sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings reacts to either bit and
 * attaches a cached OnClickListenerImpl pointed at the current model to closeImage, or null when
 * the model is null.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.idl.face.platform.ui.widget.FaceDetectRoundView;
import com.alratix.R;
import com.alratix.common.listener.ClickListener;

public class ActivityFaceLivenessBindingImpl extends ActivityFaceLivenessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Cached across rebinds so a new view model only retargets one listener instead of allocating
     * another.
     */
    private OnClickListenerImpl mOldViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the view model changed and 0x2 means everything is invalid; the initial -1 is
     * replaced by 2 in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        // No included layouts, so there are no nested bindings to forward to.
        sIncludes = null;
        // closeImage is not listed; it comes from slot 1 as a bound view, which is why the
        // constructor clears its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.liveness_surface_layout, 2);
        sViewsWithIds.put(R.id.liveness_face_round, 3);
        sViewsWithIds.put(R.id.liveness_surface_overlay_layout, 4);
        sViewsWithIds.put(R.id.liveness_top_tips, 5);
        sViewsWithIds.put(R.id.liveness_bottom_tips, 6);
        sViewsWithIds.put(R.id.liveness_sound, 7);
        sViewsWithIds.put(R.id.liveness_success_image, 8);
        sViewsWithIds.put(R.id.liveness_result_image_layout, 9);
    }

    public ActivityFaceLivenessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(@Nullable ClickListener viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR keeps other pending bits; notifyPropertyChanged(1) then tells property observers
            // that variable 1 changed before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clear dirty flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after clearing the flags so the whole pass works with one model.
        ClickListener viewModel = mViewModel;
        OnClickListenerImpl androidViewViewOnClickListener = null;
        // Reuse one listener instance that forwards to the current view model.
        if (((dirtyFlags & 0x3L) != 0)  && (viewModel != null)) {

            // Creates the listener on first use and reuses it later; its setViewModel returns the
            // same instance because the model here is non-null.
            androidViewViewOnClickListener = (mOldViewModelOnClickAndroidViewViewOnClickListener == null) ? (mOldViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOldViewModelOnClickAndroidViewViewOnClickListener;
            androidViewViewOnClickListener = androidViewViewOnClickListener.setViewModel(viewModel);
        }
        // If the model is null the listener variable is still null, so for example flags 0x1 with
        // a null model clear closeImage's click handler.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel.onClick
            closeImage.setOnClickListener(androidViewViewOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No includes, so only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the invalidate-all bit; it overwrites rather than ORs, and still matches the
            // 0x3 mask in executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields (the constructor passes 0), so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false.
        if (1 == variableId) {
            setViewModel((ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private ActivityFaceLivenessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (ImageView) bindings[1]
                , (FaceDetectRoundView) bindings[3]
                , (LinearLayout) bindings[9]
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (FrameLayout) bindings[2]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[5]
        );
        // Both bound views carry tags from inflation; clearing them and calling setRootTag
        // attaches this binding to the root.
        this.closeImage.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Adapts View.OnClickListener to the ClickListener view model; being static, it holds no
     * reference to the binding.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ClickListener value;

        @Override
        public void onClick(View arg0) {
            // Expects value to be non-null; executeBindings attaches this instance only after
            // giving it a non-null model.
            this.value.onClick(arg0);
        }

        public OnClickListenerImpl setViewModel(ClickListener value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener to clear the handler.
            return value == null ? null : this;
        }
    }
}
