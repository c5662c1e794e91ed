/*
 * Binds the FragmentLiveDetails layout, whose root is a NestedScrollView, to
 * FragmentLiveDetailsBinding. The static id table tells mapBindings which array slot each view
 * with an id lands in. The private constructor casts those slots into the base fields, and
 * invalidateAll then schedules a pass. No view expression reads data, so executeBindings only
 * clears the dirty flags.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;

public class FragmentLiveDetailsBindingImpl extends FragmentLiveDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for views found by id, from 1 for R.id.wv_description up to 10 for
        // R.id.recycler_course. Slot 0 is the root, so mapBindings is asked for 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wv_description, 1);
        sViewsWithIds.put(R.id.tv_teacher_name, 2);
        sViewsWithIds.put(R.id.tv_major, 3);
        sViewsWithIds.put(R.id.tv_level, 4);
        sViewsWithIds.put(R.id.tv_education, 5);
        sViewsWithIds.put(R.id.iv_teacher_image, 6);
        sViewsWithIds.put(R.id.ll_live_layout, 7);
        sViewsWithIds.put(R.id.recycler_live, 8);
        sViewsWithIds.put(R.id.ll_course_layout, 9);
        sViewsWithIds.put(R.id.recycler_course, 10);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    // dirty flags: 0x2L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLiveDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLiveDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag the layout used to mark the root for lookup. setRootTag then stores this
        // binding on the root view.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with just the invalidate-all bit 0x2 and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only stores the listener. No dirty bit is set and no rebind is requested, which matches
        // executeBindings reading nothing from data.
        this.data = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a bit set after this point waits
            // for the next pass. No view is updated, because the layout has no expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
