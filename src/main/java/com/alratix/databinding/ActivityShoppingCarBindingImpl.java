/*
 * Binds the shopping-cart layout and its nested include_main_title binding to one click handler.
 * The public constructor maps the view tree into a 12-slot array. The private one passes those
 * views up and clears the tags of the root and three clickable views. setViewModel raises a dirty
 * bit and schedules a rebind, and executeBindings then attaches a shared ShoppingCarClickListener
 * to the select-all box and the edit and settle texts before running the included binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all reach into includeTitle too.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alratix.R;

public class ActivityShoppingCarBindingImpl extends ActivityShoppingCarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title include sits at slot 4 under the root at slot 0. Id-mapped views fill slots 5
        // through 11, and slots 1 to 3 hold the tagged check box and two texts.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_main_title"},
            new int[] {4},
            new int[] {R.layout.include_main_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 5);
        // The view with id recyclerShoppingCar lands in slot 6 and becomes recyclerView. The one
        // with id view becomes divider through slot 7.
        sViewsWithIds.put(R.id.recyclerShoppingCar, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.rl_settlement, 8);
        sViewsWithIds.put(R.id.tv_all, 9);
        sViewsWithIds.put(R.id.tv_total_money, 10);
        sViewsWithIds.put(R.id.tv_course_type, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private ShoppingCarClickListener mPresenterOnClickAndroidViewViewOnClickListener;

    public ActivityShoppingCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityShoppingCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 leaves field 0 for includeTitle, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.alratix.databinding.IncludeMainTitleBinding) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[7]
            );
        // Clears the tags that mapBindings used to find checkAll, the root, tvEdit and tvSettle.
        this.checkAll.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEdit.setTag(null);
        this.tvSettle.setTag(null);
        setRootTag(root);
        // First full bind. Before any view model is set, the three clickable views get null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with 0x4, the full-refresh bit, which
                // passes the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The include tracks its own dirty bits, so it must be invalidated separately.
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
        // An include with pending work makes the whole binding report pending.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as this binding.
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
            // For example, right after construction this gives 0x4 | 0x2 = 0x6.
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
            // Snapshot and clear under the lock, so bits set by another thread while binding are
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener viewModel = mViewModel;
        android.view.View.OnClickListener ViewModelOnClickAndroidViewViewOnClickListener = null;

        // Bit 0x1 alone skips both blocks: 0x1 & 0x6 = 0, so only the include's pass at the end
        // runs.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read ViewModel::onClick
                    ViewModelOnClickAndroidViewViewOnClickListener = (((mPresenterOnClickAndroidViewViewOnClickListener == null) ? (mPresenterOnClickAndroidViewViewOnClickListener = new ShoppingCarClickListener()) : mPresenterOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.checkAll.setOnClickListener(ViewModelOnClickAndroidViewViewOnClickListener);
            this.tvEdit.setOnClickListener(ViewModelOnClickAndroidViewViewOnClickListener);
            this.tvSettle.setOnClickListener(ViewModelOnClickAndroidViewViewOnClickListener);
        }
        // Runs on every pass, after this binding's views.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    public static class ShoppingCarClickListener implements android.view.View.OnClickListener{
        private com.alratix.common.listener.ClickListener value;
        public ShoppingCarClickListener setValue(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            // Returns null for a null handler, so no forwarding listener is attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The handler receives the clicked view and must tell checkAll, tvEdit and tvSettle
            // apart itself.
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
