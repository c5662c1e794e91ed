/*
 * Connects the login screen's inflated views to a single click presenter. The constructor locates
 * 30 views through mapBindings, hands them to the parent and marks the binding for a full first
 * pass. setPresenter or setVariable stores a presenter, sets a dirty bit and asks for a rebind.
 * executeBindings then snapshots and clears the dirty bits and points the 14 clickable views at
 * one shared ClickDelegate, or at null when no presenter is set; ClickDelegate forwards each click
 * to the presenter's onClick. The dirty bits are shared state, read and written only under the
 * binding's own lock.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alratix.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots 15 to 29 in the bindings
        // array; slots 0 to 14 hold the root and the views that carry click bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_zjtx_des, 15);
        sViewsWithIds.put(R.id.ll_login_layout, 16);
        sViewsWithIds.put(R.id.user_img, 17);
        sViewsWithIds.put(R.id.user_id_tv, 18);
        sViewsWithIds.put(R.id.id_relat, 19);
        sViewsWithIds.put(R.id.user_id_img, 20);
        sViewsWithIds.put(R.id.user_id_et, 21);
        sViewsWithIds.put(R.id.psw_relat, 22);
        sViewsWithIds.put(R.id.user_psw_img, 23);
        sViewsWithIds.put(R.id.user_psw_et, 24);
        sViewsWithIds.put(R.id.location_view, 25);
        sViewsWithIds.put(R.id.rl_login, 26);
        sViewsWithIds.put(R.id.iv_rotate, 27);
        sViewsWithIds.put(R.id.iv_login_status, 28);
        sViewsWithIds.put(R.id.tv_other, 29);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private com.alratix.databinding.ActivityLoginBindingImpl.ClickDelegate mClickHandlerAndroidViewViewOnClickListener;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 30 covers slots 0 to 29; no layouts are included, so sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor's parameter order, and each cast picks
        // the slot mapBindings filled for that view. The 0 means the binding observes no fields,
        // which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[25]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[15]
            , (android.widget.EditText) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (com.ruffian.library.widget.RImageView) bindings[17]
            , (android.widget.EditText) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Only the root and the 14 views that receive listeners have their tags cleared here;
        // views found only by id are left as they are.
        this.agreeCheck.setTag(null);
        this.agreeText.setTag(null);
        this.backIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.wechatIcon.setTag(null);
        this.qqText.setTag(null);
        this.weiboIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.weiboText.setTag(null);
        this.clearIcon.setTag(null);
        this.registerText.setTag(null);
        this.pswLabel.setTag(null);
        this.agreeLabel.setTag(null);
        this.pswToggleIcon.setTag(null);
        this.forgetPswText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate-all bit, so the first
        // executeBindings applies listeners even if no presenter is ever set; in that case they
        // are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass: executeBindings tests the mask 0x3, so it re-applies
                // listeners whether or not the presenter changed.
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
        // Only variable id 1 is accepted; any other id returns false so the caller knows nothing
        // was stored. A value of the wrong type throws ClassCastException from the cast.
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
        // Marks bit 0x1, then notifies observers of property 1 and schedules a rebind; the views'
        // listeners do not change until executeBindings runs.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the count passed to the parent is 0, so
        // every call returns false.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a setter that runs on another
        // thread afterwards sets fresh bits, and the next pass handles its change instead of
        // losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        com.alratix.common.listener.ClickListener presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter.onClick(view)
        com.alratix.databinding.ActivityLoginBindingImpl.ClickDelegate presenterOnClickViewAndroidViewViewOnClickListener = null;



        presenterJavaLangObjectNull = (presenter) != (null);
        // Example: after setPresenter(p) the snapshot is 0x1, 0x1 & 0x3 is nonzero and p is
        // non-null, so the delegate is created once, reused on later passes and given p.
        if ((dirtyFlags & 0x3L) != 0 && presenterJavaLangObjectNull) {


            if (mClickHandlerAndroidViewViewOnClickListener == null) {
                mClickHandlerAndroidViewViewOnClickListener = new com.alratix.databinding.ActivityLoginBindingImpl.ClickDelegate();
            }
            presenterOnClickViewAndroidViewViewOnClickListener = mClickHandlerAndroidViewViewOnClickListener.setValue(presenter);
        }
        // With a null presenter the listener local stays null, so this block removes the click
        // listeners from all 14 views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.agreeCheck.setOnClickListener(presenterOnClickViewAndroidViewViewOnClickListener);
            this.agreeText.setOnClickListener(presenterOnClickViewAndroidViewViewOnClickListener);
            this.backIcon.setOnClickListener(presenterOnClickViewAndroidViewViewOnClickListener);
            this.closeIcon.setOnClickListener(presenterOnClickViewAndroidViewViewOnClickListener);
            this.wechatIcon.setOnClickListener(presenterOnClickViewAndroidViewViewOnClickListener);
            this.qqText.setOnClickListener(presenterOnClickViewAndroidViewViewOnClickListener);
            this.weiboIcon.setOnClickListener(presenterOnClickViewAndroidViewViewOnClickListener);
            this.weiboText.setOnClickListener(presenterOnClickViewAndroidViewViewOnClickListener);
            this.clearIcon.setOnClickListener(presenterOnClickViewAndroidViewViewOnClickListener);
            this.registerText.setOnClickListener(presenterOnClickViewAndroidViewViewOnClickListener);
            this.pswLabel.setOnClickListener(presenterOnClickViewAndroidViewViewOnClickListener);
            this.agreeLabel.setOnClickListener(presenterOnClickViewAndroidViewViewOnClickListener);
            this.pswToggleIcon.setOnClickListener(presenterOnClickViewAndroidViewViewOnClickListener);
            this.forgetPswText.setOnClickListener(presenterOnClickViewAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
    public static class ClickDelegate implements android.view.View.OnClickListener {
        /**
         * The presenter that clicks are forwarded to. One instance per binding is reused, and only
         * this target changes.
         */
        private com.alratix.common.listener.ClickListener value;
        public com.alratix.databinding.ActivityLoginBindingImpl.ClickDelegate setValue(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            // Returning null for a null presenter lets callers pass the result straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on unchanged, so the presenter tells the 14 views apart by
            // the view it receives.
            this.value.onClick(arg0);
        }
    }
}
