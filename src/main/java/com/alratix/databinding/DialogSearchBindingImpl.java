/*
 * Binds the search dialog layout, which contains an included title layout, to a click presenter.
 * Three dirty bits are kept: 0x1 when the included binding reports a change, 0x2 when the
 * presenter changes and 0x4 for a full invalidation. executeBindings re-attaches one shared
 * SearchClickListener to the clear icon, search button and cancel text only when 0x2 or 0x4 is
 * set. It then always runs the included binding's pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are each forwarded to the included binding as well.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;
import com.alratix.common.listener.ClickListener;

public class DialogSearchBindingImpl extends DialogSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        // 15 is the bindings array size. The include entry says the view at index 0 holds
        // layout_search_num_title, and its binding goes into slot 4.
        includes = new ViewDataBinding.IncludedLayouts(15);
        includes.setIncludes(0
                , new String[]{"layout_search_num_title"}
                , new int[]{4}
                , new int[]{R.layout.layout_search_num_title});
        viewIdMap = new android.util.SparseIntArray();
        // Views without expressions take slots 5 to 14. Slots 0 to 3 are the root, cancel text,
        // search button and clear icon.
        viewIdMap.put(R.id.ll_search, 5);
        viewIdMap.put(R.id.ic_search_type, 6);
        viewIdMap.put(R.id.view, 7);
        viewIdMap.put(R.id.ed_search, 8);
        viewIdMap.put(R.id.cl_layout, 9);
        viewIdMap.put(R.id.tv_search_hot, 10);
        viewIdMap.put(R.id.rv_hot, 11);
        viewIdMap.put(R.id.tv_search_history, 12);
        viewIdMap.put(R.id.rv_history, 13);
        viewIdMap.put(R.id.rv_course, 14);
    }

    /**
     * The true root view at slot 0. The base class's rootLayout field is a different, inner view
     * taken from slot 9.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout3;
    private SearchClickListener clickListener;
    /**
     * -1 keeps all bits set until the constructor's invalidateAll assigns 0x4.
     */
    private long dirtyFlags = -1;

    public DialogSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 must match the IncludedLayouts size and the highest slot, 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewIdMap));
    }

    @Override
    public void setPresenter(@Nullable com.alratix.common.listener.ClickListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 0x2 is used here, not 0x1, because 0x1 is reserved for change reports from the
            // included binding.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchClickListener presenterClickListenerOnClickAndroidX = null;
        com.alratix.common.listener.ClickListener presenter = this.presenter;
        // Mask 0x6 covers the presenter (0x2) and invalidateAll (0x4) but not 0x1. For example, a
        // child-only change leaves flags at 0x1, and 0x1 & 0x6 = 0, so the listeners are left as
        // they are.
        if (((dirtyFlags & 0x6L) != 0) && (presenter != null)) {
            SearchClickListener presenterClickListener = this.clickListener;
            if (presenterClickListener == null) {
                presenterClickListener = new SearchClickListener();
                this.clickListener = presenterClickListener;
            }
            presenterClickListenerOnClickAndroidX = presenterClickListener.setPresenter(presenter);
        }
        // A null presenter still reaches here, which detaches the three views' listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            this.clearIcon.setOnClickListener(presenterClickListenerOnClickAndroidX);
            this.searchButton.setOnClickListener(presenterClickListenerOnClickAndroidX);
            this.cancelText.setOnClickListener(presenterClickListenerOnClickAndroidX);
        }
        // Runs on every pass, whatever the flags, so the included layout's pending work is carried
        // out with this binding's.
        executeBindingsOn(numTitleBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here even when this binding's own
        // flags are 0.
        if (numTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh also covers the included layout.
        numTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included binding, matching the local field count of 1 given
                // to the base constructor.
                return onNumTitleChanged((LayoutSearchNumTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onNumTitleChanged(LayoutSearchNumTitleBinding numTitleBinding, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks bit 0x1 and returns true. Any other field
            // id is ignored.
            case com.alratix.BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed to the included binding so both use the same lifecycle owner.
        numTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the presenter; anything else returns false.
        if (1 == variableId) {
            setPresenter((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private DialogSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for the included binding. The casts below give the base
        // constructor each view in its declared order.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.EditText) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (LayoutSearchNumTitleBinding) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[7]
        );
        // Clickable views and the root have their tags cleared before setRootTag stores this
        // binding on the root view.
        this.clearIcon.setTag(null);
        this.rootLayout3 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.searchButton.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        // Called last, after the base constructor has registered the child, so both this binding
        // and the included one are invalidated.
        invalidateAll();
    }

    // Listener Stub Implementations
    public static class SearchClickListener implements View.OnClickListener {
        private ClickListener presenter;
        public SearchClickListener setPresenter(ClickListener presenter) {
            this.presenter = presenter;
            // A null presenter gives back null, so no listener without a target is attached.
            return this.presenter == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // The clicked view is passed to the presenter.
            presenter.onClick(view);
        }
    }
}
