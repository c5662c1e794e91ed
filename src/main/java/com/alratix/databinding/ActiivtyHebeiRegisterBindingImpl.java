package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alratix.R;

/**
 * Binds this layout into 42 slots. Slot 0 is the root and slots 1 to 10 are tagged views, all of
 * which get the click handler. Slot 11 is the included title and slots 12 to 41 are the 30 views
 * found by id.
 */
public class ActiivtyHebeiRegisterBindingImpl extends ActiivtyHebeiRegisterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // This 42 must equal the count passed to mapBindings, because both size the same slot
        // array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        // The include sits directly under the root (slot 0), and its binding lands in slot 11.
        sIncludes.setIncludes(0, new String[] {"include_main_title_no_padding"},
                new int[] {11}, new int[] {R.layout.include_main_title_no_padding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.touxiang_tv, 12);
        sViewsWithIds.put(R.id.img_img, 13);
        sViewsWithIds.put(R.id.head_img, 14);
        sViewsWithIds.put(R.id.add_head, 15);
        sViewsWithIds.put(R.id.name_et, 16);
        sViewsWithIds.put(R.id.sex_tv, 17);
        sViewsWithIds.put(R.id.user_sex, 18);
        sViewsWithIds.put(R.id.id_tv, 19);
        sViewsWithIds.put(R.id.ID_et, 20);
        sViewsWithIds.put(R.id.id_realte, 21);
        sViewsWithIds.put(R.id.id1_tv, 22);
        sViewsWithIds.put(R.id.sure_id_et, 23);
        sViewsWithIds.put(R.id.age_left, 24);
        sViewsWithIds.put(R.id.age_tv, 25);
        sViewsWithIds.put(R.id.psw_realte, 26);
        sViewsWithIds.put(R.id.psw_tv, 27);
        sViewsWithIds.put(R.id.set_psw_et, 28);
        sViewsWithIds.put(R.id.psw_realte1, 29);
        sViewsWithIds.put(R.id.psw1_tv, 30);
        sViewsWithIds.put(R.id.sure_psw_et, 31);
        sViewsWithIds.put(R.id.zc_tv, 32);
        sViewsWithIds.put(R.id.title_tv, 33);
        sViewsWithIds.put(R.id.phone_tv, 34);
        sViewsWithIds.put(R.id.phone_et, 35);
        sViewsWithIds.put(R.id.phone_et_view, 36);
        sViewsWithIds.put(R.id.phone_img, 37);
        sViewsWithIds.put(R.id.email_tv, 38);
        sViewsWithIds.put(R.id.email_et, 39);
        sViewsWithIds.put(R.id.xueli_et, 40);
        sViewsWithIds.put(R.id.bottom_view, 41);
    }
    // views
    @NonNull
    private final com.alratix.widget.CustomRelativeLayout rootLayout;
    // listeners
    private ClickBinder clickBinder;

    public ActiivtyHebeiRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor runs, so every cast there
        // reads an already-resolved slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActiivtyHebeiRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the included title; see
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.EditText) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (com.alratix.common.widget.CircleImageView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[35]
            , (android.widget.EditText) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (com.alratix.databinding.IncludeMainTitleNoPaddingBinding) bindings[11]
            , (android.widget.EditText) bindings[28]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[31]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[33]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[40]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[32]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.addressLayout.setTag(null);
        this.unitRlit.setTag(null);
        this.rootLayout = (com.alratix.widget.CustomRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cradTv.setTag(null);
        this.address1Layout.setTag(null);
        this.realteOneTv.setTag(null);
        this.unit8.setTag(null);
        this.workUnitRelt.setTag(null);
        this.unit3.setTag(null);
        this.realteOne2Tv1.setTag(null);
        this.nameTv.setTag(null);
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
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts, so this binding is not reported idle
        // while the title still has changes.
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the click handler, matching notifyPropertyChanged(1). Any other id returns false
        // to signal the variable was not taken.
        if (1 == variableId) {
            setClickHandler((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.alratix.common.listener.ClickListener Presenter) {
        this.mPresenter = Presenter;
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
                    // fieldId 0 means every property of the title changed. Flag 0 lies outside the
                    // 0x6 mask, so it forces a rebind without touching the listeners.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a change arriving mid-bind
        // raises a flag for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ClickBinder clickHandlerOnClick = null;
        com.alratix.common.listener.ClickListener Presenter = mPresenter;

        // After invalidateAll the flags are 0x4, and 0x4 & 0x6 is 4, so listeners are set. With
        // only 0x1 set, the result is 0 and they are left alone.
        if ((dirtyFlags & 0x6L) != 0 && Presenter != null) {
            ClickBinder binder = clickBinder;
            if (binder == null) {
                binder = new ClickBinder();
                clickBinder = binder;
            }
            clickHandlerOnClick = binder.setValue(Presenter);
        }
        // With no handler the value stays null, so every listener is removed rather than left on
        // the old handler.
        if ((dirtyFlags & 0x6L) != 0) {
            this.addressLayout.setOnClickListener(clickHandlerOnClick);
            this.unitRlit.setOnClickListener(clickHandlerOnClick);
            this.cradTv.setOnClickListener(clickHandlerOnClick);
            this.address1Layout.setOnClickListener(clickHandlerOnClick);
            this.realteOneTv.setOnClickListener(clickHandlerOnClick);
            this.unit8.setOnClickListener(clickHandlerOnClick);
            this.workUnitRelt.setOnClickListener(clickHandlerOnClick);
            this.unit3.setOnClickListener(clickHandlerOnClick);
            this.realteOne2Tv1.setOnClickListener(clickHandlerOnClick);
            this.nameTv.setOnClickListener(clickHandlerOnClick);
        }
        executeBindingsOn(titleInclude);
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
            // Returning null for a null handler keeps views from holding a listener whose onClick
            // would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
}
