/*
 * Binds the guide screen. The constructor maps a three-slot view array (the root, the tagged
 * button and the banner found by id) and marks everything dirty. setClickHandler stores a handler
 * and requests a rebind. executeBindings then wraps the handler in a reused ClickForwarder and
 * sets it as the button's click listener. With no included layouts or observed fields, the dirty
 * bits track only the handler (0x1) and a full refresh (0x2).
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;

public class ActivityGuideBindingImpl extends ActivityGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Reused across rebinds; created on the first non-null handler.
     */
    private ClickForwarder clickListener;

    static {
        sIncludes = null;
        // Only the banner is found by id; the button in slot 1 is located by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide, 2);
    }

    public ActivityGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.zhouwei.mzbanner.MZBannerView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.button.setTag(null);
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
            // 0x1 is within the 0x3 mask of executeBindings, so the button's listener is reset on
            // the next pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerOnClickAndroidViewViewOnClickListener = null;

        // Example: after only setClickHandler, dirtyFlags is 0x1 and 0x1 & 0x3 = 1, so the
        // listener is rebuilt. A null handler leaves the listener null, and the button loses its
        // click listener.
        if ((dirtyFlags & 0x3L) != 0) {



                if (clickHandler != null) {
                    clickHandlerOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new ClickForwarder()) : clickListener).setHandler(clickHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    public static class ClickForwarder implements android.view.View.OnClickListener {
        private com.alratix.common.listener.ClickListener handler;

        public ClickForwarder setHandler(com.alratix.common.listener.ClickListener value) {
            this.handler = value;
            // A null handler yields null, so the button gets no listener rather than a forwarder
            // with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.handler.onClick(view); 
        }
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
