package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alratix.common.listener.ClickListener;
import com.alratix.widget.CustomRelativeLayout;

/**
 * Concrete binding for the Gansu register layout. It maps 80 view slots and wires the presenter as
 * click listener on 21 views. It also forwards lifecycle, invalidation and pending-binding checks
 * to the included title bar.
 */
public class ActiivtyGansuRegisterBindingImpl extends ActiivtyGansuRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 80 is the size of the bindings array. Slot 0 is the root, 1 to 21 are views with binding
        // expressions, 22 is the included title bar, and 23 to 79 are views found only by id. It
        // must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(80);
        // The include sits directly under the root view (index 0). Its binding goes into slot 22,
        // which the constructor casts to the title binding type.
        sIncludes.setIncludes(0, 
            new String[] {"include_main_title_no_padding"},
            new int[] {22},
            new int[] {com.alratix.R.layout.include_main_title_no_padding});
        // Id-to-slot table for views that have an id but no binding expression. Each slot must be
        // unique and below 80, and the constructor reads the same slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.alratix.R.id.touxiang_tv, 23);
        sViewsWithIds.put(com.alratix.R.id.img_img, 24);
        sViewsWithIds.put(com.alratix.R.id.head_img, 25);
        sViewsWithIds.put(com.alratix.R.id.add_head, 26);
        sViewsWithIds.put(com.alratix.R.id.name_et, 27);
        sViewsWithIds.put(com.alratix.R.id.minzu_tv, 28);
        sViewsWithIds.put(com.alratix.R.id.minzu_view, 29);
        sViewsWithIds.put(com.alratix.R.id.mianmao_tv, 30);
        sViewsWithIds.put(com.alratix.R.id.mianmao_view, 31);
        sViewsWithIds.put(com.alratix.R.id.zhiwu_tv, 32);
        sViewsWithIds.put(com.alratix.R.id.zhiwu_et, 33);
        sViewsWithIds.put(com.alratix.R.id.zgsj_tv, 34);
        sViewsWithIds.put(com.alratix.R.id.zgsj_view, 35);
        sViewsWithIds.put(com.alratix.R.id.prsj_tv, 36);
        sViewsWithIds.put(com.alratix.R.id.prsj_view, 37);
        sViewsWithIds.put(com.alratix.R.id.zgzt_tv, 38);
        sViewsWithIds.put(com.alratix.R.id.zgzt_view, 39);
        sViewsWithIds.put(com.alratix.R.id.sex_tv, 40);
        sViewsWithIds.put(com.alratix.R.id.user_sex, 41);
        sViewsWithIds.put(com.alratix.R.id.id_tv, 42);
        sViewsWithIds.put(com.alratix.R.id.ID_et, 43);
        sViewsWithIds.put(com.alratix.R.id.id_realte, 44);
        sViewsWithIds.put(com.alratix.R.id.id1_tv, 45);
        sViewsWithIds.put(com.alratix.R.id.sure_id_et, 46);
        sViewsWithIds.put(com.alratix.R.id.psw_realte, 47);
        sViewsWithIds.put(com.alratix.R.id.psw_tv, 48);
        sViewsWithIds.put(com.alratix.R.id.set_psw_et, 49);
        sViewsWithIds.put(com.alratix.R.id.psw_realte1, 50);
        sViewsWithIds.put(com.alratix.R.id.psw1_tv, 51);
        sViewsWithIds.put(com.alratix.R.id.sure_psw_et, 52);
        sViewsWithIds.put(com.alratix.R.id.phone_tv, 53);
        sViewsWithIds.put(com.alratix.R.id.phone_et, 54);
        sViewsWithIds.put(com.alratix.R.id.phone_et_view, 55);
        sViewsWithIds.put(com.alratix.R.id.phone_img, 56);
        sViewsWithIds.put(com.alratix.R.id.email_tv, 57);
        sViewsWithIds.put(com.alratix.R.id.email_et, 58);
        sViewsWithIds.put(com.alratix.R.id.zc_tv, 59);
        sViewsWithIds.put(com.alratix.R.id.title_tv, 60);
        sViewsWithIds.put(com.alratix.R.id.zc1_tv, 61);
        sViewsWithIds.put(com.alratix.R.id.title_tv1, 62);
        sViewsWithIds.put(com.alratix.R.id.bir_tv, 63);
        sViewsWithIds.put(com.alratix.R.id.birthday_tv, 64);
        sViewsWithIds.put(com.alratix.R.id.jg_tv, 65);
        sViewsWithIds.put(com.alratix.R.id.user_address, 66);
        sViewsWithIds.put(com.alratix.R.id.address_et, 67);
        sViewsWithIds.put(com.alratix.R.id.dw_tv, 68);
        sViewsWithIds.put(com.alratix.R.id.unit_tv, 69);
        sViewsWithIds.put(com.alratix.R.id.school_tv, 70);
        sViewsWithIds.put(com.alratix.R.id.school_et, 71);
        sViewsWithIds.put(com.alratix.R.id.zy_tv, 72);
        sViewsWithIds.put(com.alratix.R.id.zy_et, 73);
        sViewsWithIds.put(com.alratix.R.id.time_tv, 74);
        sViewsWithIds.put(com.alratix.R.id.biye_time, 75);
        sViewsWithIds.put(com.alratix.R.id.xl_tv, 76);
        sViewsWithIds.put(com.alratix.R.id.xueli_view, 77);
        sViewsWithIds.put(com.alratix.R.id.xueli_et, 78);
        sViewsWithIds.put(com.alratix.R.id.bottom_view, 79);
    }
    // views
    @NonNull
    private final CustomRelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mPresenterClickListenerOnClickAndroidViewViewOnClickListener;
    // dirty bits: 0x1 titleView, 0x2 mPresenter, 0x4 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActiivtyGansuRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 80-element array from the tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }
    private ActiivtyGansuRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[43]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.EditText) bindings[67]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[63]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[75]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[68]
            , (android.widget.EditText) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (com.alratix.common.widget.CircleImageView) bindings[25]
            , (android.widget.TextView) bindings[45]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[65]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.EditText) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[54]
            , (android.widget.EditText) bindings[55]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.TextView) bindings[53]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[51]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[21]
            , (com.alratix.databinding.IncludeMainTitleNoPaddingBinding) bindings[22]
            , (android.widget.EditText) bindings[71]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[70]
            , (android.widget.EditText) bindings[49]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[40]
            , (android.widget.EditText) bindings[46]
            , (android.widget.EditText) bindings[52]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[76]
            , (android.widget.EditText) bindings[78]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[61]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[59]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.EditText) bindings[33]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.EditText) bindings[73]
            , (android.widget.TextView) bindings[72]
            );
        // Clearing the tags removes the markers used to locate these views during mapping, leaving
        // each tag free for other use.
        this.address.setTag(null);
        this.bir.setTag(null);
        this.birth.setTag(null);
        this.dutyContentView.setTag(null);
        this.mboundView0 = (com.alratix.widget.CustomRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.minzu.setTag(null);
        this.minzuView.setTag(null);
        this.personSex.setTag(null);
        this.pirthContentView.setTag(null);
        this.pswImg.setTag(null);
        this.schoolCodeTv.setTag(null);
        this.schoolEtView.setTag(null);
        this.sex.setTag(null);
        this.timeImg.setTag(null);
        this.unitContentView.setTag(null);
        this.venicle.setTag(null);
        this.xueliView.setTag(null);
        this.zcContentView.setTag(null);
        this.zgsj.setTag(null);
        this.zgzt.setTag(null);
        this.zhiwuEtView.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass binds every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags: 0x4 alone triggers every update in executeBindings,
        // so the other bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included title bar keeps its own dirty state, so it must be invalidated separately.
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, because executeBindings also runs
        // it.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1, the presenter, exists here. Any other id returns false so callers
        // can tell the value was not applied. A value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setPresenter((ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed and removes the click listeners on the next bind. The views update later:
     * requestRebind schedules executeBindings rather than running it now.
     */
    public void setPresenter(@Nullable ClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes lifecycle-aware data with the same owner.
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding registered in the base constructor; there are no
        // other observed fields.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((com.alratix.databinding.IncludeMainTitleNoPaddingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(com.alratix.databinding.IncludeMainTitleNoPaddingBinding TitleView, int fieldId) {
        // Field id 0 signals a change to the whole object. It sets 0x1 and returns true so a
        // rebind is scheduled; other field ids return false and are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setter running during this pass then sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl presenterOnClickListener = null;
        ClickListener presenter = mPresenter;

        // 0x6 covers a presenter change (0x2) and a full rebind (0x4); 0x1 alone skips the
        // listener work. One listener instance is reused across passes, so a new presenter only
        // retargets it.
        if ((dirtyFlags & 0x6L) != 0 && presenter != null) {
            // reuse the cached listener, creating it on first use
            OnClickListenerImpl cachedListener = mPresenterClickListenerOnClickAndroidViewViewOnClickListener;
            if (cachedListener == null) {
                cachedListener = new OnClickListenerImpl();
                mPresenterClickListenerOnClickAndroidViewViewOnClickListener = cachedListener;
            }
            presenterOnClickListener = cachedListener.setValue(presenter);
        }
        // Also runs when the presenter is null, which sets every listener to null and so disables
        // clicks.
        if ((dirtyFlags & 0x6L) != 0) {
            this.address.setOnClickListener(presenterOnClickListener);
            this.bir.setOnClickListener(presenterOnClickListener);
            this.birth.setOnClickListener(presenterOnClickListener);
            this.dutyContentView.setOnClickListener(presenterOnClickListener);
            this.minzu.setOnClickListener(presenterOnClickListener);
            this.minzuView.setOnClickListener(presenterOnClickListener);
            this.personSex.setOnClickListener(presenterOnClickListener);
            this.pirthContentView.setOnClickListener(presenterOnClickListener);
            this.prsj.setOnClickListener(presenterOnClickListener);
            this.pswImg.setOnClickListener(presenterOnClickListener);
            this.schoolCodeTv.setOnClickListener(presenterOnClickListener);
            this.schoolEtView.setOnClickListener(presenterOnClickListener);
            this.sex.setOnClickListener(presenterOnClickListener);
            this.timeImg.setOnClickListener(presenterOnClickListener);
            this.unitContentView.setOnClickListener(presenterOnClickListener);
            this.venicle.setOnClickListener(presenterOnClickListener);
            this.xueliView.setOnClickListener(presenterOnClickListener);
            this.zcContentView.setOnClickListener(presenterOnClickListener);
            this.zgsj.setOnClickListener(presenterOnClickListener);
            this.zgzt.setOnClickListener(presenterOnClickListener);
            this.zhiwuEtView.setOnClickListener(presenterOnClickListener);
        }
        // The title bar binds after this layout's views, within the same pass.
        executeBindingsOn(titleView);
    }

    /**
     * Adapts the presenter to View.OnClickListener. The same instance is attached to all 21 views,
     * so changing its value redirects every one of them.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ClickListener value;

        public OnClickListenerImpl setValue(ClickListener value) {
            this.value = value;
            // Returns null for a null presenter, so views get no listener rather than one whose
            // onClick would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // executeBindings only calls setValue with a non-null presenter, so value is set
            // whenever this instance is attached.
            this.value.onClick(view);
        }
    }
}
