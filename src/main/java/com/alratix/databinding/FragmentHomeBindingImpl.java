/*
 * Binds the home screen layout: it holds the views and five included course-section bindings found
 * in the inflated view tree, and routes one ClickListener to seventeen clickable views. Setting
 * that listener or invalidating everything sets bits in pendingFlags and schedules a rebind. A
 * later executeBindings pass takes the bits, attaches or removes the shared click adapter on every
 * clickable view, and then runs the five included sections. A change reported by an included
 * section sets only that section's bit, so it does not rebuild the click listeners.
 */
package com.alratix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.alratix.R;

/**
 * 首页Fragment绑定实现类
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {
    /**
     * Root view of the layout, taken from binding slot 0.
     */
    @NonNull
    private final RelativeLayout layout0;
    /**
     * Container in binding slot 8 that holds the five included course sections.
     */
    @NonNull
    private final RelativeLayout mboundView8;

    /**
     * Dirty bits, one for each entry of the flag mapping at the bottom of the class. It starts
     * with every bit set, and the constructor's invalidateAll replaces that with 64 (bit 6, full
     * invalidation). It is read and written under the instance lock.
     */
    private long pendingFlags = -1;
    /**
     * Cached click adapter. It is created on the first bind that has a non-null handler and reused
     * on later binds, with the new handler swapped in.
     */
    private HandlerClickListener clickListener;
    /**
     * Tells mapBindings which layouts are included under which parent slot, so it can create their
     * bindings in the right slots.
     */
    @Nullable
    private static final IncludedLayouts INCLUDED_LAYOUTS;
    /**
     * Maps view ids to binding slots 24 to 46, for views found by id rather than by tag.
     */
    @Nullable
    private static final SparseIntArray VIEW_INDEX_MAP;

    static {
        // 47 is the total number of binding slots (0 to 46) and must match the count passed to
        // mapBindings.
        INCLUDED_LAYOUTS = new IncludedLayouts(47);
        // The five section layouts sit inside the view in slot 8 and take slots 19 to 23, in the
        // order live, major, hot, public, teacher. Each name, slot and layout resource must stay
        // at the same position in all three arrays.
        INCLUDED_LAYOUTS.setIncludes(8,
                new String[]{"layout_home_live_course", "layout_home_major_course", "layout_home_hot_course", "layout_home_public_course", "layout_home_teacher_course"},
                new int[]{19, 20, 21, 22, 23},
                new int[]{R.layout.layout_home_live_course, R.layout.layout_home_major_course, R.layout.layout_home_hot_course,
                        R.layout.layout_home_public_course, R.layout.layout_home_teacher_course});
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.rl_home_header, 24);
        VIEW_INDEX_MAP.put(R.id.view01, 25);
        VIEW_INDEX_MAP.put(R.id.tv_zjtx, 26);
        VIEW_INDEX_MAP.put(R.id.iv_home_search, 27);
        VIEW_INDEX_MAP.put(R.id.rl_header, 28);
        VIEW_INDEX_MAP.put(R.id.tv_msg_num, 29);
        VIEW_INDEX_MAP.put(R.id.ll_zhandian_qrcode, 30);
        VIEW_INDEX_MAP.put(R.id.tv_zhandian, 31);
        VIEW_INDEX_MAP.put(R.id.iv_zhandian_arrow, 32);
        VIEW_INDEX_MAP.put(R.id.refresh_layout, 33);
        VIEW_INDEX_MAP.put(R.id.ll_study, 34);
        VIEW_INDEX_MAP.put(R.id.have_study, 35);
        VIEW_INDEX_MAP.put(R.id.have_certificate, 36);
        VIEW_INDEX_MAP.put(R.id.rl_home_plan, 37);
        VIEW_INDEX_MAP.put(R.id.tv_plan, 38);
        VIEW_INDEX_MAP.put(R.id.rl_zhuanye_notice, 39);
        VIEW_INDEX_MAP.put(R.id.iv_notice, 40);
        VIEW_INDEX_MAP.put(R.id.view_major, 41);
        VIEW_INDEX_MAP.put(R.id.view_hot, 42);
        VIEW_INDEX_MAP.put(R.id.view_public, 43);
        VIEW_INDEX_MAP.put(R.id.view_teacher, 44);
        VIEW_INDEX_MAP.put(R.id.bannerLayout, 45);
        VIEW_INDEX_MAP.put(R.id.pop_bg_view, 46);
    }

    /**
     * mapBindings walks the root view tree and fills a 47-slot array with views and included
     * bindings, which the private constructor then unpacks.
     */
    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, INCLUDED_LAYOUTS, VIEW_INDEX_MAP));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields: the included section bindings, numbered 0 to 4
        // in onFieldChange. The other arguments hand each slot to the superclass in its parameter
        // order, so swapping two casts would put a view in the wrong field or fail with
        // ClassCastException.
        super(bindingComponent, root, 5
                , (com.zhouwei.mzbanner.MZBannerView) bindings[45]
                , (android.widget.ImageView) bindings[18]
                , (android.view.View) bindings[36]
                , (android.view.View) bindings[35]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[3]
                , (com.ruffian.library.widget.RImageView) bindings[4]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[40]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[32]
                , (com.alratix.databinding.LayoutHomeHotCourseBinding) bindings[21]
                , (com.alratix.databinding.LayoutHomeLiveCourseBinding) bindings[19]
                , (com.alratix.databinding.LayoutHomeMajorCourseBinding) bindings[20]
                , (com.alratix.databinding.LayoutHomePublicCourseBinding) bindings[22]
                , (com.alratix.databinding.LayoutHomeTeacherCourseBinding) bindings[23]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[30]
                , (android.view.View) bindings[46]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[33]
                , (android.widget.RelativeLayout) bindings[28]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.RelativeLayout) bindings[37]
                , (com.ruffian.library.widget.RRelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[39]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[38]
                , (com.ruffian.library.widget.RTextView) bindings[16]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[26]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[42]
                , (android.view.View) bindings[41]
                , (android.view.View) bindings[43]
                , (android.view.View) bindings[44]
        );
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        // Reset the tags of the tagged views, slots 0 to 18, now that mapBindings has placed them
        // in their slots.
        this.ivHomeHs.setTag(null);
        this.rrlHomeDemonstrationClass.setTag(null);
        this.homeIvMenuTwo.setTag(null);
        this.ivHomeZylz.setTag(null);
        this.llHomeInquiry.setTag(null);
        this.llGxk.setTag(null);
        this.shortcutRowFive.setTag(null);
        this.llHomeCadresTraining.setTag(null);
        this.llHomeClass.setTag(null);
        this.llHomeAutonomy.setTag(null);
        this.llHomeCourse.setTag(null);
        this.homeIvMenuOne.setTag(null);
        this.tvLive.setTag(null);
        this.titleText.setTag(null);
        this.layout0 = (android.widget.RelativeLayout) bindings[0];
        this.layout0.setTag(null);
        this.mboundView8.setTag(null);
        this.avatar.setTag(null);
        this.llHomeMaster.setTag(null);
        this.bannerSearchView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with a full invalidation, so the first executeBindings pass sets the click
        // listeners, to null if no handler has been set yet.
        invalidateAll();
    }

    /**
     * Marks this binding fully dirty, invalidates each included section as well, then schedules
     * one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any section bits already pending are dropped.
                // That is covered because the sections are invalidated directly below, and 0x40
                // falls inside the 0x60 mask, so the listeners are rebuilt anyway.
                pendingFlags = 64L;
        }
        liveCourseSection.invalidateAll();
        majorCourseSection.invalidateAll();
        hotCourseSection.invalidateAll();
        publicCourseSection.invalidateAll();
        teacherCourseSection.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding or any of the five sections still has work. Its own flags are checked
     * first under the lock, then each section outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        if (liveCourseSection.hasPendingBindings()) {
            return true;
        }
        if (majorCourseSection.hasPendingBindings()) {
            return true;
        }
        if (hotCourseSection.hasPendingBindings()) {
            return true;
        }
        if (publicCourseSection.hasPendingBindings()) {
            return true;
        }
        if (teacherCourseSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, and it goes to setHomeData; other ids return false so the
     * caller knows the variable is not part of this layout. A value of the wrong type for id 1
     * fails with ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setHomeData((com.alratix.common.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler, sets bit 5 (0x20), notifies observers of property 1 and schedules a
     * rebind. Example: from clean flags, pendingFlags becomes 0x20; 0x20 & 0x60 is non-zero, so
     * the next pass reattaches the listeners.
     */
    @Override
    public void setHomeData(@Nullable com.alratix.common.listener.ClickListener HomeData) {
        this.mHomeData = HomeData;
        synchronized(this) {
            pendingFlags |= 32L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Forwards the lifecycle owner to the five sections so they follow the same owner as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        liveCourseSection.setLifecycleOwner(lifecycleOwner);
        majorCourseSection.setLifecycleOwner(lifecycleOwner);
        hotCourseSection.setLifecycleOwner(lifecycleOwner);
        publicCourseSection.setLifecycleOwner(lifecycleOwner);
        teacherCourseSection.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field reports a change. localFieldId picks the section (0
     * teacher, 1 hot, 2 public, 3 live, 4 major), and the result says whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeJvTeacherCourse((com.alratix.databinding.LayoutHomeTeacherCourseBinding) object, fieldId);
            case 1 :
                return onChangeJvHotCourse((com.alratix.databinding.LayoutHomeHotCourseBinding) object, fieldId);
            case 2 :
                return onChangeJvPublicCourse((com.alratix.databinding.LayoutHomePublicCourseBinding) object, fieldId);
            case 3 :
                return onChangeJvLiveCourse((com.alratix.databinding.LayoutHomeLiveCourseBinding) object, fieldId);
            case 4 :
                return onChangeJvMajorCourse((com.alratix.databinding.LayoutHomeMajorCourseBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets the teacher bit 0x1 and returns true to ask for a rebind; any other
     * field id is ignored and returns false.
     */
    private boolean onChangeJvTeacherCourse(com.alratix.databinding.LayoutHomeTeacherCourseBinding JvTeacherCourse, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        pendingFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as the teacher section, using bit 0x2.
     */
    private boolean onChangeJvHotCourse(com.alratix.databinding.LayoutHomeHotCourseBinding JvHotCourse, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        pendingFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule, using bit 0x4.
     */
    private boolean onChangeJvPublicCourse(com.alratix.databinding.LayoutHomePublicCourseBinding JvPublicCourse, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        pendingFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule, using bit 0x8.
     */
    private boolean onChangeJvLiveCourse(com.alratix.databinding.LayoutHomeLiveCourseBinding JvLiveCourse, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        pendingFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule, using bit 0x10.
     */
    private boolean onChangeJvMajorCourse(com.alratix.databinding.LayoutHomeMajorCourseBinding JvMajorCourse, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        pendingFlags |= 16L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes the pending bits, rebinds the click listeners when bit 5 or bit 6 is set, then hands
     * control to each section.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by another thread during this pass
        // survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        com.alratix.common.listener.ClickListener homeData = this.mHomeData;
        HandlerClickListener homeDataOnClickAndroidViewViewOnClickListener = null;
        // 0x60 covers bit 5 (handler changed) and bit 6 (full invalidation). Example: a
        // teacher-section change alone gives 0x1; 0x1 & 0x60 is zero, so the listeners stay as
        // they are.
        if ((dirtyFlags & 0x60L) != 0) {



                // With a null handler the adapter stays null, so the views below lose their click
                // listeners. Otherwise the cached adapter is created once and given the current
                // handler.
                if (homeData != null) {
                    // read homeData::onClick
                    homeDataOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new HandlerClickListener()) : clickListener).setValue(homeData));
                }
        }
        // Every listed view gets the same adapter, so one handler receives all these clicks and
        // must tell them apart by the View it is passed.
        if ((dirtyFlags & 0x60L) != 0) {

            this.ivHomeHs.setOnClickListener(homeDataOnClickAndroidViewViewOnClickListener);
            this.rrlHomeDemonstrationClass.setOnClickListener(homeDataOnClickAndroidViewViewOnClickListener);
            this.homeIvMenuTwo.setOnClickListener(homeDataOnClickAndroidViewViewOnClickListener);
            this.ivHomeZylz.setOnClickListener(homeDataOnClickAndroidViewViewOnClickListener);
            this.llHomeInquiry.setOnClickListener(homeDataOnClickAndroidViewViewOnClickListener);
            this.llGxk.setOnClickListener(homeDataOnClickAndroidViewViewOnClickListener);
            this.shortcutRowFive.setOnClickListener(homeDataOnClickAndroidViewViewOnClickListener);
            this.llHomeCadresTraining.setOnClickListener(homeDataOnClickAndroidViewViewOnClickListener);
            this.llHomeClass.setOnClickListener(homeDataOnClickAndroidViewViewOnClickListener);
            this.llHomeAutonomy.setOnClickListener(homeDataOnClickAndroidViewViewOnClickListener);
            this.llHomeCourse.setOnClickListener(homeDataOnClickAndroidViewViewOnClickListener);
            this.homeIvMenuOne.setOnClickListener(homeDataOnClickAndroidViewViewOnClickListener);
            this.tvLive.setOnClickListener(homeDataOnClickAndroidViewViewOnClickListener);
            this.titleText.setOnClickListener(homeDataOnClickAndroidViewViewOnClickListener);
            this.avatar.setOnClickListener(homeDataOnClickAndroidViewViewOnClickListener);
            this.llHomeMaster.setOnClickListener(homeDataOnClickAndroidViewViewOnClickListener);
            this.bannerSearchView.setOnClickListener(homeDataOnClickAndroidViewViewOnClickListener);
        }
        // The sections are run on every pass, whatever the bits, in a fixed order after this
        // binding's own work.
        executeBindingsOn(liveCourseSection);
        executeBindingsOn(majorCourseSection);
        executeBindingsOn(hotCourseSection);
        executeBindingsOn(publicCourseSection);
        executeBindingsOn(teacherCourseSection);
    }
    // Listener Stub Implementations
    public static class HandlerClickListener implements android.view.View.OnClickListener{
        /**
         * Handler that clicks are forwarded to; replaced on each bind that has a non-null handler.
         */
        private com.alratix.common.listener.ClickListener value;
        /**
         * Returns this for a non-null value and null otherwise. The caller can pass the result
         * straight to setOnClickListener, and a null handler then removes the listener.
         */
        public HandlerClickListener setValue(com.alratix.common.listener.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to the handler. The adapter is only attached after setValue
         * got a non-null value.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): teacherCourseSection
        flag 1 (0x2L): hotCourseSection
        flag 2 (0x4L): publicCourseSection
        flag 3 (0x8L): liveCourseSection
        flag 4 (0x10L): majorCourseSection
        flag 5 (0x20L): homeData
        flag 6 (0x40L): null
    flag mapping end*/
}
