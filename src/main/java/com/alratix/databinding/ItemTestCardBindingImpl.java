/*
 * Binds the test-card item layout. mapBindings locates the root RelativeLayout and nine child
 * views, and the constructor hands them to the ItemTestCardBinding base. The class tracks a single
 * dirty bit. The layout declares no variables, so setVariable returns true for any id without
 * storing a value, and executeBindings only clears the pending flag, so a rebind leaves every view
 * as inflated.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;
import com.alratix.common.widget.ShadowLayout;

public class ItemTestCardBindingImpl extends ItemTestCardBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each child view id to its slot in the bindings array. Slot 0 has no entry because
        // it holds the root, which the constructor reads from bindings[0].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shadowLayout, 1);
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.tvPassType, 3);
        sViewsWithIds.put(R.id.tvCardNumber, 4);
        sViewsWithIds.put(R.id.tvCardTitle, 5);
        sViewsWithIds.put(R.id.tvTestNumber, 6);
        sViewsWithIds.put(R.id.tvTestStatus1, 7);
        sViewsWithIds.put(R.id.tvTestStatus2, 8);
        sViewsWithIds.put(R.id.tvJoinTest, 9);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts with every bit set (-1L), so the binding reports pending work until the constructor's
     * invalidateAll narrows it to 0x1L.
     */
    private long dirtyFlags = -1L;

    public ItemTestCardBindingImpl(@Nullable DataBindingComponent bindingComponent,@NonNull View root) {
        // Ten slots are needed: the root at 0 plus the nine mapped ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemTestCardBindingImpl(DataBindingComponent bindingComponent,View root,Object[] bindings) {
        // Slots are passed in the order the base constructor declares its views, not in slot
        // order; for example, bindings[9] comes before bindings[3].
        super(bindingComponent, root, 0
                , (ShadowLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag mapBindings used to find the root, and setRootTag then links the
        // root view back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value is enough, since hasPendingBindings only tests against zero.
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
        // Copies and resets the flags under the same lock the setters use, so a change arriving
        // mid-pass sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
