/*
 * Binds a feedback screen layout to a click handler. The layout's views are resolved into a fixed
 * slot array, handed to the parent binding, and two text views share one click listener. The
 * handler setter and the included title's change callback record changes as bits in mDirtyFlags
 * and request a rebind. executeBindings then takes those bits, rewires the listeners only when the
 * handler bit or the full-rebind bit is set, and always rebinds the included title.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityMyFeedBackBindingImpl extends ActivityMyFeedBackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 15 slots. The title layout is included inside the root view (index 0), and
        // its binding is placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"include_main_title"},
            new int[] {3},
            new int[] {com.alratix.R.layout.include_main_title});
        // Views found by id fill slots 4 to 14. Slot 0 is the root, and slots 1 and 2 hold the two
        // bound text views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.alratix.R.id.ll_feed_type, 4);
        sViewsWithIds.put(com.alratix.R.id.feed_type, 5);
        sViewsWithIds.put(com.alratix.R.id.rv_feed_type, 6);
        sViewsWithIds.put(com.alratix.R.id.feed_back_framelayout, 7);
        sViewsWithIds.put(com.alratix.R.id.username_must, 8);
        sViewsWithIds.put(com.alratix.R.id.user_name_et, 9);
        sViewsWithIds.put(com.alratix.R.id.feed_phone, 10);
        sViewsWithIds.put(com.alratix.R.id.et_phone, 11);
        sViewsWithIds.put(com.alratix.R.id.rl_email, 12);
        sViewsWithIds.put(com.alratix.R.id.feed_email, 13);
        sViewsWithIds.put(com.alratix.R.id.et_email, 14);
    }
    // views
    @NonNull
    private final com.alratix.widget.CustomRelativeLayout rootLayout4;
    // listeners
    private FeedBackClickDelegate clickDelegate;
    // bit 0: title include, bit 1: handler, bit 2: full rebind
    private long mDirtyFlags = -1L;
    public ActivityMyFeedBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills the 15-slot array. The private
        // constructor casts from that array, so its indices must match the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMyFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (com.alratix.databinding.IncludeMainTitleBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Tags on the root and the two clickable texts are cleared after lookup. invalidateAll
        // then replaces the initial -1 flags, so the first pass wires the listeners.
        this.rootLayout4 = (com.alratix.widget.CustomRelativeLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.hintText.setTag(null);
        this.sendText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites all pending bits with the full-rebind bit alone (0x4), which passes the 0x6
        // mask in executeBindings. It also invalidates the title so that binding rebinds as well.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mainTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any own bit is set or if the included title still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The title gets the same lifecycle owner, so both bindings observe with it.
        super.setLifecycleOwner(lifecycleOwner);
        mainTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; any other id changes nothing and returns false.
        if (1 == variableId) {
            setClickHandler((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.alratix.common.listener.ClickListener Handler) {
        // Stores the handler in the parent's field, sets bit 1, notifies property 1 and schedules
        // a rebind. A null handler clears both click listeners on that pass.
        this.clickHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title, the single field counted by the constructor's
        // argument of 1.
        switch (localFieldId) {
            case 0 :
                return onIncludeChanged((com.alratix.databinding.IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeChanged(com.alratix.databinding.IncludeMainTitleBinding IncludeMainTitle, int fieldId) {
        // Only field id 0 sets the title bit and reports a change; other ids return false and
        // leave the flags alone.
        switch (fieldId) {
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
        // The flags are read and cleared under the lock, so a change made during this pass sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener handler = clickHandler;
        FeedBackClickDelegate handlerSendQuestionAndroidViewViewOnClickListener = null;

        // Example: after setClickHandler the flags are 0x2, and 0x2 & 0x6 is non-zero, so the
        // listeners are rebuilt. A title-only change (0x1) skips this step and keeps the existing
        // listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            if (handler != null) {
                // One delegate is created lazily and reused; later passes only swap its handler.
                if (clickDelegate == null) {
                    clickDelegate = new FeedBackClickDelegate();
                }
                handlerSendQuestionAndroidViewViewOnClickListener = clickDelegate.withHandler(handler);
            }
        }
        // Both views get the same listener, or null when there is no handler, which removes any
        // earlier listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.hintText.setOnClickListener(handlerSendQuestionAndroidViewViewOnClickListener);
            this.sendText.setOnClickListener(handlerSendQuestionAndroidViewViewOnClickListener);
        }
        // The included title rebinds on every pass, whichever bits were set.
        executeBindingsOn(mainTitle);
    }
    // Listener Stub Implementations
    public static class FeedBackClickDelegate implements android.view.View.OnClickListener {
        private com.alratix.common.listener.ClickListener handler;
        public FeedBackClickDelegate withHandler(com.alratix.common.listener.ClickListener handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // The clicked view is passed through unchanged, so the handler tells the two views
            // apart by it.
            this.handler.onClick(arg0);
        }
    }
}
