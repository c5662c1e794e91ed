/*
 * Binds the hot-course section. mapBindings fills three slots (root LinearLayout, ViewPager,
 * MagicIndicator), and the class tracks data and invalidate-all in two dirty bits. setVariable
 * routes id 1 to setData, which only stores the listener. executeBindings applies nothing to the
 * views and just clears the flags.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;

public class LayoutHomeHotCourseBindingImpl extends LayoutHomeHotCourseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ViewPager at slot 1 and indicator at slot 2. The root at slot 0 has no entry.
        sViewsWithIds.put(R.id.vp_hot_course, 1);
        sViewsWithIds.put(R.id.magic_indicator_hot, 2);
    }

    /**
     * Starts at -1L, so work is pending until the constructor's invalidateAll sets the flags to
     * 0x2L.
     */
    private long mDirtyFlags = -1L;

    public LayoutHomeHotCourseBindingImpl(@Nullable DataBindingComponent bindingComponent,@NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutHomeHotCourseBindingImpl(DataBindingComponent bindingComponent,View root,Object[] bindings) {
        // The base constructor takes layout, indicator, pager, so the slots are passed in the
        // order 0, 2, 1.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[1]
        );
        // Untags the root once it has been located, and setRootTag then links it back to this
        // binding.
        this.hotCourseLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the 0x2L invalidate-all bit. 0x1L is reserved for data in the mapping
                // below.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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

    @Override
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
        // Snapshots and clears the flags under the lock, so hasPendingBindings reports false after
        // the pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
