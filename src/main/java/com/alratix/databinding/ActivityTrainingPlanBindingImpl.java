/*
 * Builds the training-plan binding from the inflated layout, with an included title layout as its
 * only observed field. Changes from the title binding set bit 0x1, and invalidateAll sets bit 0x4.
 * executeBindings clears the flags and runs the title binding, since this layout binds no
 * expressions of its own. Lifecycle owner, invalidation and pending-state checks are all forwarded
 * to the title binding.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alratix.R;

public class ActivityTrainingPlanBindingImpl extends ActivityTrainingPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // The array has seven slots: the root at 0, the included title at 1 and the five id-mapped
        // views at 2 to 6.
        includes = new ViewDataBinding.IncludedLayouts(7);
        // The include belongs to the root (index 0), and its binding goes in slot 1.
        includes.setIncludes(0, 
            new String[] {"include_main_title"},
            new int[] {1},
            new int[] {R.layout.include_main_title});
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.rl_search, 2);
        viewIds.put(R.id.ed_search, 3);
        viewIds.put(R.id.no_time_out_plan, 4);
        viewIds.put(R.id.refresh_layout, 5);
        viewIds.put(R.id.recycler_view_plan, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityTrainingPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-element array according to the two tables. The private constructor
        // then casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private ActivityTrainingPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: the title binding, observed as id 0.
        super(bindingComponent, root, 1
            , (com.ruffian.library.widget.REditText) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.alratix.databinding.IncludeMainTitleBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag associates this binding with it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so older bits are dropped. The title binding is
                // invalidated in the same call.
                mDirtyFlags = 0x4L;
        }
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has bits set or the title binding still has pending
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled. Other ids return false.
        if (1 == variableId) {
            setClickHandler((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.alratix.common.listener.ClickListener clickHandler) {
        // Stores the handler without setting a dirty bit, notifying or requesting a rebind.
        this.mClickHandler = clickHandler;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner.
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is watched.
        switch (localFieldId) {
            case 0: {
                return onTitleChanged((com.alratix.databinding.IncludeMainTitleBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onTitleChanged(com.alratix.databinding.IncludeMainTitleBinding binding, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and reports the change. Any other id is ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so changes during the pass set bits for the next pass.
            mDirtyFlags = 0;
        }
        // Applies the title binding's own pending bindings.
        executeBindingsOn(titleInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
