/*
 * Binds one ClickListener to a title layout. The constructor finds the views and schedules a first
 * bind. setCourse stores the listener and sets bit 0x1 of a 64-bit dirty mask. executeBindings
 * later reads and clears the mask and puts one reusable forwarding listener on both clickable text
 * views. Bit 0x2 stands for a full refresh. Every read or write of the mask synchronizes on the
 * binding.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;

public class LayoutSearchNumTitleBindingImpl extends LayoutSearchNumTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views found only by id go into these slots of the bindings array. Slots 0 to 2 are
        // filled from the views' binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_result_num, 3);
        sViewsWithIds.put(R.id.tv_end, 4);
        sViewsWithIds.put(R.id.tv_need, 5);
    }
    /**
     * Created the first time a non-null course is bound, then reused. Later binds only change its
     * target instead of allocating a new listener.
     */
    private LayoutSearchNumTitleClickListener mCourseClickListener;

    public LayoutSearchNumTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 6 slots, one for each index from 0 to 5 used by the super call
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSearchNumTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.ruffian.library.widget.RTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.ruffian.library.widget.RTextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.tvNumTag.setTag(null);
        this.tvNumAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every earlier bit, including the all-ones start value, with the
                // full-refresh bit. The 0x3 test in executeBindings still matches it.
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
        // 1 is the generated id of the course variable
        if (1 == variableId) {
            setCourse((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourse(@Nullable com.alratix.common.listener.ClickListener Course) {
        this.course = Course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that bindable property 1 changed before the rebind that applies the new
        // value is scheduled.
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
            // The mask is read and cleared under the setters' lock. A setCourse that arrives
            // during binding therefore sets a new bit for the next pass instead of being lost.
            // Example: after construction and setCourse the mask is 0x2 | 0x1 = 0x3, which this
            // pass reads and resets to 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener course = this.course;
        LayoutSearchNumTitleClickListener courseClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null course the local stays null. Both views then get a null click
                // listener, which drops any earlier one.
                if (course != null) {
                    // read Course::onClick
                    courseClickListener = (((mCourseClickListener == null) ? (mCourseClickListener = new LayoutSearchNumTitleClickListener()) : mCourseClickListener).setValue(course));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvNumTag.setOnClickListener(courseClickListener);
            this.tvNumAction.setOnClickListener(courseClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): null
    flag mapping end*/
    public static class LayoutSearchNumTitleClickListener implements View.OnClickListener{
        private com.alratix.common.listener.ClickListener value;
        @Override
        public void onClick(View view){
            this.value.onClick(view); 
        }

        public LayoutSearchNumTitleClickListener setValue(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            // A null target gives a null result. executeBindings only passes non-null values, so
            // there it always gets this wrapper back.
            return value == null ? null : this;
        }
    }
}
