/*
 * Concrete data binding for a pay-success layout: it maps the inflated views, wires the presenter
 * click listener onto three text views, and forwards rebinding and lifecycle to the included title
 * binding. A bit mask in mDirtyFlags records what changed. Setters and change callbacks set bits
 * under a lock, requestRebind schedules a pass, and executeBindings takes and clears the mask,
 * then updates only what the set bits cover. The constructor ends with invalidateAll, so the first
 * pass always wires the listeners.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alratix.R;
import com.alratix.common.listener.ClickListener;

public class ActivityPaySuccessBindingImpl extends ActivityPaySuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 slots: 0 the root, 1 to 3 the tagged buttons, 4 the included title, 5 and 6 by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"include_main_title"},
            new int[] {4},
            new int[] {R.layout.include_main_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_success_title, 5);
        sViewsWithIds.put(R.id.tv_success_tip, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private OnClickListenerImpl presenterOnClickListener;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPaySuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a seven-slot array, indexed as sIncludes and
        // sViewsWithIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPaySuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: slot 0 is titleBinding, as onFieldChange
        // shows. The array indices must match the parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (IncludeMainTitleBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderIdText.setTag(null);
        this.amountText.setTag(null);
        this.payMethodText.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because 0x4 falls inside executeBindings' 0x6 mask, the
                // next pass resets all three listeners even if the presenter never changed.
                mDirtyFlags = 0x4L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the presenter, the same id setPresenter passes to
        // notifyPropertyChanged. Any other id returns false, so the caller knows it was not
        // handled here.
        if (1 == variableId) {
            setPresenter((ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ClickListener Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(IncludeMainTitleBinding TitleBinding, int fieldId) {
        // Only fieldId 0 from the include sets 0x1. Since 0x1 is outside the 0x6 mask, it changes
        // no views here and only brings about a pass that runs executeBindingsOn(titleBinding).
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
        // Reads and clears the mask in one locked step, so a setter that runs during this pass
        // sets bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickListener presenter = this.presenter;
        android.view.View.OnClickListener presenterOnClickAndroidViewViewOnClickListener = null;

        // Example: setPresenter(p) sets 0x2, and 0x2 & 0x6 is 0x2, so the shared
        // OnClickListenerImpl is created once, pointed at p and given to all three views. With a
        // null presenter the local stays null and the views get a null listener.
        if ((dirtyFlags & 0x6L) != 0) {
                if (presenter != null) {
                    presenterOnClickAndroidViewViewOnClickListener = (((presenterOnClickListener == null) ? (presenterOnClickListener = new OnClickListenerImpl()) : presenterOnClickListener).setValue(presenter));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            this.orderIdText.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.amountText.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.payMethodText.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        }
        // Runs on every pass whatever the mask, so the include rebinds inside the parent's pass.
        executeBindingsOn(titleBinding);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * One instance is reused across presenters. setValue replaces the target, so views still
         * holding it from an earlier pass call the new presenter.
         */
        private ClickListener value;
        public OnClickListenerImpl setValue(ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
