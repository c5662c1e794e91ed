/*
 * Binds the cert-confirm layout to one click handler and the included main title. The constructor
 * fills nine slots through mapBindings, hands them to the base class and invalidates everything,
 * so the first pass attaches the handler. setClickHandler and title changes only raise bits in
 * mDirtyFlags under a lock. executeBindings takes those bits, attaches a reused forwarding
 * listener to the info layout and the office text when the handler or "all" bit is set, and always
 * runs the title's bindings.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alratix.R;

public class ActivityCertConfirmBindingImpl extends ActivityCertConfirmBinding  {

    /**
     * Slot 3 of root layout 0 is taken by an include_main_title binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-only views for slots 4 to 8, found by id rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all; this must equal the count given to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_main_title"},
            new int[] {3},
            new int[] {R.layout.include_main_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_office, 4);
        sViewsWithIds.put(R.id.textview, 5);
        sViewsWithIds.put(R.id.tv_hint, 6);
        sViewsWithIds.put(R.id.tv_cert_year, 7);
        sViewsWithIds.put(R.id.iv_cert_arrow, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private com.alratix.databinding.ActivityCertConfirmBindingImpl.CertConfirmClickListener clickListener;

    public ActivityCertConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCertConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, and it is the included title at field id 0; certInfoLayout
        // comes from slot 1 and officeText from slot 2.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.alratix.databinding.IncludeMainTitleBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags mapBindings relied on to find the two clickable views.
        this.certInfoLayout.setTag(null);
        this.officeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "all" bit; it replaces the flags outright because a full rebind
                // covers every input.
                mDirtyFlags = 0x4L;
        }
        // The included title has its own flags and needs its own invalidation.
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding still counts as pending while the title has work queued.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of the click handler variable
        if (1 == variableId) {
            setClickHandler((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            // Unknown variable ids return false so callers can tell the variable does not exist
            // here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.alratix.common.listener.ClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // 0x2 is the click-handler bit, tested by the 0x6 mask in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the include observes with the same lifecycle.
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleFieldChanged((com.alratix.databinding.IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleFieldChanged(com.alratix.databinding.IncludeMainTitleBinding Title, int fieldId) {
        switch (fieldId) {
            // Only field id 0, any change of the title, marks the title dirty; other ids return
            // false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a concurrent setter's bit is never
            // wiped unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener clickHandler = this.clickHandler;
        com.alratix.databinding.ActivityCertConfirmBindingImpl.CertConfirmClickListener clickHandlerOnClickListener = null;
        // For example, after invalidateAll dirtyFlags is 0x4 and 0x4 & 0x6 = 0x4, so both views
        // get the listener.
        if ((dirtyFlags & 0x6L) != 0) {



                if (clickHandler != null) {


                // Created once and reused; each pass only retargets it through setData.
                if (clickListener == null) {
                    clickListener = new com.alratix.databinding.ActivityCertConfirmBindingImpl.CertConfirmClickListener();
                }
                clickHandlerOnClickListener = clickListener.setData(clickHandler);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null handler leaves clickHandlerOnClickListener null, which removes the listeners
            // from both views.
            this.certInfoLayout.setOnClickListener(clickHandlerOnClickListener);
            this.officeText.setOnClickListener(clickHandlerOnClickListener);
        }
        // The include is rebound on every pass, even when only the handler changed.
        executeBindingsOn(includedTitle);
    }
    // Listener Stub Implementations
    public static class CertConfirmClickListener implements android.view.View.OnClickListener{
        private com.alratix.common.listener.ClickListener value;
        public CertConfirmClickListener setData(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            // A null value yields null so the views end up with no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the held handler.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): all
    flag mapping end*/
}
