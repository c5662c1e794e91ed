/*
 * Routes clicks from five views of the course tab layout to one ClickListener through a single
 * reusable adapter. The constructor maps the inflated hierarchy into a 21-slot array, hands the
 * views to the parent and marks all bindings dirty. setTabData sets a dirty bit and requests a
 * rebind. executeBindings later consumes the bits and installs or clears the listeners.
 * mDirtyFlags is the state these steps share, and the methods read and write it only while holding
 * this instance's lock.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;

public class FragmentCourseTabBindingImpl extends FragmentCourseTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 6 to 20 are found by view id through this map; slots 0 to 5 are the root and the views
     * that carry click bindings, located through their layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 6);
        sViewsWithIds.put(R.id.menu_line, 7);
        sViewsWithIds.put(R.id.gxclass_radio, 8);
        sViewsWithIds.put(R.id.view_left, 9);
        sViewsWithIds.put(R.id.zyclass_radio, 10);
        sViewsWithIds.put(R.id.view_right, 11);
        sViewsWithIds.put(R.id.exam_class_radio, 12);
        sViewsWithIds.put(R.id.ll_search, 13);
        sViewsWithIds.put(R.id.ll_search_layout, 14);
        sViewsWithIds.put(R.id.ic_search_type, 15);
        sViewsWithIds.put(R.id.view, 16);
        sViewsWithIds.put(R.id.ed_search, 17);
        sViewsWithIds.put(R.id.magic_indicator, 18);
        sViewsWithIds.put(R.id.view_pager, 19);
        sViewsWithIds.put(R.id.my_framelayout, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private com.alratix.databinding.FragmentCourseTabBindingImpl.OnClickListenerImpl mTabDataOnClickAndroidViewViewOnClickListener;

    public FragmentCourseTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must be one more than the highest index used, which is 20 for
        // my_framelayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentCourseTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields is why onFieldChange has nothing to handle; each cast reads
        // the slot assigned above, so edSearch comes from slot 17 because R.id.ed_search maps to
        // 17.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[17]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[18]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            , (android.view.View) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            );
        // Clears the tags used to locate the bound views now that direct references are held.
        this.actionImage.setTag(null);
        this.endImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.actionIcon.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the listeners get set, to null if no handler exists, even
        // when setTabData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just the invalidate-all bit; any bit
                // inside the 0x3 mask makes executeBindings rebind the listeners.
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
        // Id 1 is the only variable handled; any other id returns false with no state change, and
        // a value of another type fails at the cast.
        if (1 == variableId) {
            setTabData((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabData(@Nullable com.alratix.common.listener.ClickListener TabData) {
        this.mTabData = TabData;
        synchronized(this) {
            // ORing keeps a pending invalidate-all bit, so a mask of 0x2 after construction
            // becomes 0x3, not 0x1.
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
            // Copying and clearing in one locked step means a setter that runs during the pass
            // sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener tabData = mTabData;
        com.alratix.databinding.FragmentCourseTabBindingImpl.OnClickListenerImpl tabDataOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The cached adapter is created once and only retargeted after that; with a null
                // handler the local stays null, so every view below gets a null listener and stops
                // forwarding clicks to any handler.
                if (tabData != null) {
                    // read mTabData::onClick
                    tabDataOnClickAndroidViewViewOnClickListener = (((mTabDataOnClickAndroidViewViewOnClickListener == null) ? (mTabDataOnClickAndroidViewViewOnClickListener = new com.alratix.databinding.FragmentCourseTabBindingImpl.OnClickListenerImpl()) : mTabDataOnClickAndroidViewViewOnClickListener).setValue(tabData));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views share one adapter, so the handler can tell them apart only by the
            // View it receives.
            this.actionImage.setOnClickListener(tabDataOnClickAndroidViewViewOnClickListener);
            this.endImage.setOnClickListener(tabDataOnClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(tabDataOnClickAndroidViewViewOnClickListener);
            this.actionIcon.setOnClickListener(tabDataOnClickAndroidViewViewOnClickListener);
            this.actionText.setOnClickListener(tabDataOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alratix.common.listener.ClickListener value;
        public OnClickListenerImpl setValue(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            // Null in gives null out, so a cleared handler never installs an adapter that would
            // dereference null on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabData
        flag 1 (0x2L): null
    flag mapping end*/
}
