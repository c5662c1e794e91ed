/*
 * Connects a layout's views to one click handler. mapBindings fills an 11-slot array with the
 * root, the views found by binding tags in slots 1 to 3 and the id-registered views in slots 4 to
 * 10, and the constructor hands these to the parent. setClick, or setVariable with id 1, stores
 * the handler, marks bit 0x1 and asks for a rebind. executeBindings then wraps the handler in one
 * cached OnClickListenerImpl and installs it on ivBack, etClean and nextTv. The dirty word,
 * guarded by this, is the only state that the setters and the binding pass share.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;

public class ActivityChoseUnitBindingImpl extends ActivityChoseUnitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 10 of the bindings array are found by id, while slots 0 to 3 come from the
        // layout's binding tags, which is why 11 is passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.select_et, 6);
        sViewsWithIds.put(R.id.unit_layout, 7);
        sViewsWithIds.put(R.id.dw_tv, 8);
        sViewsWithIds.put(R.id.unit_tv, 9);
        sViewsWithIds.put(R.id.result_line, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private ActivityChoseUnitBindingImpl.OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public ActivityChoseUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super means no observable fields are tracked, which is why onFieldChange has
     * no cases.
     */
    private ActivityChoseUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (com.ruffian.library.widget.REditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tags once each view is held in a field leaves View.getTag free for
        // other uses, and setRootTag then ties the root view back to this binding.
        this.mboundView0.setTag(null);
        this.ivBack.setTag(null);
        this.etClean.setTag(null);
        this.nextTv.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * This assigns 0x2 instead of OR-ing it in, so a pending 0x1 is dropped. That does no harm
     * because executeBindings tests both bits with the 0x3 mask and reads mClick fresh either way.
     */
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

    /**
     * Id 1 is the only variable accepted. A value that is not a ClickListener makes the cast throw
     * ClassCastException, and any other id returns false with nothing stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.alratix.common.listener.ClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
        // The snapshot and the reset happen under the same lock the setters use, so a setter
        // running during the pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener click = this.mClick;
        android.view.View.OnClickListener clickOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // {var} != null
                if (click != null) {
                    // One wrapper is created lazily and then reused, and setValue retargets it at
                    // the current handler, so all three views share one listener object.
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.etClean.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.nextTv.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alratix.common.listener.ClickListener value;
        /**
         * Returns null for a null handler, so the caller installs no listener; otherwise it
         * returns this wrapper, now forwarding to the given handler.
         */
        public OnClickListenerImpl setValue(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
