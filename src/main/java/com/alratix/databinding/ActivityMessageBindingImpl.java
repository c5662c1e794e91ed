/*
 * Connects the message screen's views to binding fields and keeps them in step with the included
 * title layout. Static tables give the title layout slot 1 and the refresh and list views slots 2
 * and 3. The constructor resolves all slots in one mapBindings pass, then hands the views to the
 * base class. The mDirtyFlags bits record pending work and are set and cleared under the instance
 * lock. Invalidation, pending checks, the lifecycle owner and executeBindings are each forwarded
 * to the nested title binding.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.alratix.R;

public class ActivityMessageBindingImpl extends ActivityMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized for the four slots 0–3. Slot 0, the root, includes
        // include_main_title, whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_main_title"},
            new int[] {1},
            new int[] {com.alratix.R.layout.include_main_title});
        // These views are looked up by id alone. The slot given to each is the index the private
        // constructor reads from the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of length 4, indexed by the slots from
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the title binding is the one observed field, known as
        // local field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.alratix.databinding.IncludeMainTitleBinding) bindings[1]
            );
        // Slot 0 is the root RelativeLayout, held here because the base class exposes no field for
        // it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the single full-rebind bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 is the full-rebind bit. It is assigned rather than OR-ed, so any partial bits are
        // dropped because a full pass covers them.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The title binding keeps its own flags, so it is invalidated separately for its views to
        // rebind.
        mainTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any bit is set here, or if the nested title binding has work of its
        // own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the click handler. Any other id returns false, so the caller learns the
        // variable is not part of this layout.
        if (1 == variableId) {
            setClickHandler((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler in the base-class field only; no flag is set and no rebind is requested.
     */
    @Override
    public void setClickHandler(@Nullable com.alratix.common.listener.ClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the title binding so both observe on one lifecycle.
        mainTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is watched. Every other id returns false, meaning
        // no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onMainTitleChanged((com.alratix.databinding.IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onMainTitleChanged(com.alratix.databinding.IncludeMainTitleBinding MainTitle, int fieldId) {
        // Only field id 0 of the title binding counts. It sets bit 0x1, so hasPendingBindings
        // reports work, and returning true asks for a rebind.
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
        // The flags are copied and cleared under the lock, so a change arriving mid-bind sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work here is running the title binding's pending bindings, since this layout
        // binds no values of its own.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mainTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MainTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
