/*
 * Connects the my-course screen's views to binding fields and keeps them in step with the included
 * title layout. Static tables give the title slot 1 and the indicator, pager and line slots 2 to
 * 4. The constructor resolves all five slots in one mapBindings pass. mDirtyFlags records pending
 * work: bit 0x1 for title changes and bit 0x4 for a full rebind. Invalidation, pending checks, the
 * lifecycle owner and executeBindings are each forwarded to the title binding.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.alratix.R;

public class ActivityMyCourseBindingImpl extends ActivityMyCourseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots 0–4. The root in slot 0 includes include_main_title, whose binding goes into
        // slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_main_title"},
            new int[] {1},
            new int[] {com.alratix.R.layout.include_main_title});
        // These views are found by id only, and each number is its index in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.line, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityMyCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a five-element array by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 1 is the title binding, watched as local field 0. The slots map to
        // constructor order: title, indicator, line at 4, pager at 3.
        super(bindingComponent, root, 1
            , (com.alratix.databinding.IncludeMainTitleBinding) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (android.view.View) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Slot 0 is the root ConstraintLayout, held privately since the base class has no field
        // for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-rebind bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, since a full rebind covers any partial bits.
                mDirtyFlags = 0x4L;
        }
        // The title binding tracks its own flags and must be invalidated separately.
        mainTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is set or the title binding has its own work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the click handler; other ids return false.
        if (1 == variableId) {
            setClickHandler((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler only; no dirty bit or rebind follows.
     */
    @Override
    public void setClickHandler(@Nullable com.alratix.common.listener.ClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title binding on the same lifecycle owner.
        mainTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding; anything else reports no change.
        switch (localFieldId) {
            case 0 :
                return onMainTitleChanged((com.alratix.databinding.IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onMainTitleChanged(com.alratix.databinding.IncludeMainTitleBinding MainTitle, int fieldId) {
        // Field id 0 of the title sets bit 0x1 and returns true to request a rebind; other field
        // ids are ignored.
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
        // Snapshot and clear happen under one lock, so concurrent changes land in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout binds nothing itself, so the only work is the title's pending bindings.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mainTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MainTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
