/*
 * Wires the post invoice screen so that tvSubmit and tvOther share a listener wrapper forwarding
 * clicks to the handler, while the main title include is invalidated, observed and run along with
 * this binding. Mapping fills 9 slots, with the root RelativeLayout at 0, the include's binding at
 * 3 and id-found views at 4 to 8. Bit 0x1 records an include change, 0x2 a handler change and 0x4
 * invalidateAll; only 0x2 and 0x4 touch the listeners.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alratix.R;

public class ActivityPostInvoiceBindingImpl extends ActivityPostInvoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        includes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits directly under the root (slot 0), and its binding goes to slot 3.
        includes.setIncludes(0, 
            new String[] {"include_main_title"},
            new int[] {3},
            new int[] {R.layout.include_main_title});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ll_address, 4);
        viewIdMap.put(R.id.ll_express_company, 5);
        viewIdMap.put(R.id.tv_other, 6);
        viewIdMap.put(R.id.view_line, 7);
        viewIdMap.put(R.id.et_express_num, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private ActivityPostInvoiceBindingImpl.ActivityPostInvoiceClickListener clickListener;

    public ActivityPostInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }
    private ActivityPostInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the include, which is observed as local field 0.
        super(bindingComponent, root, 1
            , (com.ruffian.library.widget.REditText) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.alratix.databinding.IncludeMainTitleBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.ruffian.library.widget.REditText) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Slot 0 is the root itself, kept here so its tag can be cleared.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvOther.setTag(null);
        setRootTag(root);
        // On the first pass the flags become 0x4 and the include is invalidated too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending bindings count here because this binding executes them.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1, the handler, is accepted.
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
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2; ORing keeps 0x1 or 0x4 if they are still pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include can observe LiveData too.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.alratix.databinding.IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.alratix.databinding.IncludeMainTitleBinding IncludeTitle, int fieldId) {
        // Field id 0 means the whole include changed; setting 0x1 and returning true gets a rebind
        // requested, though 0x1 alone does not reach the listener code.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the same lock as the setters, so no bit is lost between them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener handler = mHandler;

        ActivityPostInvoiceClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        // Example: invalidateAll then setHandler leaves 0x4 | 0x2 = 0x6; 0x6 & 0x6 is nonzero, so
        // the wrapper is refreshed once for both.
        if ((dirtyFlags & 0x6L) != 0) {



                if (handler != null) {
                    // read handler::onClick(view)

            handlerOnClickAndroidViewViewOnClickListener = (clickListener == null) ? (clickListener = new ActivityPostInvoiceClickListener()) : clickListener;
            handlerOnClickAndroidViewViewOnClickListener = handlerOnClickAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null handler, both views have their click listener removed.
            this.tvSubmit.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.tvOther.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
        // Runs the include's bindings at the end of each pass.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    // callback impls
    public static class ActivityPostInvoiceClickListener implements android.view.View.OnClickListener{
        private com.alratix.common.listener.ClickListener value;
        public ActivityPostInvoiceClickListener setValue(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            // A null delegate yields null, but executeBindings only calls this after checking that
            // the handler is non-null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on, so the handler can tell tvSubmit from tvOther.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
