/*
 * Binds the live details screen. It resolves every slot of the inflated layout once, then keeps
 * one click handler wired to six of those views. Setting the handler, or a full invalidation,
 * records a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the lock, reattaches one shared LiveDetailsClickListener, or null, to the six views,
 * and then runs the pending bindings of the two included layouts. The includes act as children
 * throughout: invalidation, pending checks and the lifecycle owner are all passed down to them.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLiveDetailsBindingImpl extends ActivityLiveDetailsBinding  {

    /**
     * Tells mapBindings where the included layouts sit. The include inside the view at slot 1 is
     * bound at slot 9, and the one inside slot 3 at slot 10. The table is sized for the same 29
     * slots that mapBindings uses.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to the slots 11–28 they fill. Slots 1–8 are in neither table, so
     * mapBindings finds those views by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, 
            new String[] {"include_main_title_white"},
            new int[] {9},
            new int[] {com.alratix.R.layout.include_main_title_white});
        sIncludes.setIncludes(3, 
            new String[] {"layout_live_time_hint"},
            new int[] {10},
            new int[] {com.alratix.R.layout.layout_live_time_hint});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alratix.R.id.ykt_video_player, 11);
        sViewsWithIds.put(com.alratix.R.id.jz_video, 12);
        sViewsWithIds.put(com.alratix.R.id.rl_shikan_layout, 13);
        sViewsWithIds.put(com.alratix.R.id.iv_live_shikan, 14);
        sViewsWithIds.put(com.alratix.R.id.appbarLayout, 15);
        sViewsWithIds.put(com.alratix.R.id.rl_play_layout, 16);
        sViewsWithIds.put(com.alratix.R.id.imageView_live, 17);
        sViewsWithIds.put(com.alratix.R.id.tv_live_name, 18);
        sViewsWithIds.put(com.alratix.R.id.tv_live_learn_hour, 19);
        sViewsWithIds.put(com.alratix.R.id.tv_live_progress, 20);
        sViewsWithIds.put(com.alratix.R.id.tv_live_valid_info, 21);
        sViewsWithIds.put(com.alratix.R.id.rl_summary, 22);
        sViewsWithIds.put(com.alratix.R.id.tv_summary, 23);
        sViewsWithIds.put(com.alratix.R.id.line, 24);
        sViewsWithIds.put(com.alratix.R.id.magic_indicator, 25);
        sViewsWithIds.put(com.alratix.R.id.viewPager, 26);
        sViewsWithIds.put(com.alratix.R.id.rl_go_to_live, 27);
        sViewsWithIds.put(com.alratix.R.id.tv_apply_num, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    private com.alratix.databinding.ActivityLiveDetailsBindingImpl.LiveDetailsClickListener mClickListener;

    /**
     * Resolves all 29 slots from the inflated root in one pass and hands the array to the private
     * constructor, which casts each slot to its typed field.
     */
    public ActivityLiveDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityLiveDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: the two include bindings, which
        // onFieldChange knows as ids 0 and 1. Arguments follow the base class's parameter order,
        // not slot order, so each index must name a slot holding a view of the cast type.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (com.alratix.MyJzvdStd) bindings[12]
            , (com.alratix.databinding.LayoutLiveTimeHintBinding) bindings[10]
            , (com.alratix.databinding.IncludeMainTitleWhiteBinding) bindings[9]
            , (android.view.View) bindings[24]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[25]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (com.alratix.widget.TagTextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (com.ruffian.library.widget.RTextView) bindings[21]
            , (com.alratix.view.LineSpaceExtraTextView) bindings[5]
            , (com.alratix.view.LineSpaceExtraTextView) bindings[23]
            , (com.alratix.widget.viewpager.NoScrollViewPager) bindings[26]
            , (com.alratix.live.ykt.player.YKTPlayBackVideoPlayerWithNext) bindings[11]
            );
        // The tagged slot views and the root carried binding tags only so that mapBindings could
        // find them, and their tags are left null once mapping is done.
        this.ivLiveBg.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlTopContent.setTag(null);
        this.rrlBuy.setTag(null);
        this.llTabs.setTag(null);
        this.rlBottomBar.setTag(null);
        this.tvTime.setTag(null);
        this.tvStatus.setTag(null);
        this.tvIntro.setTag(null);
        // Tags the root with this binding so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings attaches listeners even before any
        // handler is set; until then those listeners are null.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags, leaving only 0x8, the full-invalidation bit, which
     * executeBindings treats like a handler change. The includes are invalidated as well, because
     * their flags are kept separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mainTitle.invalidateAll();
        liveTimeHint.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while this binding has any dirty bit or either include has its own
     * pending bindings. The flag read takes the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainTitle.hasPendingBindings()) {
            return true;
        }
        if (liveTimeHint.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 1, the handler. It returns false for any other id so the caller
     * knows the variable is not part of this layout. A value of the wrong type fails the cast.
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
     * Stores the handler at once but applies it to the views only on the next executeBindings. Bit
     * 0x4 marks the change, notifyPropertyChanged(1) informs observers of property id 1, and
     * requestRebind schedules the pass. A null handler is allowed and later detaches the
     * listeners.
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
     * Passes the owner down so that both includes observe with the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainTitle.setLifecycleOwner(lifecycleOwner);
        liveTimeHint.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change in an observed local field to its handler. Ids 0 and 1 are the two includes;
     * any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainTitle((com.alratix.databinding.IncludeMainTitleWhiteBinding) object, fieldId);
            case 1 :
                return onChangeLiveTimeHint((com.alratix.databinding.LayoutLiveTimeHintBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 of the include sets bit 0x1. That bit lies outside the 0xc mask in
     * executeBindings: 0x1 & 0xc is 0, so listeners stay as they are and only the include bindings
     * run.
     */
    private boolean onChangeMainTitle(com.alratix.databinding.IncludeMainTitleWhiteBinding MainTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the title include, but for the time hint include, using bit 0x2.
     */
    private boolean onChangeLiveTimeHint(com.alratix.databinding.LayoutLiveTimeHintBinding LiveTimeHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags in one locked step. A setter that runs during the pass
     * therefore sets a fresh bit and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.databinding.ActivityLiveDetailsBindingImpl.LiveDetailsClickListener androidViewViewOnClickListener = null;
        com.alratix.common.listener.ClickListener handler = this.handler;
        boolean handlerIsNotNull = false;

        // 0xc covers the handler (0x4) and full invalidation (0x8). After setHandler the flags are
        // 0x4, and 0x4 & 0xc = 4, so the listener is rebuilt. With only 0x2 set the result is 0.
        if ((dirtyFlags & 0xcL) != 0) {
            // this.handler
            handlerIsNotNull = handler != null;
            if (handlerIsNotNull) {


                // One listener instance is created lazily and reused across passes. setHandler
                // returns it only when the handler is non-null.
                if (mClickListener == null) {
                    mClickListener = new com.alratix.databinding.ActivityLiveDetailsBindingImpl.LiveDetailsClickListener();
                }
                androidViewViewOnClickListener = mClickListener.setHandler(handler);
            }
        }
        // With a null handler the local stays null, so these calls remove any listener the six
        // views had.
        if ((dirtyFlags & 0xcL) != 0) {

            this.ivLiveBg.setOnClickListener(androidViewViewOnClickListener);
            this.rrlBuy.setOnClickListener(androidViewViewOnClickListener);
            this.llTabs.setOnClickListener(androidViewViewOnClickListener);
            this.tvTime.setOnClickListener(androidViewViewOnClickListener);
            this.tvStatus.setOnClickListener(androidViewViewOnClickListener);
            this.tvIntro.setOnClickListener(androidViewViewOnClickListener);
        }
        // Includes are bound after this layout's own views on every pass, whatever bits were set.
        executeBindingsOn(mainTitle);
        executeBindingsOn(liveTimeHint);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainTitle
        flag 1 (0x2L): liveTimeHint
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
    public static class LiveDetailsClickListener implements android.view.View.OnClickListener{
        private com.alratix.common.listener.ClickListener handler;

        /**
         * Returns null for a null handler so that the result can go straight to setOnClickListener
         * and clear it.
         */
        public LiveDetailsClickListener setHandler(com.alratix.common.listener.ClickListener handler) {
            this.handler = handler;
            return this.handler == null ? null : this;
        }
        /**
         * Forwards each click together with the clicked view. The handler is non-null whenever
         * this instance is attached, because setHandler returns the instance only in that case.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onClick(arg0); 
        }
    }
}
