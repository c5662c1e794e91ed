/*
 * Binds the order screen's view tree and routes clicks on its back, clear-search and submit views
 * to one presenter listener. The static tables direct mapBindings to fill 13 slots. setPresenter
 * sets dirty bit 0x2 and requests a rebind; executeBindings then wraps the presenter in a reused
 * ActivityOrderClickListener and attaches it to those three views. The included title binding
 * shares invalidation, pending checks, the lifecycle owner and each execution pass.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alratix.R;
import com.alratix.common.listener.ClickListener;

public class ActivityOrderBindingImpl extends ActivityOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;

    static {
        // 13 slots: 0 is the root, 1 to 4 are views reached by tag, 5 is the include, and 6 to 12
        // are views found by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        // The include sits inside the view at slot 1, which becomes rootContainer, and its binding
        // is stored at slot 5.
        includedLayouts.setIncludes(1, new String[] {"include_main_title"}, new int[] {5}, new int[] {R.layout.include_main_title});
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.ll_search, 6);
        viewIds.put(R.id.ll_search_layout, 7);
        viewIds.put(R.id.ed_search, 8);
        viewIds.put(R.id.ll_hint, 9);
        viewIds.put(R.id.text_hint, 10);
        viewIds.put(R.id.view_pager, 11);
        viewIds.put(R.id.magic_indicator, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private ActivityOrderClickListener clickListener;
    // bits of bindings waiting to be executed
    private long mDirtyFlags = -1L;

    public ActivityOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIds));
    }

    private ActivityOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[12]
                , (IncludeMainTitleBinding) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (androidx.viewpager.widget.ViewPager) bindings[11]
        );
        // Only the views reached by tag have their tags cleared here.
        this.searchClearButton.setTag(null);
        this.backButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rootContainer.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all pending bits with 0x4 alone, which the 0x6 mask in
                // executeBindings still catches.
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
        // Passes the owner on so lifecycle-aware data in the title observes the same owner.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the presenter variable
        if (1 == variableId) {
            setPresenter((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            // Unknown variable ids return false so the caller can tell this layout does not accept
            // them.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.alratix.common.listener.ClickListener Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 1 is the presenter's property id, the same id setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludeChanged((IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeChanged(IncludeMainTitleBinding object, int fieldId) {
        // Only fieldId 0 marks the include dirty; bit 0x1 lies outside the 0x6 mask, so on its own
        // it leaves click listeners untouched and just re-executes the include.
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
        com.alratix.common.listener.ClickListener presenter = this.presenter;
        // Stays null when the presenter is null, so the views below have their click listener
        // removed.
        ActivityOrderClickListener presenterDataBindingUtilsGetNullUpdateAndGetPresenter5AndroidViewViewOnClickListenerNull = null;

        // Example: after the constructor the word is 0x4, and 0x4 & 0x6 = 0x4, so listeners are
        // assigned; after setPresenter it is 0x2, and they are reassigned too.
        if ((dirtyFlags & 0x6L) != 0) {
            if(presenter != null) {
                    if (clickListener == null) {
                        clickListener = new ActivityOrderClickListener();
                    }
                presenterDataBindingUtilsGetNullUpdateAndGetPresenter5AndroidViewViewOnClickListenerNull = clickListener.setPresenter(presenter);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.searchClearButton.setOnClickListener(presenterDataBindingUtilsGetNullUpdateAndGetPresenter5AndroidViewViewOnClickListenerNull);
            this.backButton.setOnClickListener(presenterDataBindingUtilsGetNullUpdateAndGetPresenter5AndroidViewViewOnClickListenerNull);
            this.submitText.setOnClickListener(presenterDataBindingUtilsGetNullUpdateAndGetPresenter5AndroidViewViewOnClickListenerNull);
        }
        // Runs the included title's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(titleBinding);
    }
    // Listener 
    public static class ActivityOrderClickListener implements android.view.View.OnClickListener {
        private ClickListener value;
        public ActivityOrderClickListener setPresenter(ClickListener value) {
            this.value = value;
            // Returning null for a null presenter lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged; value is non-null whenever executeBindings has
            // attached this instance.
            this.value.onClick(arg0); 
        }
    }
}
