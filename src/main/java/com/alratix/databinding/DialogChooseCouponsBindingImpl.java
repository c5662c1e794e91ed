/*
 * Connects a dialog layout to a single ClickListener. The constructor maps eight views, clears the
 * lookup tags on slots 0 to 3 and marks the binding dirty. setClickHandler and invalidateAll set
 * bits in mDirtyFlags under the object lock and request a rebind. executeBindings then takes and
 * clears those bits and puts one shared OnClickListenerImpl on closeIcon, tvCancel and tvConfirm,
 * or null on all three when no handler is set.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alratix.R;

public class DialogChooseCouponsBindingImpl extends DialogChooseCouponsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {

        // Slots 4 to 7 are found by id. Slots 0 to 3 are absent here, and they are the four views
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvChooseCoupons, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.recyclerReceived, 6);
        sViewsWithIds.put(R.id.recyclerCanReceive, 7);
    }
    @NonNull
    private final com.ruffian.library.widget.RRelativeLayout rootLayout;
    // cached listener stub, reused across rebinds
    private OnClickListenerImpl clickListener;

    public DialogChooseCouponsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 must exceed the highest slot read below, which is 7, or the casts would index
        // past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogChooseCouponsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The RecyclerViews at
        // slots 6 and 7 and the View at slot 5 are handed on, but executeBindings never touches
        // them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Clears the tags on the four views at slots 0 to 3, which sViewsWithIds does not cover.
        this.closeIcon.setTag(null);
        this.rootLayout = (com.ruffian.library.widget.RRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        // If root is the same view as rootLayout, this must follow rootLayout.setTag(null), or
        // that clear would remove the tag set here.
        setRootTag(root);
        // Starts with flags at 0x2, so the first pass sets all three listeners, to null if no
        // handler has been given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags drops a pending 0x1, which does no harm because 0x2 alone
                // passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, for example 0x2 right after construction, until
            // executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled. A non-ClickListener value under id 1 throws ClassCastException,
        // and any other id returns false with no state changed.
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
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // ORing keeps a pending 0x2. The flags end up as 0x1 or 0x3, and both pass the mask in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered no local fields, so there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under one lock, so a bit set by a concurrent setter after
        // the reset survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerOnClicksAndroidViewViewOnClickListener = null;
        OnClickListenerImpl clickHandlerOnClicksAndroidViewViewOnClickListenerGet = null;

        // When neither bit 0x1 nor bit 0x2 was set, the listeners are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null handler the local listener stays null, so all three views are detached.
            // The cached stub is left pointing at its old handler.
            if (clickHandler != null) {
                // The stub is created once, on the first non-null handler, and reused afterwards
                // with only its target replaced.
                clickHandlerOnClicksAndroidViewViewOnClickListenerGet = clickListener;
                if (clickHandlerOnClicksAndroidViewViewOnClickListenerGet == null) {
                    clickHandlerOnClicksAndroidViewViewOnClickListenerGet = new OnClickListenerImpl();
                    clickListener = clickHandlerOnClicksAndroidViewViewOnClickListenerGet;
                }
                clickHandlerOnClicksAndroidViewViewOnClickListener = clickHandlerOnClicksAndroidViewViewOnClickListenerGet.setValue(clickHandler);
            }
            // The three views share one listener, so the handler tells them apart by the View
            // argument.
            this.closeIcon.setOnClickListener(clickHandlerOnClicksAndroidViewViewOnClickListener);
            this.tvCancel.setOnClickListener(clickHandlerOnClicksAndroidViewViewOnClickListener);
            this.tvConfirm.setOnClickListener(clickHandlerOnClicksAndroidViewViewOnClickListener);
        }
    }
    // Forwards view clicks to the bound click handler
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alratix.common.listener.ClickListener value;
        public OnClickListenerImpl setValue(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            // A null value yields null, so the caller's setOnClickListener clears the listener
            // instead of installing a stub with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler set by the last setValue call.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
