/*
 * Binds a fragment layout to one ClickListener. The constructor maps the view tree into nineteen
 * slots, passes seventeen to the parent, keeps the root and one extra image privately, and
 * schedules the first bind. Setting the handler or calling invalidateAll raises dirty bits.
 * executeBindings takes them under a lock and attaches one cached forwarding listener to five
 * views, or clears those listeners when the handler is null.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alratix.R;
import com.alratix.common.listener.ClickListener;

public class FragmentClassBindingImpl extends FragmentClassBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fixes slots 6 to 18 by view id. Slot 0 is the root ConstraintLayout, and slots 1 to 5
        // are found by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 6);
        sViewsWithIds.put(R.id.menu_line, 7);
        sViewsWithIds.put(R.id.gxclass_radio, 8);
        // view_left (slot 9) and view_right (slot 11) fall between the radio slots and become
        // leftDivider and rightDivider.
        sViewsWithIds.put(R.id.view_left, 9);
        sViewsWithIds.put(R.id.zyclass_radio, 10);
        sViewsWithIds.put(R.id.view_right, 11);
        sViewsWithIds.put(R.id.exam_class_radio, 12);
        // ll_search (slot 13) becomes searchLayout, a RelativeLayout, and ll_search_layout (slot
        // 14) becomes searchBar, a LinearLayout.
        sViewsWithIds.put(R.id.ll_search, 13);
        sViewsWithIds.put(R.id.ll_search_layout, 14);
        sViewsWithIds.put(R.id.ic_search_type, 15);
        sViewsWithIds.put(R.id.view, 16);
        sViewsWithIds.put(R.id.ed_search, 17);
        sViewsWithIds.put(R.id.my_framelayout, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 3 is an ImageView kept private, and it still gets the click listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    // cached click listener
    private com.alratix.databinding.FragmentClassBindingImpl.ClassClickListener mClickHandlerClickListener;

    public FragmentClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots hold indexes 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tag-located slots map as 1 backIcon, 2 tabTwoText, 3 the private image, 4 tabOneText
        // and 5 searchIcon. For example, slot 17 (ed_search) becomes searchInput.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[17]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            );
        // Clears the binding tags on the root and the five tag-located views after lookup.
        this.backIcon.setTag(null);
        this.searchIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tabOneText.setTag(null);
        this.tabTwoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending handler bit, yet the 0x3 mask still triggers a
                // full rebind.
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
        // Only id 1 is handled; other ids leave the handler unchanged and return false.
        if (1 == variableId) {
            setClickHandler((ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Callers with only the parent type reach this through setVariable with id 1, because
     * FragmentClassBinding declares no such method.
     */
    public void setClickHandler(@Nullable ClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 records the handler change until the next executeBindings clears it.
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
            // Taking and zeroing the flags in one locked step keeps a concurrent setter's bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.databinding.FragmentClassBindingImpl.ClassClickListener clickHandlerClickListener = null;
        com.alratix.common.listener.ClickListener clickHandler = mClickHandler;

        if ((dirtyFlags & 0x3L) != 0) {



                // The cached forwarding object is built once and retargeted on later passes; a
                // null handler leaves the local null.
                if (clickHandler != null) {
                    // read clickHandler::clickListener
                    clickHandlerClickListener = (((mClickHandlerClickListener == null) ? (mClickHandlerClickListener = new com.alratix.databinding.FragmentClassBindingImpl.ClassClickListener()) : mClickHandlerClickListener).setHandler(clickHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: with handler h and flags 0x1, the back icon, search icon, private image and
            // both tab labels all forward to h. With h null, all five lose their listeners.
            this.backIcon.setOnClickListener(clickHandlerClickListener);
            this.searchIcon.setOnClickListener(clickHandlerClickListener);
            this.mboundView3.setOnClickListener(clickHandlerClickListener);
            this.tabOneText.setOnClickListener(clickHandlerClickListener);
            this.tabTwoText.setOnClickListener(clickHandlerClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ClassClickListener implements android.view.View.OnClickListener{
        private com.alratix.common.listener.ClickListener value;
        public ClassClickListener setHandler(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            // Returning null for a null handler lets the result be handed directly to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Each click reaches the handler with its source view, so one ClickListener serves all
            // five views.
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
