/*
 * Binds the history list layout, which pulls in the main title layout through an include. The id
 * and include tables map the tree into six slots, with the title's own binding in slot 1. The
 * outer binding observes that nested binding as local field 0: a change there sets bit 0x1,
 * invalidateAll sets 0x4 and also invalidates the nested binding, and executeBindings clears the
 * flags and runs the nested binding's pass. Pending-state checks and the lifecycle owner are
 * forwarded to the nested binding as well.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;

public class ActivityHistoryListBindingImpl extends ActivityHistoryListBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Declares one include under the root (slot 0): the include_main_title layout is bound
        // into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_main_title"},
            new int[] {1},
            new int[] {R.layout.include_main_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_search, 2);
        sViewsWithIds.put(R.id.ed_search, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_view_history, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityHistoryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for the nested title binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.ruffian.library.widget.REditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.alratix.databinding.IncludeMainTitleBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the nested binding too makes a full invalidation reach the title views as
        // well as this layout.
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
        // Pending work in the nested binding counts as pending here, even when no local bit is
        // set.
        if (mainTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setHandler((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the handler; it sets no dirty bit and requests no rebind, and no binding step in
     * this class reads it.
     */
    public void setHandler(@Nullable com.alratix.common.listener.ClickListener Handler) {
        this.handler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainTitle((com.alratix.databinding.IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainTitle(IncludeMainTitleBinding MainTitle, int fieldId) {
        // Only field id 0 of the nested binding marks this binding dirty (bit 0x1); other ids
        // return false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mainTitle);
    }
    // dirty flags: 0x1 mainTitle changed, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding uses the same lifecycle owner as this one.
        mainTitle.setLifecycleOwner(lifecycleOwner);
    }
}
