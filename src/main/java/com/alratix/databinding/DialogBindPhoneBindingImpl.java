/*
 * Connects a dialog layout to a single ClickListener. The constructor maps 21 views, clears the
 * lookup tags on seven of them and marks the binding dirty. setClickHandler and invalidateAll set
 * bits in mDirtyFlags under the object lock and then request a rebind. executeBindings takes those
 * bits and clears them, then attaches one shared OnClickListenerImpl to sureButton, ivClose,
 * tvCancel, getCodeButton, changeButton and resetButton. When no handler is set, it attaches null
 * to all six instead.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alratix.R;

public class DialogBindPhoneBindingImpl extends DialogBindPhoneBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {

        // Maps layout ids to slots 7 to 20 of the bindings array. Slots 0 to 6 are not listed
        // here, and they are the seven views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title, 7);
        sViewsWithIds.put(R.id.dialog_content, 8);
        sViewsWithIds.put(R.id.rl_code_phone, 9);
        sViewsWithIds.put(R.id.rl_get_code, 10);
        sViewsWithIds.put(R.id.et_phone, 11);
        sViewsWithIds.put(R.id.et_code, 12);
        sViewsWithIds.put(R.id.phone, 13);
        sViewsWithIds.put(R.id.code, 14);
        sViewsWithIds.put(R.id.rl_sure_phone, 15);
        sViewsWithIds.put(R.id.phone_sure, 16);
        sViewsWithIds.put(R.id.tv_phone_sure, 17);
        sViewsWithIds.put(R.id.rl_reset_phone, 18);
        sViewsWithIds.put(R.id.phone_reset, 19);
        sViewsWithIds.put(R.id.tv_phone_reset, 20);
    }
    /**
     * Taken from slot 0 of the mapped bindings and cast to RelativeLayout, so a different root
     * view type fails the cast during construction.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // cached listener stub, reused across rebinds
    private OnClickListenerImpl clickListener;

    public DialogBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 21 must exceed the highest slot the next constructor reads, which is 20.
        // A smaller size would throw ArrayIndexOutOfBoundsException in the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. Each cast must match
        // the view type at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag on each of the seven views at slots 0 to 6, the slots that sViewsWithIds
        // does not list.
        this.sureButton.setTag(null);
        this.ivClose.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCancel.setTag(null);
        this.getCodeButton.setTag(null);
        this.changeButton.setTag(null);
        this.resetButton.setTag(null);
        // If root is the same view as rootLayout, this must come after rootLayout.setTag(null), or
        // that call would wipe the tag set here.
        setRootTag(root);
        // Leaves the flags at 0x2, so the first executeBindings runs the listener pass even if
        // setClickHandler is never called. That first pass gives all six views a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them in, so a pending 0x1 is dropped.
                // This does no harm because 0x2 alone still passes the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use. Right after construction the
            // flags are 0x2, so this returns true until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, the same id setClickHandler reports. A value of another
        // type under id 1 throws ClassCastException, and any other id returns false without
        // touching any state.
        if (1 == variableId) {
            setClickHandler((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.alratix.common.listener.ClickListener ClickHandler) {
        // The handler field is written outside the lock and only the flag bit inside it.
        // executeBindings reads this field after it has taken the flags.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll. The result is 0x1 or 0x3, and both
            // pass the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 1 are told before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the count was 0 in the constructor), so no field
        // change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and resetting the flags under one lock means a setter that runs
        // during this pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerOnClicksAndroidViewViewOnClickListener = null;
        OnClickListenerImpl clickHandlerOnClicksAndroidViewViewOnClickListenerGet = null;

        // The mask 0x3 covers both the handler bit and the invalidate bit. With flags at 0, for
        // example a second pass with nothing changed, all listener work is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null handler the local listener stays null and the six views below lose their
            // listeners. The cached clickListener keeps its last handler but is not attached.
            if (clickHandler != null) {
                // One OnClickListenerImpl is created per binding, on the first non-null handler,
                // so later rebinds only swap its target.
                clickHandlerOnClicksAndroidViewViewOnClickListenerGet = clickListener;
                if (clickHandlerOnClicksAndroidViewViewOnClickListenerGet == null) {
                    clickHandlerOnClicksAndroidViewViewOnClickListenerGet = new OnClickListenerImpl();
                    clickListener = clickHandlerOnClicksAndroidViewViewOnClickListenerGet;
                }
                // setValue returns the stub itself because the handler is non-null on this branch.
                clickHandlerOnClicksAndroidViewViewOnClickListener = clickHandlerOnClicksAndroidViewViewOnClickListenerGet.setValue(clickHandler);
            }
            // All six views share one listener instance, so the handler must tell clicks apart by
            // the View it receives.
            this.sureButton.setOnClickListener(clickHandlerOnClicksAndroidViewViewOnClickListener);
            this.ivClose.setOnClickListener(clickHandlerOnClicksAndroidViewViewOnClickListener);
            this.tvCancel.setOnClickListener(clickHandlerOnClicksAndroidViewViewOnClickListener);
            this.getCodeButton.setOnClickListener(clickHandlerOnClicksAndroidViewViewOnClickListener);
            this.changeButton.setOnClickListener(clickHandlerOnClicksAndroidViewViewOnClickListener);
            this.resetButton.setOnClickListener(clickHandlerOnClicksAndroidViewViewOnClickListener);
        }
    }
    // Forwards view clicks to the bound click handler
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler clicks are sent to, replaced on each rebind that has a non-null handler.
         */
        private com.alratix.common.listener.ClickListener value;
        /**
         * Returns this for a non-null value and null otherwise, so the result can go straight to
         * setOnClickListener, and a null handler detaches the listener.
         */
        public OnClickListenerImpl setValue(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged to the current handler.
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
