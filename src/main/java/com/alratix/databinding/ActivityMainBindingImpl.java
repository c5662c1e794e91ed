/*
 * Binds the main screen's single text view to a click handler. The constructor maps 2 slots, the
 * root layout and tvMain, with no id-only views or includes, and requests a first pass.
 * setClickHandler stores the handler and sets dirty bit 0x1. When bit 0x1 or 0x2 is set,
 * executeBindings gives tvMain a shared ClickDelegate, or null when there is no handler. Dirty
 * bits are read and written under the binding's lock.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private com.alratix.databinding.ActivityMainBindingImpl.ClickDelegate mClickHandlerAndroidViewViewOnClickListener;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root RelativeLayout and slot 1 is tvMain; no views are mapped by id alone,
        // so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMain.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass sets tvMain's listener,
        // or sets it to null if no handler has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 is the only variable; other ids return false, and a value of another type fails the
        // cast with ClassCastException.
        if (1 == variableId) {
            setClickHandler((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.alratix.common.listener.ClickListener ClickHandler) {
        // Sets bit 0x1, notifies property 1 observers and schedules a rebind rather than updating
        // tvMain now.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together under the lock, so bits set by a later
            // setter call survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickHandler
        com.alratix.common.listener.ClickListener clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler.onClick(view)
        com.alratix.databinding.ActivityMainBindingImpl.ClickDelegate clickHandlerOnClickViewAndroidViewViewOnClickListener = null;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        // Example: after invalidateAll alone, dirtyFlags is 0x2 and 0x2 & 0x3 is nonzero, but with
        // a null handler the listener stays null and tvMain's listener is cleared.
        if ((dirtyFlags & 0x3L) != 0 && clickHandlerJavaLangObjectNull) {


            if (mClickHandlerAndroidViewViewOnClickListener == null) {
                mClickHandlerAndroidViewViewOnClickListener = new com.alratix.databinding.ActivityMainBindingImpl.ClickDelegate();
            }
            clickHandlerOnClickViewAndroidViewViewOnClickListener = mClickHandlerAndroidViewViewOnClickListener.setValue(clickHandler);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvMain.setOnClickListener(clickHandlerOnClickViewAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
    public static class ClickDelegate implements android.view.View.OnClickListener {
        private com.alratix.common.listener.ClickListener value;
        public com.alratix.databinding.ActivityMainBindingImpl.ClickDelegate setValue(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            // A null handler yields null, so setOnClickListener clears tvMain's listener instead
            // of holding a delegate with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
