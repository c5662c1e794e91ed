/*
 * Connects a ClickListener to the email screen's submit button. The constructor maps five slots
 * from the inflated layout, clears the binding tags and requests a first pass. setEmailData sets a
 * dirty bit and requests a rebind. executeBindings consumes the mask under the instance lock and
 * installs or clears the click listener on submit.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;

public class FragmentEmailBindingImpl extends FragmentEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2 to 4 come from view ids here; slot 0 is the root and slot 1 the submit view, both
     * located through layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_realte, 2);
        sViewsWithIds.put(R.id.id_et, 3);
        sViewsWithIds.put(R.id.email_et, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private com.alratix.databinding.FragmentEmailBindingImpl.OnClickListenerImpl mEmailDataOnClickAndroidViewViewOnClickListener;

    public FragmentEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.submit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After the constructor's call only bit 0x2 is set, so the first pass sees a
                // nonzero 0x3 mask and sets the listener, null if no handler has been given yet.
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
        // Only id 1 is accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setEmailData((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmailData(@Nullable com.alratix.common.listener.ClickListener EmailData) {
        this.emailData = EmailData;
        synchronized(this) {
            // Bit 0x1 marks a changed handler, and ORing keeps any pending invalidate-all bit.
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
            // Reading and clearing together under the lock means a setter called mid-pass sets a
            // new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local has the same name as the field, which is why the field is read through this.
        com.alratix.common.listener.ClickListener emailData = this.emailData;
        com.alratix.databinding.FragmentEmailBindingImpl.OnClickListenerImpl emailDataOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // One adapter instance is reused across passes; a null handler leaves the listener
                // null, which removes any click listener previously set on submit.
                if (emailData != null) {
                    // read emailData::onClick
                    emailDataOnClickAndroidViewViewOnClickListener = (((mEmailDataOnClickAndroidViewViewOnClickListener == null) ? (mEmailDataOnClickAndroidViewViewOnClickListener = new com.alratix.databinding.FragmentEmailBindingImpl.OnClickListenerImpl()) : mEmailDataOnClickAndroidViewViewOnClickListener).setValue(emailData));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.submit.setOnClickListener(emailDataOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alratix.common.listener.ClickListener value;
        public OnClickListenerImpl setValue(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            // Null in gives null out, so a cleared handler never leaves an adapter that would
            // dereference a null value on click.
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
        flag 0 (0x1L): emailData
        flag 1 (0x2L): null
    flag mapping end*/
}
