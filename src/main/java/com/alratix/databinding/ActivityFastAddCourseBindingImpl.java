/*
 * Binds the fast add-course layout by pulling its views out of the inflated hierarchy into a
 * 21-slot array, tracking the included title layout as a child binding, and giving three text
 * views one click handler. setHandler and the title's change callback each set a bit in dirtyFlags
 * and request a rebind. executeBindings later takes a copy of those bits and clears them. It
 * installs or clears the shared click wrapper only when the handler bit or the all-invalid bit is
 * set, then runs the title binding's own pending work. The constructor ends with invalidateAll, so
 * the first pass always runs the listener step, even with no handler set.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alratix.R;

public class ActivityFastAddCourseBindingImpl extends ActivityFastAddCourseBinding {

    /**
     * The 21 passed to IncludedLayouts is the total slot count. The include row says that the root
     * (slot 0) holds one include of include_main_title, whose binding lands in slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[]{"include_main_title"}, new int[]{4}, new int[]{R.layout.include_main_title});
        // Views found by id rather than by binding tag get slots 5 to 20. Slots 0 to 3 come from
        // layout tags, which is why the constructor clears exactly those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bottom_above, 5);
        sViewsWithIds.put(R.id.rl_count, 6);
        sViewsWithIds.put(R.id.tv_select_count, 7);
        sViewsWithIds.put(R.id.tv_class_hour_type0, 8);
        sViewsWithIds.put(R.id.tv_select_class_hour, 9);
        sViewsWithIds.put(R.id.tv_class_hour_type1, 10);
        sViewsWithIds.put(R.id.tv_total_des, 11);
        sViewsWithIds.put(R.id.tv_total_money, 12);
        sViewsWithIds.put(R.id.tv_total_des_yuan, 13);
        sViewsWithIds.put(R.id.bottom_view, 14);
        sViewsWithIds.put(R.id.rl_zhuanye, 15);
        sViewsWithIds.put(R.id.tv_zc, 16);
        sViewsWithIds.put(R.id.tv_user_zhicheng, 17);
        sViewsWithIds.put(R.id.tv_zy, 18);
        sViewsWithIds.put(R.id.tv_user_zhunaye, 19);
        sViewsWithIds.put(R.id.addcourse_recycleview, 20);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Created lazily on the first pass that has a handler, then reused. All three clickable text
     * views share this one wrapper, whose target is swapped in place on each rebind.
     */
    private FastAddCourseClickListener mHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityFastAddCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 21-slot array using sIncludes and sViewsWithIds. The
        // private constructor then casts each slot into the base class's typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityFastAddCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the title include is local field 0, the
        // only case onFieldChange handles. The cast slots are passed by position, so they must
        // follow the base constructor's parameter order.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (android.widget.LinearLayout) bindings[14]
                , (com.alratix.databinding.IncludeMainTitleBinding) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.view.View) bindings[5]
        );
        // Removes the layout's binding tags from the views that were found by tag, now that they
        // sit in fields. setRootTag then marks root as belonging to this binding.
        this.tvAddcourse.setTag(null);
        this.tvChangeCourse.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEditZhuanye.setTag(null);
        setRootTag(root);
        // Sets the all-invalid bit, so the first executeBindings passes the 0x6 mask and wires (or
        // clears) the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned, not ORed in, because 0x4 alone satisfies the listener mask.
            // The title is invalidated separately because it keeps its own flags.
            dirtyFlags = 0x4L;
        }
        mainTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so anything waiting on this binding also waits
        // for the title.
        if (mainTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that lifecycle-aware expressions inside the title observe the same owner as
        // this layout.
        mainTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the handler. Any other id returns false, so the caller can tell that
        // the variable isn't part of this layout.
        if (1 == variableId) {
            setHandler((com.alratix.common.listener.ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.alratix.common.listener.ClickListener Handler) {
        this.handler = Handler;
        synchronized (this) {
            // Bit 0x2 is inside the 0x6 mask that executeBindings tests before rewiring listeners.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // Only requests a rebind instead of binding now, so several setter calls before the next
        // pass cost a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included title. Any other id is ignored and returns false.
                return onTitleBindingChanged((com.alratix.databinding.IncludeMainTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTitleBindingChanged(com.alratix.databinding.IncludeMainTitleBinding C, int fieldId) {
        switch (fieldId) {
            // any change of the included binding as a whole
            case 0: {
                synchronized (this) {
                    // Only marks this binding dirty. Because 0x1 is outside the 0x6 mask, a title
                    // change leads to a pass that leaves the click listeners alone and only
                    // re-executes the title. Returning true tells the base class to request a
                    // rebind.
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
        // Copies and resets the bits under the same lock the setters use. A setter that runs
        // during this pass therefore sets fresh bits that cause another pass rather than being
        // lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener handler = this.handler;
        FastAddCourseClickListener androidViewViewOnClickListenerSetHandlerOnClickAndroidViewViewOnClickListener = null;

        // Example: after setHandler(h) the flags are 0x2, and 0x2 & 0x6 = 0x2, so the wrapper is
        // created or reused and pointed at h. With a null handler the local variable stays null.
        if (((dirtyFlags & 0x6L) != 0) && (handler != null)) {
            androidViewViewOnClickListenerSetHandlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new FastAddCourseClickListener()) : mHandlerOnClickAndroidViewViewOnClickListener).setHandler(handler));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passing null here removes the click listeners, so a null handler leaves all three
            // views without click handling.
            this.tvAddcourse.setOnClickListener(androidViewViewOnClickListenerSetHandlerOnClickAndroidViewViewOnClickListener);
            this.tvChangeCourse.setOnClickListener(androidViewViewOnClickListenerSetHandlerOnClickAndroidViewViewOnClickListener);
            this.tvEditZhuanye.setOnClickListener(androidViewViewOnClickListenerSetHandlerOnClickAndroidViewViewOnClickListener);
        }
        // Runs the include's pending bindings after this layout's own.
        executeBindingsOn(mainTitle);
    }
    // Listener Stub Implementations
    public static class FastAddCourseClickListener implements android.view.View.OnClickListener{
        private com.alratix.common.listener.ClickListener value;
        /**
         * Returns null for a null value, so callers install no listener. onClick is therefore
         * reached only through an instance whose value was non-null when it was installed.
         */
        public FastAddCourseClickListener setHandler(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainTitle
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
