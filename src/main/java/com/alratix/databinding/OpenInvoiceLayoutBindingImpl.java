/*
 * Connects a ClickListener to the layout's single action TextView. The constructor fills the view
 * references through mapBindings and schedules a first bind. setHandler records the listener and
 * sets bit 0x1. On the scheduled rebind, executeBindings tests the mask and installs a forwarding
 * listener on the action view. Bit 0x2 marks a full refresh and is what invalidateAll sets.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;

public class OpenInvoiceLayoutBindingImpl extends OpenInvoiceLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler view is located by id, at slot 2. The refresh layout (slot 0) and the
        // action view (slot 1) come from their binding tags.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    private OpenInvoiceClickListener mHandlerClickListener;

    public OpenInvoiceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indices 0 to 2, one per view passed to the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OpenInvoiceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags on the two tagged views after mapBindings has used them.
        this.refreshLayout.setTag(null);
        this.actionView.setTag(null);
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
            // This bit alone is enough: executeBindings masks with 0x3, so either it or the
            // full-refresh bit triggers the listener update.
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
            // Reading and resetting under the setters' lock means a handler set during binding
            // leaves a fresh bit, and the next pass picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener handler = this.handler;
        OpenInvoiceClickListener handlerClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null handler leaves the local null, which clears any click listener on the
                // action view.
                if (handler != null) {
                    // read handler::onClick
                    handlerClickListener = (((mHandlerClickListener == null) ? (mHandlerClickListener = new OpenInvoiceClickListener()) : mHandlerClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.actionView.setOnClickListener(handlerClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OpenInvoiceClickListener implements View.OnClickListener{
        private com.alratix.common.listener.ClickListener value;
        @Override
        public void onClick(View view){
            this.value.onClick(view); 
        }

        public OpenInvoiceClickListener setValue(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            // A null target yields null, so the result can go straight to setOnClickListener and
            // remove the listener.
            return value == null ? null : this;
        }
    }
}
