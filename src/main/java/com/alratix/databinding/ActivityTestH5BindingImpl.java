/*
 * Binds an activity layout holding an included title layout and a WebView, and forwards lifecycle,
 * invalidation and rebinds to the included title binding. The static tables tell mapBindings which
 * slot of the bindings array each view fills. The private constructor passes those views to the
 * base class and calls invalidateAll to queue the first pass. Change events from the title binding
 * set bit 0x1 in mDirtyFlags. executeBindings clears the flags and runs the title binding. The
 * handler variable is only stored.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityTestH5BindingImpl extends ActivityTestH5Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // The bindings array has three slots: the root at 0, the included title at 1 and the
        // WebView at 2. The include list belongs to the root (index 0) and puts the
        // include_white_title binding in slot 1.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, 
            new String[] {"include_white_title"},
            new int[] {1},
            new int[] {com.alratix.R.layout.include_white_title});
        viewIds = new android.util.SparseIntArray();
        // The WebView is located by its id and placed in slot 2.
        viewIds.put(com.alratix.R.id.testWebView, 2);
    }
    // views
    @NonNull
    private final com.alratix.widget.CustomRelativeLayout rootLayout;

    public ActivityTestH5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 3-element array filled according
        // to the includes and viewIds tables. The private constructor casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private ActivityTestH5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The only one is the included title binding,
        // which onFieldChange sees as field 0.
        super(bindingComponent, root, 1
            , (com.alratix.databinding.IncludeWhiteTitleBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.rootLayout = (com.alratix.widget.CustomRelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag associates this binding with the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings pass runs even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped. The title binding is
                // invalidated too, so both refresh on the same pass.
                mDirtyFlags = 0x4L;
        }
        whiteTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any bit set or the title binding still has its
        // own pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (whiteTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false so the caller can tell it was
        // not handled.
        if (1 == variableId) {
            setHandler((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.alratix.common.listener.ClickListener Handler) {
        // Stores the reference without setting a dirty bit, notifying or requesting a rebind.
        this.handler = Handler;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the included binding on the same lifecycle as this one.
        whiteTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the title binding) is observed. Other ids report no change.
        switch (localFieldId) {
            case 0: {
                return onWhiteTitleChanged((com.alratix.databinding.IncludeWhiteTitleBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onWhiteTitleChanged(com.alratix.databinding.IncludeWhiteTitleBinding binding, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the only change that sets bit 0x1 and returns true. Any other id
            // returns false and marks nothing.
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
            // Flags are read and zeroed under the lock, so a change arriving during the pass sets
            // fresh bits for the next one.
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work, since this layout binds no expressions of its
        // own.
        executeBindingsOn(whiteTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): whiteTitle
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
