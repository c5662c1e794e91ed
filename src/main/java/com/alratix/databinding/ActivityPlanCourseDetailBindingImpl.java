/*
 * Wires the course detail screen so that its tagged clickable views share one listener wrapper
 * forwarding to the handler, while the included ad video binding is kept in step with this one.
 * Construction maps 20 slots, with the include's binding at slot 9, clears tags and calls
 * invalidateAll. Dirty bit 0x1 records a change reported by the include, 0x2 a handler change and
 * 0x4 a full invalidate. Only 0x2 and 0x4 reassign the seven listeners, while the include's own
 * bindings run at the end of every pass.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alratix.R;

public class ActivityPlanCourseDetailBindingImpl extends ActivityPlanCourseDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Sized to the 20 slots; the include named layout_ad_video sits inside the view at slot 1,
        // and its binding goes into slot 9.
        includes = new ViewDataBinding.IncludedLayouts(20);
        includes.setIncludes(1, 
            new String[] {"layout_ad_video"},
            new int[] {9},
            new int[] {R.layout.layout_ad_video});
        viewIdMap = new SparseIntArray();
        // Slots 10 to 19 are found by id; slots 0 to 8 come from tagged views, with the root at 0.
        viewIdMap.put(R.id.tv_message, 10);
        viewIdMap.put(R.id.jz_video, 11);
        viewIdMap.put(R.id.rl_course_img, 12);
        viewIdMap.put(R.id.iv_course_cover, 13);
        viewIdMap.put(R.id.srl_layout, 14);
        viewIdMap.put(R.id.recycler, 15);
        viewIdMap.put(R.id.view_footer, 16);
        viewIdMap.put(R.id.view, 17);
        viewIdMap.put(R.id.camera_frame, 18);
        viewIdMap.put(R.id.tv_count_down, 19);
    }
    // variables
    private ActivityPlanCourseDetailBindingImpl.ActivityPlanCourseDetailClickListener clickListener;

    public ActivityPlanCourseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewIdMap));
    }
    private ActivityPlanCourseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the include's binding is observed as local field 0, which
        // onFieldChange dispatches.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.alratix.databinding.LayoutAdVideoBinding) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.alratix.MyJzvdStd) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[17]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[16]
            );
        this.rlTop.setTag(null);
        this.ivBack.setTag(null);
        this.tvTitle.setTag(null);
        this.ivShare.setTag(null);
        this.ivPlay.setTag(null);
        this.rootView.setTag(null);
        this.rlBottom.setTag(null);
        this.tvPrice.setTag(null);
        this.tvBuy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the include too, so a full rebind here also rebinds the ad video layout; the
        // constructor relies on this for the first pass.
        layoutAdVideo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, since this binding's pass runs the
        // include's bindings.
        if (layoutAdVideo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setHandler((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.alratix.common.listener.ClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the include observes LiveData under the same lifecycle.
        layoutAdVideo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include's binding; no other index is registered, so anything else
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAdVideo((com.alratix.databinding.LayoutAdVideoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAdVideo(com.alratix.databinding.LayoutAdVideoBinding LayoutAdVideo, int fieldId) {
        // Field id 0 is a change to the whole include; it sets bit 0x1 and returns true, which
        // makes the base class request a rebind. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        com.alratix.common.listener.ClickListener handler = mHandler;

        ActivityPlanCourseDetailClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 ignores bit 0x1. Example: a change reported only by the include leaves flags
        // 0x1, 0x1 & 0x6 is 0, and only executeBindingsOn below does work.
        if ((dirtyFlags & 0x6L) != 0) {



                if (handler != null) {
                    // read handler::onClick(view)

            handlerOnClickAndroidViewViewOnClickListener = (clickListener == null) ? (clickListener = new ActivityPlanCourseDetailClickListener()) : clickListener;
            handlerOnClickAndroidViewViewOnClickListener = handlerOnClickAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        // Applies the wrapper, or null when the handler is null, to each of the seven clickable
        // views.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rlTop.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.tvTitle.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.ivShare.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.ivPlay.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.tvPrice.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.tvBuy.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
        // Called on every pass whatever the flags; the include then runs only what it has pending.
        executeBindingsOn(layoutAdVideo);
    }
    // Listener Stub Implementations
    // callback impls
    public static class ActivityPlanCourseDetailClickListener implements android.view.View.OnClickListener{
        private com.alratix.common.listener.ClickListener value;
        /**
         * The wrapper is reused across passes and only its delegate changes; null in gives null
         * out, which clears the views' listeners.
         */
        public ActivityPlanCourseDetailClickListener setValue(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates with the clicked view; views hold the wrapper only while the delegate is
            // non-null.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAdVideo
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
