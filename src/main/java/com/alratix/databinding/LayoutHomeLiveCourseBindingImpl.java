/*
 * Binds the live-course section. mapBindings fills seven slots, and the data variable controls one
 * click target. setData stores the ClickListener, sets bit 0x1L, notifies property 1 and requests
 * a rebind. executeBindings then wraps the listener in a reused DataClickListener and installs it
 * on allCourseLayout, or removes the handler when data is null. Dirty bits are read and cleared
 * under the same monitor that setData and invalidateAll use.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;

public class LayoutHomeLiveCourseBindingImpl extends LayoutHomeLiveCourseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 6 are found by id. Slot 0 is the root liveLayout and slot 1 is
        // allCourseLayout, both untagged by the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_live, 2);
        sViewsWithIds.put(R.id.tv_live_tag, 3);
        sViewsWithIds.put(R.id.tv_all, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.rv_live, 6);
    }

    /**
     * Created on the first bind with non-null data and reused afterwards, so a rebind allocates no
     * new listener.
     */
    private DataClickListener clickListener;
    /**
     * Starts at -1L, so work is pending until the constructor's invalidateAll sets the flags to
     * 0x2L.
     */
    private long mDirtyFlags = -1L;

    public LayoutHomeLiveCourseBindingImpl(@Nullable DataBindingComponent bindingComponent,@NonNull View root) {
        // Seven slots: the root at 0, the click row at 1 and the id-mapped views at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutHomeLiveCourseBindingImpl(DataBindingComponent bindingComponent,View root,Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[5]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[2]
        );
        this.liveLayout.setTag(null);
        // allCourseLayout is untagged along with the root because it is the view that receives the
        // click binding.
        this.allCourseLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the invalidate-all bit. Together with 0x1L for data, it makes up the
                // 0x3L mask used in executeBindings.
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
        // variable id 1: data
        if (1 == variableId) {
            setData((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.alratix.common.listener.ClickListener Data) {
        this.data = Data;
        synchronized(this) {
            // For example, flags of 0 become 0x1L, and 0x1L & 0x3L = 1 passes the test in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener data = this.data;
        android.view.View.OnClickListener dataOnClickAndroidViewViewOnClickListener = null;

        // True for a data change or an invalidateAll. If data is still null, the listener below
        // stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // Reuses the single DataClickListener. Because it may already be attached,
                    // rebinding it to new data also redirects clicks on the row.
                    dataOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new DataClickListener()) : clickListener).bind(data));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener here clears any earlier click handler on the row.
            this.allCourseLayout.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class DataClickListener implements android.view.View.OnClickListener{
        private com.alratix.common.listener.ClickListener data;

        public DataClickListener bind(com.alratix.common.listener.ClickListener data) {
            this.data = data;
            // Returns null for null data, so the row gets no listener rather than one whose
            // onClick would dereference null.
            return data == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the bound ClickListener.
            this.data.onClick(view); 
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
