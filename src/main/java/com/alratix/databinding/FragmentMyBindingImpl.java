/*
 * Binds the FragmentMy layout and sends clicks on the profile row and the five option rows to one
 * bindable ClickListener. Changes in the included title binding set bit 0x1, setData sets 0x2 and
 * invalidateAll sets 0x4. executeBindings rebuilds the shared MyClickListener only for bits 0x6
 * and always runs the included binding's pass. Invalidation, pending checks and the lifecycle
 * owner also go to that child.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;

public class FragmentMyBindingImpl extends FragmentMyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 slots: 0 is the root RelativeLayout, 1 to 6 are the tagged rows, 7 is the include's
        // binding and 8 to 13 are views found by id. A parent index of 0 places the include
        // directly under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_main_title"},
            new int[] {7},
            new int[] {com.alratix.R.layout.include_main_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.riv_header, 8);
        sViewsWithIds.put(R.id.tv_user_name, 9);
        sViewsWithIds.put(R.id.tv_login, 10);
        sViewsWithIds.put(R.id.tv_name_des, 11);
        sViewsWithIds.put(R.id.rv_my_tool, 12);
        sViewsWithIds.put(R.id.iv_have_message, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * One wrapper shared by all six clickable rows and reused across passes.
     */
    @Nullable
    private FragmentMyBindingImpl.MyClickListener clickListener;

    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The rows arrive in tag order, not field order: slot 5 is optionLayoutOne, 6 is
        // optionLayoutTwo, 2 is optionLayoutThree, 4 is optionLayoutFour, 3 is optionLayoutFive
        // and 1 is profileLayout. A local field count of 1 reserves field 0 for the included
        // binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ruffian.library.widget.RImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.alratix.databinding.IncludeMainTitleBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the lookup tags on the six rows that carry click bindings and on the root.
        this.optionLayoutOne.setTag(null);
        this.optionLayoutTwo.setTag(null);
        this.optionLayoutThree.setTag(null);
        this.optionLayoutFour.setTag(null);
        this.optionLayoutFive.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.profileLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to only the invalidate-all bit 0x4, replacing the all-ones starting
                // value, and invalidates the child as well.
                mDirtyFlags = 0x4L;
        }
        includeMainTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child pass counts as pending here, because executeBindings runs it.
        if (includeMainTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.alratix.common.listener.ClickListener Data) {
        this.data = Data;
        synchronized(this) {
            // Bit 0x2 marks data dirty. notifyPropertyChanged(1) uses the same id that setVariable
            // maps to data.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludeMainTitleChanged((com.alratix.databinding.IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeMainTitleChanged(com.alratix.databinding.IncludeMainTitleBinding IncludeMainTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the child's catch-all change. It sets 0x1, which makes
            // hasPendingBindings true but does not on its own re-attach the click handlers.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included layout on the same lifecycle owner as this binding.
        includeMainTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener data = this.data;
        FragmentMyBindingImpl.MyClickListener myClickListenerAndroidViewViewOnClickListenerData = null;
        // 0x6 is the data bit 0x2 plus the invalidate-all bit 0x4. For example, a title change
        // alone leaves the flags at 0x1, and 0x1 & 0x6 = 0, so the rows keep their current handler
        // and only the child rebinds.
        if ((dirtyFlags & 0x6L) != 0) {
                if (data != null) {
                    FragmentMyBindingImpl.MyClickListener clickListener2 = clickListener;
                    if (clickListener2 == null) {
                        clickListener2 = new com.alratix.databinding.FragmentMyBindingImpl.MyClickListener();
                        clickListener = clickListener2;
                    }
                    // With non-null data, the cached wrapper is re-pointed and returned. Null data
                    // leaves the local null, so all six rows lose their click handler.
                    myClickListenerAndroidViewViewOnClickListenerData = clickListener2.setData(data);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.optionLayoutOne.setOnClickListener(myClickListenerAndroidViewViewOnClickListenerData);
            this.optionLayoutTwo.setOnClickListener(myClickListenerAndroidViewViewOnClickListenerData);
            this.optionLayoutThree.setOnClickListener(myClickListenerAndroidViewViewOnClickListenerData);
            this.optionLayoutFour.setOnClickListener(myClickListenerAndroidViewViewOnClickListenerData);
            this.optionLayoutFive.setOnClickListener(myClickListenerAndroidViewViewOnClickListenerData);
            this.profileLayout.setOnClickListener(myClickListenerAndroidViewViewOnClickListenerData);
        }
        // Runs on every pass, whatever bits were set, so the included layout binds along with this
        // one.
        executeBindingsOn(includeMainTitle);
    }
    // dirty flags: 0x1L includeMainTitle, 0x2L data, 0x4L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards a click from any of the six rows, together with the clicked view, to the bound
     * ClickListener.
     */
    public static class MyClickListener implements android.view.View.OnClickListener{
        private com.alratix.common.listener.ClickListener value;
        public FragmentMyBindingImpl.MyClickListener setData(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            // A null value yields null, so no handler is installed instead of one that forwards to
            // null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClick(arg0);
        }
    }
}
