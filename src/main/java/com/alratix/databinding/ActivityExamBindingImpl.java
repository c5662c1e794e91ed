/*
 * Connects the mock exam layout to ActivityExamBinding. The constructor maps nine slots, hands the
 * eight typed views to the base class and requests a full invalidation. mDirtyFlags, guarded by
 * synchronized(this), only decides whether bindings are pending; executeBindings clears it and
 * forwards to the included title. Invalidation, pending checks and the lifecycle owner all pass
 * through to includeMainTitle.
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
import com.alratix.common.listener.ClickListener;

/**
 * Binds the mock exam screen. Only the included title is rebound; the other views are exposed for
 * direct use.
 */
public class ActivityExamBindingImpl extends ActivityExamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so a new binding reports pending work until its first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // Nine slots: 0 the root, 1 the included title, 2 to 8 the views below, by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"include_main_title"}, new int[]{1}, new int[]{R.layout.include_main_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_tv, 2);
        sViewsWithIds.put(R.id.num_tv, 3);
        sViewsWithIds.put(R.id.numSum_tv, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.previous_tv, 6);
        sViewsWithIds.put(R.id.next_tv, 7);
        // Slot 8 feeds submitTv.
        sViewsWithIds.put(R.id.submite_tv, 8);
    }

    public ActivityExamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 must cover slot 8, the highest one cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityExamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so the slots are not sequential: 7 next,
        // 4 count, 3 number, 6 previous, 8 submit, 2 countdown and 5 pager.
        super(bindingComponent, root, 1
                , (IncludeMainTitleBinding) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (com.alratix.common.util.CountdownTextView) bindings[2]
                , (com.alratix.widget.viewpager.NoScrollViewPager) bindings[5]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setExamData(@Nullable ClickListener examData) {
        // Stored only: nothing in the layout reads it.
        this.examData = examData;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read because no view here depends on them; only
            // the title's own pending state matters.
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
        // Nonzero flags settle the answer; otherwise the included title decides.
        return includeMainTitle.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending pass; 4 keeps this bit separate from the title's
            // 0x1.
            mDirtyFlags = 4;
        }
        includeMainTitle.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title; only field id 0 from it sets bit 0x1 and counts as
        // handled.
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
        // Keeps the included title on the same lifecycle owner as the screen.
        includeMainTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 goes to setExamData; any other id changes nothing and returns false.
        if (1 == variableId) {
            setExamData((ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
