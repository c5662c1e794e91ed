/*
 * Binds the select-unit screen's layout to one click handler. The public constructor maps the
 * inflated view tree into a 16-slot array, and the private one passes those views to the parent
 * class. Binding state is a dirty-flag word guarded by synchronized(this): setPresenter and
 * invalidateAll raise bits and request a rebind, and executeBindings takes and clears them.
 * executeBindings then attaches one shared SelectUnitClickListener to five clickable views. That
 * listener forwards each click, with the clicked view, to the current presenter's onClick.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;

public class ActivitySelectUnitBindingImpl extends ActivitySelectUnitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id go to fixed slots 6 through 15 of the bindings array. Slots 0
        // through 5 are filled from the layout's binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.select_et, 8);
        sViewsWithIds.put(R.id.jg_tv, 9);
        sViewsWithIds.put(R.id.unit_address, 10);
        sViewsWithIds.put(R.id.unit_layout, 11);
        sViewsWithIds.put(R.id.dw_tv, 12);
        sViewsWithIds.put(R.id.et_unit, 13);
        sViewsWithIds.put(R.id.rl_hint_unit, 14);
        sViewsWithIds.put(R.id.result_line, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private SelectUnitClickListener mPresenterOnClickAndroidViewViewOnClickListener;

    public ActivitySelectUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots cover indices 0 through 15; the highest index is 15, from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySelectUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, declares no observable local fields, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.ruffian.library.widget.REditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate the six tagged views.
        this.topLayout.setTag(null);
        this.clearIcon.setTag(null);
        this.unitClose.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitText.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so executeBindings runs once even if setPresenter is never
        // called. In that case the five views get null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x2 is the full-refresh bit, and on its
                // own it passes the 0x3 test in executeBindings; the field's initial all-ones
                // value also passes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit, whether presenter or full refresh, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled, routed to setPresenter. Any other id returns false so the caller
        // knows this layout has no such variable. A non-ClickListener object passed with id 1
        // fails the cast.
        if (1 == variableId) {
            setPresenter((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.alratix.common.listener.ClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The OR keeps a pending full-refresh bit. For example, right after construction the
            // flags are 0x2, and this makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // This only schedules the rebind; the listeners change when executeBindings next runs.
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
            // Flags are copied and zeroed under the lock, so bits raised by another thread during
            // the bind survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener presenter = mPresenter;
        android.view.View.OnClickListener PresenterOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null presenter leaves the local listener null, so the five views below have
                // their click listeners cleared. Otherwise the cached instance is created once and
                // repointed, so all five views share it.
                if (presenter != null) {
                    // read Presenter::onClick
                    PresenterOnClickAndroidViewViewOnClickListener = (((mPresenterOnClickAndroidViewViewOnClickListener == null) ? (mPresenterOnClickAndroidViewViewOnClickListener = new SelectUnitClickListener()) : mPresenterOnClickAndroidViewViewOnClickListener).setValue(presenter));
                }
        }
        // Both blocks test mask 0x3, meaning the presenter bit or the full-refresh bit. For
        // example, flags 0x1 give 0x1 & 0x3 = 1, which is nonzero, so the listeners are reapplied.
        if ((dirtyFlags & 0x3L) != 0) {

            this.topLayout.setOnClickListener(PresenterOnClickAndroidViewViewOnClickListener);
            this.clearIcon.setOnClickListener(PresenterOnClickAndroidViewViewOnClickListener);
            this.unitClose.setOnClickListener(PresenterOnClickAndroidViewViewOnClickListener);
            this.submitText.setOnClickListener(PresenterOnClickAndroidViewViewOnClickListener);
            this.cancelText.setOnClickListener(PresenterOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class SelectUnitClickListener implements android.view.View.OnClickListener{
        private com.alratix.common.listener.ClickListener value;
        /**
         * Returns null for a null value, so the caller attaches no listener at all rather than one
         * with nothing to forward to.
         */
        public SelectUnitClickListener setValue(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The presenter receives the clicked view and must tell the five views apart itself,
            // since they share this listener.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
