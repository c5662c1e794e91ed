/*
 * Binds the FragmentLiveNotice layout: a NestedScrollView root holding a LinearLayout that
 * contains the WebView and an included empty-data layout. The included layout's binding is watched
 * as local field 0, so its changes mark this binding dirty. Invalidation, pending checks, the
 * lifecycle owner and each binding pass are all handed on to that child. The data listener is only
 * stored.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;

public class FragmentLiveNoticeBindingImpl extends FragmentLiveNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root, 1 is contentLayout, 2 is the included binding and 3
        // is the WebView. setIncludes says the include sits inside the view at slot 1 and that its
        // binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_data"},
            new int[] {2},
            new int[] {com.alratix.R.layout.layout_empty_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wv_notice, 3);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    // dirty flags: 0x1L layoutEmptyData, 0x4L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLiveNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLiveNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.alratix.databinding.LayoutEmptyDataBinding) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. The child is invalidated too, so a full rebind
                // also covers the included layout.
                mDirtyFlags = 0x4L;
        }
        layoutEmptyData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the child counts as pending here, since this binding's executeBindings
        // is what runs it.
        if (layoutEmptyData.hasPendingBindings()) {
            return true;
        }
        return false;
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
        // Local field 0 is the included binding. Any other id is not observed and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onEmptyDataChanged((com.alratix.databinding.LayoutEmptyDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onEmptyDataChanged(com.alratix.databinding.LayoutEmptyDataBinding EmptyData, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the catch-all change notice. Setting 0x1 makes hasPendingBindings true
            // until the next executeBindings clears it. Other field ids are ignored.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same lifecycle owner to the included layout, so both observe under one
        // lifecycle.
        layoutEmptyData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The child binds on every pass, whatever bits were set.
        executeBindingsOn(layoutEmptyData);
    }
}
