/*
 * Binds the new-address form to a click handler. The layout's views are resolved into a 13-slot
 * array and handed to the parent, and the save and select texts share one listener. setHandler and
 * the title's change callback set bits in mDirtyFlags and request a rebind. executeBindings takes
 * the bits, rebuilds the listeners when the handler or full-rebind bit is set, and then rebinds
 * the included title. invalidateAll, hasPendingBindings and setLifecycleOwner also reach the
 * title, so both bindings stay in step.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityNewAddressBindingImpl extends ActivityNewAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots: 0 is the root, 1 and 2 are the save and select texts, 3 is the title binding
        // included in the root, and 4 to 12 are the views listed by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_main_title"},
            new int[] {3},
            new int[] {com.alratix.R.layout.include_main_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.alratix.R.id.tv_name, 4);
        sViewsWithIds.put(com.alratix.R.id.name_et, 5);
        sViewsWithIds.put(com.alratix.R.id.tv_phone, 6);
        sViewsWithIds.put(com.alratix.R.id.phone_et, 7);
        sViewsWithIds.put(com.alratix.R.id.tv_gd_phone, 8);
        sViewsWithIds.put(com.alratix.R.id.mobphone_et, 9);
        sViewsWithIds.put(com.alratix.R.id.tv_address, 10);
        sViewsWithIds.put(com.alratix.R.id.tv_address_info, 11);
        sViewsWithIds.put(com.alratix.R.id.detal_et, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout0;
    // listeners
    private AddressClickDelegate clickDelegate;
    // bit 0: title include, bit 1: handler, bit 2: full rebind
    private long mDirtyFlags = -1L;
    public ActivityNewAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must be built with the same slot count and tables that the private
        // constructor's casts assume.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityNewAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.alratix.databinding.IncludeMainTitleBinding) bindings[3]
            );
        // Tags on the two clickable texts and the root are cleared after lookup. invalidateAll
        // then sets the full-rebind bit, so the first pass attaches the listeners.
        this.saveText.setTag(null);
        this.selectText.setTag(null);
        this.rootLayout0 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4 and invalidates the title binding as well.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true when own bits remain or when the title has pending work.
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
        // Forwarding keeps the title observing with the same owner as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable handled; others return false.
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
        // Sets bit 1 (0x2) and notifies property 1 before requesting the rebind. Passing null
        // removes both click listeners on the next pass.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title, the one field counted in the constructor.
                return onIncludeChanged((com.alratix.databinding.IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeChanged(com.alratix.databinding.IncludeMainTitleBinding IncludeMainTitle, int fieldId) {
        // Field id 0 sets the title bit; other ids return false without changing the flags.
        switch (fieldId) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and resets the flags under the lock, so changes arriving mid-pass set
        // new bits for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener handler = mHandler;
        AddressClickDelegate handlerSaveNewAddressAndroidViewViewOnClickListener = null;

        // Example: a full rebind leaves 0x4, and 0x4 & 0x6 is non-zero, so the listeners are
        // rebuilt. A title change alone gives 0x1 & 0x6 == 0 and keeps the current listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            if (handler != null) {
                // The delegate is created once and reused; each pass only replaces its handler.
                if (clickDelegate == null) {
                    clickDelegate = new AddressClickDelegate();
                }
                handlerSaveNewAddressAndroidViewViewOnClickListener = clickDelegate.withHandler(handler);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both texts share one listener; the handler tells them apart by the view it receives.
            this.saveText.setOnClickListener(handlerSaveNewAddressAndroidViewViewOnClickListener);
            this.selectText.setOnClickListener(handlerSaveNewAddressAndroidViewViewOnClickListener);
        }
        // Runs the title's bindings on every pass, whichever bits were set.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    public static class AddressClickDelegate implements android.view.View.OnClickListener {
        private com.alratix.common.listener.ClickListener handler;
        public AddressClickDelegate withHandler(com.alratix.common.listener.ClickListener handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the clicked view unchanged to the handler.
            this.handler.onClick(arg0);
        }
    }
}
