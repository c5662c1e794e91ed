/*
 * Binds the Hebei registration layout: it maps 26 view slots once at construction and gives one
 * shared click listener to eight views. The bit set mDirtyFlags is guarded by this object's lock
 * and links the calls: setClick, invalidateAll and title changes set bits, and executeBindings
 * takes and clears them. Listeners are rewired only when the click bit or the invalidate-all bit
 * is set. The included title binding is invalidated, polled, given the lifecycle owner and
 * executed along with this one.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alratix.R;

public class ActiivtyHebeiRegisterBindingImpl extends ActiivtyHebeiRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 0 to 25; the same count goes to mapBindings, and every index cast in the
        // private constructor must fall inside it.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The root in slot 0 holds one title include, whose binding lands in slot 1 and is cast to
        // IncludeMainTitleBinding in the constructor.
        sIncludes.setIncludes(0, 
            new String[] {"include_main_title"},
            new int[] {1},
            new int[] {R.layout.include_main_title});
        // Only slots with an id are listed; 0, 2, 12, 15, 16, 19, 21, 24 and 25 are absent,
        // besides the include at 1, and are mapped without an id lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_img, 3);
        sViewsWithIds.put(R.id.add_head, 4);
        sViewsWithIds.put(R.id.name_et, 5);
        sViewsWithIds.put(R.id.id_realte, 6);
        sViewsWithIds.put(R.id.ID_et, 7);
        sViewsWithIds.put(R.id.sure_id_et, 8);
        sViewsWithIds.put(R.id.age_tv, 9);
        sViewsWithIds.put(R.id.psw_realte, 10);
        sViewsWithIds.put(R.id.set_psw_et, 11);
        sViewsWithIds.put(R.id.psw_realte1, 13);
        sViewsWithIds.put(R.id.sure_psw_et, 14);
        sViewsWithIds.put(R.id.phone_et, 17);
        sViewsWithIds.put(R.id.email_et, 18);
        sViewsWithIds.put(R.id.user_sex, 20);
        sViewsWithIds.put(R.id.title_tv, 22);
        sViewsWithIds.put(R.id.bottom_view, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private ActiivtyHebeiRegisterBindingImpl.OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public ActiivtyHebeiRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActiivtyHebeiRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the title include, the only case onFieldChange
        // handles; each cast must match the inflated view type at its slot or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.EditText) bindings[18]
            , (com.alratix.common.widget.CircleImageView) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (com.alratix.databinding.IncludeMainTitleBinding) bindings[1]
            , (android.widget.EditText) bindings[11]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.addHeadRelate.setTag(null);
        this.pswLook.setTag(null);
        this.surePswLook.setTag(null);
        this.phoneView.setTag(null);
        this.sexRealte.setTag(null);
        this.danweiRelate.setTag(null);
        this.registerTv.setTag(null);
        this.xieyiTv.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Overwrites all pending bits with the single bit 0x4, which executeBindings treats like a
     * click change, so the next pass rewires all eight listeners; the title is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        resisterTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Returns false only when no own bit is set and the title binding has nothing pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (resisterTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 1 is accepted and routed to setClick; any other id changes nothing and returns
     * false.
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

    /**
     * The field is written before bit 0x2 is set, so the pass that consumes the bit reads the new
     * listener; the views change only on that later pass.
     */
    @Override
    public void setClick(@Nullable com.alratix.common.listener.ClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        resisterTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResisterTitle((com.alratix.databinding.IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true; narrower field ids are
     * ignored.
     */
    private boolean onChangeResisterTitle(com.alratix.databinding.IncludeMainTitleBinding ResisterTitle, int fieldId) {
        if (fieldId == com.alratix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshot and clear happen under one lock, so a setClick during the pass sets fresh bits for
     * the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener click = this.mClick;
        android.view.View.OnClickListener clickOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 is the click bit plus the invalidate-all bit. After setClick alone the flags
        // are 0x2, and 0x2 & 0x6 = 2, so listeners are rebuilt; after a title-only change they are
        // 0x1, and 0x1 & 0x6 = 0, so listeners are left alone.
        if ((dirtyFlags & 0x6L) != 0) {

                // {var} != null
                if (click != null) {
                    // One OnClickListenerImpl is made lazily and reused; setValue swaps its
                    // delegate, so views already holding it forward to the new click. A null click
                    // leaves the local null, clearing every view's listener below.
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.addHeadRelate.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.danweiRelate.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.phoneView.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.pswLook.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.registerTv.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.sexRealte.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.surePswLook.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.xieyiTv.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
        executeBindingsOn(resisterTitle);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alratix.common.listener.ClickListener value;
        /**
         * Returns null for a null delegate, so the caller can pass the result straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings only hands this object a non-null click before attaching it; a null
            // delegate here would throw NullPointerException.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resisterTitle
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
