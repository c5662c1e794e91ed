/*
 * Connects the face login layout to ActivityFaceLoginBinding and forwards taps on
 * secondaryTextView to the ClickListener view model. Twelve slots are mapped: the root at 0,
 * secondaryTextView at 1 as the bound view, and ten id views at 2 to 11. These include the close
 * image at 8, which gets no click wiring here. setViewModel sets dirty bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings turns either bit into a cached
 * OnClickListenerImpl aimed at the current model, or null when the model is null.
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

public class ActivityFaceLoginBindingImpl extends ActivityFaceLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Kept across rebinds; only the model it forwards to changes.
     */
    private OnClickListenerImpl mOldViewModelClickGetIdentifyCodeAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the view model changed and 0x2 means full invalidation; the constructor's
     * invalidateAll replaces the initial -1 with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detect_surface_layout, 2);
        sViewsWithIds.put(R.id.detect_face_round, 3);
        sViewsWithIds.put(R.id.detect_surface_overlay_layout, 4);
        // Slot 5 is the account info text; the private constructor passes it as the last argument.
        sViewsWithIds.put(R.id.tv_account_info, 5);
        sViewsWithIds.put(R.id.detect_top_tips, 6);
        sViewsWithIds.put(R.id.detect_bottom_tips, 7);
        // The close image is an id-only view here, unlike the liveness layout where it is the
        // bound view with a listener.
        sViewsWithIds.put(R.id.detect_close, 8);
        sViewsWithIds.put(R.id.detect_sound, 9);
        sViewsWithIds.put(R.id.detect_success_image, 10);
        sViewsWithIds.put(R.id.detect_result_image_layout, 11);
    }

    public ActivityFaceLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(@Nullable ClickListener viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR keeps any other pending bit, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of variable 1 before scheduling the rebind.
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
        OnClickListenerImpl viewModelClickGetIdentifyCodeAndroidViewViewOnClickListener = null;
        // Reuse one listener instance that forwards to the current view model.
        if (((dirtyFlags & 0x3L) != 0)  && (viewModel != null)) {

            // Creates the listener on first use and reuses it later; its setViewModel returns the
            // same instance because the model here is non-null.
            viewModelClickGetIdentifyCodeAndroidViewViewOnClickListener = (mOldViewModelClickGetIdentifyCodeAndroidViewViewOnClickListener == null) ? (mOldViewModelClickGetIdentifyCodeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOldViewModelClickGetIdentifyCodeAndroidViewViewOnClickListener;
            viewModelClickGetIdentifyCodeAndroidViewViewOnClickListener = viewModelClickGetIdentifyCodeAndroidViewViewOnClickListener.setViewModel(viewModel);
        }
        // With a null model the listener variable stays null, so a pass with bit 0x1 and no model
        // clears the secondary text view's click handler.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel.onClick
            secondaryTextView.setOnClickListener(viewModelClickGetIdentifyCodeAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // No includes, so only this binding's own flags count.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites with 2, the invalidate-all bit, which still matches the 0x3 mask in
            // executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields, so field changes never request a rebind.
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

    private ActivityFaceLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order; for example bottomTipsText comes from slot 7
        // and accountInfoText from slot 5.
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (ImageView) bindings[8]
                , (FaceDetectRoundView) bindings[3]
                , (LinearLayout) bindings[11]
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (FrameLayout) bindings[2]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
        );
        this.rootLayout.setTag(null);
        // Both bound views carry tags from inflation; clearing them and calling setRootTag
        // attaches this binding to the root.
        this.secondaryTextView.setTag(null);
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
            // Returning null for a null model lets the caller hand the result directly to
            // setOnClickListener.
            return value == null ? null : this;
        }
    }
}
