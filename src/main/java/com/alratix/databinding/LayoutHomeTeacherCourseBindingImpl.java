/*
 * Sets the course ClickListener on moreContainer for the teacher-course block. Unlike its base
 * class, it keeps the root LinearLayout in its own private field taken from slot 0. The
 * constructor maps six views, clears the tags on slots 0 and 1, and calls invalidateAll for the
 * first bind. setCourse and executeBindings share mDirtyFlags, guarded by the object's lock, to
 * decide when the listener must be reapplied.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alratix.R;
import com.alratix.common.listener.ClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LayoutHomeTeacherCourseBindingImpl extends LayoutHomeTeacherCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The tagless views fill slots 2 to 5, while the root and moreContainer are found by tag
        // at slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_all, 2);
        sViewsWithIds.put(R.id.magic_indicator, 3);
        sViewsWithIds.put(R.id.teacher_pager, 4);
        sViewsWithIds.put(R.id.rv_teacher, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    private OnClickListenerImpl mCourseOnClickAndroidViewViewOnClickListener;

    public LayoutHomeTeacherCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots span indices 0 to 5, and the RecyclerView sits at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutHomeTeacherCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields. The casts follow the base parameter
        // order, so bindings[3] becomes magicIndicator.
        super(bindingComponent, root, 0
            , (MagicIndicator) bindings[3]
            , (RecyclerView) bindings[5]
            , (ViewPager) bindings[4]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[1]
            );
        // Must be assigned after super returns, since the base constructor does not accept this
        // view.
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the binding tags that located the root and moreContainer.
        this.rootLayout.setTag(null);
        this.moreContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x2 so the next pass rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id but 1, so the caller learns the variable is not used here.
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
            // OR-ing preserves a pending 0x2, so a call made before the first bind leaves 0x3.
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
            // Copying and clearing together means changes made during the bind set new bits and
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ClickListener course = this.course;
        View.OnClickListener courseOnClickAndroidViewViewOnClickListener = null;

        // Passes for 0x1, 0x2 or 0x3; with any other value no listener work is done.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null course clears the click listener. Otherwise the one cached
                // OnClickListenerImpl is created if needed and retargeted by setValue.
                if (course != null) {
                    // read course::onClick
                    courseOnClickAndroidViewViewOnClickListener = (((mCourseOnClickAndroidViewViewOnClickListener == null) ? (mCourseOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCourseOnClickAndroidViewViewOnClickListener).setValue(course));
                }

                this.moreContainer.setOnClickListener(courseOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ClickListener value;
        public OnClickListenerImpl setValue(ClickListener value) {
            this.value = value;
            // The null return for a null value lets the caller pass null straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards the click, with the tapped view, to the stored ClickListener.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L; 

}
