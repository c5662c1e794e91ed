/*
 * Binds the change-phone layout to one click handler and the included title. The constructor gets
 * eleven slots from mapBindings, passes them on and invalidates all, so the first pass attaches
 * the handler. setClickHandler and title-change callbacks only raise bits in mDirtyFlags under a
 * lock and request a rebind. executeBindings takes the bits, points a reused forwarding listener
 * at the send and confirm buttons when the handler or "all" bit is set, and always runs the
 * title's bindings.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alratix.R;

public class ActivityChangePhoneBindingImpl extends ActivityChangePhoneBinding  {

    /**
     * Slot 3 of root layout 0 holds the include_main_title binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-only views for slots 4 to 10, found by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, matching the mapBindings count in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_main_title"},
            new int[] {3},
            new int[] {R.layout.include_main_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shadow_view, 4);
        sViewsWithIds.put(R.id.phone_view, 5);
        sViewsWithIds.put(R.id.name_tv, 6);
        sViewsWithIds.put(R.id.name_et, 7);
        sViewsWithIds.put(R.id.code_view, 8);
        sViewsWithIds.put(R.id.code_tv, 9);
        sViewsWithIds.put(R.id.code_et, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private com.alratix.databinding.ActivityChangePhoneBindingImpl.ChangePhoneClickListener clickListener;

    public ActivityChangePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityChangePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title at field id 0; sendButton is slot 1 and
        // confirmButton slot 2.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.alratix.databinding.IncludeMainTitleBinding) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Frees the binding tags mapBindings used to find the two buttons.
        this.sendButton.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to only the "all" bit 0x4, which the 0x6 mask treats as a handler
                // change too.
                mDirtyFlags = 0x4L;
        }
        // The include keeps separate flags and is invalidated on its own.
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding stays pending while the title has queued work.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of the click handler variable
        if (1 == variableId) {
            setClickHandler((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            // Other ids return false and leave the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.alratix.common.listener.ClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // 0x2 marks the handler; OR keeps bits that are already pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner.
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleFieldChanged((com.alratix.databinding.IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleFieldChanged(com.alratix.databinding.IncludeMainTitleBinding Title, int fieldId) {
        switch (fieldId) {
            // Only field id 0, any title change, raises the title bit; others return false.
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
        synchronized(this) {
            // One locked read-and-clear, so a bit raised by a concurrent setter waits for the next
            // pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener clickHandler = this.clickHandler;
        com.alratix.databinding.ActivityChangePhoneBindingImpl.ChangePhoneClickListener clickHandlerOnClickListener = null;
        // After setClickHandler dirtyFlags is 0x2 and 0x2 & 0x6 = 0x2, so both buttons are
        // rebound.
        if ((dirtyFlags & 0x6L) != 0) {



                if (clickHandler != null) {


                // Built once and reused; only setData retargets it.
                if (clickListener == null) {
                    clickListener = new com.alratix.databinding.ActivityChangePhoneBindingImpl.ChangePhoneClickListener();
                }
                clickHandlerOnClickListener = clickListener.setData(clickHandler);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null handler gives a null listener here, clearing clicks on both buttons.
            this.sendButton.setOnClickListener(clickHandlerOnClickListener);
            this.confirmButton.setOnClickListener(clickHandlerOnClickListener);
        }
        // The title is rebound on every pass regardless of which bits were set.
        executeBindingsOn(includedTitle);
    }
    // Listener Stub Implementations
    public static class ChangePhoneClickListener implements android.view.View.OnClickListener{
        private com.alratix.common.listener.ClickListener value;
        public ChangePhoneClickListener setData(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            // A null target returns null, so no view keeps a listener that points at nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the held handler.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): all
    flag mapping end*/
}
