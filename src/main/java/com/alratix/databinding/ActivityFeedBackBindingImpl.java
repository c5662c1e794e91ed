/*
 * Binds the feedback layout by mapping twelve slots from the inflated views, tracking the included
 * title as a child binding, and giving llSubmit and tvSubmit one shared click wrapper. setHandler
 * sets dirty bit 0x2, a title change sets 0x1, and invalidateAll sets 0x4, and each of them leads
 * to a rebind. executeBindings takes a copy of the bits and clears them. When 0x2 or 0x4 is set it
 * rewires the two submit listeners, and it always finishes by running the title's pending
 * bindings.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alratix.R;

public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in total. The root (slot 0) holds the one include_main_title include, whose
        // binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"include_main_title"}, new int[]{3}, new int[]{R.layout.include_main_title});
        // Views found by id take slots 4 to 11. Slots 0 to 2 come from binding tags, which the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_feed_back, 4);
        sViewsWithIds.put(R.id.et_teacher_name, 5);
        sViewsWithIds.put(R.id.tv_industry, 6);
        sViewsWithIds.put(R.id.et_industry, 7);
        sViewsWithIds.put(R.id.ll_user_info, 8);
        sViewsWithIds.put(R.id.et_user_name, 9);
        sViewsWithIds.put(R.id.et_phone, 10);
        sViewsWithIds.put(R.id.et_email, 11);
    }
    // views
    @NonNull
    private final com.alratix.widget.CustomRelativeLayout mboundView0;
    /**
     * Created lazily and shared by both submit views. On later rebinds only its target handler is
     * replaced.
     */
    private ActivityFeedBackBindingImpl.FeedBackClickListener mHandlerOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    public ActivityFeedBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 12-slot array using the include row and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFeedBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers one observed local field, the title include at index 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (com.ruffian.library.widget.REditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.alratix.databinding.IncludeMainTitleBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
        );
        // Removes the binding tags from the three tag-found views (llSubmit, the root and
        // tvSubmit) now that they are stored in fields.
        this.llSubmit.setTag(null);
        this.mboundView0 = (com.alratix.widget.CustomRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x6 mask. The title is invalidated separately because it
                // keeps its own bits.
                dirtyFlags = 0x4L;
        }
        mainTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending title work also counts as pending here.
        if (mainTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title the same lifecycle owner, for any lifecycle-aware expressions inside it.
        mainTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the handler, is accepted. Other ids return false.
        if (1 == variableId) {
            setHandler((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.alratix.common.listener.ClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x2 is inside the 0x6 mask, so the next pass rewires both submit listeners.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBindingChanged((com.alratix.databinding.IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBindingChanged(com.alratix.databinding.IncludeMainTitleBinding C, int fieldId) {
        switch (fieldId) {
            // any change of the included binding as a whole
            case 0: {
                synchronized(this) {
                        // 0x1 is outside the 0x6 mask, so the pass this triggers only re-executes
                        // the title and leaves the listeners alone. Returning true tells the base
                        // class to request a rebind.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset under the setters' lock, so changes made during this pass set new bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener Handler = mHandler;
        FeedBackClickListener androidViewViewOnClickListenerSetHandlerOnClickAndroidViewViewOnClickListener = null;

        // Example: after setHandler(h) the flags are 0x2, and 0x2 & 0x6 = 0x2, so the wrapper is
        // created or reused and pointed at h. A null handler leaves the local variable null.
        if (((dirtyFlags & 0x6L) != 0) && (Handler != null)) {
            androidViewViewOnClickListenerSetHandlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new FeedBackClickListener()) : mHandlerOnClickAndroidViewViewOnClickListener).setHandler(Handler));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both submit views get the same wrapper, or null, which removes their click
            // listeners.
            this.llSubmit.setOnClickListener(androidViewViewOnClickListenerSetHandlerOnClickAndroidViewViewOnClickListener);
            this.tvSubmit.setOnClickListener(androidViewViewOnClickListenerSetHandlerOnClickAndroidViewViewOnClickListener);
        }
        // Runs the title's own pending bindings after this layout's.
        executeBindingsOn(mainTitle);
    }
    // Listener Stub Implementations
    public static class FeedBackClickListener implements android.view.View.OnClickListener{
        private com.alratix.common.listener.ClickListener value;
        public FeedBackClickListener setHandler(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            // Returns null for a null value, so executeBindings never installs a wrapper without a
            // target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, so the handler can tell llSubmit from tvSubmit only by
            // that argument.
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mainTitle
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
