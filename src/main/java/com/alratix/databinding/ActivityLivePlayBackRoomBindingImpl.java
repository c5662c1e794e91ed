/*
 * Binds the playback room layout over nine slots and no included layouts. The back and share
 * images are found by binding tags, and six more views by id. The only variable is the click
 * handler. setHandler records bit 0x1 and requests a rebind, and executeBindings later attaches
 * one shared listener, or null, to the two images.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLivePlayBackRoomBindingImpl extends ActivityLivePlayBackRoomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes, mapBindings decides slots from the id table and binding tags alone.
        sIncludes = null;
        // Id views fill slots 3–8. Slots 1 and 2 are the tagged back and share images, and slot 0
        // is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alratix.R.id.rl_live, 3);
        sViewsWithIds.put(com.alratix.R.id.ykt_video_player, 4);
        sViewsWithIds.put(com.alratix.R.id.tv_live_name, 5);
        sViewsWithIds.put(com.alratix.R.id.tv_live_type, 6);
        sViewsWithIds.put(com.alratix.R.id.magic_indicator, 7);
        sViewsWithIds.put(com.alratix.R.id.view_pager, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private com.alratix.databinding.ActivityLivePlayBackRoomBindingImpl.PlayBackRoomClickListener mClickListener;

    public ActivityLivePlayBackRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLivePlayBackRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.ruffian.library.widget.RTextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (com.alratix.live.ykt.player.YKTPlayBackVideoPlayerWithNext) bindings[4]
            );
        // Tags on the two images and the root served only to locate their slots and are cleared
        // after mapping.
        this.backImage.setTag(null);
        this.shareImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Here 0x2 is the full-invalidation bit, because the single variable uses 0x1. No includes
     * need invalidating.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            setHandler((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies observers of property id 1 and schedules a rebind. The images change
     * only when executeBindings runs.
     */
    @Override
    public void setHandler(@Nullable com.alratix.common.listener.ClickListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields or includes are registered, so no field change can make this binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.databinding.ActivityLivePlayBackRoomBindingImpl.PlayBackRoomClickListener androidViewViewOnClickListener = null;
        com.alratix.common.listener.ClickListener handler = this.handler;
        boolean handlerIsNotNull = false;

        // 0x3 covers the handler (0x1) and full invalidation (0x2). After construction the flags
        // are 0x2, and 0x2 & 0x3 = 2, so the first pass sets both images' listeners, which stay
        // null until a handler is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // this.handler
            handlerIsNotNull = handler != null;
            if (handlerIsNotNull) {


                // The listener is created once and then reused with each new non-null handler.
                if (mClickListener == null) {
                    mClickListener = new com.alratix.databinding.ActivityLivePlayBackRoomBindingImpl.PlayBackRoomClickListener();
                }
                androidViewViewOnClickListener = mClickListener.setHandler(handler);
            }
        }
        // Passing null here removes the images' listeners when the handler was cleared.
        if ((dirtyFlags & 0x3L) != 0) {

            this.backImage.setOnClickListener(androidViewViewOnClickListener);
            this.shareImage.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static class PlayBackRoomClickListener implements android.view.View.OnClickListener{
        private com.alratix.common.listener.ClickListener handler;

        /**
         * Returns null for a null handler so that the result can clear a view's listener directly.
         */
        public PlayBackRoomClickListener setHandler(com.alratix.common.listener.ClickListener handler) {
            this.handler = handler;
            return this.handler == null ? null : this;
        }
        /**
         * Forwards each click along with the clicked view. The handler is non-null whenever this
         * instance is attached.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onClick(arg0); 
        }
    }
}
