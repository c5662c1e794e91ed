/*
 * Maps the course detail layout's fourteen slots to the base-class fields. Clicks on the back,
 * share, buy, tab and detail views all go to one click handler. setClickHandler sets bit 0x1 and
 * requests a rebind. executeBindings then wraps the handler in a reused CourseDetailClickListener
 * and sets it on all five views together. There are no observed fields or included layouts, so
 * onFieldChange always returns false and the dirty flags alone decide pending work.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alratix.R;

public class ActivityMyCourseDetailBindingImpl extends ActivityMyCourseDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layout.
        sIncludes = null;
        // Slots 6–13 are found by id. Slots 0–5 are the root, the five clickable views and the tab
        // text, mapped without id entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.jz_video, 6);
        sViewsWithIds.put(R.id.iv_course_cover, 7);
        sViewsWithIds.put(R.id.rl_course_des, 8);
        sViewsWithIds.put(R.id.tv_course_name, 9);
        sViewsWithIds.put(R.id.recycler, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.iv_course_evaluation, 12);
        sViewsWithIds.put(R.id.tv_course_evaluation, 13);
    }
    // listeners
    private com.alratix.databinding.ActivityMyCourseDetailBindingImpl.CourseDetailClickListener mClickHandlerCourseDetailClickListener;

    public ActivityMyCourseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 14-element array indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMyCourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is registered, which matches the onFieldChange
        // below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (com.alratix.MyJzvdStd) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (TextView) bindings[9]
            , (View) bindings[11]
            , (android.view.View) bindings[4]
            );
        // The six views mapped without id entries have their tags cleared after mapping.
        this.backButton.setTag(null);
        this.shareButton.setTag(null);
        this.rootLayout.setTag(null);
        this.buyButton.setTag(null);
        this.tabText.setTag(null);
        this.detailButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the full bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x2 is the full-rebind bit, since 0x1 is taken by the click handler.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no nested bindings, the local flags are the only source of pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the click handler; any other id returns false.
        if (1 == variableId) {
            setClickHandler((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.alratix.common.listener.ClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        // Bit 0x1 marks the handler as changed. Property 1 is announced, and a rebind is scheduled
        // to run executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every call reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a handler set during binding
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener clickHandler = this.clickHandler;
        com.alratix.databinding.ActivityMyCourseDetailBindingImpl.CourseDetailClickListener clickHandlerCourseDetailClickListener = null;

        // 0x3 joins the handler bit 0x1 and the full bit 0x2. For example, the first bind after
        // construction has flags 0x2, and 0x2 & 0x3 is non-zero, so the listeners are set even if
        // the handler is still null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (clickHandler != null) {
                    // A single lazily created CourseDetailClickListener is reused; withHandler
                    // points it at the current handler. A null handler leaves the local null.
                    clickHandlerCourseDetailClickListener = ((mClickHandlerCourseDetailClickListener == null) ? (mClickHandlerCourseDetailClickListener = new CourseDetailClickListener()) : mClickHandlerCourseDetailClickListener).withHandler(clickHandler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views get the same listener object, or null, which removes any listener
            // they had before.
            this.backButton.setOnClickListener(clickHandlerCourseDetailClickListener);
            this.shareButton.setOnClickListener(clickHandlerCourseDetailClickListener);
            this.buyButton.setOnClickListener(clickHandlerCourseDetailClickListener);
            this.tabText.setOnClickListener(clickHandlerCourseDetailClickListener);
            this.detailButton.setOnClickListener(clickHandlerCourseDetailClickListener);
        }
    }
    // Listener Stub Implementations
    public static class CourseDetailClickListener implements android.view.View.OnClickListener{
        /**
         * The handler clicks are forwarded to; it is replaced by each withHandler call.
         */
        private com.alratix.common.listener.ClickListener value;
        public CourseDetailClickListener withHandler(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            // Returns this only for a non-null handler, so a null handler results in listeners
            // being cleared.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Each of the five views passes itself as view, so the handler can tell them apart.
            this.value.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
