/*
 * Binds a layout whose only bindable part is an included title binding. mapBindings fills a 5-slot
 * array with the root, the include's binding in slot 1 and three id-registered views, and the
 * constructor passes them to the abstract parent. The include is observed as local field 0, and a
 * change it reports sets bit 0x1 so that a rebind follows. executeBindings clears the dirty word
 * and then runs the include's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also act on the include, keeping parent and child in step.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.alratix.R;

public class ActivityCouponBindingImpl extends ActivityCouponBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This records that the root at slot 0 contains an include_main_title layout whose binding
        // fills slot 1. Slots 2 to 4 come from id lookup, which gives the 5 slots passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_main_title"},
            new int[] {1},
            new int[] {com.alratix.R.layout.include_main_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sl_content, 2);
        sViewsWithIds.put(R.id.magic_indicator, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, the included binding, which onFieldChange
        // handles as local field 0.
        super(bindingComponent, root, 1
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (com.alratix.databinding.IncludeMainTitleBinding) bindings[1]
            , (com.alratix.common.widget.ShadowLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4 and invalidates the include as well, so both are rebound on the
                // next pass.
                mDirtyFlags = 0x4L;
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
        // Pending work in the include counts as pending here, even when this binding's own dirty
        // word is zero.
        if (includeMainTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the include observes LiveData with the same lifecycle owner as this
        // binding.
        includeMainTitle.setLifecycleOwner(lifecycleOwner);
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
        this.data = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludeChanged((com.alratix.databinding.IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true, which lets the base class schedule a rebind; any
     * other field id is ignored and returns false.
     */
    private boolean onIncludeChanged(IncludeMainTitleBinding Include, int fieldId) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the include has bindings to apply, so after the reset the pass consists of running
        // the include's pending work.
        executeBindingsOn(includeMainTitle);
    }
    /* flag mapping
        flag 0 (0x1L): includeMainTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
