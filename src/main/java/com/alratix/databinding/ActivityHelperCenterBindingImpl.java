/*
 * Binds the helper center layout: the view tree is mapped into a twelve-slot array, the views are
 * passed to the base class, and the back icon and two help text views get click listeners. A
 * dirty-flag word guarded by the instance lock records pending work: setHandler sets 0x1,
 * invalidateAll sets 0x2, and both request a rebind. executeBindings takes and clears the flags,
 * wraps the current handler in a single cached listener and installs it on all three views, or
 * installs null on each when the handler is null.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;
import com.alratix.common.listener.ClickListener;

public class ActivityHelperCenterBindingImpl extends ActivityHelperCenterBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_helper_bg, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.help_type, 8);
        sViewsWithIds.put(R.id.magic_label, 9);
        sViewsWithIds.put(R.id.tv_list_title, 10);
        sViewsWithIds.put(R.id.recycler, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private HelperCenterClickListener clickListener;

    public ActivityHelperCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 12 gives slots 0 through 11, the highest index used in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityHelperCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.alratix.common.widget.MagicLabelView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.ivBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHelpLabel.setTag(null);
        this.tvHelpAction.setTag(null);
        setRootTag(root);
        // Java runs the initializer of mDirtyFlags right after the super call, even though the
        // field is declared at the bottom of the class, so the all-ones start value is replaced by
        // 0x2 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // Only id 1 is handled; any other id returns false without touching state.
            setHandler((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.alratix.common.listener.ClickListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // notifyPropertyChanged tells observers that property 1 changed, and requestRebind
        // schedules executeBindings to act on bit 0x1.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.alratix.common.listener.ClickListener handler = this.handler;
        HelperCenterClickListener handlerOnClickAndroidViewViewOnClickListener1 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    if (handler != null) {
                        // read handler::onClick
                        handlerOnClickAndroidViewViewOnClickListener1 = (((clickListener == null) ? (clickListener = new HelperCenterClickListener()) : clickListener).setValue(handler));
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener1);
            this.tvHelpLabel.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener1);
            this.tvHelpAction.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener1);
        }
    }
    // Listener Stub Implementations
    public static class HelperCenterClickListener implements android.view.View.OnClickListener{
        private ClickListener value;
        public HelperCenterClickListener setValue(ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, so the one handler tells the three views apart by
            // this argument.
            this.value.onClick(arg0);
        }
    }
    // dirty flags: 0x1 handler changed, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
