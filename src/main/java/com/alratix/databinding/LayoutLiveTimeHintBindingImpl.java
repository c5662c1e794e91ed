/*
 * Sets the course ClickListener on the title TextView of the time-hint block, so only tvHintTitle
 * reacts to clicks through this binding. The constructor maps eleven views, clears the tags on the
 * root and the title, and calls invalidateAll so the first frame binds. setCourse sets dirty bit
 * 0x1 and requests a rebind. executeBindings reads and zeroes the flags under the lock, then
 * applies or removes one cached OnClickListenerImpl.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.alratix.R;
import com.alratix.common.listener.ClickListener;

public class LayoutLiveTimeHintBindingImpl extends LayoutLiveTimeHintBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The eight digit views fill slots 2 to 9 and the image fills slot 10. The root and title
        // take slots 0 and 1 through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_day1, 2);
        sViewsWithIds.put(R.id.tv_day2, 3);
        sViewsWithIds.put(R.id.tv_hour1, 4);
        sViewsWithIds.put(R.id.tv_hour2, 5);
        sViewsWithIds.put(R.id.tv_minute1, 6);
        sViewsWithIds.put(R.id.tv_minute2, 7);
        sViewsWithIds.put(R.id.tv_second1, 8);
        sViewsWithIds.put(R.id.tv_second2, 9);
        sViewsWithIds.put(R.id.iv_live_remind, 10);
    }
    // listeners
    private OnClickListenerImpl mCourseOnClickAndroidViewViewOnClickListener;

    public LayoutLiveTimeHintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots span indices 0 to 10, the highest being ivLiveRemind.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutLiveTimeHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, hence the 0. Casts follow the base parameter order, so
        // bindings[1] becomes tvHintTitle and bindings[10] becomes ivLiveRemind.
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[0]
            , (RTextView) bindings[2]
            , (RTextView) bindings[3]
            , (RTextView) bindings[4]
            , (RTextView) bindings[5]
            , (TextView) bindings[1]
            , (RTextView) bindings[6]
            , (RTextView) bindings[7]
            , (RTextView) bindings[8]
            , (RTextView) bindings[9]
            );
        // Clears the tags that let mapBindings find the root and the title.
        this.rootLayout.setTag(null);
        this.tvHintTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to 0x2, replacing the initial -1 on the constructor's call.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a bind pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 is accepted; any other id returns false.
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
            // OR keeps a queued 0x2, so setting the listener before the first bind leaves 0x3.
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
            // The locked read-and-clear lets a setter that races the bind leave a new bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ClickListener course = this.course;
        View.OnClickListener courseOnClickAndroidViewViewOnClickListener = null;

        // Works for 0x1 after setCourse, 0x2 after invalidateAll, or 0x3 for both.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null course the title gets a null listener. Otherwise the cached
                // OnClickListenerImpl is built once and pointed at the current course.
                if (course != null) {
                    // read course::onClick
                    courseOnClickAndroidViewViewOnClickListener = (((mCourseOnClickAndroidViewViewOnClickListener == null) ? (mCourseOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCourseOnClickAndroidViewViewOnClickListener).setValue(course));
                }

                this.tvHintTitle.setOnClickListener(courseOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ClickListener value;
        public OnClickListenerImpl setValue(ClickListener value) {
            this.value = value;
            // Hands back this only for a non-null value, so the title never holds a listener that
            // has nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Passes the clicked view to the stored ClickListener.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L; 

}
