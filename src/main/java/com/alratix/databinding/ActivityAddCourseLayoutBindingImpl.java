/*
 * Wires the add-course layout to its binding and turns the handler given to setHandler or
 * setVariable into the back image's click listener. The constructor maps the inflated views into a
 * four-slot array and passes the indicator, back image and pager to the base class. State lives in
 * mDirtyFlags, guarded by synchronized(this): setters and invalidateAll set bits and request a
 * rebind, executeBindings takes and clears them, and hasPendingBindings reports any that are left.
 * One OnClickListenerImpl is created lazily and reused across rebinds.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;

public class ActivityAddCourseLayoutBindingImpl extends ActivityAddCourseLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings returns: 0 is the root LinearLayout, 1 the
        // back image, 2 the indicator and 3 the pager; the back image has no id entry here but
        // still fills slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityAddCourseLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 must cover the highest slot read, 3, or the casts in the private
        // constructor would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAddCourseLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are watched, so onFieldChange has
        // nothing to report.
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivBack.setTag(null);
        setRootTag(root);
        // Starts the first binding pass, so ivBack's listener is set from the current handler,
        // even a null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation flag; it lies inside the 0x3 mask tested in
                // executeBindings, so an invalidate always reattaches the click listener.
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
        // Id 1 is the only variable this layout accepts; any other id changes nothing and returns
        // false.
        if (1 == variableId) {
            setHandler((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler, sets bit 0x1, notifies observers of property 1 and schedules a rebind;
     * the listener is only attached later, in executeBindings.
     */
    public void setHandler(@Nullable com.alratix.common.listener.ClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter running during binding sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener handler = mHandler;
        android.view.View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        // Example: after setHandler alone, dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, so the branch
        // runs; a null handler leaves the listener null, which clears any earlier click listener
        // on ivBack.
        if ((dirtyFlags & 0x3L) != 0) {
                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.ivBack.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Current target of clicks; replaced on each rebind through setValue.
         */
        private com.alratix.common.listener.ClickListener value;
        public OnClickListenerImpl setValue(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            // Returning null for a null handler makes the caller attach no listener, rather than
            // one whose onClick would call through a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Each click goes to whichever handler setValue stored last.
            this.value.onClick(arg0); 
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
