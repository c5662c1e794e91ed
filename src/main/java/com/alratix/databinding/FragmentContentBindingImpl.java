/*
 * Binds the list screen whose root is a SmartRefreshLayout (slot 0). It wraps a LinearLayout (slot
 * 1) that contains two included title layouts (slots 2 and 3) and 30 views found by id (slots 4 to
 * 33). The constructor has mapBindings fill those 34 slots, passes them to FragmentContentBinding,
 * clears the mapping tags and schedules a first pass. Invalidation, pending checks, lifecycle
 * owner and binding passes are each passed on to both included bindings, so the three bindings
 * move together. Changes reported by the included bindings set their own dirty bits, 0x1 and 0x2.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;

public class FragmentContentBindingImpl extends FragmentContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 34 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // Tells mapBindings that the view in slot 1 contains two included layouts. Their bindings
        // go into slots 2 and 3, in the order of the names and layout ids listed.
        sIncludes.setIncludes(1, 
            new String[] {"layout_search_num_title", "layout_search_course_change_title"},
            new int[] {2, 3},
            new int[] {R.layout.layout_search_num_title,
                R.layout.layout_search_course_change_title});
        // Maps each view id to its slot. Slots 0 to 3 have no entry, because they are the root,
        // the wrapping LinearLayout and the two included bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox_view, 4);
        sViewsWithIds.put(R.id.rl_industry, 5);
        sViewsWithIds.put(R.id.industry_check, 6);
        sViewsWithIds.put(R.id.industry_top_img, 7);
        sViewsWithIds.put(R.id.industry_bottom_img, 8);
        sViewsWithIds.put(R.id.job_title_rl, 9);
        sViewsWithIds.put(R.id.zc_check, 10);
        sViewsWithIds.put(R.id.zc_top_img, 11);
        sViewsWithIds.put(R.id.zc_bottom_img, 12);
        sViewsWithIds.put(R.id.rl_mark, 13);
        sViewsWithIds.put(R.id.mark_check, 14);
        sViewsWithIds.put(R.id.mark_top_img, 15);
        sViewsWithIds.put(R.id.mark_bottom_img, 16);
        sViewsWithIds.put(R.id.rl_price, 17);
        sViewsWithIds.put(R.id.price_check, 18);
        sViewsWithIds.put(R.id.price_top_img, 19);
        sViewsWithIds.put(R.id.price_bottom_img, 20);
        sViewsWithIds.put(R.id.rl_class_hour, 21);
        sViewsWithIds.put(R.id.time_check, 22);
        sViewsWithIds.put(R.id.time_top_img, 23);
        sViewsWithIds.put(R.id.time_bottom_img, 24);
        sViewsWithIds.put(R.id.rl_price_sort, 25);
        sViewsWithIds.put(R.id.price_sort, 26);
        sViewsWithIds.put(R.id.price_sort_top_img, 27);
        sViewsWithIds.put(R.id.price_sort_bottom_img, 28);
        sViewsWithIds.put(R.id.line, 29);
        sViewsWithIds.put(R.id.my_recycleview, 30);
        sViewsWithIds.put(R.id.ll_recommend_layout, 31);
        sViewsWithIds.put(R.id.rv_recommend, 32);
        sViewsWithIds.put(R.id.pop_bg_view, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reports 2 observed fields, which onFieldChange uses as local field 0 for
        // courseChangeTitle and 1 for searchTitle. The slots follow the superclass's parameter
        // order, so bindings[0], the root, is passed as refreshLayout near the end of the list.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.alratix.databinding.LayoutSearchNumTitleBinding) bindings[2]
            , (com.alratix.databinding.LayoutSearchCourseChangeTitleBinding) bindings[3]
            , (android.view.View) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.view.View) bindings[33]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[19]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        // refreshLayout is the root view, so its mapping tag is cleared here along with the
        // LinearLayout's, before setRootTag records this binding on it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x8 only. Neither included-binding bit (0x1, 0x2) is set, because the
                // next two calls invalidate those bindings directly.
                mDirtyFlags = 0x8L;
        }
        searchTitle.invalidateAll();
        courseChangeTitle.invalidateAll();
        // One rebind request after all three are marked. The pass then runs both included bindings
        // through executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included bindings are asked only when this binding has no dirty bits. Either one
        // still owing a pass makes the whole layout pending.
        if (searchTitle.hasPendingBindings()) {
            return true;
        }
        if (courseChangeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted and routed to setPresenter. Any other id returns false.
        if (1 == variableId) {
            setPresenter((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.alratix.common.listener.ClickListener Presenter) {
        // Stores the listener without setting a dirty bit or requesting a rebind.
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order the observed fields were counted: 0 is
        // courseChangeTitle and 1 is searchTitle. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCourseChangeTitle((com.alratix.databinding.LayoutSearchCourseChangeTitleBinding) object, fieldId);
            case 1 :
                return onChangeSearchTitle((com.alratix.databinding.LayoutSearchNumTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourseChangeTitle(com.alratix.databinding.LayoutSearchCourseChangeTitleBinding CourseChangeTitle, int fieldId) {
        // Only field id 0 from the included binding counts. It sets bit 0x1 and returns true, and
        // the base class takes that as a reason to schedule a rebind. Other field ids return false
        // and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchTitle(com.alratix.databinding.LayoutSearchNumTitleBinding SearchTitle, int fieldId) {
        // Same rule as onChangeCourseChangeTitle, but sets bit 0x2 for searchTitle.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Sets the owner on this binding first, then gives the same owner to both included
        // bindings so they follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        searchTitle.setLifecycleOwner(lifecycleOwner);
        courseChangeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under lock. The copied bits are not read again, because
            // no view here is written from a bound value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included layouts inside this pass, searchTitle first,
        // so they update together with their container.
        executeBindingsOn(searchTitle);
        executeBindingsOn(courseChangeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
