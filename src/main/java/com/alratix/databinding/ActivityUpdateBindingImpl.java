/*
 * Binds the update prompt layout, wiring one ClickListener to both the close image and the update
 * button. setClickHandler stores the listener, sets dirty bit 0x1, notifies observers and
 * schedules a rebind. executeBindings then wraps the listener in a single reused
 * OnClickListenerImpl and installs it on both views, or installs null when there is no listener.
 * invalidateAll drives the same path through bit 0x2, and the constructor calls it so the first
 * pass always wires the views.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;

public class ActivityUpdateBindingImpl extends ActivityUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // listeners
    private OnClickListenerImpl mClickHandlerOnClickAndroidViewViewOnClickListener;

    static {
        // There are no included layouts. Only the four views without expressions are looked up by
        // id, into slots 3 to 6; slots 0 to 2 (root, close image, update button) are filled by
        // mapBindings without this table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_view, 3);
        sViewsWithIds.put(R.id.tv_version, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }

    public ActivityUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root at 0, the close image at 1, the update button at 2, and
        // the id-mapped views at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observed local fields, onFieldChange never has anything to route.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (com.ruffian.library.widget.RTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the mapping tags on the three views that mapBindings located through them.
        this.rootLayout.setTag(null);
        this.closeImage.setTag(null);
        this.updateButton.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits, including the all-ones starting value, with the force
                // bit 0x2.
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
        // Accepts only BR.click and routes it to setClickHandler; any other id returns false.
        if (com.alratix.BR.click == variableId) {
            setClickHandler((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.alratix.common.listener.ClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 marks the click handler as changed; the OR keeps any other bits that are
            // still pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is scheduled, so they see the new value right
        // away while the views update on the next pass.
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
        // The field is read once into a local, so both views receive the same listener within one
        // pass.
        com.alratix.common.listener.ClickListener clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerOnClickAndroidViewViewOnClickListener = null;

        // The mask 0x3 covers both bits. For example, setClickHandler alone leaves 0x1,
        // invalidateAll leaves 0x2, and either one rebuilds the listener.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null handler leaves the listener null, which removes click handling from both
                // views; the cached wrapper is kept for later use.
                if (clickHandler != null) {
                    // clickHandler::onClick
                    clickHandlerOnClickAndroidViewViewOnClickListener = (((mClickHandlerOnClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnClickAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.closeImage.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.updateButton.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alratix.common.listener.ClickListener value;
        /**
         * Points the one cached wrapper at the new handler, so repeated rebinds allocate only
         * once. It returns null for a null handler, so a caller would get no listener at all.
         */
        public OnClickListenerImpl setValue(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates the click to the stored handler. The wrapper is only installed after
            // setValue received a non-null value.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ClickHandler
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
