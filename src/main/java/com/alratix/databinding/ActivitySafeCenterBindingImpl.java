/*
 * Fills ActivitySafeCenterBinding from a 13-slot bindings array and routes clicks on six rows to
 * one presenter. The constructor maps the views, clears the tags on the root and the six rows, and
 * schedules a first pass with invalidateAll. setPresenter raises bit 0x2, a title change raises
 * 0x1, and invalidateAll sets 0x4. executeBindings reads and clears these bits under the lock. On
 * 0x2 or 0x4 it installs one shared OnClickListenerImpl on every row, so the presenter tells the
 * rows apart by the View it receives. The included title is rebound at the end of every pass.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alratix.R;

public class ActivitySafeCenterBindingImpl extends ActivitySafeCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 slots are laid out as follows: 0 is the root and 1 the included title. Slots 2 to
        // 7 are the six clickable rows, reached through their tags, and slots 8 to 12 are the
        // views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_main_title"},
            new int[] {1},
            new int[] {R.layout.include_main_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qq_name_text, 8);
        sViewsWithIds.put(R.id.wechat_text, 9);
        sViewsWithIds.put(R.id.phone_text, 10);
        sViewsWithIds.put(R.id.email_text, 11);
        sViewsWithIds.put(R.id.toggle_view, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private ActivitySafeCenterBindingImpl.OnClickListenerImpl mPresenterOnClickAndroidViewViewOnClickListener;

    public ActivitySafeCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 13-element array whose indices must agree with the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySafeCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The rows map to slots as follows: resetPasswordLayout 2, qqLayout 3, wechatLayout 4,
        // phoneLayout 5, emailLayout 6 and writeOffLayout 7. The arguments follow the base
        // constructor's parameter order, not slot order, so each index must match its parameter.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (com.alratix.databinding.IncludeMainTitleBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.alratix.widget.ToggleView) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing these tags once the views are held leaves getTag and setTag on the rows free
        // for other code.
        this.resetPasswordLayout.setTag(null);
        this.qqLayout.setTag(null);
        this.wechatLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.writeOffLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. Bit 0x4 alone passes the 0x6 test, and the title
                // is rebound on every pass, so overwriting 0x1 or 0x2 loses nothing.
                mDirtyFlags = 0x4L;
        }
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
        // 1 is the id that setPresenter passes to notifyPropertyChanged. Any other id returns
        // false.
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
            // The bit is set under the lock before the notification and the rebind request, so the
            // next pass sees it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title gets the same owner as this binding.
        mainTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is mainTitle, the only observed field. Any other id returns false.
                return onChangeMainTitle((com.alratix.databinding.IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainTitle(com.alratix.databinding.IncludeMainTitleBinding MainTitle, int fieldId) {
        // Only a change of all fields marks 0x1. That bit lies outside the 0x6 mask, so it leads
        // only to the title being rebound, not to the row listeners being reset.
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
        synchronized(this) {
            // Reading and clearing together under the lock means a setter running during this pass
            // raises fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener presenter = mPresenter;
        android.view.View.OnClickListener presenterOnClickAndroidViewViewOnClickListener = null;

        // Take setPresenter alone: the flags are 0x2, and 0x2 & 0x6 = 2, so all six listeners are
        // reset. After only a title change the flags are 0x1, and 0x1 & 0x6 = 0, so the rows are
        // left untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                // {var} != null
                if (presenter != null) {
                    // One instance is created on first use and reused on later passes. If the
                    // presenter is null this local stays null, and every row's listener is removed
                    // below.
                    presenterOnClickAndroidViewViewOnClickListener = (((mPresenterOnClickAndroidViewViewOnClickListener == null) ? (mPresenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterOnClickAndroidViewViewOnClickListener).setValue(presenter));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.emailLayout.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.phoneLayout.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.qqLayout.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.resetPasswordLayout.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.wechatLayout.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.writeOffLayout.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        }
        // This runs whatever the flags are, so title changes are always applied.
        executeBindingsOn(mainTitle);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alratix.common.listener.ClickListener value;
        /**
         * Returns null for a null presenter, so the caller sets no listener rather than one that
         * forwards to nothing.
         */
        public OnClickListenerImpl setValue(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked row is passed on, which is how a single presenter can distinguish the
            // six rows.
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
