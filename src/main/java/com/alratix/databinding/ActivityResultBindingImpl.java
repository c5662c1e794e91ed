/*
 * Maps a two-slot layout, made of the root LinearLayout and the included title, and tracks pending
 * work in a single dirty-flag word. invalidateAll sets the word to 2, and a change reported by the
 * title with field id 0 ORs in 1. executeBindings only clears the word and rebinds the title, so
 * the bits matter only to hasPendingBindings. The layout declares no variables, so setVariable
 * rejects every id.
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
 * Binds the hand-in screen: root LinearLayout and the included title. Only the included
 * title is rebound when bindings run.
 */
public class ActivityResultBindingImpl extends ActivityResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass. The
     * constructor body then replaces it with 2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Two slots: 0 the root and 1 the included title.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"include_main_title"}, new int[]{1}, new int[]{R.layout.include_main_title});
        // No views are looked up by id, so mapBindings works only from the include table.
        sViewsWithIds = null;
    }

    public ActivityResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the included title.
        super(bindingComponent, root, 1
                , (IncludeMainTitleBinding) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are only cleared here; no bit is tested, because the title is rebound on
            // every pass.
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
        return includeMainTitle.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        includeMainTitle.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 on local field 0 marks bit 0x1 and returns true to request a rebind. Any
        // other combination is ignored and returns false.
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
        includeMainTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always returns false, so any variable passed to this binding is reported as unknown.
        return false;
    }
}
