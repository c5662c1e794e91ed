/*
 * Binds the live-room layout to a ClickListener presenter, with no included layouts and no
 * observed fields. The constructor maps 24 slots from the view tree, passes the views to
 * ActivityLiveRoomBinding and calls invalidateAll for a first bind. setPresenter and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings reads and clears those bits. When
 * either bit is present, it attaches one shared forwarding listener to the back icon, share icon
 * and ask button, or clears their listeners if the presenter is null.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;

public class ActivityLiveRoomBindingImpl extends ActivityLiveRoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for includes.
        sIncludes = null;
        // Slots 4 to 23 come from view ids. Slots 1 to 3 hold the three views that receive click
        // listeners, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_live, 4);
        sViewsWithIds.put(R.id.ykt_video_player, 5);
        sViewsWithIds.put(R.id.rl_live_wait, 6);
        sViewsWithIds.put(R.id.iv_image_des, 7);
        sViewsWithIds.put(R.id.tv_live_des, 8);
        sViewsWithIds.put(R.id.ll_count_down_time, 9);
        sViewsWithIds.put(R.id.tv_hour, 10);
        sViewsWithIds.put(R.id.hour_text, 11);
        sViewsWithIds.put(R.id.tv_minute, 12);
        sViewsWithIds.put(R.id.minute_text, 13);
        sViewsWithIds.put(R.id.tv_second, 14);
        sViewsWithIds.put(R.id.ll_user_count, 15);
        sViewsWithIds.put(R.id.tv_live_count, 16);
        sViewsWithIds.put(R.id.tv_live_name, 17);
        sViewsWithIds.put(R.id.tv_live_type, 18);
        sViewsWithIds.put(R.id.magic_indicator, 19);
        sViewsWithIds.put(R.id.view_pager, 20);
        sViewsWithIds.put(R.id.rl_send_msg, 21);
        sViewsWithIds.put(R.id.ll_hudong, 22);
        sViewsWithIds.put(R.id.et_ask_content, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // cached click listener that forwards to the presenter
    private com.alratix.databinding.ActivityLiveRoomBindingImpl.PresenterClickListener mPresenterClickListener;

    /**
     * mapBindings fills a 24-slot array, indices 0 to 23, before the private constructor unpacks
     * it.
     */
    public ActivityLiveRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityLiveRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observed local fields, onFieldChange has nothing to handle. The casts follow the
        // parent constructor's order, which is why slot 23 comes first as askContent.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (com.ruffian.library.widget.RTextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[20]
            , (com.alratix.live.ykt.player.YKTVideoPlayer) bindings[5]
            );
        // The views in slots 0 to 3 have their tags reset after mapping, and setRootTag then links
        // this binding to the root view.
        this.backIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.askButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the bits with 0x2 only; the 0x3 mask in executeBindings treats that the same as a
     * presenter change.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Without includes, pending work means only a non-zero dirty mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 1 and passes it to setPresenter; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setPresenter((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter, sets bit 0x1 and notifies property 1 before scheduling a rebind. The
     * views pick up the change in executeBindings.
     */
    @Override
    public void setPresenter(@Nullable com.alratix.common.listener.ClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No fields are observed, so no change notification ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: after setPresenter the bits are 0x1, and 0x1 & 0x3 = 0x1, so the listeners are
        // set. On a later pass with no new bits, the mask gives 0 and the views are left alone.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener presenter = mPresenter;
        com.alratix.databinding.ActivityLiveRoomBindingImpl.PresenterClickListener androidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // The wrapper is built on first use and reused afterwards; a null presenter leaves
                // the listener null.
                if (presenter != null) {
                    // read presenter::onClick
                    androidViewViewOnClickListener = (((mPresenterClickListener == null) ? (mPresenterClickListener = new com.alratix.databinding.ActivityLiveRoomBindingImpl.PresenterClickListener()) : mPresenterClickListener).setValue(presenter));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The three views share one listener, so the presenter distinguishes them by the View
            // argument.
            this.backIcon.setOnClickListener(androidViewViewOnClickListener);
            this.shareIcon.setOnClickListener(androidViewViewOnClickListener);
            this.askButton.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class PresenterClickListener implements android.view.View.OnClickListener{
        /**
         * The current target, swapped on every rebind that has a non-null presenter.
         */
        private com.alratix.common.listener.ClickListener value;
        /**
         * Returns this for a non-null value and null otherwise, so the caller's result is the
         * listener to install.
         */
        public PresenterClickListener setValue(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Hands the clicked view to the presenter's onClick.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
