/*
 * Wires the exercise layout to the typed fields of ActivityExerciseBinding. The public constructor
 * maps the inflated tree into thirteen slots: the root at 0, the included title at 1 and
 * id-bearing views at 2 to 12. The private constructor casts each slot into its field and marks
 * the binding dirty. setViewModel only stores the listener, and each rebind just runs the included
 * title's bindings. Dirty bit 0x1 tracks changes reported by the title, and invalidateAll sets the
 * flags to 4 and cascades to the include.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alratix.R;
import com.alratix.common.listener.ClickListener;
import com.alratix.common.util.CountdownTextView;
import com.alratix.widget.viewpager.NoScrollViewPager;

public class ActivityExerciseBindingImpl extends ActivityExerciseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Non-zero from the start; the constructor's invalidateAll replaces it with 4, so the first
     * rebind always runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // Thirteen slots: one root, one include and eleven id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"include_main_title"}, new int[]{1}, new int[]{R.layout.include_main_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exercise_empty_rl, 2);
        sViewsWithIds.put(R.id.exercise_rl, 3);
        sViewsWithIds.put(R.id.time_layout, 4);
        sViewsWithIds.put(R.id.time_iv, 5);
        sViewsWithIds.put(R.id.time_tv, 6);
        sViewsWithIds.put(R.id.num_tv, 7);
        sViewsWithIds.put(R.id.numSum_tv, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
        sViewsWithIds.put(R.id.previous_tv, 10);
        sViewsWithIds.put(R.id.next_tv, 11);
        // Slot numbers here must match the array indices cast in the private constructor; for
        // example slot 6 becomes the CountdownTextView timeTextView.
        sViewsWithIds.put(R.id.submite_tv, 12);
    }

    public ActivityExerciseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(@Nullable ClickListener viewModel) {
        // Stores the listener without setting a dirty bit or requesting a rebind.
        this.mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so flags raised during the pass survive for the next
        // one.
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
        // Work pending in the included title also counts as pending here.
        if (includeMainTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites earlier bits with 4, then invalidates the include so both rebind
            // together.
            mDirtyFlags = 4;
        }
        includeMainTitle.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included title, the single field counted by the 1 passed to the
            // parent.
            case 0:
                return onTitleChanged((IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the include as well so both bindings observe with the same lifecycle
        // owner.
        includeMainTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is handled; other ids return false.
        if (1 == variableId) {
            setViewModel((ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private ActivityExerciseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order while indices follow the id table, so
        // nextTextView comes from slot 11 and the include from slot 1.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[4]
                , (CountdownTextView) bindings[6]
                , (IncludeMainTitleBinding) bindings[1]
                , (NoScrollViewPager) bindings[9]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tag drops the mapping marker; setRootTag then attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onTitleChanged(IncludeMainTitleBinding IncludeMainTitle, int fieldId) {
        switch (fieldId) {
            // Only property id 0 of the title marks bit 0x1; other ids return false and request no
            // rebind.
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
