/*
 * Binds the add-course fragment layout to one ClickListener. The constructor maps the view tree
 * into twelve slots, hands them to the parent in its parameter order, and schedules the first
 * bind. setClickHandler and invalidateAll raise dirty bits. executeBindings takes and clears the
 * bits under a lock and attaches one cached forwarding listener to addButton, cancelButton and
 * confirmButton. When the handler is null, it clears those listeners instead.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alratix.R;
import com.alratix.common.listener.ClickListener;

public class FragmentAddCourseBindingImpl extends FragmentAddCourseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fixes slots 4 to 11 by view id. Slots 1 to 3 are the three buttons, found by binding
        // tag, and slot 0 is the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hint_text, 4);
        // rb_add_course lands in slot 5, which the constructor passes on as courseList, the
        // RecyclerView.
        sViewsWithIds.put(R.id.rb_add_course, 5);
        sViewsWithIds.put(R.id.rl_count, 6);
        sViewsWithIds.put(R.id.tv_select_count, 7);
        sViewsWithIds.put(R.id.tv_class_hour_type0, 8);
        sViewsWithIds.put(R.id.tv_select_class_hour, 9);
        sViewsWithIds.put(R.id.tv_class_hour_type1, 10);
        sViewsWithIds.put(R.id.ll_bottom_layout, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // cached click listener
    private com.alratix.databinding.FragmentAddCourseBindingImpl.AddCourseClickListener mClickHandlerClickListener;

    public FragmentAddCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots hold indexes 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAddCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id table, not the parameter order. For example, slot 11
        // (ll_bottom_layout) becomes bottomLayout, the second view argument, and slot 2 becomes
        // confirmButton, the last one.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the tag-located buttons have their tags cleared; the id-mapped views
        // are not touched here.
        this.addButton.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x2 alone is enough for the 0x3 mask in
                // executeBindings to redo every binding.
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
        // Variable id 1 is the click handler; any other id reports false.
        if (1 == variableId) {
            setClickHandler((ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable ClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed and stays set until the next executeBindings
            // clears it.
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
            // Copies, then zeroes, under the lock, so a handler set during the pass raises a new
            // bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.databinding.FragmentAddCourseBindingImpl.AddCourseClickListener clickHandlerClickListener = null;
        com.alratix.common.listener.ClickListener clickHandler = mClickHandler;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a handler, the one cached forwarding object is reused across passes and
                // only its target changes. Without one, the local stays null.
                if (clickHandler != null) {
                    // read clickHandler::clickListener
                    clickHandlerClickListener = (((mClickHandlerClickListener == null) ? (mClickHandlerClickListener = new com.alratix.databinding.FragmentAddCourseBindingImpl.AddCourseClickListener()) : mClickHandlerClickListener).setHandler(clickHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example with handler h, then null: the first pass gives all three buttons the
            // forwarding listener for h. The second pass passes null, and the buttons stop
            // reporting clicks.
            this.addButton.setOnClickListener(clickHandlerClickListener);
            this.cancelButton.setOnClickListener(clickHandlerClickListener);
            this.confirmButton.setOnClickListener(clickHandlerClickListener);
        }
    }
    // Listener Stub Implementations
    public static class AddCourseClickListener implements android.view.View.OnClickListener{
        private com.alratix.common.listener.ClickListener value;
        public AddCourseClickListener setHandler(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            // Null comes back for a null handler, so the caller can pass the result unchanged to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view along, so one ClickListener can tell the three buttons
            // apart.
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
