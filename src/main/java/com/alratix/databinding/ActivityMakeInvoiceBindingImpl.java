/*
 * Wires the invoice form's views to its click handler and keeps the included title binding in step
 * with this one. The constructor fills 61 slots through mapBindings: sIncludes places the title
 * binding at slot 14, and sViewsWithIds places the views found only by id. It then starts with a
 * full invalidate. setClickHandler sets bit 0x2, changes reported by the included binding set bit
 * 0x1, and invalidateAll sets 0x4. executeBindings snapshots and clears these bits, re-applies the
 * 13 click listeners when 0x2 or 0x4 is set, and always lets the included binding run its own
 * pass. Invalidation, pending checks and the lifecycle owner are all passed on to the included
 * binding.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alratix.R;

public class ActivityMakeInvoiceBindingImpl extends ActivityMakeInvoiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 61 matches the slot count given to mapBindings. Root slot 0 includes one layout,
        // include_main_title, whose binding goes into slot 14; slots 1 to 13 are the views with
        // click bindings and slots 15 to 60 are id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(61);
        sIncludes.setIncludes(0, 
            new String[] {"include_main_title"},
            new int[] {14},
            new int[] {R.layout.include_main_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvInvoiceType, 15);
        sViewsWithIds.put(R.id.radioGroupInvoiceType, 16);
        sViewsWithIds.put(R.id.tvMakeInvoiceType, 17);
        sViewsWithIds.put(R.id.tv_tips_invoice_online, 18);
        sViewsWithIds.put(R.id.llPersonalName, 19);
        sViewsWithIds.put(R.id.tv_personal_title, 20);
        sViewsWithIds.put(R.id.etPersonalName, 21);
        sViewsWithIds.put(R.id.llIdNumber, 22);
        sViewsWithIds.put(R.id.tv_id_number, 23);
        sViewsWithIds.put(R.id.etIdNumber, 24);
        sViewsWithIds.put(R.id.llInvoiceTitle, 25);
        sViewsWithIds.put(R.id.tv_invoice_title, 26);
        sViewsWithIds.put(R.id.etInvoiceTitle, 27);
        sViewsWithIds.put(R.id.llEin, 28);
        sViewsWithIds.put(R.id.tv_shuihao, 29);
        sViewsWithIds.put(R.id.etEin, 30);
        sViewsWithIds.put(R.id.tvEinLimit, 31);
        sViewsWithIds.put(R.id.llOfficeAddress, 32);
        sViewsWithIds.put(R.id.etOfficeAddress, 33);
        sViewsWithIds.put(R.id.llOfficeTel, 34);
        sViewsWithIds.put(R.id.etOfficeTel, 35);
        sViewsWithIds.put(R.id.llCorporateBank, 36);
        sViewsWithIds.put(R.id.etCorporateBank, 37);
        sViewsWithIds.put(R.id.llBankNumber, 38);
        sViewsWithIds.put(R.id.etBankNumber, 39);
        sViewsWithIds.put(R.id.llServiceType, 40);
        sViewsWithIds.put(R.id.radioGroupService, 41);
        sViewsWithIds.put(R.id.llNeedDetail, 42);
        sViewsWithIds.put(R.id.radioGroupDetail, 43);
        sViewsWithIds.put(R.id.ll_email, 44);
        sViewsWithIds.put(R.id.et_email, 45);
        sViewsWithIds.put(R.id.llReceiveName, 46);
        sViewsWithIds.put(R.id.etReceiveName, 47);
        sViewsWithIds.put(R.id.llPhone, 48);
        sViewsWithIds.put(R.id.etPhone, 49);
        sViewsWithIds.put(R.id.rlReceiveAddress, 50);
        sViewsWithIds.put(R.id.tvReceiveAddressMust, 51);
        sViewsWithIds.put(R.id.tvReceiveAddressTitle, 52);
        sViewsWithIds.put(R.id.ivAddressRight, 53);
        sViewsWithIds.put(R.id.etDetailAddress, 54);
        sViewsWithIds.put(R.id.tvCourier, 55);
        sViewsWithIds.put(R.id.tvCourierMoney, 56);
        sViewsWithIds.put(R.id.rlNote, 57);
        sViewsWithIds.put(R.id.tvNote, 58);
        sViewsWithIds.put(R.id.etNote, 59);
        sViewsWithIds.put(R.id.tv_note_hint, 60);
    }
    // views
    @NonNull
    private final com.alratix.widget.CustomRelativeLayout rootLayout;
    // listeners
    private com.alratix.databinding.ActivityMakeInvoiceBindingImpl.ClickDelegate mClickHandlerAndroidViewViewOnClickListener;

    public ActivityMakeInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must cover the highest index used, 60, which is why it is 61.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private ActivityMakeInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, field 0, which onFieldChange routes to
        // onChangeIncludeMainTitle. Casts follow the parent constructor's parameter order, not
        // slot order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[39]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[54]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[45]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[59]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[49]
            , (android.widget.EditText) bindings[47]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[43]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioGroup) bindings[41]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[50]
            , (com.alratix.databinding.IncludeMainTitleBinding) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[18]
            );
        // Only the root and the 13 views that receive listeners have their tags cleared; the
        // included binding and the id-only views are left alone.
        this.llSelectOption.setTag(null);
        this.rootLayout = (com.alratix.widget.CustomRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioPersonal.setTag(null);
        this.radioEnterprise.setTag(null);
        this.radioDetailYes.setTag(null);
        this.radioDetailNo.setTag(null);
        this.radioServiceA.setTag(null);
        this.radioServiceB.setTag(null);
        this.radioServiceC.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvEnterpriseLabel.setTag(null);
        this.tvInvoiceInfo.setTag(null);
        this.tvPersonalLabel.setTag(null);
        this.tvInvoiceNotice.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-invalidate bit and also invalidates
        // the included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x6 mask, so the next pass re-applies every click listener.
                mDirtyFlags = 0x4L;
        }
        // The title binding is marked for a full rebind as well, so one invalidateAll refreshes
        // both bindings on the next pass.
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
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs that work as part of this binding's pass.
        if (includeMainTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; other ids return false, and a value of the wrong type fails the
        // cast with ClassCastException.
        if (1 == variableId) {
            setClickHandler((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.alratix.common.listener.ClickListener ClickHandler) {
        // Sets bit 0x2, which the 0x6 mask in executeBindings picks up, then notifies property 1
        // observers and schedules the rebind.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both follow one lifecycle.
        includeMainTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included title binding; any other field id is not tracked and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeMainTitle((com.alratix.databinding.IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeMainTitle(com.alratix.databinding.IncludeMainTitleBinding IncludeMainTitle, int fieldId) {
        // Field id 0 is the data binding library's id for a change to all properties. Only that id
        // marks bit 0x1; other property ids from the included binding are ignored.
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        // Bit 0x1 lies outside the 0x6 mask, so it does not re-apply listeners; it
                        // only keeps hasPendingBindings true until the next pass.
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
        // The snapshot and the clear happen in one locked step, so a handler set on another thread
        // after this point leaves new bits for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickHandler
        com.alratix.common.listener.ClickListener clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler.onClick(view)
        com.alratix.databinding.ActivityMakeInvoiceBindingImpl.ClickDelegate clickHandlerOnClickViewAndroidViewViewOnClickListener = null;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        // Example: the first pass sees 0x4, and 0x4 & 0x6 is 4, so listeners are applied; with no
        // handler yet the delegate is skipped and all 13 views get null. After setClickHandler(h)
        // the snapshot is 0x2, and the delegate is created once or reused and receives h. A
        // snapshot of just 0x1 gives 0x1 & 0x6 = 0 and leaves the listeners untouched.
        if ((dirtyFlags & 0x6L) != 0 && clickHandlerJavaLangObjectNull) {


            // One delegate per binding is reused across passes; only its target handler changes.
            if (mClickHandlerAndroidViewViewOnClickListener == null) {
                mClickHandlerAndroidViewViewOnClickListener = new com.alratix.databinding.ActivityMakeInvoiceBindingImpl.ClickDelegate();
            }
            clickHandlerOnClickViewAndroidViewViewOnClickListener = mClickHandlerAndroidViewViewOnClickListener.setValue(clickHandler);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.llSelectOption.setOnClickListener(clickHandlerOnClickViewAndroidViewViewOnClickListener);
            this.radioPersonal.setOnClickListener(clickHandlerOnClickViewAndroidViewViewOnClickListener);
            this.radioEnterprise.setOnClickListener(clickHandlerOnClickViewAndroidViewViewOnClickListener);
            this.radioDetailYes.setOnClickListener(clickHandlerOnClickViewAndroidViewViewOnClickListener);
            this.radioDetailNo.setOnClickListener(clickHandlerOnClickViewAndroidViewViewOnClickListener);
            this.radioServiceA.setOnClickListener(clickHandlerOnClickViewAndroidViewViewOnClickListener);
            this.radioServiceB.setOnClickListener(clickHandlerOnClickViewAndroidViewViewOnClickListener);
            this.radioServiceC.setOnClickListener(clickHandlerOnClickViewAndroidViewViewOnClickListener);
            this.tvConfirm.setOnClickListener(clickHandlerOnClickViewAndroidViewViewOnClickListener);
            this.tvEnterpriseLabel.setOnClickListener(clickHandlerOnClickViewAndroidViewViewOnClickListener);
            this.tvInvoiceInfo.setOnClickListener(clickHandlerOnClickViewAndroidViewViewOnClickListener);
            this.tvPersonalLabel.setOnClickListener(clickHandlerOnClickViewAndroidViewViewOnClickListener);
            this.tvInvoiceNotice.setOnClickListener(clickHandlerOnClickViewAndroidViewViewOnClickListener);
        }
        // This call sits outside the mask check, so the title binding gets its pass even when only
        // bit 0x1, or no bit at all, was set here.
        executeBindingsOn(includeMainTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeMainTitle
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
    public static class ClickDelegate implements android.view.View.OnClickListener {
        /**
         * The target of every forwarded click, replaced by setValue on each pass that sees a
         * non-null handler.
         */
        private com.alratix.common.listener.ClickListener value;
        public com.alratix.databinding.ActivityMakeInvoiceBindingImpl.ClickDelegate setValue(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            // A null handler gives back null, so the views' listeners are cleared instead of being
            // set to a delegate with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view itself, so the handler tells the 13 views apart by the
            // view passed in.
            this.value.onClick(arg0);
        }
    }
}
