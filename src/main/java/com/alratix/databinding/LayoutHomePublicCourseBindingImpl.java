/*
 * Installs the course ClickListener on the moreContainer view of the public-course block. The
 * constructor maps five views, clears the tags on slots 0 and 1, and forces a first bind through
 * invalidateAll. setCourse records dirty bit 0x1 and requests a rebind. executeBindings then
 * consumes the flags and sets or removes the click listener through a single cached
 * OnClickListenerImpl.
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

import com.alratix.R;
import com.alratix.common.listener.ClickListener;

public class LayoutHomePublicCourseBindingImpl extends LayoutHomePublicCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views without binding tags are listed, as slots 2 to 4. The root and moreContainer
        // take slots 0 and 1 through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_all_public_hour, 2);
        sViewsWithIds.put(R.id.tv_all, 3);
        sViewsWithIds.put(R.id.rv_public, 4);
    }
    // listeners
    private OnClickListenerImpl mCourseOnClickAndroidViewViewOnClickListener;

    public LayoutHomePublicCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots cover indices 0 to 4, the highest being the RecyclerView at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutHomePublicCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, hence the 0. The argument order matches the base
        // constructor, so bindings[4] becomes publicCourseList.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[1]
            );
        // These two views were found by binding tags, which are cleared here once mapBindings is
        // done with them.
        this.rootLayout.setTag(null);
        this.moreContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the "rebind all" bit. The initial -1 becomes 0x2 here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings exist, so the flags alone decide whether work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Bit 0x1 marks the listener as changed without clearing a queued 0x2.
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
            // The swap happens under the lock so that a concurrent setCourse either lands before
            // it or sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ClickListener course = this.course;
        View.OnClickListener courseOnClickAndroidViewViewOnClickListener = null;

        // Either bit passes: 0x1 after setCourse, 0x2 after invalidateAll, 0x3 after both.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null course leaves the local null, which detaches the listener. A non-null
                // course reuses the cached instance, creating it only the first time.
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
        /**
         * Yields this only when value is non-null, so a view never receives a listener with
         * nothing to forward to.
         */
        public OnClickListenerImpl setValue(ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Passes the clicked view straight to the stored ClickListener.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L; 

}
