/*
 * Binds a LinearLayout-rooted layout in which the submit text view receives a click wrapper around
 * the data listener, and the included title binds itself. Setting data or a title change ORs a bit
 * into mDirtyFlags under a lock and schedules a rebind. executeBindings swaps those bits for zero,
 * updates the click listener when bit 0x2 or 0x4 is present, and always runs the title's bindings.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alratix.R;

public class ActivityCanMendInvoiceBindingImpl extends ActivityCanMendInvoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root, 1 submitButton, 2 included title, 3 RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_main_title"},
            new int[] {2},
            new int[] {com.alratix.R.layout.include_main_title});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is the only view listed by id, placed in slot 3.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private InvoiceClickListener mDataClick;

    public ActivityCanMendInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array from the root, then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCanMendInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one reserved local field, id 0, is the title observed in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.alratix.databinding.IncludeMainTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Drops the tag from the submit view once it is held in a field.
        this.submitButton.setTag(null);
        setRootTag(root);
        // Ensures the first bind sets the listener, even when setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, so 0x4 replaces any earlier bits, including the all-ones
                // start value.
                mDirtyFlags = 0x4L;
        }
        mainTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included title's pending state makes this binding pending as well.
        if (mainTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 1; anything else returns false without side effects.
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
        synchronized(this) {
            // Bit 0x2 alone triggers the listener update on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the title so both observe the same lifecycle.
        mainTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainTitle((com.alratix.databinding.IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainTitle(com.alratix.databinding.IncludeMainTitleBinding MainTitle, int fieldId) {
        switch (fieldId) {
            // Field 0 of the title sets 0x1; that bit does not pass the 0x6 mask, so only the
            // title rebinds.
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
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapped for zero under the lock, so setters called during binding are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener data = this.data;
        InvoiceClickListener dataClickOnSubmitInfoAv = null;

        // For example, after invalidateAll the flags are 0x4, and 0x4 & 0x6 = 0x4, so the listener
        // is reapplied from the current data.
        if ((dirtyFlags & 0x6L) != 0) {
            if (data != null) {
                if (mDataClick == null) {
                    // Created on first need and reused afterwards.
                    mDataClick = new InvoiceClickListener();
                }
                dataClickOnSubmitInfoAv = mDataClick.setValue(data);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null local removes any earlier listener from the submit view.
            this.submitButton.setOnClickListener(dataClickOnSubmitInfoAv);
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(mainTitle);
    }
    // Listener Stub Implementations
    public static class InvoiceClickListener implements android.view.View.OnClickListener{
        private com.alratix.common.listener.ClickListener value;
        public InvoiceClickListener setValue(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            // Yields null for a null target, matching the caller's null-data path.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainTitle
        flag 1 (0x2L): data
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
