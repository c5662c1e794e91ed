/*
 * Binds the good-course details screen. The constructor resolves a 36-slot view array, hands 34 of
 * those views to the base class and keeps the root and the ad-video container itself. A handler
 * set through setClickHandler or setVariable is wrapped in one reused ClickForwarder on the next
 * executeBindings. That forwarder is attached to nine tagged views: back, share, all, button,
 * title bar, teacher description, course-more, bottom layout and go-to-course-list. Dirty bits,
 * guarded by this object's lock, decide when that wiring reruns; the included ad-video binding has
 * its own bit and is rebound on every pass.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alratix.R;

public class ActivityGoodCourseDetailsBindingImpl extends ActivityGoodCourseDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout adVideoContainer;
    /**
     * Created lazily on the first non-null handler and then reused, so later handler changes
     * allocate no new listener.
     */
    private ClickForwarder clickListener;

    static {
        // Slot 1, the ad-video container, includes layout_ad_video; that binding is stored in slot
        // 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(1, 
            new String[] {"layout_ad_video"},
            new int[] {11},
            new int[] {R.layout.layout_ad_video});
        // Slots 12 to 35 are found by view id; slots 2 to 10 are found through their binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jz_video, 12);
        sViewsWithIds.put(R.id.srl_layout, 13);
        sViewsWithIds.put(R.id.fsv_layout, 14);
        sViewsWithIds.put(R.id.iv_course, 15);
        sViewsWithIds.put(R.id.rl_course_des, 16);
        sViewsWithIds.put(R.id.tv_course_name, 17);
        sViewsWithIds.put(R.id.tv_teacher_price, 18);
        sViewsWithIds.put(R.id.iv_teacher_header, 19);
        sViewsWithIds.put(R.id.tv_teacher_name, 20);
        sViewsWithIds.put(R.id.tv_teacher_major, 21);
        sViewsWithIds.put(R.id.rl_comment_layout, 22);
        sViewsWithIds.put(R.id.view, 23);
        sViewsWithIds.put(R.id.layout_count, 24);
        sViewsWithIds.put(R.id.tv_comment_count, 25);
        sViewsWithIds.put(R.id.tv_comment_result, 26);
        sViewsWithIds.put(R.id.rating_bar, 27);
        sViewsWithIds.put(R.id.rl_rv_comment, 28);
        sViewsWithIds.put(R.id.rv_comment, 29);
        sViewsWithIds.put(R.id.rv_recommend, 30);
        sViewsWithIds.put(R.id.ll_empty, 31);
        sViewsWithIds.put(R.id.iv_empty_data, 32);
        sViewsWithIds.put(R.id.tv_empty_data, 33);
        sViewsWithIds.put(R.id.view_footer, 34);
        sViewsWithIds.put(R.id.tv_title, 35);
    }

    public ActivityGoodCourseDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityGoodCourseDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observed local field, the included ad-video binding, which onFieldChange
        // handles as field 0.
        super(bindingComponent, root, 1
            , (com.alratix.widget.FadingScrollView) bindings[14]
            , (com.alratix.databinding.LayoutAdVideoBinding) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[10]
            , (com.ruffian.library.widget.RImageView) bindings[19]
            , (com.alratix.MyJzvdStd) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[31]
            , (com.alratix.view.MyRatingBar) bindings[27]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[23]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[34]
            );
        // Clear the binding tags on each tagged view once mapBindings has located it.
        this.ivBack.setTag(null);
        this.ivShare.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.adVideoContainer = (android.widget.LinearLayout) bindings[1];
        this.adVideoContainer.setTag(null);
        this.tvAll.setTag(null);
        this.tvButton.setTag(null);
        this.titleBar.setTag(null);
        this.tvTeacherDes.setTag(null);
        this.tvCourseMore.setTag(null);
        this.bottomLayout.setTag(null);
        this.tvGoCourseList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit values: 0x1 means the ad-video binding changed, 0x2 means the click handler
                // changed, 0x4 means a full refresh.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so the whole tree rebinds.
        adLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (adLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 goes to setClickHandler, where a value that is not a ClickListener throws
        // ClassCastException; any other id returns false.
        if (1 == variableId) {
            setClickHandler((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.alratix.common.listener.ClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask of executeBindings, so the next pass rewires every
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes the same lifecycle owner as this one.
        adLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAdVideo((com.alratix.databinding.LayoutAdVideoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAdVideo(com.alratix.databinding.LayoutAdVideoBinding LayoutAdVideo, int fieldId) {
        // Only field id 0 from the included binding marks bit 0x1; other ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alratix.common.listener.ClickListener clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerOnClickAndroidViewViewOnClickListener = null;

        // Rewire when the handler changed (0x2) or on a full refresh (0x4). Example: dirtyFlags
        // 0x1 gives 0x1 & 0x6 = 0, so only the included binding is rebound; dirtyFlags 0x2 gives
        // 0x2, so the listeners are rebuilt.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null handler no forwarder is made and the listener stays null, so the
                // setOnClickListener calls below remove the click listener from all nine views.
                if (clickHandler != null) {
                    clickHandlerOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new ClickForwarder()) : clickListener).setHandler(clickHandler));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivBack.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.ivShare.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.tvAll.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.tvButton.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.titleBar.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.tvTeacherDes.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.tvCourseMore.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.bottomLayout.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.tvGoCourseList.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
        }
        // The included ad-video layout is rebound on every pass, whatever the bits.
        executeBindingsOn(adLayout);
    }
    /**
     * Adapts ClickListener to View.OnClickListener by passing each clicked view to the stored
     * handler.
     */
    public static class ClickForwarder implements android.view.View.OnClickListener {
        private com.alratix.common.listener.ClickListener handler;

        public ClickForwarder setHandler(com.alratix.common.listener.ClickListener value) {
            this.handler = value;
            // Returning null for a null handler makes the caller attach no listener rather than a
            // forwarder with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.handler.onClick(view); 
        }
    }
    /**
     * Every bit is set at field initialisation; the constructor's invalidateAll then replaces the
     * value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
