/*
 * Wires the open-invoice screen's inflated view tree to its binding. The static tables tell
 * mapBindings where each view and the included title layout sit, and the constructor hands those
 * slots to the superclass. The other methods keep a dirty-bit word and pass invalidation, pending
 * checks, the lifecycle owner and execution on to the included title binding. The constructor must
 * call invalidateAll so that the first executeBindings pass has work to do.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alratix.R;

/**
 * activity binding
 */
public class ActivityOpenInvoiceBindingImpl extends ActivityOpenInvoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;

    static {
        // Five slots: 0 is the root, 1 is the included title, and 2 to 4 are the views found by
        // id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // The include lives in the view at slot 0, and its binding is stored in slot 1.
        includedLayouts.setIncludes(0, new String[] {"include_main_title"}, new int[] {1}, new int[] {R.layout.include_main_title});
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.line, 2);
        viewIds.put(R.id.viewPager, 3);
        viewIds.put(R.id.indicator, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bits of bindings waiting to be executed
    private long mDirtyFlags = -1L;

    public ActivityOpenInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a 5-element array by tag, include and id, so
        // the private constructor only has to cast slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    private ActivityOpenInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields; the include is local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (IncludeMainTitleBinding) bindings[1]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
                , (android.view.View) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag drops the binding marker left from inflation, since the view is already
        // mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and replaces any pending bits; the include is then
                // invalidated too, so both bindings rebind.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the presenter variable
        if (1 == variableId) {
            setPresenter((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.alratix.common.listener.ClickListener Presenter) {
        // Only stores the listener in the inherited mHandler field; no dirty bit is set and no
        // rebind is requested here.
        this.mHandler = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludeChanged((IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeChanged(IncludeMainTitleBinding object, int fieldId) {
        // Bit 0x1 records that the included title changed; other field ids are ignored and return
        // false.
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
            // Bits are read and cleared under the lock, so a change arriving during execution
            // lands in a fresh word; only the included title is then executed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
    }
}
