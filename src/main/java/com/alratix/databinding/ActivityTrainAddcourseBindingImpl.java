/*
 * Fills the add-course binding from the inflated layout and routes clicks on five views to one
 * ClickListener. setClickHandler records the handler and sets bit 0x1, and invalidateAll sets bit
 * 0x2. executeBindings turns either bit into freshly applied click listeners. A single reusable
 * AddCourseClickListener wraps the handler, so all five views share one instance. When the handler
 * is null, the views get a null listener instead.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;
import com.alratix.common.listener.ClickListener;

public class ActivityTrainAddcourseBindingImpl extends ActivityTrainAddcourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewIds;

    static {
        // The layout has no included layouts, so the includes table is null.
        includes = null;
        viewIds = new android.util.SparseIntArray();
        // Maps each id to its slot in the 20-element bindings array. Slots 0 to 5 are absent from
        // this table; they are the root plus the five views whose tags the constructor clears.
        viewIds.put(R.id.top_view, 6);
        viewIds.put(R.id.tv_title, 7);
        viewIds.put(R.id.menu_line, 8);
        viewIds.put(R.id.gxclass_radio, 9);
        viewIds.put(R.id.view_left, 10);
        viewIds.put(R.id.zyclass_radio, 11);
        viewIds.put(R.id.view_right, 12);
        viewIds.put(R.id.exam_class_radio, 13);
        viewIds.put(R.id.ll_search, 14);
        viewIds.put(R.id.ll_search_layout, 15);
        viewIds.put(R.id.ic_search_type, 16);
        viewIds.put(R.id.view, 17);
        viewIds.put(R.id.ed_search, 18);
        viewIds.put(R.id.course_framlayout, 19);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView bottomImage;
    // listeners
    private AddCourseClickListener listener;

    public ActivityTrainAddcourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: slot 0 plus the 19 numbered views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewIds));
    }
    private ActivityTrainAddcourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is watched, so onFieldChange never
        // marks bits.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.EditText) bindings[18]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            );
        // The views whose tags are cleared here are the root plus exactly the five views that
        // executeBindings later gives click listeners.
        this.backImage.setTag(null);
        this.moreImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // bottomImage is not a base-class field. It is held here only so it can receive a click
        // listener.
        this.bottomImage = (android.widget.ImageView) bindings[3];
        this.bottomImage.setTag(null);
        this.confirmText.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x2, so the first pass applies listeners even before a handler
        // exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 is the full-refresh bit, and it is covered by the
                // 0x3 mask in executeBindings.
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
        // Variable id 1 is the click handler. Any other id returns false.
        if (1 == variableId) {
            setClickHandler((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.alratix.common.listener.ClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the id in setVariable, so observers of the bindable handler hear
        // of the change before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change is ever accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared under the lock, so a setClickHandler during the pass sets a new bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener clickHandler = mClickHandler;
        AddCourseClickListener clickHandlerAndroidViewViewOnClickListener = null;

        // The 0x3 mask covers both the handler bit and the full-refresh bit. After
        // setClickHandler(h) only 0x1 is set, and 0x1 & 0x3 = 1, so h is wrapped. After
        // invalidateAll, 0x2 & 0x3 = 2 and the same path runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler this local stays null, so the block below removes the five
                // views' click listeners.
                if (clickHandler != null) {
                    // read clickHandler::onClick
                    clickHandlerAndroidViewViewOnClickListener = (((listener == null) ? (listener = new AddCourseClickListener()) : listener).withHandler(clickHandler));
                }
        }
        // The same mask guards the setters, so listeners are reapplied only on a pass that
        // recomputed the wrapper above.
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views get the same listener instance. Each click passes the clicked View
            // through to the handler.
            this.backImage.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
            this.moreImage.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
            this.bottomImage.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
            this.confirmText.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
            this.cancelText.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class AddCourseClickListener implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to. Each withHandler call replaces it.
         */
        private ClickListener value;
        /**
         * Stores the handler even when it is null, but then returns null, so the caller installs
         * no wrapper around a null handler. Otherwise it returns this same instance.
         */
        public AddCourseClickListener withHandler(ClickListener handler) {
            this.value = handler;
            if (handler == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
                    // Forwards the clicked view unchanged to the stored handler.
                    this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
