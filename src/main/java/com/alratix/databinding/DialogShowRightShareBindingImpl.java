/*
 * Binds the share dialog layout to a click presenter. The public constructor maps seven views into
 * a bindings array, and the private constructor hands them to the base class, then calls
 * invalidateAll for the first pass. setPresenter sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags and attaches one reused ShowRightShareClickListener
 * to the four share layouts, so each tap reaches the same presenter with the tapped layout as its
 * view.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;
import com.alratix.common.listener.ClickListener;

public class DialogShowRightShareBindingImpl extends DialogShowRightShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        viewIdMap = new android.util.SparseIntArray();
        // Slots 5 and 6 go to views without expressions. Slots 0 to 4 are the root and the four
        // share layouts.
        viewIdMap.put(R.id.tv_title, 5);
        viewIdMap.put(R.id.iv_share_wx, 6);
    }

    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    private ShowRightShareClickListener clickListener;
    /**
     * -1 keeps every bit dirty until invalidateAll sets 0x2. Bit 0x1 marks a presenter change.
     */
    private long dirtyFlags = -1;

    public DialogShowRightShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array length, matching slots 0 to 6 read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    @Override
    public void setPresenter(@Nullable com.alratix.common.listener.ClickListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Taken under the lock that executeBindings also holds while reading and clearing the
            // flags.
            dirtyFlags |= 0x1L;
        }
        // Announces variable id 1, the id setVariable accepts. requestRebind schedules the pass
        // instead of running it now.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing in one locked block keeps a concurrent presenter change for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShowRightShareClickListener presenterClickListenerOnClickAndroidX = null;
        com.alratix.common.listener.ClickListener presenter = this.presenter;
        // The 0x3 mask covers a presenter change (0x1) and invalidateAll (0x2). For example, after
        // construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so a presenter already set gets
        // wired on the first pass.
        if (((dirtyFlags & 0x3L) != 0) && (presenter != null)) {
            ShowRightShareClickListener presenterClickListener = this.clickListener;
            // Built once and kept, with only its presenter replaced on later passes.
            if (presenterClickListener == null) {
                presenterClickListener = new ShowRightShareClickListener();
                this.clickListener = presenterClickListener;
            }
            presenterClickListenerOnClickAndroidX = presenterClickListener.setPresenter(presenter);
        }
        // Runs even with a null listener, which removes clicks from all four layouts when the
        // presenter is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            this.wechatShare.setOnClickListener(presenterClickListenerOnClickAndroidX);
            this.momentsShare.setOnClickListener(presenterClickListenerOnClickAndroidX);
            this.qqShare.setOnClickListener(presenterClickListenerOnClickAndroidX);
            this.weiboShare.setOnClickListener(presenterClickListenerOnClickAndroidX);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are checked; it has no child bindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside executeBindings' 0x3 mask, so a full invalidation re-wires the
            // listeners.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false.
        if (1 == variableId) {
            setPresenter((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private DialogShowRightShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order for the base constructor: title 6, then share layouts at 3, 4, 1 and 2, then
        // cancel text 5.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        // Tags on the four share layouts and the root are cleared before setRootTag links this
        // binding to the root view.
        this.wechatShare.setTag(null);
        this.momentsShare.setTag(null);
        this.qqShare.setTag(null);
        this.weiboShare.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes after all fields are assigned, so the first pass has every view.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were declared (count 0), so this always returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    // Listener Stub Implementations
    public static class ShowRightShareClickListener implements View.OnClickListener {
        private ClickListener presenter;
        public ShowRightShareClickListener setPresenter(ClickListener presenter) {
            this.presenter = presenter;
            // Returns null for a null presenter, so no listener without a target is attached.
            return this.presenter == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Every share layout reports here, and the presenter gets the clicked layout as the
            // view.
            presenter.onClick(view);
        }
    }
}
