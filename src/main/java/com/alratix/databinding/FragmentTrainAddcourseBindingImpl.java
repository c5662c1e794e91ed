/*
 * Runs the binding cycle for the add-course screen. One ClickListener goes to the first two text
 * views, and two included bindings are invalidated, checked, given the lifecycle owner and
 * executed along with this one. mDirtyFlags holds four bits: 0x1 and 0x2 for changes reported by
 * the includes, 0x4 for setData and 0x8 for invalidateAll. executeBindings snapshots and clears
 * the bits and reapplies the listener only when 0x4 or 0x8 is set. It then always runs both
 * includes.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;

public class FragmentTrainAddcourseBindingImpl extends FragmentTrainAddcourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 43 is the slot count. The include table records that slot 0, the root, contains the two
        // included layouts, which take slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(0, 
            new String[] {"layout_search_course_change_title", "layout_search_num_title"},
            new int[] {3, 4},
            new int[] {R.layout.layout_search_course_change_title, R.layout.layout_search_num_title});
        // Ids fill slots 5 to 42. row2 and text3 to text9 come last, at 35 to 42 after
        // bottom_layout, so slot numbers do not follow view names.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 5);
        sViewsWithIds.put(R.id.row1, 6);
        sViewsWithIds.put(R.id.row3, 7);
        sViewsWithIds.put(R.id.row4, 8);
        sViewsWithIds.put(R.id.row5, 9);
        sViewsWithIds.put(R.id.row6, 10);
        sViewsWithIds.put(R.id.row7, 11);
        sViewsWithIds.put(R.id.check1, 12);
        sViewsWithIds.put(R.id.check2, 13);
        sViewsWithIds.put(R.id.check3, 14);
        sViewsWithIds.put(R.id.check4, 15);
        sViewsWithIds.put(R.id.check5, 16);
        sViewsWithIds.put(R.id.check6, 17);
        sViewsWithIds.put(R.id.icon1, 18);
        sViewsWithIds.put(R.id.icon2, 19);
        sViewsWithIds.put(R.id.icon3, 20);
        sViewsWithIds.put(R.id.icon4, 21);
        sViewsWithIds.put(R.id.icon5, 22);
        sViewsWithIds.put(R.id.icon6, 23);
        sViewsWithIds.put(R.id.icon7, 24);
        sViewsWithIds.put(R.id.icon8, 25);
        sViewsWithIds.put(R.id.icon9, 26);
        sViewsWithIds.put(R.id.icon10, 27);
        sViewsWithIds.put(R.id.icon11, 28);
        sViewsWithIds.put(R.id.icon12, 29);
        sViewsWithIds.put(R.id.divider1, 30);
        sViewsWithIds.put(R.id.divider2, 31);
        sViewsWithIds.put(R.id.course_list, 32);
        sViewsWithIds.put(R.id.shade_view, 33);
        sViewsWithIds.put(R.id.bottom_layout, 34);
        sViewsWithIds.put(R.id.row2, 35);
        sViewsWithIds.put(R.id.text3, 36);
        sViewsWithIds.put(R.id.text4, 37);
        sViewsWithIds.put(R.id.text5, 38);
        sViewsWithIds.put(R.id.text6, 39);
        sViewsWithIds.put(R.id.text7, 40);
        sViewsWithIds.put(R.id.text8, 41);
        sViewsWithIds.put(R.id.text9, 42);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mDataOnClickAndroidViewViewOnClickListener;

    public FragmentTrainAddcourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 42. Besides the root and the includes, slots 1 and 2, the text views given
        // the listener, are the only ones not found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentTrainAddcourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields matches local ids 0 and 1, which onFieldChange handles for the
        // two includes. Every other argument is cast from the slot fixed by the tables above.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[34]
            , (com.alratix.databinding.LayoutSearchCourseChangeTitleBinding) bindings[3]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (com.alratix.databinding.LayoutSearchNumTitleBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Slot 0 is the root RelativeLayout, and this cast fails if the layout's root type
        // changes.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only text1 and text2 carried lookup tags besides the root.
        this.text1.setTag(null);
        this.text2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to 0x8 alone, which passes the 0xc mask and forces the listener to be
                // reapplied. The includes are invalidated too, so the whole tree rebinds.
                mDirtyFlags = 0x8L;
        }
        changeTitle.invalidateAll();
        numTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending if any of its own bits is set or either include still has
            // work, so a caller waiting on this binding also waits for the includes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (changeTitle.hasPendingBindings()) {
            return true;
        }
        if (numTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 maps to setData, and other ids return false.
        if (1 == variableId) {
            setData((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.alratix.common.listener.ClickListener Data) {
        // The field is written before the flag, so a bind triggered by bit 0x4 reads the new
        // listener.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included bindings use the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        changeTitle.setLifecycleOwner(lifecycleOwner);
        numTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is changeTitle and local id 1 is numTitle, and each sets its own bit. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeChangeTitle((com.alratix.databinding.LayoutSearchCourseChangeTitleBinding) object, fieldId);
            case 1 :
                return onChangeNumTitle((com.alratix.databinding.LayoutSearchNumTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChangeTitle(com.alratix.databinding.LayoutSearchCourseChangeTitleBinding ChangeTitle, int fieldId) {
        // Only a whole-binding change (BR._all) marks bit 0x1. A report for any single property
        // returns false.
        if (fieldId == com.alratix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNumTitle(com.alratix.databinding.LayoutSearchNumTitleBinding NumTitle, int fieldId) {
        // Same rule for numTitle, marking bit 0x2.
        if (fieldId == com.alratix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Snapshot and clear under the lock, so bits raised during this pass are kept for the
            // next.
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener data = mData;
        android.view.View.OnClickListener dataOnClickAndroidViewViewOnClickListener = null;

        // 0xc is 0x4 | 0x8. If only changeTitle reports, the bits are 0x1, and 0x1 & 0xc = 0, so
        // the text views keep their listener. After setData, 0x4 & 0xc = 0x4, and the listener is
        // rebuilt.
        if ((dirtyFlags & 0xcL) != 0) {
                // Null data leaves the local null, so both text views lose their listener.
                // Otherwise the one cached wrapper gets the new target.
                if (data != null) {
                    // read data::onClick
                    dataOnClickAndroidViewViewOnClickListener = (((mDataOnClickAndroidViewViewOnClickListener == null) ? (mDataOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDataOnClickAndroidViewViewOnClickListener).setValue(data));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.text1.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
            // text1 and text2 share one listener instance, so the ClickListener uses the passed
            // view to tell them apart.
            this.text2.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
        }
        // Runs after this binding's own work, whichever bits were set, so the includes bind on
        // every pass.
        executeBindingsOn(changeTitle);
        executeBindingsOn(numTitle);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alratix.common.listener.ClickListener value;
        /**
         * Null in gives null out, so clearing the listener detaches it from the views rather than
         * wrapping null.
         */
        public OnClickListenerImpl setValue(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, since the wrapper is attached only after setValue received a
            // non-null listener.
            this.value.onClick(arg0); 
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): changeTitle
        flag 1 (0x2L): numTitle
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
