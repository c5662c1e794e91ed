/*
 * Binds the help screen. A six-slot view array gives the root, the help image (slot 1, found by
 * tag), the included title binding (slot 2) and, by id, the divider and two recycler lists. Dirty
 * bits held under this object's lock record a title change (0x1), a new click handler (0x2) and a
 * full refresh (0x4). executeBindings takes the bits and, when 0x2 or 0x4 is set, attaches the
 * handler to the help image through a reused ClickForwarder; it always rebinds the included title.
 * Invalidation, pending checks and the lifecycle owner are all passed down to the title binding.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;

public class ActivityHelpBindingImpl extends ActivityHelpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    private ClickForwarder clickListener;

    static {
        // Slot 0, the root, includes include_main_title, and that binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_main_title"},
            new int[] {2},
            new int[] {R.layout.include_main_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.rl_help_title, 4);
        sViewsWithIds.put(R.id.rl_help_content, 5);
    }

    public ActivityHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observed local field, the included title, which onFieldChange handles as field
        // 0.
        super(bindingComponent, root, 1
            , (com.alratix.databinding.IncludeMainTitleBinding) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.helpImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The title is invalidated too, so the full tree is refreshed.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending here.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickHandler((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.alratix.common.listener.ClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // 0x2 lies inside the 0x6 mask checked by executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.alratix.databinding.IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.alratix.databinding.IncludeMainTitleBinding IncludeTitle, int fieldId) {
        // Field id 0 from the title sets 0x1. Since 0x1 & 0x6 = 0, a title change alone leaves the
        // help image's listener as it is.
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
        com.alratix.common.listener.ClickListener clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerOnClickAndroidViewViewOnClickListener = null;

        // Example: the bits 0x4 left by the constructor give 0x4 & 0x6 = 4, so the listener is
        // set; with no handler yet, it is set to null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (clickHandler != null) {
                    clickHandlerOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new ClickForwarder()) : clickListener).setHandler(clickHandler));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.helpImage.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
        }
        // Runs on every pass, so pending title bindings are applied along with this layout's.
        executeBindingsOn(includeTitle);
    }
    public static class ClickForwarder implements android.view.View.OnClickListener {
        private com.alratix.common.listener.ClickListener handler;

        public ClickForwarder setHandler(com.alratix.common.listener.ClickListener value) {
            this.handler = value;
            // A null handler gives null, so the image ends up with no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.handler.onClick(view); 
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
