/*
 * Binds the shopping order screen: it maps a 33-slot view tree holding three included bindings (a
 * title bar, a plan course row and a test card row) and wires one ClickListener to the price, pay
 * type and contact text views. setViewModel stores the listener and sets bit 0x8, and changes
 * reported by the included bindings set bits 0x1 to 0x4 through onFieldChange. invalidateAll sets
 * 0x10 and also invalidates the three children. executeBindings snapshots the bits and rewires the
 * click listeners when bit 0x8 or 0x10 is set. It then always runs the three included bindings, so
 * they refresh with the parent.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alratix.R;
import com.alratix.common.listener.ClickListener;

public class ActivityShoppingOrderBindingImpl extends ActivityShoppingOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 33 slots: 0 the root, 1 to 3 the tagged buttons, 4 the scrolled content, 5 to 7 the
        // included title, plan row and test card row, 8 to 32 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // Slot 0, the root, holds the title include at slot 5; the name, slot and layout arrays
        // are read in parallel, so they must keep the same length and order.
        sIncludes.setIncludes(0,
            new String[] {"include_main_title"},
            new int[] {5},
            new int[] {R.layout.include_main_title});
        // Both rows sit inside the content layout at slot 4; slot 6 becomes planCourseItem and
        // slot 7 testCardItem in the super constructor call.
        sIncludes.setIncludes(4,
            new String[] {"item_order_plan_course", "item_order_test_card"},
            new int[] {6, 7},
            new int[] {R.layout.item_order_plan_course, R.layout.item_order_test_card});
        // Slots 1 to 4 are not listed here; they come from binding tags, which the constructor
        // clears, while slots 8 to 32 are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutNotice, 8);
        sViewsWithIds.put(R.id.ivFirst, 9);
        sViewsWithIds.put(R.id.ivSecond, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.layoutCoupon, 12);
        sViewsWithIds.put(R.id.layoutFeature, 13);
        sViewsWithIds.put(R.id.rlThird, 14);
        sViewsWithIds.put(R.id.rlFourth, 15);
        sViewsWithIds.put(R.id.layoutInvoice, 16);
        sViewsWithIds.put(R.id.rlSixth, 17);
        sViewsWithIds.put(R.id.tvOrderTip, 18);
        sViewsWithIds.put(R.id.tvDiscount, 19);
        sViewsWithIds.put(R.id.tvTime, 20);
        sViewsWithIds.put(R.id.tvCount, 21);
        sViewsWithIds.put(R.id.tvTotal, 22);
        sViewsWithIds.put(R.id.tvAddress, 23);
        sViewsWithIds.put(R.id.tvPhone, 24);
        sViewsWithIds.put(R.id.tvRemark, 25);
        sViewsWithIds.put(R.id.tvCode, 26);
        sViewsWithIds.put(R.id.tvOriginalPrice, 27);
        sViewsWithIds.put(R.id.tvSubtotal, 28);
        sViewsWithIds.put(R.id.tvPayMoney, 29);
        sViewsWithIds.put(R.id.tvCancel, 30);
        sViewsWithIds.put(R.id.divider, 31);
        sViewsWithIds.put(R.id.tvTotalGoods, 32);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    // listeners
    private OnClickListenerImpl viewModelOnClickListener;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityShoppingOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 must equal the IncludedLayouts size above and exceed the highest slot used, 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view at its slot, and the argument order must follow the super
     * constructor's parameters; the included bindings come from slots 5 to 7.
     */
    private ActivityShoppingOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields 0 to 2 watch the three included bindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.alratix.databinding.ItemOrderPlanCourseBinding) bindings[6]
            , (com.alratix.databinding.ItemOrderTestCardBinding) bindings[7]
            , (com.alratix.databinding.IncludeMainTitleBinding) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[31]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // contentLayout at slot 4 holds the two included rows; this field is used only to clear
        // its tag.
        this.contentLayout = (android.widget.LinearLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPayType.setTag(null);
        this.tvContact.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit; assigning it discards the all-ones start value
                // and any pending bits, and 0x10 alone already satisfies the listener mask 0x18.
                mDirtyFlags = 0x10L;
        }
        // The children keep their own dirty state, which this flag doesn't reach, so each one is
        // invalidated directly.
        includeTitle.invalidateAll();
        planCourseItem.invalidateAll();
        testCardItem.invalidateAll();
        // The rebind is requested after the children are invalidated, so one scheduled pass covers
        // all four bindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The parent's own bits are checked under the lock first; the children are then asked
        // outside it, and any one of them with unbound changes keeps the parent pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (planCourseItem.hasPendingBindings()) {
            return true;
        }
        if (testCardItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each included binding so anything they observe follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        planCourseItem.setLifecycleOwner(lifecycleOwner);
        testCardItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The literal 1 is the only accepted variable id; any other id returns false, and a
        // non-ClickListener value throws at the cast.
        if (1 == variableId) {
            setViewModel((ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ClickListener ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is viewModel in the flag map; it is set under the lock so a concurrent
            // snapshot can't lose it.
            mDirtyFlags |= 0x8L;
        }
        // The same id 1 that setVariable accepts is announced to observers of this binding.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 counts; any other id returns false and marks nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                // The local field id is the bit index: 0 for includeTitle gives 0x1, 1 for
                // planCourseItem gives 0x2, 2 for testCardItem gives 0x4. These bits fall outside
                // 0x18, so they mark the binding pending without rewiring listeners.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so bits set during the pass cause
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickListener viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        // Example: setViewModel on a bound screen leaves 0x8, which passes 0x18; a change from
        // testCardItem alone leaves 0x4, which doesn't, so the click listeners stay as they are.
        if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // One OnClickListenerImpl is created on first use and reused; a null viewModel
                    // leaves the local null, so the three views lose their click listeners.
                    viewModelOnClickAndroidViewViewOnClickListener = (((viewModelOnClickListener == null) ? (viewModelOnClickListener = new OnClickListenerImpl()) : viewModelOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            this.tvPrice.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.tvPayType.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.tvContact.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // The included bindings run on every pass, whatever the bits were, after the parent's own
        // views are set.
        executeBindingsOn(includeTitle);
        executeBindingsOn(planCourseItem);
        executeBindingsOn(testCardItem);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ClickListener value;
        public OnClickListenerImpl setValue(ClickListener value) {
            this.value = value;
            // A null value returns null, so executeBindings installs no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // When executeBindings installs this instance, value is non-null, since setValue
            // returned this only in that case.
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): planCourseItem
        flag 2 (0x4L): testCardItem
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
