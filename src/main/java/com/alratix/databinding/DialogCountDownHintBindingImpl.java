/*
 * Connects a dialog layout to a single ClickListener. The constructor maps eight views, clears the
 * tags on slots 0 to 3 and leaves mDirtyFlags at 0x2. setClickHandler and invalidateAll update the
 * flags under the object lock and request a rebind. executeBindings takes and clears the flags and
 * then sets one shared OnClickListenerImpl, or null when no handler is set, on confirmButton,
 * cancelButton and closeIcon.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alratix.R;

public class DialogCountDownHintBindingImpl extends DialogCountDownHintBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {

        // Slots 4 to 7 are filled from these ids. Slots 0 to 3 are left out, and they are the four
        // views whose tags are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlMessage, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.dialog_content, 6);
        sViewsWithIds.put(R.id.view_weight, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // cached listener stub, reused across rebinds
    private OnClickListenerImpl clickListener;

    public DialogCountDownHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 must exceed slot 7, the highest index cast in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogCountDownHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked. messageLayout, titleLabel, contentText and the View at
        // slot 7 are handed on but get no bindings here.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Clears the tags on slots 0 to 3, the views not reached through sViewsWithIds.
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.closeIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // If root is rootLayout, this has to follow rootLayout.setTag(null) so that clear does not
        // undo this tag.
        setRootTag(root);
        // The initial 0x2 guarantees a first listener pass, which installs null listeners when no
        // handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any pending 0x1, but 0x2 alone passes the mask, so the next pass
                // still updates the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set under the shared lock. Right after construction
            // the value is 0x2, so this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only accepted variable. A value of the wrong type throws ClassCastException,
        // and other ids return false untouched.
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
            // ORing keeps an earlier 0x2. The result is 0x1 or 0x3, and either one passes the 0x3
            // mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 local fields, so no field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs mid-pass
        // leaves its bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerOnClicksAndroidViewViewOnClickListener = null;
        OnClickListenerImpl clickHandlerOnClicksAndroidViewViewOnClickListenerGet = null;

        // Flags of 0x1, 0x2 or 0x3 enter this block. A pass with flags 0 changes no listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler keeps the listener null and detaches all three views. The cached stub
            // still holds its last handler but is not attached.
            if (clickHandler != null) {
                // The single stub is created on the first non-null handler and reused afterwards,
                // with only its target replaced.
                clickHandlerOnClicksAndroidViewViewOnClickListenerGet = clickListener;
                if (clickHandlerOnClicksAndroidViewViewOnClickListenerGet == null) {
                    clickHandlerOnClicksAndroidViewViewOnClickListenerGet = new OnClickListenerImpl();
                    clickListener = clickHandlerOnClicksAndroidViewViewOnClickListenerGet;
                }
                clickHandlerOnClicksAndroidViewViewOnClickListener = clickHandlerOnClicksAndroidViewViewOnClickListenerGet.setValue(clickHandler);
            }
            // Sharing one listener across the three views means the handler must tell clicks apart
            // by the View argument.
            this.confirmButton.setOnClickListener(clickHandlerOnClicksAndroidViewViewOnClickListener);
            this.cancelButton.setOnClickListener(clickHandlerOnClicksAndroidViewViewOnClickListener);
            this.closeIcon.setOnClickListener(clickHandlerOnClicksAndroidViewViewOnClickListener);
        }
    }
    // Forwards view clicks to the bound click handler
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alratix.common.listener.ClickListener value;
        public OnClickListenerImpl setValue(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            // Gives back null for a null value, so passing the result to setOnClickListener
            // removes the listener. Otherwise it returns this.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the clicked view on to the handler stored by setValue.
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
