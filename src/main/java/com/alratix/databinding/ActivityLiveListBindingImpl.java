/*
 * Binds the live list screen and its filter panel. Each of the fifteen tagged slot views gets the
 * same click listener, which forwards to the ClickListener handler, so one handler receives clicks
 * from all of them along with the clicked view. setHandler stores the handler and flags it dirty,
 * and executeBindings applies it on the next rebind. The title bar and search-result includes are
 * bound after that on each pass. Invalidation, pending checks and the lifecycle owner are passed
 * down to both includes.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the live list layout. Slots run 0–28, and the two includes are observed as local
 * fields 0 (titleBar) and 1 (searchResult).
 */
public class ActivityLiveListBindingImpl extends ActivityLiveListBinding  {

    /**
     * Both includes sit directly in the root at slot 0 and are bound at slots 16 and 17, in the
     * listed order. The name, slot and layout arrays are parallel and must stay in step.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-bearing views take slots 18–28. Slots 1–15 are in neither table, so mapBindings finds
     * them by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"include_main_title", "layout_search_num_title"},
            new int[] {16, 17},
            new int[] {com.alratix.R.layout.include_main_title, com.alratix.R.layout.layout_search_num_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alratix.R.id.line1, 18);
        sViewsWithIds.put(com.alratix.R.id.ll_search, 19);
        sViewsWithIds.put(com.alratix.R.id.tv_shaixuan, 20);
        sViewsWithIds.put(com.alratix.R.id.iv_shaixuan, 21);
        sViewsWithIds.put(com.alratix.R.id.line2, 22);
        sViewsWithIds.put(com.alratix.R.id.refresh_layout, 23);
        sViewsWithIds.put(com.alratix.R.id.recycler_view, 24);
        sViewsWithIds.put(com.alratix.R.id.status, 25);
        sViewsWithIds.put(com.alratix.R.id.course, 26);
        sViewsWithIds.put(com.alratix.R.id.valid_learn_hour, 27);
        sViewsWithIds.put(com.alratix.R.id.line3, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private com.alratix.databinding.ActivityLiveListBindingImpl.LiveListClickListener mClickListener;

    /**
     * Resolves all 29 slots from the inflated root in one pass before the typed fields are
     * assigned.
     */
    public ActivityLiveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityLiveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order, so each index must
        // match the view type at that slot. The local field count 2 covers the titleBar and
        // searchResult includes.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[21]
            , (com.alratix.databinding.LayoutSearchNumTitleBinding) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[28]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[23]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (com.alratix.databinding.IncludeMainTitleBinding) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            );
        // Clears the binding tags of slots 1–15 and the root now that mapping is done. These
        // fifteen views are also exactly the ones that receive the click listener.
        this.tvSure.setTag(null);
        this.llFilter.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.payTypeAll.setTag(null);
        this.payTypeFree.setTag(null);
        this.payTypePay.setTag(null);
        this.tvReset.setTag(null);
        this.llFilterContent.setTag(null);
        this.rlFilterLayout.setTag(null);
        this.tvCourseMajor.setTag(null);
        this.tvLiveStart.setTag(null);
        this.tvLiveEnd.setTag(null);
        this.tvLiveNotStart.setTag(null);
        this.tvCoursePublic.setTag(null);
        this.canValidLearnHour.setTag(null);
        this.notValidLearnHour.setTag(null);
        // Tags the root with this binding so that the binding can be looked up from the view.
        setRootTag(root);
        // Leaves only the 0x8 bit, so the first pass attaches listeners, which are null until a
        // handler arrives.
        invalidateAll();
    }

    /**
     * Overwrites any earlier bits with the full-invalidation bit 0x8 and also invalidates both
     * includes, whose dirty state is held separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        searchResult.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any dirty bit or either include has pending work. The flag read
     * uses the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (searchResult.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1 maps to the handler. Other ids return false, and a value that is not a
     * ClickListener fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setHandler((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Records bit 0x4, notifies observers of property id 1 and schedules a rebind. The views pick
     * up the handler only when executeBindings runs. A null value is accepted.
     */
    @Override
    public void setHandler(@Nullable com.alratix.common.listener.ClickListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Both includes receive the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        searchResult.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is titleBar and 1 is searchResult. Any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleInclude((com.alratix.databinding.IncludeMainTitleBinding) object, fieldId);
            case 1 :
                return onChangeSearchNumTitle((com.alratix.databinding.LayoutSearchNumTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleInclude(com.alratix.databinding.IncludeMainTitleBinding TitleInclude, int fieldId) {
        // Only field id 0 marks titleBar dirty (0x1). Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 of the search-result include sets 0x2. Like 0x1, this bit is outside the 0xc
     * mask, so it causes no listener update, only the rebinding of the includes.
     */
    private boolean onChangeSearchNumTitle(com.alratix.databinding.LayoutSearchNumTitleBinding SearchNumTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock, so a change made during the pass sets a new bit
     * and is handled on the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.databinding.ActivityLiveListBindingImpl.LiveListClickListener androidViewViewOnClickListener = null;
        com.alratix.common.listener.ClickListener handler = this.handler;
        boolean handlerIsNotNull = false;

        // 0xc is the handler bit 0x4 or the full-invalidation bit 0x8. The first pass after
        // construction has 0x8, and 0x8 & 0xc = 8, so listeners are set up even though the handler
        // may still be null.
        if ((dirtyFlags & 0xcL) != 0) {
            // this.handler
            handlerIsNotNull = handler != null;
            if (handlerIsNotNull) {


                // The listener instance is created once and reused. Only its handler is swapped on
                // later passes.
                if (mClickListener == null) {
                    mClickListener = new com.alratix.databinding.ActivityLiveListBindingImpl.LiveListClickListener();
                }
                androidViewViewOnClickListener = mClickListener.setHandler(handler);
            }
        }
        // All fifteen views get the same instance or null, so with a null handler every filter
        // view loses its listener at once.
        if ((dirtyFlags & 0xcL) != 0) {

            this.tvSure.setOnClickListener(androidViewViewOnClickListener);
            this.llFilter.setOnClickListener(androidViewViewOnClickListener);
            this.payTypeAll.setOnClickListener(androidViewViewOnClickListener);
            this.payTypeFree.setOnClickListener(androidViewViewOnClickListener);
            this.payTypePay.setOnClickListener(androidViewViewOnClickListener);
            this.tvReset.setOnClickListener(androidViewViewOnClickListener);
            this.llFilterContent.setOnClickListener(androidViewViewOnClickListener);
            this.rlFilterLayout.setOnClickListener(androidViewViewOnClickListener);
            this.tvCourseMajor.setOnClickListener(androidViewViewOnClickListener);
            this.tvLiveStart.setOnClickListener(androidViewViewOnClickListener);
            this.tvLiveEnd.setOnClickListener(androidViewViewOnClickListener);
            this.tvLiveNotStart.setOnClickListener(androidViewViewOnClickListener);
            this.tvCoursePublic.setOnClickListener(androidViewViewOnClickListener);
            this.canValidLearnHour.setOnClickListener(androidViewViewOnClickListener);
            this.notValidLearnHour.setOnClickListener(androidViewViewOnClickListener);
        }
        // Include bindings run after this layout's listeners on every pass, whichever bits were
        // dirty.
        executeBindingsOn(titleBar);
        executeBindingsOn(searchResult);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): searchResult
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
    public static class LiveListClickListener implements android.view.View.OnClickListener{
        private com.alratix.common.listener.ClickListener handler;

        /**
         * Returns null for a null handler, which lets executeBindings clear the views' listeners
         * directly.
         */
        public LiveListClickListener setHandler(com.alratix.common.listener.ClickListener handler) {
            this.handler = handler;
            return this.handler == null ? null : this;
        }
        /**
         * Reached only through views this instance was attached to, which happens only after a
         * non-null handler was stored.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onClick(arg0); 
        }
    }
}
