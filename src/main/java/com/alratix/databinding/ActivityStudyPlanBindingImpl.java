/*
 * Binds the study plan layout, whose only bound work is the included title bar at slot 1. One
 * local field, id 0, watches that included binding; a change it reports sets bit 0x1 through
 * onFieldChange. invalidateAll sets bit 0x2 and also invalidates the child. executeBindings clears
 * the bits and always runs the included binding; the bits only decide whether a pass is pending
 * and scheduled.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;

public class ActivityStudyPlanBindingImpl extends ActivityStudyPlanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 6 slots: root at 0, the include at 1, and four views by id at 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits under the root, slot 0; the name, slot and layout arrays are read in
        // parallel.
        sIncludes.setIncludes(0, 
            new String[] {"include_main_title"},
            new int[] {1},
            new int[] {R.layout.include_main_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ed_search, 2);
        sViewsWithIds.put(R.id.no_time_out_plan, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStudyPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityStudyPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for watching the included title binding, which
        // case 0 in onFieldChange matches.
        super(bindingComponent, root, 1
            , (com.ruffian.library.widget.REditText) bindings[2]
            , (com.alratix.databinding.IncludeMainTitleBinding) bindings[1]
            , (android.widget.CheckBox) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit and overwrites the all-ones start value; the
                // child is invalidated separately because its bits live in its own binding.
                mDirtyFlags = 0x2L;
        }
        includeMainTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with unbound changes keeps the parent pending, so a pass on the parent still
        // reaches the child.
        if (includeMainTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared, so every id is rejected.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the title binding follows the same lifecycle.
        includeMainTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the included title binding; any other slot is ignored and returns
                // false.
                return onChangeIncludeMainTitle((com.alratix.databinding.IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeMainTitle(com.alratix.databinding.IncludeMainTitleBinding IncludeMainTitle, int fieldId) {
        // Only the _all field id sets bit 0x1; any other field id returns false and marks nothing.
        if (fieldId == com.alratix.BR._all) {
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
            // The snapshot is never read; clearing the bits is what lets hasPendingBindings report
            // false.
            mDirtyFlags = 0;
        }
        // The child's pending bindings run on every pass, whatever the bits were.
        executeBindingsOn(includeMainTitle);
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeMainTitle
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
