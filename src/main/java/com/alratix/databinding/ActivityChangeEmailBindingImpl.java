/*
 * Binds the change-email layout, whose root is a ConstraintLayout, to one click handler and the
 * included title. Seven slots come from mapBindings; the constructor passes them to the base class
 * and invalidates all, so the first pass sets the submit listener. The setter and title callbacks
 * only raise bits in mDirtyFlags under a lock and request a rebind. executeBindings takes the
 * bits, sets or clears the submit button's listener when the handler or "all" bit is set, then
 * runs the title's bindings.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alratix.R;

public class ActivityChangeEmailBindingImpl extends ActivityChangeEmailBinding  {

    /**
     * The include_main_title binding takes slot 2 of root layout 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-only views for slots 3 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots, matching the count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_main_title"},
            new int[] {2},
            new int[] {R.layout.include_main_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shadow_view, 3);
        sViewsWithIds.put(R.id.phone_view, 4);
        sViewsWithIds.put(R.id.tv_email, 5);
        sViewsWithIds.put(R.id.et_email, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private com.alratix.databinding.ActivityChangeEmailBindingImpl.ChangeEmailClickListener clickListener;

    public ActivityChangeEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChangeEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included title at field id 0; submitButton is slot 1, the
        // only tagged plain view besides the root.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.alratix.databinding.IncludeMainTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Frees the binding tag mapBindings used to locate the submit button.
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4, the "all" bit, is one of the bits the 0x6 mask checks, so a full rebind
                // resets the listener.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the include's own flags as well.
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
        // Work queued in the title also counts as pending.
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
            // Returns false for any id other than 1.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.alratix.common.listener.ClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Marks only the handler bit 0x2, keeping other bits that are already waiting.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include follows the same lifecycle owner.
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
            // Field id 0 means any title change; other ids are ignored and return false.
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
            // Taking and clearing together under the lock lets a setter during this pass queue
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener clickHandler = this.clickHandler;
        com.alratix.databinding.ActivityChangeEmailBindingImpl.ChangeEmailClickListener clickHandlerOnClickListener = null;
        // A title-only pass has dirtyFlags 0x1, and 0x1 & 0x6 = 0, so the submit listener is left
        // as it was.
        if ((dirtyFlags & 0x6L) != 0) {



                if (clickHandler != null) {


                // One forwarding object serves every pass; only its target is updated.
                if (clickListener == null) {
                    clickListener = new com.alratix.databinding.ActivityChangeEmailBindingImpl.ChangeEmailClickListener();
                }
                clickHandlerOnClickListener = clickListener.setData(clickHandler);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null handler this passes null and removes the submit listener.
            this.submitButton.setOnClickListener(clickHandlerOnClickListener);
        }
        // Always runs, so title updates are applied on every pass.
        executeBindingsOn(includedTitle);
    }
    // Listener Stub Implementations
    public static class ChangeEmailClickListener implements android.view.View.OnClickListener{
        private com.alratix.common.listener.ClickListener value;
        public ChangeEmailClickListener setData(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            // Null in, null out, which clears the view's listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the held handler.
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
