/*
 * Connects a dialog layout to a single ClickListener through a dirty-flag rebind cycle. The
 * constructor maps nine views, clears the tags on slots 0 to 3 and marks the binding with 0x2.
 * setClickHandler ORs in 0x1 and invalidateAll replaces the flags with 0x2, both under the object
 * lock, and both request a rebind. executeBindings then attaches one shared OnClickListenerImpl,
 * or null when no handler is set, to confirmButton, cancelButton and closeIcon.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alratix.R;

public class DialogCountDownBindingImpl extends DialogCountDownBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {

        // Ids fill slots 4 to 8. The unlisted slots 0 to 3 are the views whose tags the
        // constructor clears.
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

    public DialogCountDownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers slot 8, the highest index the casts below read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogCountDownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields. The Views at slots 6 and 8 and the
        // RelativeLayout at slot 4 are passed on but are not touched by executeBindings.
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
        // Clears the tags on the four views at slots 0 to 3, which are not in sViewsWithIds.
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.closeIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // When root is the same view as rootLayout, this must come after its tag is cleared, or
        // the clear would remove this tag.
        setRootTag(root);
        // The resulting 0x2 forces a first listener pass, which installs null listeners if no
        // handler is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A pending 0x1 is overwritten, but 0x2 still passes the 0x3 mask, so no listener
                // update is missed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock as the writers. The value is 0x2 after
            // construction, so this reports pending work until the next bindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 1. A wrongly typed value there throws ClassCastException, and other ids
        // return false and change nothing.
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
            // ORing preserves a pending 0x2. Both possible results, 0x1 and 0x3, trigger the
            // listener pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields were registered for observation, so there is never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together under the lock keeps a bit set by a concurrent
        // setter for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerOnClicksAndroidViewViewOnClickListener = null;
        OnClickListenerImpl clickHandlerOnClicksAndroidViewViewOnClickListenerGet = null;

        // The block runs on any of 0x1, 0x2 or 0x3 and is skipped only when the flags are 0.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no handler the listener stays null, so all three views are detached. The cached
            // stub keeps its previous handler but is not attached anywhere.
            if (clickHandler != null) {
                // The stub is created lazily on the first non-null handler and reused after that,
                // with only its target changing.
                clickHandlerOnClicksAndroidViewViewOnClickListenerGet = clickListener;
                if (clickHandlerOnClicksAndroidViewViewOnClickListenerGet == null) {
                    clickHandlerOnClicksAndroidViewViewOnClickListenerGet = new OnClickListenerImpl();
                    clickListener = clickHandlerOnClicksAndroidViewViewOnClickListenerGet;
                }
                clickHandlerOnClicksAndroidViewViewOnClickListener = clickHandlerOnClicksAndroidViewViewOnClickListenerGet.setValue(clickHandler);
            }
            // The three views receive the same instance, so the handler identifies the source from
            // the View argument.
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
            // Returns null for a null value so the result can detach a listener. Otherwise it
            // returns this.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the view that was clicked to the stored handler.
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
