/*
 * Wires the privacy settings layout to its handler. mapBindings gathers eleven views into an
 * array, the constructor hands them to the parent fields, and executeBindings attaches one shared
 * click listener to the three rows. State lives in mDirtyFlags, where 0x1 marks the title binding,
 * 0x2 the handler and 0x4 a full invalidate. Setters and invalidateAll set bits under the object
 * lock and request a rebind; executeBindings takes and clears the bits before deciding what to
 * update. The included title binding is invalidated, checked and rebound along with this one.
 */
package com.alratix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alratix.R;

public class ActivityPrivacySettingBindingImpl extends ActivityPrivacySettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private OnClickListenerImpl clickListener;

    static {
        // Eleven slots: 0 is the root, 1 to 3 are the rows that carry bindings, 4 is the included
        // title and 5 to 10 are views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The root at index 0 includes the title layout, whose binding is stored in slot 4.
        sIncludes.setIncludes(0, new String[]{"include_main_title"}, new int[]{4}, new int[]{com.alratix.R.layout.include_main_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot; slots 5 to 10 follow one another without gaps, up
        // to the array size of 11 passed to mapBindings.
        sViewsWithIds.put(R.id.storage_space, 5);
        sViewsWithIds.put(R.id.tv_storage_space, 6);
        sViewsWithIds.put(R.id.camera, 7);
        sViewsWithIds.put(R.id.tv_camera, 8);
        sViewsWithIds.put(R.id.phone_state, 9);
        sViewsWithIds.put(R.id.tv_phone_state, 10);
    }

    public ActivityPrivacySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityPrivacySettingBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local field, id 0, which onFieldChange treats as the title. The casts must follow
        // the parent constructor's parameter order, not slot order: slot 1 goes to thirdRow and
        // slot 2 to firstRow.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.alratix.databinding.IncludeMainTitleBinding) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The three rows had binding tags so mapBindings could find them; clearing the tags leaves
        // them free for other use.
        this.firstRow.setTag(null);
        this.secondRow.setTag(null);
        this.thirdRow.setTag(null);
        setRootTag(root);
        // The flags set here make the first pass run even if setHandler is never called, so the
        // rows start in a defined listener state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, so earlier bits are replaced; 0x4 alone falls within the 0x6
            // mask that executeBindings tests, and the title is refreshed by its own invalidateAll
            // on the next line.
            mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending here, because executeBindings also
        // runs the title's bindings.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the handler, the same id passed to notifyPropertyChanged in setHandler.
        // Any other id returns false, and a value of the wrong type fails in the cast with
        // ClassCastException.
        if (1 == variableId) {
            setHandler((com.alratix.common.listener.ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.alratix.common.listener.ClickListener handler) {
        this.handler = handler;
        synchronized (this) {
            // OR keeps bits already pending, so 0x4 from construction becomes 0x6.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers of this binding that variable 1 changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is tracked; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((com.alratix.databinding.IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(com.alratix.databinding.IncludeMainTitleBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the title bit 0x1 and returns true to ask for a rebind; any other
            // field id is ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title observes with the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so all three rows get listeners for the same handler.
        com.alratix.common.listener.ClickListener handler = this.handler;
        OnClickListenerImpl handlerFirstRowAndroidViewViewOnClickListener = null;
        OnClickListenerImpl handlerSecondRowAndroidViewViewOnClickListener = null;
        OnClickListenerImpl handlerThirdRowAndroidViewViewOnClickListener = null;

        // 0x6 covers the handler bit and the invalidate bit. For example, flags 0x1 (title only)
        // give 0x1 & 0x6 = 0 and leave the listeners as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            if (handler != null) {
                // read handler::onClick
                OnClickListenerImpl handlerFirstRowAndroidViewViewOnClickListener1 = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(handler));
                // One cached OnClickListenerImpl is reused across passes and shared by all three
                // rows; setValue points it at the current handler.
                handlerFirstRowAndroidViewViewOnClickListener = handlerFirstRowAndroidViewViewOnClickListener1;
                handlerSecondRowAndroidViewViewOnClickListener = handlerFirstRowAndroidViewViewOnClickListener1;
                handlerThirdRowAndroidViewViewOnClickListener = handlerFirstRowAndroidViewViewOnClickListener1;
            }
        }
        // When the handler is null the three locals stay null, so the rows' listeners are cleared
        // rather than left on an old handler.
        if ((dirtyFlags & 0x6L) != 0) {
            this.firstRow.setOnClickListener(handlerFirstRowAndroidViewViewOnClickListener);
            this.secondRow.setOnClickListener(handlerSecondRowAndroidViewViewOnClickListener);
            this.thirdRow.setOnClickListener(handlerThirdRowAndroidViewViewOnClickListener);
        }
        // Runs the title's pending bindings after this layout's own, whatever flags were set.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The handler each click is forwarded to; each setValue call replaces it.
         */
        private com.alratix.common.listener.ClickListener value;

        public OnClickListenerImpl setValue(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            // Returning null for a null handler lets a caller pass the result straight to
            // setOnClickListener to remove the listener.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, so one handler can tell the three rows apart.
            this.value.onClick(arg0);
        }
    }
}
