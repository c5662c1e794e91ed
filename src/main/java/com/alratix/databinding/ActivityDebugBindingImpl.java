/*
 * Binds the debug screen and makes the ClickListener given through setData the click listener of
 * both linearLayout and secondText. A five-slot mapping yields the root, the clickable
 * LinearLayout, the second TextView, the current-host TextView and an included title binding.
 * mDirtyFlags, guarded by synchronized(this), tracks the included title (0x1), the data (0x2) and
 * full invalidation (0x4); executeBindings consumes these bits and then runs the included
 * binding's pending work. Invalidation, pending checks and the lifecycle owner all propagate to
 * includeMainTitle, so the title stays in step with this screen.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;

public class ActivityDebugBindingImpl extends ActivityDebugBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mDataOnClickAndroidViewViewOnClickListener;

    static {
        // Five slots: 0 the root, 1 the LinearLayout, 2 the second text, 3 the included title and
        // 4 the current-host text.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include is declared on the root (index 0), and its binding is placed in slot 3.
        sIncludes.setIncludes(0,
            new String[] {"include_main_title"},
            new int[] {3},
            new int[] {R.layout.include_main_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_current_host, 4);
    }

    public ActivityDebugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 covers slot 4, the highest one cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDebugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the included title, which onFieldChange
        // watches.
        super(bindingComponent, root, 1
            , (com.alratix.databinding.IncludeMainTitleBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.linearLayout.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in the 0x6 mask, so the next pass reattaches both click listeners.
                mDirtyFlags = 0x4L;
        }
        // The included title is invalidated too, so it also rebinds when executeBindingsOn reaches
        // it.
        includeMainTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title counts as pending here because executeBindings also flushes
        // it.
        if (includeMainTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.click is accepted; the value reaches mData through setData, and any other id
        // returns false.
        if (com.alratix.BR.click == variableId) {
            setData((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 and notifies BR.click; the click listeners are rebuilt on the next binding
     * pass.
     */
    public void setData(@Nullable com.alratix.common.listener.ClickListener Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.alratix.BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title uses the same lifecycle owner as this screen.
        includeMainTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the included title, registered through the constructor's local field
                // count.
                return onChangeIncludeMainTitle((com.alratix.databinding.IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeMainTitle(com.alratix.databinding.IncludeMainTitleBinding includeMainTitle, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1; that bit is outside the 0x6 mask, so it
        // never reattaches the click listeners.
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
            // Copying and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener data = mData;
        android.view.View.OnClickListener dataOnClickAndroidViewViewOnClickListener = null;

        // Example: after setData alone, 0x2 & 0x6 = 0x2, so the branch runs; a title-only change
        // (0x1) skips both click blocks but still reaches executeBindingsOn below.
        if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    // data::onClick
                    dataOnClickAndroidViewViewOnClickListener = (((mDataOnClickAndroidViewViewOnClickListener == null) ? (mDataOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDataOnClickAndroidViewViewOnClickListener).setValue(data));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.linearLayout.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
            // One listener instance serves both views, so a click on either reaches the same
            // ClickListener.
            this.secondText.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
        }
        // Runs after this screen's views, so the included title binds in the same pass.
        executeBindingsOn(includeMainTitle);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alratix.common.listener.ClickListener value;
        public OnClickListenerImpl setValue(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            // A null handler yields a null listener, which clears clicks on both views.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the handler that setValue stored last.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeMainTitle
        flag 1 (0x2L): Data
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
