/*
 * Binds the ClickListener held in the inherited data field to tvStatus, in a layout that also
 * holds a SmartRefreshLayout and a RecyclerView. Construction maps four slots, casts them into the
 * inherited view fields and calls invalidateAll. setData or setVariable store a listener, set
 * dirty bit 0x1 and request a rebind. executeBindings takes and clears the flags under the lock,
 * builds or reuses an OnClickListenerImpl, and only then applies it to tvStatus.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;
import com.alratix.common.listener.ClickListener;

public class FragmentOrderBindingImpl extends FragmentOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // refresh_layout and recycler_order are id-only views at slots 2 and 3; tvStatus is tagged
        // at slot 1 and the root sits at 0.
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_order, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private OnClickListenerImpl dataOnClickListener;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the inherited constructor: the RecyclerView from slot 3, the
        // SmartRefreshLayout from slot 2 and tvStatus from slot 1.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tvStatus is the only child with a binding tag to clear.
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidation bit; within the 0x3 mask it forces tvStatus's listener
                // to be reset even if data never changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // Id 1 is data; any other id leaves state alone and returns false.
            setData((ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ClickListener Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every field-change callback is reported as not
        // handled.
        switch (localFieldId) {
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
        // Read once into a local, so the listener is built from a single snapshot even if setData
        // runs at the same time.
        ClickListener data = this.data;
        android.view.View.OnClickListener dataOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    dataOnClickAndroidViewViewOnClickListener = (((dataOnClickListener == null) ? (dataOnClickListener = new OnClickListenerImpl()) : dataOnClickListener).setValue(data));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs in a second block under the same mask; with null data the local is still null,
            // and tvStatus loses its click listener.
            this.tvStatus.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ClickListener value;
        public OnClickListenerImpl setValue(ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the tapped view to the stored listener.
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
