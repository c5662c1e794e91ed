/*
 * Connects the tab screen layout to ActivityExamResultBinding. Four slots are mapped, the title,
 * tab strip and pager go to the base class, and a full invalidation is requested. No variables are
 * bindable, so executeBindings only clears mDirtyFlags and flushes includeMainTitle. Pending
 * checks, invalidation and the lifecycle owner also pass through to the title.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alratix.R;

/**
 * Binds the tab screen: root LinearLayout, included title, tab strip and pager. Only the included
 * title is rebound when bindings run.
 */
public class ActivityExamResultBindingImpl extends ActivityExamResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Every bit set means a new binding reports pending work until its first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // Four slots: 0 the root, 1 the included title, 2 the tab strip and 3 the pager.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_main_title"}, new int[]{1}, new int[]{R.layout.include_main_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.magic_indicator, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    public ActivityExamResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 covers slot 3, the pager, the highest slot cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityExamResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the title, which onFieldChange watches.
        super(bindingComponent, root, 1
                , (IncludeMainTitleBinding) bindings[1]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared unread because only the included title is bound here.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeMainTitle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no flags of its own set, the result follows the title.
        return includeMainTitle.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending pass; 2 is kept apart from the title's bit 0x1.
            mDirtyFlags = 2;
        }
        includeMainTitle.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 from the title (local field 0) sets bit 0x1 and returns true.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title on the same lifecycle owner as this screen.
        includeMainTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout, so every id returns false.
        return false;
    }
}
