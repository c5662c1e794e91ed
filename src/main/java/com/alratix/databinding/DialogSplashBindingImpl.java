/*
 * Binds a dialog layout to one ClickListener variable, presenter. The constructor maps the view
 * tree into four slots, passes slots 1 to 3 to the parent as text views, and schedules a first
 * bind. setPresenter and invalidateAll raise dirty bits. executeBindings reads and clears those
 * bits under a lock, then attaches one cached forwarding listener to titleText and confirmText.
 * When presenter is null, it removes their click listeners instead.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alratix.R;
import com.alratix.common.listener.ClickListener;

public class DialogSplashBindingImpl extends DialogSplashBinding {

    /**
     * There are no included layouts, so mapBindings gets null here and resolves only the views of
     * this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Pins the tv_content view to slot 3 of the bindings array. mapBindings fills the lower
        // slots from the views' own binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // cached click listener
    private com.alratix.databinding.DialogSplashBindingImpl.DialogSplashClickListener mPresenterClickListener;

    public DialogSplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indexes 0 to 3: the root RelativeLayout and the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that located these views. setRootTag then records this binding
        // on the root view.
        this.titleText.setTag(null);
        this.confirmText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flags start with every bit set, and invalidateAll narrows them to 0x2. The first
        // executeBindings still passes the 0x3 mask and sets the listeners, which are null while
        // no presenter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending presenter bit is dropped. The 0x2 bit
                // alone still makes the next pass redo every binding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 maps to presenter. Any other id returns false and changes nothing,
        // and a non-ClickListener value for id 1 throws ClassCastException at the cast.
        if (1 == variableId) {
            setPresenter((ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ClickListener Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 1 changed. The views themselves change
        // only later, in executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked; the parent was built with a
        // local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a setter that runs during this pass raises
            // fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.databinding.DialogSplashBindingImpl.DialogSplashClickListener presenterClickListenerAndroidViewViewOnClickListener = null;
        com.alratix.common.listener.ClickListener presenter = this.presenter;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example with presenter p and flags 0x1: the forwarding object is created once,
                // given p, and returned by setHandler. If presenter is null, the local stays null
                // and both views lose their click listeners.
                if (presenter != null) {
                    // read presenter::clickListener
                    presenterClickListenerAndroidViewViewOnClickListener = (((mPresenterClickListener == null) ? (mPresenterClickListener = new com.alratix.databinding.DialogSplashBindingImpl.DialogSplashClickListener()) : mPresenterClickListener).setHandler(presenter));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleText.setOnClickListener(presenterClickListenerAndroidViewViewOnClickListener);
            this.confirmText.setOnClickListener(presenterClickListenerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class DialogSplashClickListener implements android.view.View.OnClickListener{
        private com.alratix.common.listener.ClickListener value;
        public DialogSplashClickListener setHandler(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            // Returns null for a null handler, so the result can go straight into
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click, with the clicked view, to the held ClickListener. Views receive
            // this object only after setHandler has been given a non-null value.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
