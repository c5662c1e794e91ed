/*
 * Wires a layout's action views to one ClickListener and keeps an included ad-video binding in
 * step with them. mapBindings fills a 16-slot array: the root, tag-found views in slots 1 to 7,
 * the include in slot 8 and id lookups in slots 9 to 15. setData marks bit 0x2 and requests a
 * rebind. executeBindings installs a shared OnClickListenerImpl on six views when bit 0x2 or 0x4
 * is set, and always ends by running the include's pending bindings. The lock-guarded dirty word
 * is the state shared between the setters and that pass.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.alratix.R;
import com.alratix.common.listener.ClickListener;

public class ActivityCourseWatchDetailBindingImpl extends ActivityCourseWatchDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the view passed as videoContainer, holds a layout_ad_video include whose binding
        // fills slot 8. Slots 9 to 15 come from id lookup, so the array needs 16 entries.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_ad_video"},
            new int[] {8},
            new int[] {com.alratix.R.layout.layout_ad_video});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.jz_video, 9);
        sViewsWithIds.put(R.id.rl_course_img, 10);
        sViewsWithIds.put(R.id.iv_course_cover, 11);
        sViewsWithIds.put(R.id.recycler, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.camera_frame, 14);
        sViewsWithIds.put(R.id.tv_count_down, 15);
    }
    // listeners
    private OnClickListenerImpl mDataClickListener;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCourseWatchDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCourseWatchDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the parent constructor's parameter order, and the 1 reserves local
        // field 0 for the ad-video include.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.alratix.databinding.LayoutAdVideoBinding) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.alratix.MyJzvdStd) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[13]
            );
        // These views were found by their binding tags. Clearing the tags after capture leaves
        // View.getTag free, and setRootTag ties the root back to this binding.
        this.actionLayout.setTag(null);
        this.secondIcon.setTag(null);
        this.firstIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.constraintLayout.setTag(null);
        this.videoContainer.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough for a full pass, because executeBindings tests it
                // together with the data bit 0x2 through the 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        adVideoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (adVideoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        adVideoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted. Any other id returns false, and a value that is not a
        // ClickListener makes the cast throw ClassCastException.
        if (1 == variableId) {
            setData((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.alratix.common.listener.ClickListener Data) {
        this.data = Data;
        // Setting the bit under the same lock that executeBindings snapshots with keeps a change
        // made during a pass from being lost.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdVideo((com.alratix.databinding.LayoutAdVideoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdVideo(LayoutAdVideoBinding AdVideo, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true so the base class schedules a rebind, and
            // other field ids are ignored. Because 0x1 lies outside the 0x6 mask, such a pass
            // leaves the click listeners untouched and only binds the include.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.alratix.common.listener.ClickListener data = this.data;
        OnClickListenerImpl dataClickListener = null;
        android.view.View.OnClickListener dataOnClickListener = null;

        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // reuse the cached listener wrapper
                    dataClickListener = mDataClickListener;
                    // A single wrapper is created on first use and kept in mDataClickListener, and
                    // withData retargets it. Every view therefore shares one listener object that
                    // forwards to the latest handler.
                    dataOnClickListener = (dataClickListener == null ? (mDataClickListener = new OnClickListenerImpl()) : dataClickListener).withData(data);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.actionLayout.setOnClickListener(dataOnClickListener);
            this.secondIcon.setOnClickListener(dataOnClickListener);
            this.firstIcon.setOnClickListener(dataOnClickListener);
            this.thirdIcon.setOnClickListener(dataOnClickListener);
            this.firstText.setOnClickListener(dataOnClickListener);
            this.secondText.setOnClickListener(dataOnClickListener);
        }
        executeBindingsOn(adVideoLayout);
    }
    // Listener Stub Implementations
        public static class OnClickListenerImpl implements android.view.View.OnClickListener{
            private ClickListener handler;
        
            /**
             * Returns null for a null handler, so callers install no listener rather than a
             * wrapper with nothing to forward to.
             */
            public OnClickListenerImpl withData(ClickListener handler) {
                this.handler = handler;
                return handler == null ? null : this;
            }
        
            @Override
            public void onClick(android.view.View arg0) { 
        
                this.handler.onClick(arg0);
            }
        }
    /* flag mapping
        flag 0 (0x1L): adVideo
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
