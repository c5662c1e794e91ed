/*
 * Connects a dialog layout to a single ClickListener. The constructor maps nine views, clears the
 * lookup tags on slots 0 to 3 and sets the dirty bit 0x2. setClickHandler and invalidateAll change
 * mDirtyFlags under the object lock and request a rebind. executeBindings takes and clears the
 * flags and attaches one shared OnClickListenerImpl to confirmButton, cancelButton and closeIcon,
 * or null to all three when there is no handler.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alratix.R;

public class DialogCommonSimpleBindingImpl extends DialogCommonSimpleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {

        // Slots 4 to 8 come from these ids. Slots 0 to 3 are not listed, and the constructor
        // clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlMessage, 4);
        sViewsWithIds.put(R.id.dialog_title, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.dialog_content, 7);
        sViewsWithIds.put(R.id.view_weight, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // cached listener stub, reused across rebinds
    private OnClickListenerImpl clickListener;

    public DialogCommonSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 must exceed the highest slot read in the next constructor, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogCommonSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are tracked. The two plain Views at slots 6 and 8 and messageLayout at
        // slot 4 are passed on but are not bound here.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Clears the tags on slots 0 to 3, the four views sViewsWithIds does not cover.
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.closeIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // If root is rootLayout itself, this has to run after rootLayout.setTag(null), which would
        // otherwise erase the tag set here.
        setRootTag(root);
        // The initial 0x2 makes the first executeBindings set all three listeners, to null when no
        // handler is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment discards a pending 0x1, but 0x2 by itself still triggers the
                // listener pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the setters' lock. After construction the value is 0x2, so this stays
            // true until a bindings pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable. A value of the wrong type under it throws ClassCastException,
        // and other ids return false without any effect.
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
            // OR rather than assign, so an earlier 0x2 is kept. Either result, 0x1 or 0x3, passes
            // the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset in one locked step, so a bit set by a setter during this
        // pass is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerOnClicksAndroidViewViewOnClickListener = null;
        OnClickListenerImpl clickHandlerOnClicksAndroidViewViewOnClickListenerGet = null;

        // For example, flags of 0x1, 0x2 or 0x3 all enter this block. Only 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler leaves the listener null and detaches all three views, while the
            // cached stub keeps its old handler unused.
            if (clickHandler != null) {
                // Reuses the one cached stub, created on the first non-null handler, so later
                // rebinds only retarget it.
                clickHandlerOnClicksAndroidViewViewOnClickListenerGet = clickListener;
                if (clickHandlerOnClicksAndroidViewViewOnClickListenerGet == null) {
                    clickHandlerOnClicksAndroidViewViewOnClickListenerGet = new OnClickListenerImpl();
                    clickListener = clickHandlerOnClicksAndroidViewViewOnClickListenerGet;
                }
                clickHandlerOnClicksAndroidViewViewOnClickListener = clickHandlerOnClicksAndroidViewViewOnClickListenerGet.setValue(clickHandler);
            }
            // One listener serves all three views, so the handler distinguishes them by the View
            // passed in.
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
            // Null in gives null out, which lets the caller detach a view's listener by passing
            // the result directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the current handler.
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
