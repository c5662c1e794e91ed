/*
 * Binds the payment result layout: it installs the current ClickListener on the tip text and keeps
 * the nested title include rebound with it. Writers set bits in mDirtyFlags under the object's
 * lock and then request a rebind: bit 0 means the include changed, bit 1 a handler was set, bit 2
 * a full invalidation. executeBindings takes and clears the mask in one locked step. It applies
 * the listener only for bits 1 or 2 and always runs the include's bindings afterwards.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;

public class ActivityPaymentResultBindingImpl extends ActivityPaymentResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root is 0, the tip text 1 (found through its layout tag), and the
        // include's binding 2 inside the root. The id-only result image and result text take 3 and
        // 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_main_title"},
            new int[] {2},
            new int[] {R.layout.include_main_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.result_image, 3);
        sViewsWithIds.put(R.id.result_text, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityPaymentResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the include, whose id 0 is handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.alratix.databinding.IncludeMainTitleBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the layout markers that were used during mapping on the views located by tag.
        this.tipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone marks a full refresh; it falls inside the 0x6 mask, so the next pass
                // reinstalls the tip text listener.
                mDirtyFlags = 0x4L;
        }
        mainTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending here.
        if (mainTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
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
            // Bit 1 records the new handler; notifyPropertyChanged(1) then tells property
            // observers, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainTitle((com.alratix.databinding.IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainTitle(com.alratix.databinding.IncludeMainTitleBinding MainTitle, int fieldId) {
        // Only a whole-object change marks bit 0; other field ids return false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener handler = mHandler;
        android.view.View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        // Example: a handler h set after construction leaves 0x2, which passes the 0x6 mask, so
        // the tip text gets the shared wrapper around h. Flags of only 0x1 from the include skip
        // this step.
        if ((dirtyFlags & 0x6L) != 0) {
                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.tipText.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
        // Always runs, so the include is refreshed even when no listener work was due.
        executeBindingsOn(mainTitle);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alratix.common.listener.ClickListener value;
        public OnClickListenerImpl setValue(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            // Null in, null out: with no handler, the tip text receives a null click listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through a wrapper that setValue returned, and that happens only for a
            // non-null handler.
            this.value.onClick(arg0); 
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainTitle
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
