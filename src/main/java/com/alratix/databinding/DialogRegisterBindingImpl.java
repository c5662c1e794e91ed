/*
 * Binds the register dialog layout to a click presenter. The public constructor collects eight
 * views into a bindings array, and the private constructor hands them to the base class before
 * scheduling a first pass with invalidateAll. setPresenter sets dirty bit 0x1 and requests a
 * rebind. executeBindings snapshots the flags and wires one shared RegisterClickListener to the
 * icon, confirm and cancel views, so all three clicks go to the same presenter.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;
import com.alratix.common.listener.ClickListener;

public class DialogRegisterBindingImpl extends DialogRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        // Title, top divider, message and bottom divider take slots 4 to 7. Slots 0 to 3 are the
        // root, icon, confirm and cancel views, which the private constructor reads by index.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.titleview, 4);
        viewIdMap.put(R.id.view, 5);
        viewIdMap.put(R.id.tv_content, 6);
        viewIdMap.put(R.id.view_weight, 7);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private RegisterClickListener clickListener;
    /**
     * -1 keeps every bit set until invalidateAll narrows it to 0x2. Bit 0x1 means the presenter
     * changed.
     */
    private long dirtyFlags = -1;

    public DialogRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array length, one slot for each index 0 to 7 used by the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }

    /**
     * Unlike the sibling dialogs, the base class declares no abstract setPresenter, so this is not
     * an override. It is still the target of setVariable id 1.
     */
    public void setPresenter(@Nullable com.alratix.common.listener.ClickListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed in one locked step, so a concurrent setPresenter sets a
        // new bit for the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RegisterClickListener presenterClickListenerOnClickAndroidX = null;
        com.alratix.common.listener.ClickListener presenter = this.presenter;
        // Mask 0x3: a presenter change (0x1) or invalidateAll (0x2) both lead to listener wiring.
        // For example, after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the first
        // pass runs this block if a presenter is already set.
        if (((dirtyFlags & 0x3L) != 0) && (presenter != null)) {
            RegisterClickListener presenterClickListener = this.clickListener;
            // Created once and reused, so repeated presenter changes do not allocate new
            // listeners.
            if (presenterClickListener == null) {
                presenterClickListener = new RegisterClickListener();
                this.clickListener = presenterClickListener;
            }
            presenterClickListenerOnClickAndroidX = presenterClickListener.setPresenter(presenter);
        }
        // Runs with a null listener too, so removing the presenter detaches clicks from all three
        // views at once.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconView.setOnClickListener(presenterClickListenerOnClickAndroidX);
            this.confirmButton.setOnClickListener(presenterClickListenerOnClickAndroidX);
            this.cancelButton.setOnClickListener(presenterClickListenerOnClickAndroidX);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No included bindings exist here, so the local flags alone decide.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is kept separate from the presenter bit but falls inside executeBindings' 0x3
            // mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 1 is rejected with false.
        if (1 == variableId) {
            setPresenter((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private DialogRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the order the base constructor expects: icon 1, confirm 2, message 6,
        // title 4, cancel 3, top divider 5, bottom divider 7.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.ruffian.library.widget.RTextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[7]
        );
        // Tags are cleared on the three clickable views and the root before setRootTag stores this
        // binding on the root view.
        this.iconView.setTag(null);
        this.confirmButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first executeBindings pass finds all views in
        // place.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields there is nothing observed to report.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    // Listener Stub Implementations
    public static class RegisterClickListener implements View.OnClickListener {
        private ClickListener presenter;
        public RegisterClickListener setPresenter(ClickListener presenter) {
            this.presenter = presenter;
            // Returns null for a null presenter so no dangling listener is handed out.
            return this.presenter == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Every wired view reports here, and the presenter receives the clicked view.
            presenter.onClick(view);
        }
    }
}
