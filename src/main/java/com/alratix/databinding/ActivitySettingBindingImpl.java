/*
 * Binds the settings layout, which nests an include_main_title binding, to one click handler. The
 * constructor maps a 10-slot view array, passes the views to the parent and clears their tags.
 * setViewModel raises a dirty bit and requests a rebind. executeBindings then attaches one shared
 * SettingClickListener to seven views and runs the included binding's own pass. Invalidation,
 * pending checks and the lifecycle owner are all forwarded to includeTitle so the two behave as
 * one binding, and changes reported by the include arrive through onFieldChange as local field 0.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alratix.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 8 holds the included title layout, attached under the root at slot 0. Slot 9 is the
        // view with id tv_cache, which the constructor passes up as tvVersion.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_main_title"},
            new int[] {8},
            new int[] {R.layout.include_main_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cache, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private SettingClickListener mPresenterOnClickAndroidViewViewOnClickListener;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for includeTitle, which matches case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.alratix.databinding.IncludeMainTitleBinding) bindings[8]
            , (com.alratix.widget.ToggleView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and the seven clickable views.
        this.mboundView0.setTag(null);
        this.rowFirst.setTag(null);
        this.rowSecond.setTag(null);
        this.rowThird.setTag(null);
        this.rowFourth.setTag(null);
        this.rowFifth.setTag(null);
        this.toggleView.setTag(null);
        this.tvLogout.setTag(null);
        setRootTag(root);
        // Forces a first full bind. If no view model has been set, the seven views receive null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, above the two in the flag mapping. It passes the
                // 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty bits, so it gets its own full refresh here.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so callers see the pair as one
        // binding.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted and routed to setViewModel. Other ids return false.
        if (1 == variableId) {
            setViewModel((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alratix.common.listener.ClickListener ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model. The OR keeps any full-refresh or include bit that is
            // still pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.alratix.databinding.IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.alratix.databinding.IncludeMainTitleBinding IncludeTitle, int fieldId) {
        // field id 0: the whole included binding changed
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener viewModel = mViewModel;
        android.view.View.OnClickListener ViewModelOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 covers the view-model and full-refresh bits but not 0x1. A change in the
        // included title alone therefore leaves listeners alone: flags 0x1 & 0x6 = 0.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null view model leaves the listener null, so the seven views lose their click
                // handlers. Otherwise the one cached SettingClickListener is repointed at the new
                // view model.
                if (viewModel != null) {
                    // read ViewModel::onClick
                    ViewModelOnClickAndroidViewViewOnClickListener = (((mPresenterOnClickAndroidViewViewOnClickListener == null) ? (mPresenterOnClickAndroidViewViewOnClickListener = new SettingClickListener()) : mPresenterOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.rowFirst.setOnClickListener(ViewModelOnClickAndroidViewViewOnClickListener);
            this.rowSecond.setOnClickListener(ViewModelOnClickAndroidViewViewOnClickListener);
            this.rowThird.setOnClickListener(ViewModelOnClickAndroidViewViewOnClickListener);
            this.rowFourth.setOnClickListener(ViewModelOnClickAndroidViewViewOnClickListener);
            this.rowFifth.setOnClickListener(ViewModelOnClickAndroidViewViewOnClickListener);
            this.toggleView.setOnClickListener(ViewModelOnClickAndroidViewViewOnClickListener);
            this.tvLogout.setOnClickListener(ViewModelOnClickAndroidViewViewOnClickListener);
        }
        // Runs on every pass, after this binding's own views, whatever the dirty bits were.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    public static class SettingClickListener implements android.view.View.OnClickListener{
        private com.alratix.common.listener.ClickListener value;
        public SettingClickListener setValue(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            // A null result for a null value makes the caller set no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The handler gets the clicked view and must tell the five rows, the toggle and the
            // logout text apart itself.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
