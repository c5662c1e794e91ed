/*
 * Binds a RelativeLayout-rooted order layout whose included title runs its own bindings, while one
 * shared click wrapper is attached to both the submit and coupon text views. Setters and title
 * changes OR bits into mDirtyFlags under a lock and request a rebind, and executeBindings takes
 * and clears them. The listener step runs only when the data bit 0x2 or the invalidate-all bit 0x4
 * is set, while the title bit 0x1 affects nothing but the title.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alratix.R;

public class ActivityBukaiOrderBindingImpl extends ActivityBukaiOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 root, 1 submitButton, 2 couponButton, 3 included title, and 4 to 15
        // listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_main_title"},
            new int[] {3},
            new int[] {com.alratix.R.layout.include_main_title});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot. For example, ivInvoice goes to slot 13, which the constructor
        // casts to invoiceIcon, and rlOrder goes to slot 15, which becomes orderRow.
        sViewsWithIds.put(R.id.tvOrderInfo, 4);
        sViewsWithIds.put(R.id.rlCourse, 5);
        sViewsWithIds.put(R.id.tvOrder, 6);
        sViewsWithIds.put(R.id.recyclerCourse, 7);
        sViewsWithIds.put(R.id.viewCourse, 8);
        sViewsWithIds.put(R.id.tvTotalGoods, 9);
        sViewsWithIds.put(R.id.tvPrice, 10);
        sViewsWithIds.put(R.id.rlCoupons, 11);
        sViewsWithIds.put(R.id.tvInvoice, 12);
        sViewsWithIds.put(R.id.ivInvoice, 13);
        sViewsWithIds.put(R.id.view, 14);
        sViewsWithIds.put(R.id.rlOrder, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private OrderClickListener mDataClick;

    public ActivityBukaiOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 16-element array in slot order, consumed by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityBukaiOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order, so the first argument is slot
        // 13 and submitButton is slot 1.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.alratix.databinding.IncludeMainTitleBinding) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the two views that take listeners, after they have been located.
        this.submitButton.setTag(null);
        this.couponButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with 0x4 only.
                mDirtyFlags = 0x4L;
        }
        // Forwarding keeps the title's full rebind in step with this one.
        mainTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title's own pending work also counts as pending here.
        if (mainTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 1 leaves data unchanged and returns false.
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
            // Sets only the data bit; other bits are kept.
            mDirtyFlags |= 0x2L;
        }
        // The property notification comes first, then a rebind is scheduled through the
        // superclass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title follows the same lifecycle owner.
        mainTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, the title.
                return onChangeMainTitle((com.alratix.databinding.IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainTitle(com.alratix.databinding.IncludeMainTitleBinding MainTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Title field 0 sets bit 0x1 and returns true; other field ids are
                        // ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and reset under the lock so bits set during this pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener data = this.data;
        OrderClickListener dataClickOnSubmitInfoAv = null;

        // With flags 0x1, only the title changed, and 0x1 & 0x6 = 0, so both click listeners stay
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            if (data != null) {
                // One wrapper is created lazily and reused, and only its target is replaced.
                if (mDataClick == null) {
                    mDataClick = new OrderClickListener();
                }
                dataClickOnSubmitInfoAv = mDataClick.setValue(data);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both buttons share one wrapper, so the ClickListener tells them apart by the view it
            // receives; null data clears both listeners.
            this.submitButton.setOnClickListener(dataClickOnSubmitInfoAv);
            this.couponButton.setOnClickListener(dataClickOnSubmitInfoAv);
        }
        // Runs on every pass, whatever bits were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mainTitle);
    }
    // Listener Stub Implementations
    public static class OrderClickListener implements android.view.View.OnClickListener{
        private com.alratix.common.listener.ClickListener value;
        public OrderClickListener setValue(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            // Returns null for a null target, so no wrapper without a target is attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the held ClickListener.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainTitle
        flag 1 (0x2L): data
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
