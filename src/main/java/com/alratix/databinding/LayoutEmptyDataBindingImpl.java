/*
 * Binds the empty-state layout. mapBindings locates the root LinearLayout and its image and text,
 * and the class tracks one dirty bit with no variables. setVariable returns true for every id
 * without storing anything, and executeBindings only clears the flag, so a rebind leaves the views
 * as inflated.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;

public class LayoutEmptyDataBindingImpl extends LayoutEmptyDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Image at slot 1 and text at slot 2. Slot 0 is the root LinearLayout, passed to the base
        // as emptyDataLayout.
        sViewsWithIds.put(R.id.iv_empty_data, 1);
        sViewsWithIds.put(R.id.tv_empty_data, 2);
    }

    /**
     * Starts at -1L, so work is pending until the constructor's invalidateAll sets the flag to
     * 0x1L.
     */
    private long dirtyFlags = -1L;

    public LayoutEmptyDataBindingImpl(@Nullable DataBindingComponent bindingComponent,@NonNull View root) {
        // Three slots: the root at 0 and the two id-mapped views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutEmptyDataBindingImpl(DataBindingComponent bindingComponent,View root,Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        // Untags the root after mapBindings has found it, and setRootTag then links the root view
        // to this binding.
        this.emptyDataLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only one flag, an invalidateAll and any other rebind request look the same.
                dirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flag under the lock, so hasPendingBindings returns false once the
        // pass has run.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
