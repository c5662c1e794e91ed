/*
 * Binds the refund-reason dialog layout to a click presenter. The public constructor maps the
 * inflated view tree into a four-slot array. The private constructor hands those views to the base
 * class and calls invalidateAll to schedule the first pass. setPresenter, reached directly or
 * through setVariable, stores the presenter, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and attaches one reused
 * RefundReasonClickListener to the container, or null when there is no presenter.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;
import com.alratix.common.listener.ClickListener;

public class DialogRefundReasonBindingImpl extends DialogRefundReasonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        // Views that take no binding expressions get fixed slots in the bindings array: the title
        // at 2 and the list at 3. Slots 0 and 1 hold the root and the container, as the private
        // constructor's casts show.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.tv_dialog_title, 2);
        viewIdMap.put(R.id.rv_refund_reason, 3);
    }

    @NonNull
    private final com.ruffian.library.widget.RRelativeLayout rootLayout;
    private RefundReasonClickListener clickListener;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it with 0x2.
     * Bit 0x1 marks a presenter change and bit 0x2 a full invalidation, and executeBindings reads
     * and clears both together.
     */
    private long dirtyFlags = -1;

    public DialogRefundReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array and must cover slots 0 to 3, which the private
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    public void setPresenter(@Nullable com.alratix.common.listener.ClickListener presenter) {
        this.handler = presenter;
        synchronized (this) {
            // Set under the lock because executeBindings reads and clears the flags under the same
            // lock.
            dirtyFlags |= 0x1L;
        }
        // Id 1 is the same id setVariable routes here. requestRebind schedules executeBindings
        // rather than running it now.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one synchronized block means a setPresenter call that
        // lands during this pass sets a fresh bit and gets its own later pass instead of being
        // lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RefundReasonClickListener presenterClickListenerOnClickAndroidX = null;
        com.alratix.common.listener.ClickListener presenter = handler;
        // Mask 0x3 matches both a presenter change (0x1) and invalidateAll (0x2). With a null
        // presenter the listener variable stays null.
        if (((dirtyFlags & 0x3L) != 0) && (presenter != null)) {
            RefundReasonClickListener presenterClickListener = clickListener;
            // One listener object is created on first need and kept; later passes only swap the
            // presenter inside it.
            if (presenterClickListener == null) {
                presenterClickListener = new RefundReasonClickListener();
                clickListener = presenterClickListener;
            }
            presenterClickListenerOnClickAndroidX = presenterClickListener.setPresenter(presenter);
        }
        // Also runs when the presenter is null, so clearing the presenter removes the container's
        // click listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rlContainer.setOnClickListener(presenterClickListenerOnClickAndroidX);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Since 0x2 falls inside executeBindings' 0x3 mask, a full
            // invalidation re-attaches the listener just as a presenter change does.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable does not belong to this
        // layout.
        if (1 == variableId) {
            setPresenter((com.alratix.common.listener.ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private DialogRefundReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (com.ruffian.library.widget.RRelativeLayout) bindings[0];
        // The tags on the root and container are cleared before setRootTag stores this binding on
        // the root view. invalidateAll comes last, once every view field is assigned.
        this.rootLayout.setTag(null);
        this.rlContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so there is nothing observed and every call
        // returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    // Listener Stub Implementations
    public static class RefundReasonClickListener implements View.OnClickListener {
        private ClickListener presenter;
        public RefundReasonClickListener setPresenter(ClickListener presenter) {
            this.presenter = presenter;
            // A null presenter yields null, so a caller never attaches a listener that has nothing
            // to forward to.
            return this.presenter == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards each click to the presenter with the clicked view.
            presenter.onClick(view);
        }
    }
}
