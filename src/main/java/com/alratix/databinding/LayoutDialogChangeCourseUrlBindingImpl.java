/*
 * Binds the change-course-URL dialog layout. mapBindings finds the root RelativeLayout and the
 * RecyclerView in a two-slot array, and the class keeps a two-bit dirty mask. setVariable routes
 * id 1 to setData, which stores the ClickListener in the base field. executeBindings applies
 * nothing to the views and only clears the pending flags.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;

public class LayoutDialogChangeCourseUrlBindingImpl extends LayoutDialogChangeCourseUrlBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is found by id, at slot 1. Slot 0 is the root RelativeLayout.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts at -1L, so work is pending until the constructor's invalidateAll sets the flags to
     * 0x2L.
     */
    private long dirtyFlags = -1L;

    public LayoutDialogChangeCourseUrlBindingImpl(@Nullable DataBindingComponent bindingComponent,@NonNull View root) {
        // Two slots: the root at 0 and the RecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutDialogChangeCourseUrlBindingImpl(DataBindingComponent bindingComponent,View root,Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Untags the root once it has been located, and setRootTag then links the root view back
        // to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2L invalidate-all bit. 0x1L belongs to data in the flag mapping
                // below.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1: data
        if (1 == variableId) {
            setData((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.alratix.common.listener.ClickListener Data) {
        this.data = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, which is what lets hasPendingBindings
        // report false after a pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
