/*
 * Binds a training plan detail screen to a single click handler. The layout's views are resolved
 * into a 51-slot array and handed to the parent, and nine views share one listener. There is no
 * included layout and no observed field, so mDirtyFlags changes only through setHandler and
 * invalidateAll. executeBindings takes and clears those bits and, when either is set, rebuilds the
 * shared listener and assigns it to all nine views.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;

public class ActivityNewTrainplanDetailBindingImpl extends ActivityNewTrainplanDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layout is included, so mapBindings receives no include table.
        sIncludes = null;
        // Views found by id fill slots 10 to 50. Slot 0 is the root, and slots 1 to 9 hold the
        // views mapBindings finds through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fsv_layout, 10);
        sViewsWithIds.put(R.id.iv_plan, 11);
        sViewsWithIds.put(R.id.tv_plan_name, 12);
        sViewsWithIds.put(R.id.iv_ai_chose_course, 13);
        sViewsWithIds.put(R.id.rl_must_course, 14);
        sViewsWithIds.put(R.id.tv_must_course, 15);
        sViewsWithIds.put(R.id.tv_must_condition, 16);
        sViewsWithIds.put(R.id.iv_must_check_all, 17);
        sViewsWithIds.put(R.id.tv_must_all, 18);
        sViewsWithIds.put(R.id.rv_must_course, 19);
        sViewsWithIds.put(R.id.rl_xuan_course, 20);
        sViewsWithIds.put(R.id.tv_xuan_course, 21);
        sViewsWithIds.put(R.id.tv_xuan_condition, 22);
        sViewsWithIds.put(R.id.iv_xuan_check_all, 23);
        sViewsWithIds.put(R.id.tv_xuan_all, 24);
        sViewsWithIds.put(R.id.rv_xuan_course, 25);
        sViewsWithIds.put(R.id.rl_free_course, 26);
        sViewsWithIds.put(R.id.tv_free_course, 27);
        sViewsWithIds.put(R.id.tv_free_condition, 28);
        sViewsWithIds.put(R.id.iv_free_check_all, 29);
        sViewsWithIds.put(R.id.tv_free_all, 30);
        sViewsWithIds.put(R.id.rv_free_course, 31);
        sViewsWithIds.put(R.id.ll_empty, 32);
        sViewsWithIds.put(R.id.iv_empty_data, 33);
        sViewsWithIds.put(R.id.tv_empty_data, 34);
        sViewsWithIds.put(R.id.tv_title, 35);
        sViewsWithIds.put(R.id.bottom_view, 36);
        sViewsWithIds.put(R.id.tv_select_des, 37);
        sViewsWithIds.put(R.id.tv_select_status, 38);
        sViewsWithIds.put(R.id.tv_bx, 39);
        sViewsWithIds.put(R.id.tv_bx_condition, 40);
        sViewsWithIds.put(R.id.tv_xx, 41);
        sViewsWithIds.put(R.id.tv_xx_condition, 42);
        sViewsWithIds.put(R.id.tv_free, 43);
        sViewsWithIds.put(R.id.tv_free_require, 44);
        sViewsWithIds.put(R.id.tv_bx_ks, 45);
        sViewsWithIds.put(R.id.tv_bx_ks_condition, 46);
        sViewsWithIds.put(R.id.tv_xx_ks, 47);
        sViewsWithIds.put(R.id.tv_xx_ks_condition, 48);
        sViewsWithIds.put(R.id.tv_free_ks, 49);
        sViewsWithIds.put(R.id.tv_free_ks_condition, 50);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout0;
    // listeners
    private TrainplanClickDelegate clickDelegate;
    // bit 0: handler, bit 1: full rebind
    private long mDirtyFlags = -1L;
    public ActivityNewTrainplanDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is one more than 50, the highest slot index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityNewTrainplanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing in this layout is observed. The casts below
        // follow the parent constructor's parameter order, not the slot order, so both must change
        // together.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[36]
            , (com.alratix.widget.FadingScrollView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[34]
            , (com.ruffian.library.widget.RTextView) bindings[3]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            );
        // Tags on the nine clickable views and the root are cleared once their slots are filled.
        // invalidateAll then schedules the first pass, which wires the listeners.
        this.ivBack.setTag(null);
        this.rootLayout0 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout0.setTag(null);
        this.rlAiChoseCourse.setTag(null);
        this.rlFreeCheckAll.setTag(null);
        this.rlMustCheckAll.setTag(null);
        this.rlXuanCheckAll.setTag(null);
        this.tvPlanInfo.setTag(null);
        this.tvAddCourse.setTag(null);
        this.tvFastAddCourse.setTag(null);
        this.tvActivationPlan.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the full-rebind bit here because bit 0 belongs to the handler.
                // There is no included binding to invalidate.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the local flags can be pending, since no child binding is tracked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable this binding handles; any other id returns false.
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
        // Sets bit 0 (0x1), notifies property 1 and requests a rebind. A null handler removes all
        // nine listeners on the next pass.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a handler set during the pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener handler = mHandler;
        TrainplanClickDelegate handlerOnClickListener = null;

        // Mask 0x3 covers both bits. After setHandler the flags are 0x1 and after invalidateAll
        // they are 0x2; either gives a non-zero result and rebuilds the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handler != null) {
                // The delegate is created on first need and kept; later passes reuse it with a new
                // handler.
                if (clickDelegate == null) {
                    clickDelegate = new TrainplanClickDelegate();
                }
                handlerOnClickListener = clickDelegate.withHandler(handler);
            }
        }
        // All nine views get the same listener, or null when no handler is set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(handlerOnClickListener);
            this.rlAiChoseCourse.setOnClickListener(handlerOnClickListener);
            this.rlFreeCheckAll.setOnClickListener(handlerOnClickListener);
            this.rlMustCheckAll.setOnClickListener(handlerOnClickListener);
            this.rlXuanCheckAll.setOnClickListener(handlerOnClickListener);
            this.tvPlanInfo.setOnClickListener(handlerOnClickListener);
            this.tvAddCourse.setOnClickListener(handlerOnClickListener);
            this.tvFastAddCourse.setOnClickListener(handlerOnClickListener);
            this.tvActivationPlan.setOnClickListener(handlerOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class TrainplanClickDelegate implements android.view.View.OnClickListener {
        private com.alratix.common.listener.ClickListener handler;
        public TrainplanClickDelegate withHandler(com.alratix.common.listener.ClickListener handler) {
            this.handler = handler;
            // Returns null for a null handler, so callers can pass the result straight to
            // setOnClickListener.
            return handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // The handler receives the clicked view and must tell the nine views apart by it.
            this.handler.onClick(arg0);
        }
    }
}
