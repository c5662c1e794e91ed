/*
 * Binds a RelativeLayout-rooted layout whose only bound part is the included title. The stored
 * ClickListener is kept but never applied to any view. Title changes set bit 0x1 and invalidateAll
 * sets 0x4 under a lock, and executeBindings clears the flags and runs the title's bindings; no
 * data bit exists.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alratix.R;

public class ActivityCardBindingImpl extends ActivityCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 root, 1 included title, 2 RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_main_title"},
            new int[] {1},
            new int[] {com.alratix.R.layout.include_main_title});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView takes slot 2 by id lookup.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings produces the three-element slot array used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, with id 0 for the title.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.alratix.databinding.IncludeMainTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x4 and schedules the first bind of the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x4.
                mDirtyFlags = 0x4L;
        }
        mainTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the title counts as pending here.
        if (mainTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is routed to setData; other ids return false.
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
        // Only stores the reference: no dirty bit, no notification and no rebind, and
        // executeBindings never reads it.
        this.data = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title observes the same lifecycle owner.
        mainTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainTitle((com.alratix.databinding.IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainTitle(com.alratix.databinding.IncludeMainTitleBinding MainTitle, int fieldId) {
        switch (fieldId) {
            // Title field 0 sets bit 0x1 and asks for a rebind by returning true.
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
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Cleared under the lock; the captured value is not tested afterwards, because the
            // title binding runs on every pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is the only binding work done on each pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mainTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainTitle
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
