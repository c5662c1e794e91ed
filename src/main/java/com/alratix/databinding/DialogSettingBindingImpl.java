/*
 * Binds the settings dialog layout to a click presenter. The public constructor maps six views
 * into a bindings array, and the private constructor hands them to the base class before calling
 * invalidateAll for the first pass. setPresenter sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags and attaches one reused SettingClickListener to the
 * confirm, close and cancel views, or null when no presenter is set.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;
import com.alratix.common.listener.ClickListener;

public class DialogSettingBindingImpl extends DialogSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        viewIdMap = new android.util.SparseIntArray();
        // The message container and title take slots 4 and 5. Slots 0 to 3 are the root, close
        // icon, cancel and confirm views.
        viewIdMap.put(R.id.rlMessage, 4);
        viewIdMap.put(R.id.dialog_content, 5);
    }

    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    private SettingClickListener clickListener;
    /**
     * -1 marks every bit dirty until invalidateAll sets 0x2. Bit 0x1 tracks presenter changes.
     */
    private long dirtyFlags = -1;

    public DialogSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array length, covering slots 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    @Override
    public void setPresenter(@Nullable com.alratix.common.listener.ClickListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Set under the lock shared with executeBindings, so setting the bit and clearing it
            // during a pass cannot interleave.
            dirtyFlags |= 0x1L;
        }
        // Announces variable id 1, the id setVariable maps here. The rebind runs later, not inside
        // this call.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen in one locked step, so a change made during the pass is kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SettingClickListener presenterClickListenerOnClickAndroidX = null;
        com.alratix.common.listener.ClickListener presenter = this.presenter;
        // Either a presenter change (0x1) or a full invalidation (0x2) passes the 0x3 mask. No
        // listener is built without a presenter.
        if (((dirtyFlags & 0x3L) != 0) && (presenter != null)) {
            SettingClickListener presenterClickListener = this.clickListener;
            // A single listener is created once and reused, with only its presenter swapped.
            if (presenterClickListener == null) {
                presenterClickListener = new SettingClickListener();
                this.clickListener = presenterClickListener;
            }
            presenterClickListenerOnClickAndroidX = presenterClickListener.setPresenter(presenter);
        }
        // Also runs with a null listener, which clears clicks on all three views when the
        // presenter is removed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.confirmButton.setOnClickListener(presenterClickListenerOnClickAndroidX);
            this.closeIcon.setOnClickListener(presenterClickListenerOnClickAndroidX);
            this.cancelButton.setOnClickListener(presenterClickListenerOnClickAndroidX);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The local flags alone decide, since nothing is included.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed. executeBindings treats 0x2 the same as a presenter
            // change.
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

    private DialogSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order for the base constructor: title 5, confirm 3, close 1, content 4, cancel 2.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        // Tags on the three clickable views and the root are cleared before setRootTag links this
        // binding to the root.
        this.confirmButton.setTag(null);
        this.closeIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        // Must follow the field assignments so the first pass finds every view.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields there is never a change to report.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    // Listener Stub Implementations
    public static class SettingClickListener implements View.OnClickListener {
        private ClickListener presenter;
        public SettingClickListener setPresenter(ClickListener presenter) {
            this.presenter = presenter;
            // Null in gives null out, so no listener without a target is handed back.
            return this.presenter == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Passes the clicked view on so the presenter receives every click from the three
            // wired views.
            presenter.onClick(view);
        }
    }
}
