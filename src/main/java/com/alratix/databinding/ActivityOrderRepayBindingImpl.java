/*
 * Binds the repay screen's view tree and routes clicks on the background, back, checkout and
 * submit views to a single presenter listener. mapBindings fills 15 slots from tags and the
 * viewIds table. setPresenter raises dirty bit 0x1 and requests a rebind. On that bit or the
 * invalidate-all bit 0x2, executeBindings wraps the presenter in a reused
 * ActivityOrderRepayClickListener and attaches it. There are no includes, so there is no child
 * binding to pass work on to.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;
import com.alratix.common.listener.ClickListener;

/**
 * activity binding
 */
public class ActivityOrderRepayBindingImpl extends ActivityOrderRepayBinding {
    /******
     * Sparse array views
     ******/
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /******
     * Included views
     ******/
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.iv_select_all, 5);
        viewIds.put(R.id.tv_select_course_num, 6);
        viewIds.put(R.id.rv_rebuy_course, 7);
        viewIds.put(R.id.rl_bottom_layout, 8);
        viewIds.put(R.id.ll_xueshi_layout, 9);
        viewIds.put(R.id.tv_select_gx_num, 10);
        viewIds.put(R.id.tv_select_zy_num, 11);
        viewIds.put(R.id.tv_select_total_num, 12);
        viewIds.put(R.id.tvTotal, 13);
        viewIds.put(R.id.tv_select_total_money, 14);
    }
    // listeners
    private ActivityOrderRepayClickListener clickListener;
    // bits of bindings waiting to be executed
    private long mDirtyFlags = -1L;

    public ActivityOrderRepayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIds));
    }

    private ActivityOrderRepayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing in this layout is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
        );
        this.backgroundView.setTag(null);
        this.backButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkoutLayout.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 2 only; the 0x3 mask in executeBindings still catches it,
            // so a full pass reattaches the listeners.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so only this word decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the presenter variable
        if (1 == variableId) {
            // The cast throws ClassCastException if an object that is not a ClickListener is
            // passed for id 1.
            setPresenter((ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ClickListener presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, the presenter id that setVariable uses.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared under the lock, so a setPresenter racing with this pass
            // sets bits in the fresh word, and its own requestRebind schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickListener presenter = this.presenter;
        ActivityOrderRepayClickListener presenterDataBindingUtilsGetNullUpdateAndGetPresenterAndroidViewViewOnClickListenerNull = null;

        // Example: setting a presenter after construction leaves 0x1, and 0x1 & 0x3 = 0x1, so the
        // wrapper is created once and reused on later passes.
        if ((dirtyFlags & 0x3L) != 0) {
            if (presenter != null) {
                if (clickListener == null) {
                    clickListener = new ActivityOrderRepayClickListener();
                }
                presenterDataBindingUtilsGetNullUpdateAndGetPresenterAndroidViewViewOnClickListenerNull = clickListener.setPresenter(presenter);
            }
        }
        // Also runs with a null listener when the presenter is null, which removes click handling
        // from all four views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backgroundView.setOnClickListener(presenterDataBindingUtilsGetNullUpdateAndGetPresenterAndroidViewViewOnClickListenerNull);
            this.backButton.setOnClickListener(presenterDataBindingUtilsGetNullUpdateAndGetPresenterAndroidViewViewOnClickListenerNull);
            this.checkoutLayout.setOnClickListener(presenterDataBindingUtilsGetNullUpdateAndGetPresenterAndroidViewViewOnClickListenerNull);
            this.submitText.setOnClickListener(presenterDataBindingUtilsGetNullUpdateAndGetPresenterAndroidViewViewOnClickListenerNull);
        }
    }
    // Listener

    public static class ActivityOrderRepayClickListener implements android.view.View.OnClickListener {
        private ClickListener value;

        public ActivityOrderRepayClickListener setPresenter(ClickListener value) {
            this.value = value;
            // Null in gives null out, so the result can clear a view's listener directly.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
