/*
 * Wires one ClickListener to the six tappable views of a share popup: the image and five text
 * views. The constructor builds an eleven-slot bindings array, hands ten views to the base class
 * and keeps the root itself. setHandler stores the listener, sets bit 0x1 and schedules a rebind.
 * executeBindings then installs one shared forwarding listener on all six views. Bit 0x2 means
 * full refresh, and the mask is only touched while synchronized on the binding.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;

public class PopupwindowActivityShareBindingImpl extends PopupwindowActivityShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Title, background and the two rows are found by id into slots 7 to 10. Slots 1 to 6 hold
        // the tappable views found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.ll, 9);
        sViewsWithIds.put(R.id.ll2, 10);
    }
    /**
     * The root ConstraintLayout from slot 0 is kept here because the base class has no field for
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private PopupwindowActivityShareClickListener mHandlerClickListener;

    public PopupwindowActivityShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 for the root, 1 to 6 for the clickable views, 7 to 10 for the views
        // listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PopupwindowActivityShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot. A wrong index would throw
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.ruffian.library.widget.RView) bindings[7]
            );
        // Clears the binding tags of the root and the six clickable views once mapBindings has
        // located them.
        this.imageView.setTag(null);
        this.shareTextView.setTag(null);
        this.copyTextView.setTag(null);
        this.wechatTextView.setTag(null);
        this.friendTextView.setTag(null);
        this.cancelTextView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x2 replaces any leftover bits; the 0x3 test in executeBindings
                // still matches.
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
        // 1 is the generated id of the handler variable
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
        this.handler = Handler;
        synchronized(this) {
            // Only marks the change. The listener reaches the views on the next executeBindings,
            // after requestRebind.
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
        // Takes a snapshot and resets the mask atomically. A handler change that races with
        // binding sets a new bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener handler = this.handler;
        PopupwindowActivityShareClickListener handlerClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler the shared local stays null, so all six views lose their
                // click listener.
                if (handler != null) {
                    // read handler::onClick
                    handlerClickListener = (((mHandlerClickListener == null) ? (mHandlerClickListener = new PopupwindowActivityShareClickListener()) : mHandlerClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All six views share one listener instance. The ClickListener must tell them apart by
            // the View it receives.
            this.imageView.setOnClickListener(handlerClickListener);
            this.shareTextView.setOnClickListener(handlerClickListener);
            this.copyTextView.setOnClickListener(handlerClickListener);
            this.wechatTextView.setOnClickListener(handlerClickListener);
            this.friendTextView.setOnClickListener(handlerClickListener);
            this.cancelTextView.setOnClickListener(handlerClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
    public static class PopupwindowActivityShareClickListener implements View.OnClickListener{
        private com.alratix.common.listener.ClickListener value;
        @Override
        public void onClick(View view){
            this.value.onClick(view); 
        }

        public PopupwindowActivityShareClickListener setValue(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            // Returns the same instance for any non-null target, which is why one field can serve
            // every rebind.
            return value == null ? null : this;
        }
    }
}
