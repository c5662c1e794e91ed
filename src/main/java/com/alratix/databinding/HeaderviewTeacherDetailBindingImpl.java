/*
 * Builds the teacher detail header binding from a thirteen-slot view array and keeps the expand
 * row's click listener in step with the handler. Eleven views are found through the id table. The
 * root and the expand row are found by their binding tags, which the constructor then clears.
 * setHandler marks bit 0x1 and requests a rebind. executeBindings clears the flags under the
 * instance lock and, for bits 0x1 or 0x2, reassigns the expand row's listener.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;
import com.alratix.common.listener.ClickListener;

/**
 * Binds the handler to the expand row (slot 1). The other views are looked up by id.
 */
public class HeaderviewTeacherDetailBindingImpl extends HeaderviewTeacherDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids map to slots 2 to 12. Slots 0 and 1 remain for the tagged root and expand row.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_teacher_header, 2);
        sViewsWithIds.put(R.id.tv_teacher_name, 3);
        sViewsWithIds.put(R.id.tv_is_show, 4);
        sViewsWithIds.put(R.id.tv_teacher_title, 5);
        sViewsWithIds.put(R.id.tv_education, 6);
        sViewsWithIds.put(R.id.tv_smajor, 7);
        sViewsWithIds.put(R.id.view_section, 8);
        sViewsWithIds.put(R.id.tv_section_title, 9);
        sViewsWithIds.put(R.id.tv_description, 10);
        sViewsWithIds.put(R.id.tv_show, 11);
        sViewsWithIds.put(R.id.iv_show, 12);
    }
    // listeners
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public HeaderviewTeacherDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: one per view passed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HeaderviewTeacherDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout and slot 1 the expand row. The rest follow the id table
        // in order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            );
        // Only the two tagged views are cleared, because the others were located by id.
        this.rootLayout.setTag(null);
        this.expandLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags is declared at the bottom of the class, but its initializer of -1
                // runs before the constructor body, so this value of 0x2 is not overwritten.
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
        // Only id 1 reaches setHandler. Other ids return false and leave the binding unchanged.
        if (1 == variableId) {
            setHandler((ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ClickListener handler) {
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are notified at once; the expand row changes only on the later
        // rebind.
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
        // The flags are taken and zeroed together, so a setHandler during this pass leaves new
        // bits for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ClickListener handler = this.handler;
        // Stays null when there is no handler, which removes any earlier listener from the expand
        // row.
        View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        // Example: after setHandler, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the expand
        // row is reassigned. A zero value skips this block.
        if ((dirtyFlags & 0x3L) != 0) {
                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }

                // Only the expand row gets a listener; avatar, texts and icons stay without click
                // handling from this binding.
                this.expandLayout.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ClickListener value;
        /**
         * Returns itself for a real handler and null otherwise, so no forwarding listener is
         * attached without a target.
         */
        public OnClickListenerImpl setValue(ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // The clicked view is forwarded unchanged to the handler.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L; 

}
