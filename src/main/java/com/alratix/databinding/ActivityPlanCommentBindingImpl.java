/*
 * Connects the plan comment screen's views to one click handler. Construction maps the inflated
 * tree into 24 slots, passes the views to the base class, clears their binding tags and calls
 * invalidateAll. setHandler, reached directly or through setVariable with id 1, stores the
 * handler, sets dirty bit 0x1 and asks for a rebind. executeBindings then takes and clears the
 * flags under the lock and, when 0x1 or 0x2 is set, gives three views one reused wrapper that
 * forwards clicks to the handler.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;

/**
 * Binds the plan comment layout. Its only variable is the click handler, which goes to the
 * close icon, the anonymous toggle and the submit button (slots 1 to 3).
 */
public class ActivityPlanCommentBindingImpl extends ActivityPlanCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Views with no binding expression are found by id and stored at these indices, 4 to 23;
        // slots 0 to 3 come from binding tags instead.
        viewIdMap.put(R.id.overall_feeling, 4);
        viewIdMap.put(R.id.rating_overall_feeling, 5);
        viewIdMap.put(R.id.tv_overall_feeling, 6);
        viewIdMap.put(R.id.course_quality, 7);
        viewIdMap.put(R.id.rating_course_quality, 8);
        viewIdMap.put(R.id.tv_course_quality, 9);
        viewIdMap.put(R.id.use_fell, 10);
        viewIdMap.put(R.id.rating_use_fell, 11);
        viewIdMap.put(R.id.tv_use_fell, 12);
        viewIdMap.put(R.id.platform_service, 13);
        viewIdMap.put(R.id.rating_platform_service, 14);
        viewIdMap.put(R.id.tv_platform_service, 15);
        viewIdMap.put(R.id.tv_des, 16);
        viewIdMap.put(R.id.add_des_info, 17);
        viewIdMap.put(R.id.evaluation_et, 18);
        viewIdMap.put(R.id.tv_evaluation_num, 19);
        viewIdMap.put(R.id.total_num, 20);
        viewIdMap.put(R.id.bottom_layout, 21);
        viewIdMap.put(R.id.view_bottom_above, 22);
        viewIdMap.put(R.id.iv_no_name_tag, 23);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    private ActivityPlanCommentClickListener clickListener;

    public ActivityPlanCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots cover indices 0 to 23; with no includes, every slot holds a plain view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includes, viewIdMap));
    }
    private ActivityPlanCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is tracked, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RRelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RatingBar) bindings[8]
            , (android.widget.RatingBar) bindings[5]
            , (android.widget.RatingBar) bindings[14]
            , (android.widget.RatingBar) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[22]
            );
        // The binding tags were only needed to find these views; clearing them leaves each view's
        // tag free for other use.
        this.ivClose.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNoName.setTag(null);
        this.tvSubmit.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass, so the
        // listeners are set even if setHandler is never called (they are then null).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: any pending bits collapse to 0x2, which still falls inside
                // the 0x3 mask used by executeBindings.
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
        // Only id 1 is accepted; any other id returns false so the caller knows this binding has
        // no such variable.
        if (1 == variableId) {
            setHandler((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.alratix.common.listener.ClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll alongside the handler bit 0x1.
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
        // Copying and zeroing under the lock the setters use means a bit set meanwhile is either
        // seen now or kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener handler = mHandler;

        ActivityPlanCommentClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        // Example: after setHandler the flags are 0x1, and 0x1 & 0x3 is 1, so the shared wrapper
        // is created once, pointed at the handler and applied below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler the local stays null, so the views get a null listener.
                if (handler != null) {
                    // read handler::onClick(view)

            handlerOnClickAndroidViewViewOnClickListener = (clickListener == null) ? (clickListener = new ActivityPlanCommentClickListener()) : clickListener;
            handlerOnClickAndroidViewViewOnClickListener = handlerOnClickAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivClose.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.tvNoName.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.tvSubmit.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class ActivityPlanCommentClickListener implements android.view.View.OnClickListener{
        private com.alratix.common.listener.ClickListener value;
        /**
         * Returns null for a null delegate so the result can go straight to setOnClickListener.
         */
        public ActivityPlanCommentClickListener setValue(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, so the single handler must branch on which view it
            // receives.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
