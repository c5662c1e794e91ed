/*
 * Connects a result screen's action text to a ClickListener handler. mapBindings fills a four-slot
 * array (root, action text, included title, and a result text found by id), and the constructor
 * passes it up in parameter order. mDirtyFlags tracks three bits: 0x1 for the title, 0x2 for the
 * handler and 0x4 for a full invalidate. The setters and invalidateAll set these bits under the
 * object lock. executeBindings reads and clears them, attaches one cached listener to the action
 * text, then rebinds the title.
 */
package com.alratix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alratix.R;

public class ActivityPswResultBindingImpl extends ActivityPswResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private OnClickListenerImpl clickListener;

    static {
        // Slot 0 is the root, slot 1 the action text, which carries a binding, slot 2 the title
        // and slot 3 the result text.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_main_title"}, new int[]{2}, new int[]{com.alratix.R.layout.include_main_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.result_tv, 3);
    }

    public ActivityPswResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityPswResultBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 3 is passed first because the parent constructor lists resultTextView before
        // actionTextView.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (com.alratix.databinding.IncludeMainTitleBinding) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the action text had a binding tag to clear; the result text was found by its id.
        this.actionTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the title too makes the next pass rebuild both bindings.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the handler; other ids return false so the caller knows nothing was set.
        if (1 == variableId) {
            setHandler((com.alratix.common.listener.ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.alratix.common.listener.ClickListener handler) {
        this.handler = handler;
        synchronized (this) {
            // Keeps earlier bits, so a handler set right after construction leaves 0x6 pending and
            // still needs only one pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The title is local field 0; any other local field id reports no change.
                return onTitleChanged((com.alratix.databinding.IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(com.alratix.databinding.IncludeMainTitleBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the title bit 0x1 and asks for a rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title on the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener handler = this.handler;
        OnClickListenerImpl handlerAndroidViewViewOnClickListener = null;

        // Tests the handler bit 0x2 and the invalidate bit 0x4. For example, 0x2 & 0x6 = 0x2
        // rebinds the listener, while 0x1 alone skips it.
        if ((dirtyFlags & 0x6L) != 0) {
            if (handler != null) {
                // read handler::onClick
                OnClickListenerImpl handlerAndroidViewViewOnClickListener1 = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(handler));
                // The cached listener is created on first use and only updated afterwards, so
                // repeated passes do not allocate.
                handlerAndroidViewViewOnClickListener = handlerAndroidViewViewOnClickListener1;
            }
        }
        // A null handler leaves the local null, which clears the action text's listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.actionTextView.setOnClickListener(handlerAndroidViewViewOnClickListener);
        }
        // Title bindings run on every pass, independent of the flags read above.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.alratix.common.listener.ClickListener value;

        public OnClickListenerImpl setValue(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            // A null value yields null, so the result can go directly to setOnClickListener.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the handler.
            this.value.onClick(arg0);
        }
    }
}
