package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alratix.R;

/**
 * Binds this layout into 62 slots. Slot 0 is the root and slots 1 to 15 are tagged views, exactly
 * the 15 that get the click handler. Slot 16 is the included title and slots 17 to 61 are the 45
 * views found by id.
 */
public class ActiivtyRegisterBindingImpl extends ActiivtyRegisterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // This 62 must equal the count passed to mapBindings, because both size the same slot
        // array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(62);
        // The include sits directly under the root (slot 0), and its binding lands in slot 16.
        sIncludes.setIncludes(0, new String[] {"include_main_title_no_padding"},
                new int[] {16}, new int[] {R.layout.include_main_title_no_padding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.touxiang_tv, 17);
        sViewsWithIds.put(R.id.img_img, 18);
        sViewsWithIds.put(R.id.head_img, 19);
        sViewsWithIds.put(R.id.add_head, 20);
        sViewsWithIds.put(R.id.name_et, 21);
        sViewsWithIds.put(R.id.sex_tv, 22);
        sViewsWithIds.put(R.id.user_sex, 23);
        sViewsWithIds.put(R.id.id_tv, 24);
        sViewsWithIds.put(R.id.ID_et, 25);
        sViewsWithIds.put(R.id.id_realte, 26);
        sViewsWithIds.put(R.id.id1_tv, 27);
        sViewsWithIds.put(R.id.sure_id_et, 28);
        sViewsWithIds.put(R.id.psw_realte, 29);
        sViewsWithIds.put(R.id.psw_tv, 30);
        sViewsWithIds.put(R.id.set_psw_et, 31);
        sViewsWithIds.put(R.id.psw_realte1, 32);
        sViewsWithIds.put(R.id.psw1_tv, 33);
        sViewsWithIds.put(R.id.sure_psw_et, 34);
        sViewsWithIds.put(R.id.phone_tv, 35);
        sViewsWithIds.put(R.id.phone_et, 36);
        sViewsWithIds.put(R.id.phone_et_view, 37);
        sViewsWithIds.put(R.id.phone_img, 38);
        sViewsWithIds.put(R.id.email_tv, 39);
        sViewsWithIds.put(R.id.email_et, 40);
        sViewsWithIds.put(R.id.zc_tv, 41);
        sViewsWithIds.put(R.id.title_tv, 42);
        sViewsWithIds.put(R.id.zc1_tv, 43);
        sViewsWithIds.put(R.id.title_tv1, 44);
        sViewsWithIds.put(R.id.bir_tv, 45);
        sViewsWithIds.put(R.id.birthday_tv, 46);
        sViewsWithIds.put(R.id.jg_tv, 47);
        sViewsWithIds.put(R.id.user_address, 48);
        sViewsWithIds.put(R.id.address_et, 49);
        sViewsWithIds.put(R.id.dw_tv, 50);
        sViewsWithIds.put(R.id.unit_tv, 51);
        sViewsWithIds.put(R.id.school_tv, 52);
        sViewsWithIds.put(R.id.school_et, 53);
        sViewsWithIds.put(R.id.zy_tv, 54);
        sViewsWithIds.put(R.id.zy_et, 55);
        sViewsWithIds.put(R.id.time_tv, 56);
        sViewsWithIds.put(R.id.biye_time, 57);
        sViewsWithIds.put(R.id.xl_tv, 58);
        sViewsWithIds.put(R.id.xueli_view, 59);
        sViewsWithIds.put(R.id.xueli_et, 60);
        sViewsWithIds.put(R.id.bottom_view, 61);
    }
    // views
    @NonNull
    private final com.alratix.widget.CustomRelativeLayout rootLayout;
    // listeners
    private ClickBinder clickBinder;

    public ActiivtyRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves every slot before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    private ActiivtyRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the title include; see
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[25]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.EditText) bindings[49]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[45]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[57]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[50]
            , (android.widget.EditText) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (com.alratix.common.widget.CircleImageView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[47]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[36]
            , (android.widget.EditText) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (com.alratix.databinding.IncludeMainTitleNoPaddingBinding) bindings[16]
            , (android.widget.EditText) bindings[53]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[52]
            , (android.widget.EditText) bindings[31]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[34]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[58]
            , (android.widget.EditText) bindings[60]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[43]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[41]
            , (android.widget.EditText) bindings[55]
            , (android.widget.TextView) bindings[54]
            );
        // Clears the tags used to find these views during mapping.
        this.topLayout.setTag(null);
        this.birLayout.setTag(null);
        this.birthdayLayout.setTag(null);
        this.jgLayout.setTag(null);
        this.rootLayout = (com.alratix.widget.CustomRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipTv.setTag(null);
        this.sexLayout.setTag(null);
        this.bottomImg.setTag(null);
        this.subtitleTv.setTag(null);
        this.schoolLayout.setTag(null);
        this.ageLayout.setTag(null);
        this.arrowImg.setTag(null);
        this.zcLayout.setTag(null);
        this.headLabelTv.setTag(null);
        this.xueliLayout.setTag(null);
        this.zcRootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) marks a full invalidate. It falls inside the 0x6 mask, so the next
                // bind reapplies every click listener.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so the first bind refreshes the title as well.
        mainTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title also counts, so this binding is not reported idle while the
        // title still has changes.
        if (mainTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the click handler, matching notifyPropertyChanged(1). Other ids return false to
        // signal the variable was not taken.
        if (1 == variableId) {
            setClickHandler((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.alratix.common.listener.ClickListener clickHandler) {
        // The field is written before the flag is raised, so a bind triggered by this flag reads
        // the new handler.
        this.clickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainTitle((com.alratix.databinding.IncludeMainTitleNoPaddingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainTitle(IncludeMainTitleNoPaddingBinding MainTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // fieldId 0 means every property of the title changed. Flag 0 is outside the
                    // 0x6 mask, so it only causes a rebind and leaves the listeners as they are.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a change arriving during the
        // bind sets a flag for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ClickBinder clickHandlerOnClick = null;
        com.alratix.common.listener.ClickListener clickHandler = this.clickHandler;

        // After invalidateAll the flags are 0x4, and 0x4 & 0x6 is 4, so listeners are applied.
        // After setClickHandler they include 0x2, which also hits the mask. With only 0x1 set, 0x1
        // & 0x6 is 0 and the listeners are skipped.
        if ((dirtyFlags & 0x6L) != 0 && clickHandler != null) {
            ClickBinder binder = clickBinder;
            if (binder == null) {
                binder = new ClickBinder();
                clickBinder = binder;
            }
            // The binder is created once and then repointed, so the views share one listener
            // instance across binds.
            clickHandlerOnClick = binder.setValue(clickHandler);
        }
        // A null handler leaves the value null, which removes the listener from all 15 views
        // rather than leaving the old handler attached.
        if ((dirtyFlags & 0x6L) != 0) {
            this.topLayout.setOnClickListener(clickHandlerOnClick);
            this.birLayout.setOnClickListener(clickHandlerOnClick);
            this.birthdayLayout.setOnClickListener(clickHandlerOnClick);
            this.jgLayout.setOnClickListener(clickHandlerOnClick);
            this.tipTv.setOnClickListener(clickHandlerOnClick);
            this.sexLayout.setOnClickListener(clickHandlerOnClick);
            this.bottomImg.setOnClickListener(clickHandlerOnClick);
            this.subtitleTv.setOnClickListener(clickHandlerOnClick);
            this.schoolLayout.setOnClickListener(clickHandlerOnClick);
            this.ageLayout.setOnClickListener(clickHandlerOnClick);
            this.arrowImg.setOnClickListener(clickHandlerOnClick);
            this.zcLayout.setOnClickListener(clickHandlerOnClick);
            this.headLabelTv.setOnClickListener(clickHandlerOnClick);
            this.xueliLayout.setOnClickListener(clickHandlerOnClick);
            this.zcRootLayout.setOnClickListener(clickHandlerOnClick);
        }
        // The title is bound after this binding's own views, using its own dirty flags.
        executeBindingsOn(mainTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): mainTitle._all
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
    public static class ClickBinder implements android.view.View.OnClickListener {
        private com.alratix.common.listener.ClickListener value;
        public ClickBinder setValue(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            // Returning null for a null handler keeps a listener that would dereference null in
            // onClick off the views.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this runs, because the binder is attached only after
            // setValue got a non-null handler.
            this.value.onClick(view);
        }
    }
}
