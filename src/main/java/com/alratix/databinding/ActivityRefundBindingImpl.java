/*
 * Binds a refund screen of 36 views, most of them located only by id, and routes clicks on four of
 * them to a single ClickListener handler. mapBindings fills the array from the tree; the
 * constructor passes the entries to the parent in its parameter order and clears the binding tags
 * it used. mDirtyFlags holds 0x1 for the title, 0x2 for the handler and 0x4 for a full invalidate,
 * and setters and invalidateAll set these bits under the lock and request a rebind.
 * executeBindings clears the bits and attaches one shared listener when 0x2 or 0x4 is present. It
 * then rebinds the included title.
 */
package com.alratix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alratix.R;

public class ActivityRefundBindingImpl extends ActivityRefundBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private OnClickListenerImpl clickListener;

    static {
        // 36 slots: 0 the root, 1 to 4 views that carry bindings, 5 the included title, and 6 to
        // 35 views located by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // The title layout is included from the root and its binding lands in slot 5.
        sIncludes.setIncludes(0, new String[]{"include_main_title"}, new int[]{5}, new int[]{com.alratix.R.layout.include_main_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers 6 to 35 follow one another without gaps, matching the array size of 36
        // passed to mapBindings.
        sViewsWithIds.put(R.id.ns_view, 6);
        sViewsWithIds.put(R.id.tv_refund_flow, 7);
        sViewsWithIds.put(R.id.line_1, 8);
        sViewsWithIds.put(R.id.line_2, 9);
        sViewsWithIds.put(R.id.line_3, 10);
        sViewsWithIds.put(R.id.tv_apply, 11);
        sViewsWithIds.put(R.id.tv_apply_time, 12);
        sViewsWithIds.put(R.id.iv_check, 13);
        sViewsWithIds.put(R.id.tv_check, 14);
        sViewsWithIds.put(R.id.tv_check_time, 15);
        sViewsWithIds.put(R.id.iv_finish, 16);
        sViewsWithIds.put(R.id.tv_finish, 17);
        sViewsWithIds.put(R.id.tv_finish_time, 18);
        sViewsWithIds.put(R.id.tv_name, 19);
        sViewsWithIds.put(R.id.tv_refund_name, 20);
        sViewsWithIds.put(R.id.ll_select_all, 21);
        sViewsWithIds.put(R.id.tv_course_select_num, 22);
        sViewsWithIds.put(R.id.rv_course_refund, 23);
        sViewsWithIds.put(R.id.tv_course_list_status, 24);
        sViewsWithIds.put(R.id.iv_course_list_tag, 25);
        sViewsWithIds.put(R.id.tv_refund, 26);
        sViewsWithIds.put(R.id.tv_refund_money, 27);
        sViewsWithIds.put(R.id.tv_xing, 28);
        sViewsWithIds.put(R.id.tv_reason_title, 29);
        sViewsWithIds.put(R.id.tv_refund_reason, 30);
        sViewsWithIds.put(R.id.tv_refund_fail, 31);
        sViewsWithIds.put(R.id.tv_refund_fail_reason, 32);
        sViewsWithIds.put(R.id.rv_refund_reason, 33);
        sViewsWithIds.put(R.id.rl_refund_des, 34);
        sViewsWithIds.put(R.id.et_refund_des, 35);
    }

    public ActivityRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private ActivityRefundBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example,
        // the slot 1 image view is the second argument, after the EditText from slot 35.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[35]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[16]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[10]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[21]
                , (androidx.core.widget.NestedScrollView) bindings[6]
                , (android.widget.RelativeLayout) bindings[34]
                , (com.alratix.databinding.IncludeMainTitleBinding) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (androidx.recyclerview.widget.RecyclerView) bindings[33]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[28]
        );
        // These four views and the root are the ones located by binding tag, and the four are the
        // views given click listeners below.
        this.ivAction.setTag(null);
        this.llAction.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFirstAction.setTag(null);
        this.tvSecondAction.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the listeners are set from the initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment to 0x4 replaces earlier bits; 0x4 lies within the 0x6 mask that
            // executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        // The title is invalidated separately, so it is rebuilt too.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending title work counts because executeBindings runs it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the handler, matching notifyPropertyChanged(1); other ids return false, and a
        // value of the wrong type fails in the cast.
        if (1 == variableId) {
            setHandler((com.alratix.common.listener.ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.alratix.common.listener.ClickListener handler) {
        this.handler = handler;
        synchronized (this) {
            // OR keeps bits already pending, so 0x4 from construction plus 0x2 gives 0x6.
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers of this binding that variable 1 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The title binding is local field 0, the only local field this binding declares.
            case 0:
                return onTitleChanged((com.alratix.databinding.IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(com.alratix.databinding.IncludeMainTitleBinding ITitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks bit 0x1 and returns true; other field ids are ignored.
            case 0: {
                synchronized (this) {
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
        // The title uses the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all four views get listeners for the same handler.
        com.alratix.common.listener.ClickListener handler = this.handler;
        OnClickListenerImpl handlerIvActionOnClickListener = null;
        OnClickListenerImpl handlerLlActionOnClickListener = null;
        OnClickListenerImpl handlerTvFirstActionOnClickListener = null;
        OnClickListenerImpl handlerTvSecondActionOnClickListener = null;

        // 0x6 tests the handler and invalidate bits; flags 0x1 alone give 0, so a title change
        // leaves the four listeners as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            if (handler != null) {
                // read handler::onClick
                OnClickListenerImpl handlerIvActionOnClickListener1 = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(handler));
                // All four views share the single cached OnClickListenerImpl, which setValue
                // points at the current handler.
                handlerIvActionOnClickListener = handlerIvActionOnClickListener1;
                handlerLlActionOnClickListener = handlerIvActionOnClickListener1;
                handlerTvFirstActionOnClickListener = handlerIvActionOnClickListener1;
                handlerTvSecondActionOnClickListener = handlerIvActionOnClickListener1;
            }
        }
        // A null handler leaves the four locals null, which removes the views' listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivAction.setOnClickListener(handlerIvActionOnClickListener);
            this.llAction.setOnClickListener(handlerLlActionOnClickListener);
            this.tvFirstAction.setOnClickListener(handlerTvFirstActionOnClickListener);
            this.tvSecondAction.setOnClickListener(handlerTvSecondActionOnClickListener);
        }
        // The title is rebound on every pass, after the listeners.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Handler that clicks are forwarded to; each setValue replaces it.
         */
        private com.alratix.common.listener.ClickListener value;

        public OnClickListenerImpl setValue(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            // A null handler gives a null result, so the result can be used directly to remove a
            // listener.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on, letting the handler tell the four views apart.
            this.value.onClick(arg0);
        }
    }
}
