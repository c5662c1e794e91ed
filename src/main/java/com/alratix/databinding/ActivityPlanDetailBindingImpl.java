/*
 * Binds the plan detail screen so that eight clickable views share one listener wrapper around the
 * handler, while the white title include is invalidated, observed and executed together with this
 * binding. The 17-slot mapping puts the root SmartRefreshLayout at 0, the inner ConstraintLayout
 * this class keeps at 1 and the include's binding at 10. Dirty bits are 0x1 for an include change,
 * 0x2 for the handler and 0x4 for invalidateAll. executeBindings reassigns listeners only for 0x2
 * or 0x4 and always finishes by running the include.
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

public class ActivityPlanDetailBindingImpl extends ActivityPlanDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // The include named include_main_title_white lives inside the view at slot 1 (rootLayout),
        // and its binding fills slot 10.
        includes = new ViewDataBinding.IncludedLayouts(17);
        includes.setIncludes(1, 
            new String[] {"include_main_title_white"},
            new int[] {10},
            new int[] {R.layout.include_main_title_white});
        viewIdMap = new SparseIntArray();
        // Slots 11 to 16 come from view ids; slots 0 to 9 are tagged views.
        viewIdMap.put(R.id.fsv_layout, 11);
        viewIdMap.put(R.id.recycler, 12);
        viewIdMap.put(R.id.tv_title, 13);
        viewIdMap.put(R.id.view_bottom, 14);
        viewIdMap.put(R.id.camera_frame, 15);
        viewIdMap.put(R.id.tv_count_down, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private ActivityPlanDetailBindingImpl.ActivityPlanDetailClickListener clickListener;

    public ActivityPlanDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewIdMap));
    }
    private ActivityPlanDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local field 0 for the title include.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.alratix.widget.FadingScrollView) bindings[11]
            , (com.alratix.databinding.IncludeMainTitleWhiteBinding) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            );
        this.rlCamera.setTag(null);
        this.titleBar.setTag(null);
        this.ivFaceFrame.setTag(null);
        // Slot 1 is kept here as rootLayout; it is the include's parent and carries a binding tag
        // that is cleared like the others.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvCertificateReapply.setTag(null);
        this.tvCertificateStatus.setTag(null);
        this.tvPlanAddCourse.setTag(null);
        this.tvPlanExam.setTag(null);
        this.tvPlanAgainActivate.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 set and invalidates the include, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work counts here too, because executeBindings runs it.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // Id 1 sets the handler; any other id returns false.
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
            // Bit 0x2 marks the handler; ORing keeps 0x1 or 0x4 if they are already waiting.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the title include, exists.
                return onChangeIncludeTitle((com.alratix.databinding.IncludeMainTitleWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.alratix.databinding.IncludeMainTitleWhiteBinding IncludeTitle, int fieldId) {
        // A whole-binding change in the include (field id 0) sets 0x1 and returns true, which
        // makes the base class request a rebind.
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
        // Read once, after the flags were cleared; a setHandler after this line sets 0x2 again and
        // is handled by the next pass.
        com.alratix.common.listener.ClickListener handler = mHandler;

        ActivityPlanDetailClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        // Example: invalidateAll gives 0x4, and 0x4 & 0x6 = 0x4, so listeners are recomputed; a
        // lone include change gives 0x1 & 0x6 = 0, so they are not.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null handler skips creating the wrapper, leaving null to be set below.
                if (handler != null) {
                    // read handler::onClick(view)

            handlerOnClickAndroidViewViewOnClickListener = (clickListener == null) ? (clickListener = new ActivityPlanDetailClickListener()) : clickListener;
            handlerOnClickAndroidViewViewOnClickListener = handlerOnClickAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each of the eight views gets the same wrapper instance, so the handler must tell
            // them apart by the view passed to onClick.
            this.rlCamera.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.titleBar.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.ivFaceFrame.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.tvCertificateReapply.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.tvCertificateStatus.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.tvPlanAddCourse.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.tvPlanExam.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.tvPlanAgainActivate.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
        // Runs the title include's own pending bindings last, on every pass.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    // callback impls
    public static class ActivityPlanDetailClickListener implements android.view.View.OnClickListener{
        private com.alratix.common.listener.ClickListener value;
        /**
         * With one instance per binding, changing the delegate here changes what every view
         * already holding the wrapper calls.
         */
        public ActivityPlanDetailClickListener setValue(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
