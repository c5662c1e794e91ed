/*
 * Binds the payment screen's view tree and routes clicks on the payment-method rows and the pay
 * area to a single presenter listener. A 26-slot map built from tags, the viewIds table and one
 * included title layout feeds the superclass constructor. Dirty bits in mDirtyFlags then decide
 * what executeBindings redoes: setPresenter raises bit 0x2, the included title raises 0x1, and
 * invalidateAll sets 0x4. The title binding is invalidated, checked, given the lifecycle owner and
 * executed together with this one.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alratix.R;
import com.alratix.common.listener.ClickListener;

/**
 * activity binding
 */
public class ActivityPayBindingImpl extends ActivityPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;

    static {
        // 26 slots: 0 is the root, 1 to 5 are views reached by tag, 6 is the include, and 7 to 25
        // are views found by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(26);
        // The include sits directly in the root at slot 0, and its binding is stored at slot 6.
        includedLayouts.setIncludes(0, new String[]{"include_main_title"}, new int[]{6}, new int[]{R.layout.include_main_title});
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.tvMoney, 7);
        viewIds.put(R.id.tvPayTime, 8);
        viewIds.put(R.id.rl_pay, 9);
        viewIds.put(R.id.ivAliPay, 10);
        viewIds.put(R.id.ivAliCheck, 11);
        viewIds.put(R.id.tvAliPay, 12);
        viewIds.put(R.id.tvAliSafePay, 13);
        viewIds.put(R.id.ivWxPay, 14);
        viewIds.put(R.id.ivWxCheck, 15);
        viewIds.put(R.id.tvWxPay, 16);
        viewIds.put(R.id.tvWxSafePay, 17);
        viewIds.put(R.id.ivUnionPay, 18);
        viewIds.put(R.id.ivUnionPayCheck, 19);
        viewIds.put(R.id.tvUnionPay, 20);
        viewIds.put(R.id.tvUnionSafePay, 21);
        viewIds.put(R.id.ivUnitPay, 22);
        viewIds.put(R.id.ivUnitCheck, 23);
        viewIds.put(R.id.tvUnitPay, 24);
        viewIds.put(R.id.unit_pay_hint_info, 25);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private ActivityPayClickListener clickListener;
    // bits of bindings waiting to be executed
    private long mDirtyFlags = -1L;

    public ActivityPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates every view in a single tree walk, so the constructor below only
        // casts array slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includedLayouts, viewIds));
    }

    private ActivityPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order, which is why the
        // slots appear shuffled; 1 is the single observed local field, the include.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[9]
                , (IncludeMainTitleBinding) bindings[6]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (androidx.core.widget.NestedScrollView) bindings[25]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Tags on the root and the five click targets are cleared once their views sit in fields.
        this.rootLayout.setTag(null);
        this.aliPayLayout.setTag(null);
        this.wxPayLayout.setTag(null);
        this.unionPayLayout.setTag(null);
        this.unitPayLayout.setTag(null);
        this.payLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x4, then invalidates the title too, so both bindings
            // rebind in full.
            mDirtyFlags = 0x4L;
        }
        titleBinding.invalidateAll();
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if the included title has any, even when this binding's own word is
        // clear.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title the same owner, so its lifecycle-bound data follows this screen.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the presenter variable
        if (1 == variableId) {
            // An object for id 1 that is not a ClickListener fails the cast with
            // ClassCastException.
            setPresenter((com.alratix.common.listener.ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.alratix.common.listener.ClickListener Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 is the presenter, the same id setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included title, the only observed field.
                return onIncludeChanged((IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onIncludeChanged(IncludeMainTitleBinding object, int fieldId) {
        // Only fieldId 0 counts; the resulting bit 0x1 falls outside the 0x6 mask, so it
        // re-executes the title without reattaching click listeners.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared under the lock, so changes made during this pass are kept
            // for the next one.
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener presenter = this.presenter;
        // Remains null when the presenter is null, which removes the listener from every view
        // below.
        ActivityPayClickListener presenterDataBindingUtilsGetNullUpdateAndGetPresenter5AndroidViewViewOnClickListenerNull = null;

        // Example: setPresenter leaves 0x2, and 0x2 & 0x6 = 0x2, so the wrapper is created on
        // first use and pointed at the new presenter.
        if ((dirtyFlags & 0x6L) != 0) {
            if (presenter != null) {
                if (clickListener == null) {
                    clickListener = new ActivityPayClickListener();
                }
                presenterDataBindingUtilsGetNullUpdateAndGetPresenter5AndroidViewViewOnClickListenerNull = clickListener.setPresenter(presenter);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All five views share one wrapper instance, so each click reaches the same presenter
            // with the clicked view as its argument.
            this.aliPayLayout.setOnClickListener(presenterDataBindingUtilsGetNullUpdateAndGetPresenter5AndroidViewViewOnClickListenerNull);
            this.wxPayLayout.setOnClickListener(presenterDataBindingUtilsGetNullUpdateAndGetPresenter5AndroidViewViewOnClickListenerNull);
            this.unionPayLayout.setOnClickListener(presenterDataBindingUtilsGetNullUpdateAndGetPresenter5AndroidViewViewOnClickListenerNull);
            this.unitPayLayout.setOnClickListener(presenterDataBindingUtilsGetNullUpdateAndGetPresenter5AndroidViewViewOnClickListenerNull);
            this.payLayout.setOnClickListener(presenterDataBindingUtilsGetNullUpdateAndGetPresenter5AndroidViewViewOnClickListenerNull);
        }
        // The title's bindings run at the end of every pass, whatever bits were set here.
        executeBindingsOn(titleBinding);
    }
    // Listener

    public static class ActivityPayClickListener implements android.view.View.OnClickListener {
        private ClickListener value;

        public ActivityPayClickListener setPresenter(ClickListener value) {
            this.value = value;
            // Returning null for a null presenter lets the result go straight into
            // setOnClickListener to detach it.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, so the presenter can tell the rows apart by the
            // view it receives.
            this.value.onClick(arg0);
        }
    }
}
