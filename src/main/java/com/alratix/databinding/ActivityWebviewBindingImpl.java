/*
 * Binds the web page layout so that one ClickListener serves both the back and close buttons.
 * setHandler stores the listener in mHandler, sets dirty bit 0x1, notifies BR.click and schedules
 * a rebind. executeBindings takes the bits under the lock and, if either the handler bit or the
 * force bit 0x2 is set, wraps the handler in a reused OnClickListenerImpl and installs it on both
 * buttons. The title, progress bar and web view are only located here and left to the calling
 * code.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final com.alratix.widget.CustomRelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    static {
        // There are no included layouts. The title text, progress bar and web view are found by id
        // into slots 3 to 5; the root and the two buttons fill slots 0 to 2 without this table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.web_view, 5);
    }

    public ActivityWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 6 slots: 0 is the root CustomRelativeLayout, 1 the back button, 2 the close
        // button, 3 the title, 4 the progress bar and 5 the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[5]
            );
        this.mboundView0 = (com.alratix.widget.CustomRelativeLayout) bindings[0];
        // Clears the mapping tags on the root and both buttons once they have been located.
        this.mboundView0.setTag(null);
        this.backButton.setTag(null);
        this.closeButton.setTag(null);
        // Stores this binding on the root so it can be looked up from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the force bit 0x2 in place of any pending bits, which also replaces the
                // all-ones starting value.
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
        // Only BR.click is accepted and routed to setHandler; any other id returns false.
        if (com.alratix.BR.click == variableId) {
            setHandler((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.alratix.common.listener.ClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks a new handler; the OR keeps any other pending bits.
            mDirtyFlags |= 0x1L;
        }
        // Notifying BR.click first lets observers react at once; the views themselves change on
        // the scheduled pass.
        notifyPropertyChanged(com.alratix.BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so both buttons get the same listener even if mHandler changes
        // during the pass.
        com.alratix.common.listener.ClickListener handler = mHandler;
        android.view.View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        // The mask 0x3 is the handler bit 0x1 plus the force bit 0x2; for example, flags 0x2 from
        // the constructor's invalidateAll still rewire both buttons.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null handler the listener stays null, so both buttons lose their click
                // handling.
                if (handler != null) {
                    // handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.backButton.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.closeButton.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alratix.common.listener.ClickListener value;
        /**
         * Retargets the single cached wrapper instead of creating a new one on each rebind; a null
         * value makes it return null so that no listener is installed.
         */
        public OnClickListenerImpl setValue(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click with the clicked view; the wrapper only reaches a view after a
            // non-null handler was set.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Handler
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
