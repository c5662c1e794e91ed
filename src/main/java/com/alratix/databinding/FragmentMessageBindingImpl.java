/*
 * Binds the FragmentMessage layout and routes clicks on submitView to the bindable ClickListener.
 * setData stores the listener, sets dirty bit 0x1, notifies property id 1 and requests a rebind.
 * executeBindings then points a reusable MessageClickListener at the listener and installs it on
 * submitView.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;

public class FragmentMessageBindingImpl extends FragmentMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root ConstraintLayout and slot 1 is submitView, found by its binding tag.
        // Slots 2 to 4 are found by id, so mapBindings needs 5 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_realte, 2);
        sViewsWithIds.put(R.id.id_et, 3);
        sViewsWithIds.put(R.id.phone_et, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created lazily on the first non-null data and reused on later passes.
     */
    @Nullable
    private FragmentMessageBindingImpl.MessageClickListener clickListener;

    public FragmentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.EditText) bindings[4]
            );
        // Clears the lookup tag on submitView, the one child view carrying a binding expression.
        this.submitView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the same id setVariable maps to data, so property observers learn the variable
        // changed.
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
        FragmentMessageBindingImpl.MessageClickListener messageClickListenerAndroidViewViewOnClickListenerData = null;
        com.alratix.common.listener.ClickListener data = this.data;
        // 0x3 covers the data bit 0x1 and the invalidate-all bit 0x2. For example, after setData
        // the flags are 0x1, and 0x1 & 0x3 = 1, so the handler is rebuilt. Null data leaves the
        // local null, which removes submitView's click handler.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    FragmentMessageBindingImpl.MessageClickListener clickListener2 = clickListener;
                    if (clickListener2 == null) {
                        clickListener2 = new com.alratix.databinding.FragmentMessageBindingImpl.MessageClickListener();
                        clickListener = clickListener2;
                    }
                    // Re-points the cached wrapper at the current listener and returns that same
                    // wrapper.
                    messageClickListenerAndroidViewViewOnClickListenerData = clickListener2.setData(data);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.submitView.setOnClickListener(messageClickListenerAndroidViewViewOnClickListenerData);
        }
    }
    // dirty flags: 0x1L data, 0x2L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Adapts ClickListener to View.OnClickListener. onClick forwards the clicked view unchanged to
     * the wrapped listener.
     */
    public static class MessageClickListener implements android.view.View.OnClickListener{
        private com.alratix.common.listener.ClickListener value;
        public FragmentMessageBindingImpl.MessageClickListener setData(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            // Returning null for a null value means no handler gets installed, instead of one that
            // forwards to null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClick(arg0);
        }
    }
}
