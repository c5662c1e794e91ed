/*
 * Attaches a ClickListener handler to both the photo view and the content layout of a list screen
 * with an included title bar. The constructor fills a five-slot array through mapBindings and
 * hands the entries up in parameter order. invalidateAll and setHandler record work in mDirtyFlags
 * (0x1 title, 0x2 handler, 0x4 everything) and request a rebind. executeBindings takes and clears
 * those bits and sets the shared listener when the handler or full-invalidate bit is present. It
 * then runs the title's bindings.
 */
package com.alratix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alratix.R;

public class ActivityRecyclerViewBindingImpl extends ActivityRecyclerViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private OnClickListenerImpl clickListener;

    static {
        // Five slots: 0 root, 1 content layout, 2 photo view, 3 included title, and 4 the
        // RecyclerView found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"include_main_title"}, new int[]{3}, new int[]{com.alratix.R.layout.include_main_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has no binding expression, so only its id locates it.
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public ActivityRecyclerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityRecyclerViewBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 2 is passed first because the parent constructor expects the photo view first, then
        // the list, the content layout and the title.
        super(bindingComponent, root, 1
                , (com.alratix.common.widget.zoomview.PhotoView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.alratix.databinding.IncludeMainTitleBinding) bindings[3]
        );
        // Clears the binding tags on the views that were found through them; the RecyclerView,
        // found by id, is not touched.
        this.photoView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the listeners are set from the initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x4, which falls within the 0x6 mask checked in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the title also counts, because executeBindings runs it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the handler; a value of another type fails in the cast.
        if (1 == variableId) {
            setHandler((com.alratix.common.listener.ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.alratix.common.listener.ClickListener handler) {
        this.handler = handler;
        synchronized (this) {
            // OR keeps pending bits, so after construction 0x4 plus 0x2 gives 0x6.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding about property 1 before scheduling the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the title; other local ids are not tracked.
            case 0:
                return onTitleChanged((com.alratix.databinding.IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(com.alratix.databinding.IncludeMainTitleBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true so a rebind follows; other field ids return
            // false.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener handler = this.handler;
        OnClickListenerImpl handlerPhotoViewAndroidViewViewOnClickListener = null;
        OnClickListenerImpl handlerAndroidViewViewOnClickListener = null;

        // For example, flags 0x1 from a title change give 0x1 & 0x6 = 0 and leave both listeners
        // unchanged, while 0x2 or 0x4 rebinds them.
        if ((dirtyFlags & 0x6L) != 0) {
            if (handler != null) {
                // read handler::onClick
                OnClickListenerImpl handlerPhotoViewAndroidViewViewOnClickListener1 = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(handler));
                handlerPhotoViewAndroidViewViewOnClickListener = handlerPhotoViewAndroidViewViewOnClickListener1;
                // Both views share the one cached listener, so clicks on either reach the same
                // handler.
                handlerAndroidViewViewOnClickListener = handlerPhotoViewAndroidViewViewOnClickListener1;
            }
        }
        // With a null handler both locals stay null and both views lose their listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            this.photoView.setOnClickListener(handlerPhotoViewAndroidViewViewOnClickListener);
            this.contentLayout.setOnClickListener(handlerAndroidViewViewOnClickListener);
        }
        // The title is rebound on every pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.alratix.common.listener.ClickListener value;

        public OnClickListenerImpl setValue(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            // Returning null for a null handler lets the result remove a view's listener.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is forwarded, letting the handler tell the photo view from the
            // content layout.
            this.value.onClick(arg0);
        }
    }
}
