/*
 * Builds the plan-detail binding and routes clicks on its two text views to a ClickListener. It
 * also forwards lifecycle, invalidation and rebinds to an included title layout. Bits in
 * mDirtyFlags record what changed: 0x1 for the title binding, 0x2 for the click handler and 0x4
 * for a full invalidate. executeBindings reapplies click listeners only when 0x2 or 0x4 is set,
 * then runs the title binding on every pass. One reusable TrainplanDetailClickListener wraps the
 * handler for both views.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alratix.R;
import com.alratix.common.listener.ClickListener;

public class ActivityTrainplanDetailBindingImpl extends ActivityTrainplanDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewIds;

    static {
        // The array has six slots: the root at 0, the two text views at 1 and 2, the included
        // title at 3, and the id-mapped views at 4 and 5.
        includes = new ViewDataBinding.IncludedLayouts(6);
        // The include belongs to the root (index 0), and its binding goes in slot 3.
        includes.setIncludes(0,
                new String[]{"include_main_title_white"},
                new int[]{3},
                new int[]{R.layout.include_main_title_white});
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.recycler, 4);
        viewIds.put(R.id.view_bottom, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private TrainplanDetailClickListener listener;

    public ActivityTrainplanDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    private ActivityTrainplanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: the title binding, observed as id 0.
        super(bindingComponent, root, 1
                , (com.alratix.databinding.IncludeMainTitleWhiteBinding) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears tags on the root and on the two text views, which are the views that receive
        // click listeners.
        this.actionText.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4, dropping older bits, and invalidates the title binding too.
            mDirtyFlags = 0x4L;
        }
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has bits set or the title binding still has pending
        // work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is handled. Other ids return false.
        if (1 == variableId) {
            setClickHandler((com.alratix.common.listener.ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(@Nullable com.alratix.common.listener.ClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // Bit 0x2 is the handler bit. Property id 1 matches the id in setVariable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner.
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is watched.
        switch (localFieldId) {
            case 0: {
                return onTitleChanged((com.alratix.databinding.IncludeMainTitleWhiteBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onTitleChanged(com.alratix.databinding.IncludeMainTitleWhiteBinding Title, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and reports the change. Other ids are ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared under the lock, so a change during the pass sets a bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener clickHandler = mClickHandler;
        TrainplanDetailClickListener clickHandlerAndroidViewViewOnClickListener = null;

        // The 0x6 mask covers the handler and invalidate bits but not the title bit. A title
        // change alone leaves 0x1, and 0x1 & 0x6 = 0, so the listeners stay as they are and only
        // the title binding runs. setClickHandler leaves 0x2, and 0x2 & 0x6 = 2, so the wrapper is
        // rebuilt.
        if ((dirtyFlags & 0x6L) != 0) {


            // A null handler leaves this local null, which removes both click listeners below.
            if (clickHandler != null) {
                // read clickHandler::onClick
                clickHandlerAndroidViewViewOnClickListener = (((listener == null) ? (listener = new TrainplanDetailClickListener()) : listener).withHandler(clickHandler));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both text views share the same listener instance.
            this.actionText.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
            this.submitText.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
        }
        // Runs regardless of the flags, so the title binding's own pending work is applied on
        // every pass.
        executeBindingsOn(titleInclude);
    }
    // Listener Stub Implementations

    public static class TrainplanDetailClickListener implements android.view.View.OnClickListener {
        /**
         * The handler that clicks are forwarded to. Each withHandler call replaces it.
         */
        private ClickListener value;

        /**
         * Stores the handler even when it is null, then returns null for a null handler. Otherwise
         * it returns this same instance.
         */
        public TrainplanDetailClickListener withHandler(ClickListener handler) {
            this.value = handler;
            if (handler == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged to the stored handler.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
