/*
 * Builds the live catalogue binding. The root scroll view is in slot 0, and a linear layout in
 * slot 1 holds the included empty-data layout in slot 2; the list is in slot 3. The one observed
 * field is that included binding: its changes set bit 0x1, invalidation sets 0x4, and each
 * executeBindings pass clears the flags and runs it. The click handler is stored, but no view here
 * reads it.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.alratix.R;

public class FragmentLiveCatalogueBindingImpl extends FragmentLiveCatalogueBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 slots in total; the empty-data layout is included under the view in slot 1 and takes
        // slot 2.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(1,
            new String[] {"item_empty_data_layout"},
            new int[] {2},
            new int[] {com.alratix.R.layout.item_empty_data_layout});
        sViewsWithIds = new SparseIntArray();
        // The list is found by id and placed in slot 3.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentLiveCatalogueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLiveCatalogueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the included empty-data binding, watched as field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.alratix.databinding.ItemEmptyDataLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Reset the tags of the two tagged views now that they are in their slots.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4 (full invalidation), dropping any other pending bits, and
                // invalidates the included binding as well.
                mDirtyFlags = 0x4L;
        }
        emptyDataBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, so a clean parent can still report
        // true.
        if (emptyDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 goes to setClickHandler; any other id returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setClickHandler((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.alratix.common.listener.ClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyDataBinding((com.alratix.databinding.ItemEmptyDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and asks for a rebind; other field ids are ignored.
     */
    private boolean onChangeEmptyDataBinding(com.alratix.databinding.ItemEmptyDataLayoutBinding EmptyDataBinding, int fieldId) {
        switch (fieldId) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyDataBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Clears the flags under the lock, then runs the included binding; no view of this layout is
     * set from the flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyDataBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyDataBinding
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
