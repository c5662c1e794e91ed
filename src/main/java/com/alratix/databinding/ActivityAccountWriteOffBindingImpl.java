/*
 * Binds the write-off layout into three slots, for the root, the included title and the write-off
 * button. One click listener wrapping mHandler is attached to the button. Setters and title
 * changes raise bits in mDirtyFlags under a lock, and requestRebind later runs executeBindings,
 * which clears the flags and reapplies the listener whenever bit 0x2 or 0x4 is set. The title is
 * rebound at the end of every pass and follows this binding's invalidateAll, pending check and
 * lifecycle owner.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alratix.R;

public class ActivityAccountWriteOffBindingImpl extends ActivityAccountWriteOffBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_main_title"},
            new int[] {1},
            new int[] {R.layout.include_main_title});
        // No views are looked up by id; every slot comes from the layout tags or the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private ActivityAccountWriteOffBindingImpl.OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityAccountWriteOffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAccountWriteOffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the included title, which onFieldChange handles as
        // field 0.
        super(bindingComponent, root, 1
            , (com.alratix.databinding.IncludeMainTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Resets the mapping tags; invalidateAll then forces the first bind, so the button gets a
        // listener, or null, straight away.
        this.writeOffButton.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x4, the bit meaning rebind everything this class owns.
                mDirtyFlags = 0x4L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1, the handler, is accepted; other ids return false.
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
            // Example: after setHandler the flags hold 0x2, and 0x2 & 0x6 = 2, so the button's
            // listener is rebuilt on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((com.alratix.databinding.IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.alratix.databinding.IncludeMainTitleBinding TitleBinding, int fieldId) {
        // A title change sets 0x1, which lies outside the 0x6 mask, so the pass it triggers leaves
        // the button alone and rebinds only the title.
        if (fieldId == com.alratix.BR._all) {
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
        synchronized(this) {
            // Copies and zeroes the flags under the lock; bits set after this wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener handler = mHandler;
        android.view.View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // {var} != null
                if (handler != null) {
                    // The single cached OnClickListenerImpl is pointed at the current handler; a
                    // null handler leaves the variable null, which clears the button's listener.
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.writeOffButton.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
        // The title's bindings run after this layout's own.
        executeBindingsOn(titleBinding);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alratix.common.listener.ClickListener value;
        public OnClickListenerImpl setValue(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            // Null in, null out, so a missing handler installs no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the handler with the tapped view.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
