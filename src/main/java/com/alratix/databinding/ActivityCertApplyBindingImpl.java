/*
 * Connects a view tree inflated from the cert-apply layout to one ClickListener variable. The
 * constructor maps eleven views into numbered slots, passes them to the base class and calls
 * invalidateAll, so the first binding pass sets every listener. Setters and title-change callbacks
 * only raise bits in mDirtyFlags under a lock and ask for a rebind. executeBindings later takes
 * and clears those bits, points a reused forwarding listener at three labels, then runs the
 * included title's own bindings.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alratix.R;

/**
 * Binds the cert-apply layout. The included title is the only observed child, and one click
 * handler variable drives the two date labels and the submit label together.
 */
public class ActivityCertApplyBindingImpl extends ActivityCertApplyBinding  {

    /**
     * Slot 4 of root layout 0 is filled by an include_main_title binding object instead of a plain
     * view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry only an id, placed in slots 5 to 10 so mapBindings can find them without
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 is the total slot count and must match the count passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_main_title"},
            new int[] {4},
            new int[] {R.layout.include_main_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_time_type, 5);
        sViewsWithIds.put(R.id.view_time_line, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.tv_total_time, 8);
        sViewsWithIds.put(R.id.tv_ks_one_time, 9);
        sViewsWithIds.put(R.id.tv_ks_two_time, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private com.alratix.databinding.ActivityCertApplyBindingImpl.CertApplyClickListener clickListener;

    public ActivityCertApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array whose index N holds the view or
        // included binding for slot N.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCertApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; local field 0 is the included title, which is
        // why onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.alratix.databinding.IncludeMainTitleBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags that mapBindings used to find these labels leaves their tag slot free.
        this.dateLabel.setTag(null);
        this.amountLabel.setTag(null);
        this.nameLabel.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the "all" bit, and the 0x6 mask in
                // executeBindings counts it as a change to the click variable.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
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
        // Pending work in the included title counts as well, since executeBindings also runs its
        // bindings.
        if (mainTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of the data variable
        if (1 == variableId) {
            setData((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            // Any id other than 1 is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.alratix.common.listener.ClickListener Data) {
        this.data = Data;
        synchronized(this) {
            // OR keeps any title bit 0x1 or all bit 0x4 that is already waiting.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleFieldChanged((com.alratix.databinding.IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleFieldChanged(com.alratix.databinding.IncludeMainTitleBinding Title, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for any change of the title binding; other ids return false and
            // leave the flags untouched.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter running during this pass
            // raises fresh bits and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener data = this.data;
        com.alratix.databinding.ActivityCertApplyBindingImpl.CertApplyClickListener dataOnClickListener = null;
        // For example, a title-only change leaves dirtyFlags 0x1, and 0x1 & 0x6 = 0, so the
        // listeners are not touched.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {


                // One forwarding object is created on first use and reused; only its target
                // changes.
                if (clickListener == null) {
                    clickListener = new com.alratix.databinding.ActivityCertApplyBindingImpl.CertApplyClickListener();
                }
                dataOnClickListener = clickListener.setData(data);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When data is null, dataOnClickListener stays null and the labels lose their click
            // listener.
            this.dateLabel.setOnClickListener(dataOnClickListener);
            this.amountLabel.setOnClickListener(dataOnClickListener);
            this.nameLabel.setOnClickListener(dataOnClickListener);
        }
        // Runs on every pass whatever bits were set, so title changes still reach the screen.
        executeBindingsOn(mainTitle);
    }
    // Listener Stub Implementations
    public static class CertApplyClickListener implements android.view.View.OnClickListener{
        private com.alratix.common.listener.ClickListener value;
        public CertApplyClickListener setData(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            // Returning null for a null value lets the result go straight to setOnClickListener to
            // clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view unchanged to the held ClickListener.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): data
        flag 2 (0x4L): all
    flag mapping end*/
}
