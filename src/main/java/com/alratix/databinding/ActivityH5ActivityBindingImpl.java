/*
 * Binds the H5 page layout. A five-slot view array gives the root layout, the back and close
 * buttons (slots 1 and 2, found by binding tag), and the web view and progress bar (slots 3 and 4,
 * found by id). A handler given to setClickHandler is stored and marked dirty. On the next
 * executeBindings it is wrapped in one reused ClickForwarder shared by both buttons. Dirty bits
 * held under this object's lock track the handler (0x1) and a full refresh (0x2).
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;
import com.alratix.widget.CustomRelativeLayout;

public class ActivityH5ActivityBindingImpl extends ActivityH5ActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CustomRelativeLayout rootLayout;
    /**
     * Created on the first non-null handler and reused; both buttons get the same instance.
     */
    private ClickForwarder clickListener;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.testWebView, 3);
        sViewsWithIds.put(R.id.progress_page, 4);
    }

    public ActivityH5ActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityH5ActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.webkit.WebView) bindings[3]
            );
        // Clear the binding tags that mapBindings used to find these views.
        this.backButton.setTag(null);
        this.closeButton.setTag(null);
        this.rootLayout = (com.alratix.widget.CustomRelativeLayout) bindings[0];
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
        // Id 1 is routed to setClickHandler; other ids return false.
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
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1 before requesting the rebind that applies the handler.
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
            // Take and clear the bits under the lock, so changes made during binding survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Only a non-null handler creates or updates the forwarder; for null, both buttons
                // get a null listener below.
                if (clickHandler != null) {
                    clickHandlerOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new ClickForwarder()) : clickListener).setHandler(clickHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.closeButton.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    public static class ClickForwarder implements android.view.View.OnClickListener {
        private com.alratix.common.listener.ClickListener handler;

        public ClickForwarder setHandler(com.alratix.common.listener.ClickListener value) {
            this.handler = value;
            // Null in gives null out, so a cleared handler removes the buttons' listeners.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Because the forwarder is shared and reused, the handler set last is the one called.
            this.handler.onClick(view); 
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll sets 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
