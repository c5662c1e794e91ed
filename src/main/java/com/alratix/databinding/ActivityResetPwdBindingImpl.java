/*
 * Connects the password reset layout to ActivityResetPwdBinding. The constructor pulls the views
 * out of an 8-slot array, clears their binding tags and calls invalidateAll, which schedules a
 * first full pass. setPresenter raises dirty bit 0x2, a change in the included title raises 0x1,
 * and invalidateAll sets 0x4. executeBindings reads and clears these bits under the object lock.
 * On 0x2 or 0x4 it installs one shared click listener on tvSubmit that forwards to the presenter,
 * and it always rebinds the title at the end of the pass.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alratix.R;

public class ActivityResetPwdBindingImpl extends ActivityResetPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The eight slots are indexed like the bindings array. Slot 0, the root, includes
        // include_main_title at index 1. Index 2, tvSubmit, is not listed by id below, so it is
        // found through its tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_main_title"},
            new int[] {1},
            new int[] {R.layout.include_main_title});
        // Maps view ids to the array indices 3 to 7. These indices must match the casts in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.old_pwd_layout, 3);
        sViewsWithIds.put(R.id.old_pwd_edit, 4);
        sViewsWithIds.put(R.id.new_pwd_text, 5);
        sViewsWithIds.put(R.id.new_pwd_edit, 6);
        sViewsWithIds.put(R.id.confirm_pwd_edit, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private ActivityResetPwdBindingImpl.OnClickListenerImpl mPresenterOnClickAndroidViewViewOnClickListener;

    public ActivityResetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an 8-element array. The private
        // constructor casts each slot to the type it expects, so the indices there and in the
        // static tables must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityResetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is mainTitle, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[7]
            , (com.alratix.databinding.IncludeMainTitleBinding) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags once the views are held leaves getTag and setTag on these views free
        // for other code.
        this.mboundView0.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 alone already passes the 0x6 test in
                // executeBindings, and the title is rebound on every pass, so any bit it
                // overwrites would add nothing.
                mDirtyFlags = 0x4L;
        }
        // The included title is invalidated too, so its own state is rebuilt. requestRebind then
        // schedules the pass.
        mainTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts, since executeBindings runs it.
        if (mainTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the same id that setPresenter reports through notifyPropertyChanged. Any other id
        // returns false, telling the caller that the variable does not belong to this layout.
        if (1 == variableId) {
            setPresenter((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.alratix.common.listener.ClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The bit is set under the lock before notifying and scheduling, so the next
            // executeBindings sees it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title gets the same owner, so both bindings follow one lifecycle.
        mainTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is mainTitle, the only observed field, as the count of 1 in the
                // constructor shows. Any other id returns false.
                return onChangeMainTitle((com.alratix.databinding.IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainTitle(com.alratix.databinding.IncludeMainTitleBinding MainTitle, int fieldId) {
        // Only a change of all fields marks bit 0x1; other field ids return false and schedule
        // nothing. Bit 0x1 lies outside the 0x6 mask, so it only leads to the title being rebound,
        // never to the click listener being rebuilt.
        if (fieldId == com.alratix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock means a setter that runs during this pass
        // sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener presenter = mPresenter;
        android.view.View.OnClickListener presenterOnClickAndroidViewViewOnClickListener = null;

        // 0x6 covers the presenter bit (0x2) and the full-rebind bit (0x4). After setPresenter
        // alone the flags are 0x2, and 0x2 & 0x6 = 2, so the listener is rebuilt. After only a
        // title change the flags are 0x1, and 0x1 & 0x6 = 0, so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // {var} != null
                if (presenter != null) {
                    // One OnClickListenerImpl is created lazily and reused; setValue swaps in the
                    // new presenter and returns that same instance. When the presenter is null the
                    // local stays null, and tvSubmit's click listener is removed below.
                    presenterOnClickAndroidViewViewOnClickListener = (((mPresenterOnClickAndroidViewViewOnClickListener == null) ? (mPresenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterOnClickAndroidViewViewOnClickListener).setValue(presenter));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.tvSubmit.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        }
        // This runs on every pass whatever the flags are, so title changes are always applied.
        executeBindingsOn(mainTitle);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alratix.common.listener.ClickListener value;
        /**
         * Returns null for a null presenter, so the caller installs no listener rather than one
         * that would forward to nothing.
         */
        public OnClickListenerImpl setValue(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on, so one presenter can tell which view was tapped.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainTitle
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
