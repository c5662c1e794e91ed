/*
 * The constructor maps the root (slot 0), the badge (slot 1, found without an id) and the list
 * (slot 2) and schedules a first rebind. setFragment stores the listener, sets bit 0x1, notifies
 * variable id 1 and requests a rebind; invalidateAll sets 0x2 instead. executeBindings consumes
 * both bits under the lock. If either is set, it attaches a reused OnClickListenerImpl wrapping
 * the fragment to the badge, or null when the fragment is null.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;
import com.alratix.common.listener.ClickListener;

/**
 * Binds the fragment as click handler of the new-message badge (slot 1); the list is found by id.
 */
public class YtkFragmentLiveInteractBindingImpl extends YtkFragmentLiveInteractBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 must match the RecyclerView cast in the private constructor.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // listeners
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public YtkFragmentLiveInteractBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, badge and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private YtkFragmentLiveInteractBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout.setTag(null);
        // Clears the tags that let mapping find the root and the badge without ids; setRootTag
        // then attaches this binding to the root.
        this.tvNewMessage.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to -1 by this point; invalidateAll
        // narrows it to 0x2, which is still nonzero, so the binding stays pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is not the variable's bit, but it still passes the 0x3 mask, so a full
                // invalidation rebinds the badge listener.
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
        // Variable id 1 is the fragment; any other id returns false, so the caller knows it was
        // not applied.
        if (1 == variableId) {
            setFragment((ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable ClickListener fragment) {
        this.fragment = fragment;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 from invalidateAll; executeBindings clears both bits
            // together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ClickListener fragment = this.fragment;
        View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        // Either bit causes the listener to be reattached; with both bits clear, the badge keeps
        // its current listener.
        if ((dirtyFlags & 0x3L) != 0) {
                if (fragment != null) {
                    // read fragment::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(fragment));
                }

                // A null fragment leaves the badge with no listener, which removes any earlier
                // one.
                this.tvNewMessage.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ClickListener value;
        /**
         * One instance per binding is reused across rebinds. Returning null for a null value
         * leaves the badge without a listener instead of one whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L; 

}
