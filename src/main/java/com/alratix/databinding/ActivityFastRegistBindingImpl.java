/*
 * Fills the fast registration binding's fields from the inflated layout and sends clicks on
 * seventeen views to a single ClickListener. The root and the seventeen clickable views are found
 * by binding tags (slots 0 to 17); all other views are found by id (slots 18 to 36). setHandler
 * sets dirty bit 0x1 and requests a rebind. executeBindings takes a copy of the bits and clears
 * them. When the handler bit or the all-invalid bit is set, it either installs one shared wrapper
 * on every clickable view or clears their listeners. There are no includes and no observed fields,
 * so the handler is the only variable.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;

public class ActivityFastRegistBindingImpl extends ActivityFastRegistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings receives null here.
        sIncludes = null;
        // Id-found views take slots 18 to 36, after the tag-found ones. The highest slot, 36, fits
        // the 37-slot array that mapBindings allocates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_zjtx_des, 18);
        sViewsWithIds.put(R.id.top_des, 19);
        sViewsWithIds.put(R.id.id_relat, 20);
        sViewsWithIds.put(R.id.user_id_et, 21);
        sViewsWithIds.put(R.id.rl_register_name, 22);
        sViewsWithIds.put(R.id.user_name_et, 23);
        sViewsWithIds.put(R.id.rl_register_phone, 24);
        sViewsWithIds.put(R.id.user_phone_et, 25);
        sViewsWithIds.put(R.id.rl_register_code, 26);
        sViewsWithIds.put(R.id.user_code_et, 27);
        sViewsWithIds.put(R.id.psw_relat, 28);
        sViewsWithIds.put(R.id.user_psw_et, 29);
        sViewsWithIds.put(R.id.rl_password_sure, 30);
        sViewsWithIds.put(R.id.et_password_sure, 31);
        sViewsWithIds.put(R.id.resign_tv_des, 32);
        sViewsWithIds.put(R.id.register_url, 33);
        sViewsWithIds.put(R.id.rl_login, 34);
        sViewsWithIds.put(R.id.iv_rotate, 35);
        sViewsWithIds.put(R.id.iv_login_status, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created lazily and reused, so all seventeen clickable views share one wrapper whose target
     * is replaced on each rebind with a handler.
     */
    private ActivityFastRegistBindingImpl.FastRegistClickListener mHandlerOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    public ActivityFastRegistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the slot count, covering indices 0 to 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityFastRegistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never has anything to handle. The casts are
        // passed by position and follow the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.EditText) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[18]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
        );
        // Clears the binding tags of exactly the views found by tag (slots 0 to 17) now that they
        // are stored in fields.
        this.acceptCB.setTag(null);
        this.sendCodeText.setTag(null);
        this.clearNameIcon.setTag(null);
        this.clearPhoneIcon.setTag(null);
        this.iconCodeClear.setTag(null);
        this.ivHeader.setTag(null);
        this.iconFre.setTag(null);
        this.ivNumberClear.setTag(null);
        this.ivPwdResignClear.setTag(null);
        this.linkPrivacy.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nicknameClearIcon.setTag(null);
        this.pswVisibleIcon.setTag(null);
        this.resignText.setTag(null);
        this.tvPasswordAndtoast.setTag(null);
        this.tvToast.setTag(null);
        this.zjtxText.setTag(null);
        this.zjtxTextDes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask in executeBindings. Unlike the layouts with a
                // title bar, there is no include to invalidate here.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no child binding to check, so only this binding's own bits matter.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the handler. Any other id returns false to signal that the variable
        // doesn't belong to this layout.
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
            // Bit 0x1 lies inside the 0x3 mask, so the next pass rewires every listener.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the constructor registered no local fields, so no field change can concern
        // this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset under the setters' lock, so a setHandler call during the pass sets fresh
        // bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener Handler = mHandler;
        FastRegistClickListener androidViewViewOnClickListenerSetHandlerOnClickAndroidViewViewOnClickListener = null;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 ≠ 0. With no handler
        // the local variable stays null and every listener below is cleared. After setHandler(h)
        // the flags are 0x1, which also passes the mask, and the wrapper is pointed at h.
        if (((dirtyFlags & 0x3L) != 0) && (Handler != null)) {
            androidViewViewOnClickListenerSetHandlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new FastRegistClickListener()) : mHandlerOnClickAndroidViewViewOnClickListener).setHandler(Handler));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All seventeen views share one wrapper, so the handler can tell them apart only
            // through the View argument it receives.
            this.acceptCB.setOnClickListener(androidViewViewOnClickListenerSetHandlerOnClickAndroidViewViewOnClickListener);
            this.sendCodeText.setOnClickListener(androidViewViewOnClickListenerSetHandlerOnClickAndroidViewViewOnClickListener);
            this.clearNameIcon.setOnClickListener(androidViewViewOnClickListenerSetHandlerOnClickAndroidViewViewOnClickListener);
            this.clearPhoneIcon.setOnClickListener(androidViewViewOnClickListenerSetHandlerOnClickAndroidViewViewOnClickListener);
            this.iconCodeClear.setOnClickListener(androidViewViewOnClickListenerSetHandlerOnClickAndroidViewViewOnClickListener);
            this.ivHeader.setOnClickListener(androidViewViewOnClickListenerSetHandlerOnClickAndroidViewViewOnClickListener);
            this.iconFre.setOnClickListener(androidViewViewOnClickListenerSetHandlerOnClickAndroidViewViewOnClickListener);
            this.ivNumberClear.setOnClickListener(androidViewViewOnClickListenerSetHandlerOnClickAndroidViewViewOnClickListener);
            this.ivPwdResignClear.setOnClickListener(androidViewViewOnClickListenerSetHandlerOnClickAndroidViewViewOnClickListener);
            this.linkPrivacy.setOnClickListener(androidViewViewOnClickListenerSetHandlerOnClickAndroidViewViewOnClickListener);
            this.nicknameClearIcon.setOnClickListener(androidViewViewOnClickListenerSetHandlerOnClickAndroidViewViewOnClickListener);
            this.pswVisibleIcon.setOnClickListener(androidViewViewOnClickListenerSetHandlerOnClickAndroidViewViewOnClickListener);
            this.resignText.setOnClickListener(androidViewViewOnClickListenerSetHandlerOnClickAndroidViewViewOnClickListener);
            this.tvPasswordAndtoast.setOnClickListener(androidViewViewOnClickListenerSetHandlerOnClickAndroidViewViewOnClickListener);
            this.tvToast.setOnClickListener(androidViewViewOnClickListenerSetHandlerOnClickAndroidViewViewOnClickListener);
            this.zjtxText.setOnClickListener(androidViewViewOnClickListenerSetHandlerOnClickAndroidViewViewOnClickListener);
            this.zjtxTextDes.setOnClickListener(androidViewViewOnClickListenerSetHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class FastRegistClickListener implements android.view.View.OnClickListener{
        private com.alratix.common.listener.ClickListener value;
        /**
         * Returns null for a null value, so that no listener is installed rather than one with no
         * target.
         */
        public FastRegistClickListener setHandler(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here for any installed instance, because executeBindings installs
            // the wrapper only when setHandler returned this.
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
