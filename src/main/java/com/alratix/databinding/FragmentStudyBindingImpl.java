/*
 * Wires one ClickListener to the eight tool shortcut layouts through the data binding dirty-flag
 * cycle. setData or invalidateAll raises a bit in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits under the lock, wraps the listener in a
 * reused OnClickListenerImpl and assigns it to every shortcut. The section layout, pager,
 * indicator and level text are only looked up by id and never bound.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;

public class FragmentStudyBindingImpl extends FragmentStudyBinding  {

    /**
     * There are no included layouts, so mapBindings walks the hierarchy without nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mDataOnClickAndroidViewViewOnClickListener;

    static {
        sIncludes = null;
        // Ids fill slots 9 to 12. Slots 0 to 8, the root and the shortcuts, come from views the
        // layout marks for binding, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hot_course, 9);
        sViewsWithIds.put(R.id.tv_study_level, 10);
        sViewsWithIds.put(R.id.hot_magic_indicator, 11);
        sViewsWithIds.put(R.id.hot_course_pager, 12);
    }

    public FragmentStudyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, one more than the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentStudyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields matches the empty switch in onFieldChange. The casts follow
        // the slot table, for example llMyCourse is slot 1 and llXcbm slot 8.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that marked these views for lookup, now that they are held in fields.
        this.mboundView0.setTag(null);
        this.llMyCourse.setTag(null);
        this.llUnuseCourse.setTag(null);
        this.llMyTest.setTag(null);
        this.llMyPlan.setTag(null);
        this.llExamCard.setTag(null);
        this.llExamResult.setTag(null);
        this.llDownCertificate.setTag(null);
        this.llXcbm.setTag(null);
        // Ties the root view to this binding, and invalidateAll then schedules the first bind.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so 0x2 replaces any pending bits. That is
                // harmless because 0x2 alone passes the 0x3 mask in executeBindings and rebinds
                // from the current mData.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the click variable id is accepted. Any other id leaves state untouched and returns
        // false.
        if (com.alratix.BR.click == variableId) {
            setData((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is raised. If the order were reversed, a bind could run
     * between the two steps, read the old listener and clear the bit, leaving the new listener
     * unbound.
     */
    public void setData(@Nullable com.alratix.common.listener.ClickListener Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.alratix.BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to mark dirty, so every change report returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits raised while binding are kept for the
            // next pass instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener data = mData;
        android.view.View.OnClickListener dataOnClickAndroidViewViewOnClickListener = null;

        // 0x3 covers bit 0x1 from setData and bit 0x2 from invalidateAll. For example, setData
        // alone leaves 0x1, and 0x1 & 0x3 = 0x1, so the listener is rebuilt and reassigned.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data the local stays null, so the shortcuts lose their click listener.
                // Otherwise the one cached OnClickListenerImpl is reused with its target replaced.
                if (data != null) {
                    // data::onClick
                    dataOnClickAndroidViewViewOnClickListener = (((mDataOnClickAndroidViewViewOnClickListener == null) ? (mDataOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDataOnClickAndroidViewViewOnClickListener).setValue(data));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.llMyCourse.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
            // All eight shortcuts share one listener instance, so the ClickListener receives the
            // tapped view as its only way to tell them apart.
            this.llUnuseCourse.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
            this.llMyTest.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
            this.llMyPlan.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
            this.llExamCard.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
            this.llExamResult.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
            this.llDownCertificate.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
            this.llXcbm.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alratix.common.listener.ClickListener value;
        /**
         * Returning null for a null value lets the caller pass the result straight to
         * setOnClickListener and clear the listener.
         */
        public OnClickListenerImpl setValue(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null here, because the wrapper is attached only after setValue
            // received a non-null listener.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
