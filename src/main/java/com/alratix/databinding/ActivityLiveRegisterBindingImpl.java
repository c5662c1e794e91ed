/*
 * Binds the live-registration layout to a ClickListener handler. The constructor maps the inflated
 * view tree into a 25-slot array, hands the views to the parent class and then forces a full first
 * bind. Setting the handler, calling invalidateAll, or a change reported by the included title
 * layout each sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads and
 * clears those bits under the object lock. When the handler bit or the full-invalidate bit is
 * present, it attaches one shared forwarding listener to nine views. The included title binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed alongside this
 * one.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;

public class ActivityLiveRegisterBindingImpl extends ActivityLiveRegisterBinding  {

    /**
     * Slot 0, the root, contains include_main_title, and the binding for that include is stored in
     * slot 10 of the 25-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"include_main_title"},
            new int[] {10},
            new int[] {R.layout.include_main_title});
        // Maps view ids to slots 11 to 24. Slots 1 to 9, which are the views that receive click
        // listeners, are filled without this table, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_et, 11);
        sViewsWithIds.put(R.id.id_tv, 12);
        sViewsWithIds.put(R.id.et_id_number, 13);
        sViewsWithIds.put(R.id.phone_tv, 14);
        sViewsWithIds.put(R.id.phone_et, 15);
        sViewsWithIds.put(R.id.phone_et_view, 16);
        sViewsWithIds.put(R.id.phone_img, 17);
        sViewsWithIds.put(R.id.psw_realte, 18);
        sViewsWithIds.put(R.id.psw_tv, 19);
        sViewsWithIds.put(R.id.et_psw, 20);
        sViewsWithIds.put(R.id.psw_realte1, 21);
        sViewsWithIds.put(R.id.psw1_tv, 22);
        sViewsWithIds.put(R.id.sure_psw_et, 23);
        sViewsWithIds.put(R.id.bottom_view, 24);
    }
    // views
    @NonNull
    private final com.alratix.widget.CustomRelativeLayout mboundView0;
    // cached click listener that forwards to the presenter
    private com.alratix.databinding.ActivityLiveRegisterBindingImpl.PresenterClickListener mPresenterClickListener;

    /**
     * mapBindings walks root and fills 25 slots, using sIncludes and sViewsWithIds to decide where
     * each view or included binding goes. The private constructor then unpacks that array.
     */
    public ActivityLiveRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityLiveRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is the title include, as id 0
        // in onFieldChange. The casts follow the parent constructor's parameter order, not slot
        // order, so adding a view means changing both lists together.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (com.alratix.databinding.IncludeMainTitleBinding) bindings[10]
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The views in slots 0 to 9 have their tags reset to null once mapping has placed them.
        // setRootTag then ties this binding to the root view.
        this.agreeCheckBox.setTag(null);
        this.mboundView0 = (com.alratix.widget.CustomRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.genderText.setTag(null);
        this.birthdayLayout.setTag(null);
        this.arrowImage.setTag(null);
        this.clearImage.setTag(null);
        this.tipText.setTag(null);
        this.agreeText.setTag(null);
        this.protocolText.setTag(null);
        this.noticeText.setTag(null);
        setRootTag(root);
        // This sets the full-invalidate bit, so the first executeBindings assigns listeners even
        // before any handler is set. Without a handler, those listeners are set to null.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with only 0x4, which the 0x6 mask in executeBindings treats like
     * a handler change. It then cascades to the title include before scheduling a rebind.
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
     * Returns true if this binding has any dirty bit, or if the include still has work, so a check
     * for pending work also covers the title.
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
     * Only variable id 1 is accepted, and it goes to setHandler. Any other id returns false. A
     * value of another type makes the cast throw ClassCastException.
     */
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

    /**
     * Stores the handler, sets bit 0x2, notifies property 1 and requests a rebind. The views only
     * receive the new listener on the next executeBindings.
     */
    @Override
    public void setHandler(@Nullable com.alratix.common.listener.ClickListener Presenter) {
        this.handler = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the title include; every other id returns false.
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
     * Only BR._all, meaning every property of the include changed, sets bit 0x1. Because 0x1 lies
     * outside the 0x6 mask, such a change never touches the listeners and only reaches the include
     * through executeBindingsOn.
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
        // The bits are copied and zeroed under the lock, so a setter running during binding sets
        // fresh bits and triggers another pass. Example: after invalidateAll the bits are 0x4, and
        // 0x4 & 0x6 is non-zero, so the listeners are rebound. With only 0x1 set, the result is 0,
        // so only the include is executed.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener presenter = this.handler;
        com.alratix.databinding.ActivityLiveRegisterBindingImpl.PresenterClickListener androidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x6L) != 0) {

                // With a handler, the cached wrapper is created once and then reused, with
                // setValue swapping its target. With no handler the variable stays null, so the
                // views below lose their listener.
                if (presenter != null) {
                    // read presenter::onClick
                    androidViewViewOnClickListener = (((mPresenterClickListener == null) ? (mPresenterClickListener = new com.alratix.databinding.ActivityLiveRegisterBindingImpl.PresenterClickListener()) : mPresenterClickListener).setValue(presenter));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All nine views share one listener object, so the handler tells them apart by the
            // View passed to onClick.
            this.agreeCheckBox.setOnClickListener(androidViewViewOnClickListener);
            this.genderText.setOnClickListener(androidViewViewOnClickListener);
            this.birthdayLayout.setOnClickListener(androidViewViewOnClickListener);
            this.arrowImage.setOnClickListener(androidViewViewOnClickListener);
            this.clearImage.setOnClickListener(androidViewViewOnClickListener);
            this.tipText.setOnClickListener(androidViewViewOnClickListener);
            this.agreeText.setOnClickListener(androidViewViewOnClickListener);
            this.protocolText.setOnClickListener(androidViewViewOnClickListener);
            this.noticeText.setOnClickListener(androidViewViewOnClickListener);
        }
        // Applies the include's pending changes in the same pass, after this binding's own views.
        executeBindingsOn(titleInclude);
    }
    // Listener Stub Implementations
    public static class PresenterClickListener implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to. It is replaced on each rebind that has a
         * non-null handler.
         */
        private com.alratix.common.listener.ClickListener value;
        /**
         * Returns this for a non-null handler and null otherwise, so the result can be handed
         * straight to setOnClickListener.
         */
        public PresenterClickListener setValue(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view on to the handler unchanged.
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
