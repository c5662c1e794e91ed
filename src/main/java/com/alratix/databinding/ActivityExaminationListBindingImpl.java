/*
 * Binds a layout with a ConstraintLayout root, an included title layout and a RecyclerView to
 * typed view fields through the androidx data binding base class. The public constructor maps the
 * root into three slots: the root at 0, the include at 1 and the RecyclerView at 2. It then hands
 * them to the private constructor, which marks the binding dirty. Each rebind only forwards to the
 * included title binding. A change reported by that include sets bit 0x1 so hasPendingBindings
 * reports work, and invalidateAll resets the flags and cascades to the include.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
import com.alratix.common.listener.ClickListener;

public class ActivityExaminationListBindingImpl extends ActivityExaminationListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Non-zero from the start; the constructor's invalidateAll then sets it to 4, so a rebind is
     * pending before any variable is set.
     */
    private long mDirtyFlags = -1L;

    static {
        // Three binding slots; the root at index 0 pulls in include_main_title, whose binding
        // lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_main_title"}, new int[]{1}, new int[]{R.layout.include_main_title});
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no expressions get fixed slots; the RecyclerView goes to slot
        // 2, which the private constructor casts back.
        sViewsWithIds.put(R.id.exam_recycleview, 2);
    }

    public ActivityExaminationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public void setViewModel(@Nullable ClickListener viewModel) {
        this.examData = viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a flag set by another thread during this pass is
        // kept for the next pass rather than lost.
        synchronized (this) {
            // Clear dirty flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Execute the bindings.
        ViewDataBinding.executeBindingsOn(includeMainTitle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts, so a caller waiting for this binding to
        // settle also waits for the include.
        if (includeMainTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits with 4 instead of OR-ing, then invalidates the include
            // too so both layouts rebind on the next pass.
            mDirtyFlags = 4;
        }
        includeMainTitle.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included title binding, the single observed field declared by
            // the 1 passed to the parent constructor.
            case 0:
                return onTitleChanged((IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeMainTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (1 == variableId) {
            setViewModel((ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private ActivityExaminationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (IncludeMainTitleBinding) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tag drops the marker used while mapping the views; setRootTag then attaches
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onTitleChanged(IncludeMainTitleBinding IncludeMainTitle, int fieldId) {
        switch (fieldId) {
            // Only property id 0 of the include sets a dirty bit and returns true; other ids
            // return false and request no rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
