/*
 * Sets one course ClickListener on both tvLeft and tvRight of the search title row, so either
 * view's click reaches the same handler. The constructor maps four views, clears the tags on slots
 * 0 to 2, and forces a first bind with invalidateAll. setCourse records dirty bit 0x1.
 * executeBindings consumes the flags under the lock and reapplies the shared OnClickListenerImpl
 * when either bit is set.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.alratix.R;
import com.alratix.common.listener.ClickListener;

public class LayoutSearchCourseChangeTitleBindingImpl extends LayoutSearchCourseChangeTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only tvCourseSearchDes lacks a binding tag; it takes slot 3. Slots 0 to 2 come from
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_course_search_des, 3);
    }
    // listeners
    private OnClickListenerImpl mCourseOnClickAndroidViewViewOnClickListener;

    public LayoutSearchCourseChangeTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSearchCourseChangeTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields. bindings[1] and bindings[2] become
        // tvLeft and tvRight, following the base parameter order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (RTextView) bindings[1]
            , (RTextView) bindings[2]
            );
        // Clears the tags on the three views that mapBindings found by tag.
        this.rootLayout.setTag(null);
        this.tvLeft.setTag(null);
        this.tvRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x2; the starting -1 becomes 0x2 on the constructor's
                // call.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 1 yields false.
        boolean variableSet = true;
        // 1 is the id of the click listener variable
        if (1 == variableId) {
            setCourse((ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourse(@Nullable ClickListener Course) {
        this.course = Course;
        synchronized(this) {
            // OR-ing keeps a pending 0x2, so a set before the first bind leaves 0x3.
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
            // Reading and clearing under one lock means a setter racing the bind leaves a new bit
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ClickListener course = this.course;
        View.OnClickListener courseOnClickAndroidViewViewOnClickListener = null;

        // True for 0x1, 0x2 or 0x3, so both buttons are rewired after any change or invalidation.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null course removes the listener from both views. Otherwise one cached
                // instance is created on first use and retargeted each pass.
                if (course != null) {
                    // read course::onClick
                    courseOnClickAndroidViewViewOnClickListener = (((mCourseOnClickAndroidViewViewOnClickListener == null) ? (mCourseOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCourseOnClickAndroidViewViewOnClickListener).setValue(course));
                }

                // Both views share one listener object, so the ClickListener must use the passed
                // view to tell them apart.
                this.tvLeft.setOnClickListener(courseOnClickAndroidViewViewOnClickListener);
                this.tvRight.setOnClickListener(courseOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ClickListener value;
        public OnClickListenerImpl setValue(ClickListener value) {
            this.value = value;
            // Returns null for a null value so that the caller's single expression can also detach
            // the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards the tapped view, left or right, to the stored ClickListener.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L; 

}
