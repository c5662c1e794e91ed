/*
 * Binds the second login layout to a ClickListener presenter and an included title layout. The
 * constructor maps 23 slots, passes the views to ActivityLogin2Binding and forces a first bind.
 * setPresenter, invalidateAll and changes reported by the include set bits in mDirtyFlags and
 * request a rebind. executeBindings reads and clears those bits under the lock, sets one shared
 * forwarding listener on eight views when the presenter bit or the full-invalidate bit is present,
 * and then runs the include's own bindings.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;

public class ActivityLogin2BindingImpl extends ActivityLogin2Binding  {

    /**
     * Slot 0, the root, contains include_main_title, whose binding goes into slot 9 of the 23-slot
     * array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"include_main_title"},
            new int[] {9},
            new int[] {R.layout.include_main_title});
        // View ids fill slots 10 to 22. Slots 1 to 8 are the eight views that get click listeners,
        // and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_header, 10);
        sViewsWithIds.put(R.id.tv_zjtx_des, 11);
        sViewsWithIds.put(R.id.user_img, 12);
        sViewsWithIds.put(R.id.user_id_tv, 13);
        sViewsWithIds.put(R.id.id_relat, 14);
        sViewsWithIds.put(R.id.user_id_img, 15);
        sViewsWithIds.put(R.id.user_id_et, 16);
        sViewsWithIds.put(R.id.psw_relat, 17);
        sViewsWithIds.put(R.id.user_psw_img, 18);
        sViewsWithIds.put(R.id.user_psw_et, 19);
        sViewsWithIds.put(R.id.rl_login, 20);
        sViewsWithIds.put(R.id.iv_rotate, 21);
        sViewsWithIds.put(R.id.iv_login_status, 22);
    }
    // views
    @NonNull
    private final com.alratix.widget.CustomRelativeLayout mboundView0;
    // cached click listener that forwards to the presenter
    private com.alratix.databinding.ActivityLogin2BindingImpl.PresenterClickListener mPresenterClickListener;

    /**
     * mapBindings fills slots 0 to 22 from the view tree and the two tables before the private
     * constructor unpacks them.
     */
    public ActivityLogin2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityLogin2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 observed local field is the title include, which is id 0 in onFieldChange. The
        // casts follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (com.alratix.databinding.IncludeMainTitleBinding) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.view.View) bindings[11]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (com.ruffian.library.widget.RImageView) bindings[12]
            , (android.widget.EditText) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[10]
            );
        // The views in slots 0 to 8 have their tags reset after mapping, and setRootTag ties this
        // binding to the root view.
        this.forgetPswText.setTag(null);
        this.appIcon.setTag(null);
        this.backIcon.setTag(null);
        this.registerText.setTag(null);
        this.mboundView0 = (com.alratix.widget.CustomRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loginText.setTag(null);
        this.pswToggleIcon.setTag(null);
        this.clearIcon.setTag(null);
        this.helpText.setTag(null);
        setRootTag(root);
        // The full-invalidate bit makes the first pass set listeners even without a presenter, in
        // which case they are set to null.
        invalidateAll();
    }

    /**
     * Replaces the bits with 0x4 only, invalidates the title include too, and then schedules a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work from this binding's bits or from the include, so neither is missed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, routed to setPresenter; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setPresenter((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * ActivityLogin2Binding declares no setPresenter, so code holding only the parent type reaches
     * this through setVariable with id 1.
     */
    public void setPresenter(@Nullable com.alratix.common.listener.ClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to the title include as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the title include; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleInclude((com.alratix.databinding.IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks bit 0x1. That bit is outside the 0x6 mask, so it reaches the include
     * through executeBindingsOn and never changes the listeners.
     */
    private boolean onChangeTitleInclude(com.alratix.databinding.IncludeMainTitleBinding TitleInclude, int fieldId) {
        switch (fieldId) {
            case com.alratix.BR._all: {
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
        // Example: setPresenter leaves the bits at 0x2, and 0x2 & 0x6 is non-zero, so all eight
        // listeners are reassigned. If only 0x1 is set, the mask gives 0 and only the include
        // runs.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener presenter = mPresenter;
        com.alratix.databinding.ActivityLogin2BindingImpl.PresenterClickListener androidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x6L) != 0) {

                // The wrapper is created once and reused. If the presenter is null the variable
                // stays null and the views lose their listener.
                if (presenter != null) {
                    // read presenter::onClick
                    androidViewViewOnClickListener = (((mPresenterClickListener == null) ? (mPresenterClickListener = new com.alratix.databinding.ActivityLogin2BindingImpl.PresenterClickListener()) : mPresenterClickListener).setValue(presenter));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All eight views share one listener, so the presenter tells them apart by the View
            // passed to onClick.
            this.forgetPswText.setOnClickListener(androidViewViewOnClickListener);
            this.appIcon.setOnClickListener(androidViewViewOnClickListener);
            this.backIcon.setOnClickListener(androidViewViewOnClickListener);
            this.registerText.setOnClickListener(androidViewViewOnClickListener);
            this.loginText.setOnClickListener(androidViewViewOnClickListener);
            this.pswToggleIcon.setOnClickListener(androidViewViewOnClickListener);
            this.clearIcon.setOnClickListener(androidViewViewOnClickListener);
            this.helpText.setOnClickListener(androidViewViewOnClickListener);
        }
        // Applies the include's pending changes in the same pass, after this binding's own views.
        executeBindingsOn(titleInclude);
    }
    // Listener Stub Implementations
    public static class PresenterClickListener implements android.view.View.OnClickListener{
        /**
         * The presenter that clicks are forwarded to, replaced on each rebind with a non-null
         * presenter.
         */
        private com.alratix.common.listener.ClickListener value;
        /**
         * Returns this for a non-null value and null otherwise, so a null presenter is never
         * installed.
         */
        public PresenterClickListener setValue(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to the presenter unchanged.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleInclude
        flag 1 (0x2L): presenter
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
