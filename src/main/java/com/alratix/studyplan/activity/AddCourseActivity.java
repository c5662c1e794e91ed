/*
 * Shows the screen for adding courses to a study plan as a swipeable set of tabs with a tab
 * indicator above them. Plan settings arrive as intent extras, are copied into fields in initData
 * and forwarded to the tab fragments' factory methods. initView must run before initData, because
 * initData uses the binding and the ViewPager that initView sets up. A purchase-success event
 * brings the pager back to the first tab and refreshes both fragments.
 */
package com.alratix.studyplan.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.databinding.ActivityAddCourseLayoutBinding;
import com.alratix.event.CommentEvent;
import com.alratix.studyplan.fragment.AddCourseFragment;
import com.alratix.studyplan.fragment.PlanUnAddFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.greenrobot.eventbus.Subscribe;

public class AddCourseActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Static reference to the latest instance, assigned in initView.
     */
    public static AddCourseActivity instance;

    private ActivityAddCourseLayoutBinding binding;

    /**
     * 学习计划ID
     */
    private int planId;

    /**
     * 学习计划课程类型
     */
    private int planClassType;

    /**
     * 课程计划UID
     */
    private int userPlanId;

    /**
     * 年度规定学习分
     */
    private int studyScore;

    /**
     * 是否有证书
     */
    private boolean haveCertificate;

    private int activeType;

    /**
     * Number of courses that may still be added; it is passed unchanged to both fragments.
     */
    private int canAddCount;

    /**
     * 计划包用费类型
     */
    private int priceType;

    /**
     * 计划包最多还可添加学时
     */
    private double maxClassHour;

    /**
     * 是否可以添加 计划包外课程 0 不是/1 是
     */
    private int useOutSidePlanClass = 0;

    ViewPager viewPager;

    AddCourseFragment addCourseFragment;

    PlanUnAddFragment planUnAddFragment;

    /**
     * Tab titles, kept in step with fragments: each title is added right before its fragment, so
     * index i of both lists belongs to the same tab.
     */
    List<String> titles = new ArrayList();

    List<Fragment> fragments = new ArrayList<>();


    private int lzIndustryId = 0;
    private ArrayList<Integer> industryOtherIds; //垂直行业

    @Override
    protected void initData() {
        super.initData();
        // Every value is read with a getter that returns a default when the key is missing, so an
        // absent key yields 0, 0.0, false or null rather than an exception; the extras bundle
        // itself must be non-null.
        Bundle bundle = getIntent().getExtras();
        planId = bundle.getInt("planId");
        useOutSidePlanClass = bundle.getInt("useOutSidePlanClass");
        planClassType = bundle.getInt("planClassType");
        activeType = bundle.getInt("activeType");
        userPlanId = bundle.getInt("userPlanId");
        studyScore = bundle.getInt("studyScore");
        priceType = bundle.getInt("priceType");
        canAddCount = bundle.getInt("canAddCount");
        haveCertificate = bundle.getBoolean("haveCertificate");
        maxClassHour = bundle.getDouble("maxClassHour");
        lzIndustryId = bundle.getInt("lzIndustryId");
        industryOtherIds = bundle.getIntegerArrayList("industryOtherIds");

        CommonNavigator commonNavigator = new CommonNavigator(activity);
        // Adjust mode spreads the tabs evenly across the indicator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        // The out-of-plan tab exists only when the flag is exactly 1, and then it comes first,
        // giving two tabs; otherwise the in-plan tab is the only one.
        if (useOutSidePlanClass == 1) {
            //计划包外课程
            titles.add(getString(R.string.study_my_course));
            addCourseFragment = AddCourseFragment.newInstance(planId, userPlanId, planClassType, studyScore, priceType, canAddCount, activeType, haveCertificate, maxClassHour, lzIndustryId, industryOtherIds);
            fragments.add(addCourseFragment);
        }
        titles.add(getString(R.string.course_in_plan));
        planUnAddFragment = PlanUnAddFragment.newInstance(planId, userPlanId, canAddCount, haveCertificate, maxClassHour);
        fragments.add(planUnAddFragment);

        // The adapters are attached only after both lists are complete.
        commonNavigator.setAdapter(new CourseTabNavigatorAdapter(AddCourseActivity.this));
        viewPager.setAdapter(new AddCoursePagerAdapter(AddCourseActivity.this, getSupportFragmentManager()));

        binding.indicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and page-change events to the indicator so it follows
        // swipes.
        ViewPagerHelper.bind(binding.indicator, viewPager);
    }

    @Override
    protected void initView() {
        super.initView();
        instance = this;
        // The binding must exist before initData runs, because initData uses binding.indicator.
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        // Registers this activity as the layout's click handler, which routes clicks to onClick.
        binding.setHandler(this);
        viewPager = findViewById(R.id.viewPager);
    }

    @Override
    public void onClick(View view) {
        // Only the back icon is handled; clicks on any other view do nothing.
        if (view.getId() == R.id.ivBack) {
            finish();
            return;
        }

    }

    protected int getLayoutId() {
        return R.layout.activity_add_course_layout;
    }

    @Subscribe
    public void successBuyCourse(CommentEvent commentEvent) {
        // Other event types are ignored. On a purchase success the pager returns to the first
        // page, the out-of-plan tab reloads and the in-plan tab's selection is reset.
        if (commentEvent.getType() == CommentEvent.PLAN_ADD_BUY_COURSE_SUCCESS) {
            binding.pager.setCurrentItem(0);
            addCourseFragment.initOnce();
            planUnAddFragment.resetSelection();
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

}
