/*
 * Shows one teacher's page: header details with an intro video, the teacher's courses split into
 * swipeable pages, and a grid of recommended courses. initView creates the binding and the
 * presenter, and initData uses both, so initView must run first. initData sends three presenter
 * requests whose results return through showTeacherDetail, showCourseCount and
 * showRecommendCourses, each filling only its own section. The course total from showCourseCount
 * sets how many pages initTabs builds, at most four of six courses each. The shared Jzvd player is
 * paused and resumed with the page and released when leaving for a course, on logout, on stop and
 * on destroy.
 */
package com.alratix.teacher.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cn.jzvd.Jzvd;

import com.alratix.AnalyticsHelper;
import com.alratix.EventReporter;
import com.alratix.R;
import com.alratix.bean.CourseBean;
import com.alratix.bean.CourseRecommendModel;
import com.alratix.classicalcourse.activity.GoodCourseDetailsActivity;
import com.alratix.common.BaseActivity;
import com.alratix.common.MyLogoutEvent;
import com.alratix.common.model.response.TeacherDetailModel;
import com.alratix.common.share.ShareData;
import com.alratix.common.share.ShareManager;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.common.util.ImageLoader;
import com.alratix.common.util.ScreenUtils;
import com.alratix.data.net.Urls;
import com.alratix.databinding.ActivityTeacherDetailBinding;
import com.alratix.home.ScaleCircleNavigator;
import com.alratix.home.adapter.CourseAdapter;
import com.alratix.teacher.contract.TeacherDetailView;
import com.alratix.teacher.fragment.TeacherCourseFragment;
import com.alratix.teacher.presenter.TeacherDetailPresenter;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TeacherDetailActivity extends BaseActivity<TeacherDetailView, TeacherDetailPresenter> implements TeacherDetailView {

    /**
     * Number of course pages, from 1 to 4, set by showCourseCount before it calls initTabs.
     */
    private int tabCount;
    private CourseAdapter courseAdapter;
    private CourseAdapter recommendAdapter;
    private List<CourseBean> courseList = new ArrayList<>();
    private List<CourseBean> recommendList = new ArrayList<>();
    /**
     * Read from the launch extras; without extras it stays 0 and is still sent with every request.
     */
    private int teacherId;
    /**
     * True while the intro text is shown in full; flipped by the ll_show click.
     */
    private boolean descriptionExpanded = false;
    /**
     * Created in initView; CircleNavigatorClickCallback and VideoPlayCallback also reach the pager
     * and player through it.
     */
    ActivityTeacherDetailBinding binding;


    /**
     * Null until showTeacherDetail gets non-null data; the share tap does nothing while it is
     * null, and VideoPlayCallback reads the video URL from it.
     */
    TeacherDetailModel detail;

    protected int getLayoutId() {
        return R.layout.activity_teacher_detail;
    }

    /**
     * Must run after tabCount is set: it builds one fragment per page and sets the circle count to
     * the same tabCount, so each circle maps to exactly one page.
     */
    private void initTabs() {
        List<Fragment> list = new ArrayList<>();
        // Pages are numbered from 1 and hold 6 courses each, which matches the total / 6 page
        // count in showCourseCount.
        for (int i = 1; i < tabCount + 1; i++) {
            list.add(TeacherCourseFragment.newInstance(teacherId, i, 6));
        }
        ScaleCircleNavigator circleNavigator = new ScaleCircleNavigator(activity);
        circleNavigator.setCircleCount(tabCount);
        circleNavigator.setNormalCircleColor(Color.LTGRAY);
        circleNavigator.setSelectedCircleColor(activity.getResources().getColor(R.color.clr_FF4936));
        // A circle tap moves the pager; ViewPagerHelper.bind below keeps the circles in step when
        // the user swipes instead.
        circleNavigator.setCircleClickListener(new CircleNavigatorClickCallback(this));
        binding.hotIndicator.setNavigator(circleNavigator);
        binding.hotCoursePager.setAdapter(new CoursePagerAdapter(this, getSupportFragmentManager(), list));
        ViewPagerHelper.bind(binding.hotIndicator, binding.hotCoursePager);
    }

    @Override
    protected void initData() {
        super.initData();
        // Releases every Jzvd player before this page sets up its own.
        Jzvd.releaseAllVideos();
        String teacherName = "";
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            teacherId = bundle.getInt("TeacherId");
            // A missing name extra gives null here, which setText shows as an empty title.
            teacherName = bundle.getString("TeacherName");
        }
        binding.mainTitle.tvTitle.setText(teacherName);
        // Each request has its own callback and fills only its own section, so no section waits on
        // another.
        presenter.loadDetail(teacherId);
        // Page 1 with limit 1 is enough because TeacherCountCallback reads only the total from the
        // reply and passes it to showCourseCount.
        presenter.loadCourseCount(teacherId, 1, 1);
        presenter.loadRecommend(teacherId, 1);
        courseAdapter = new CourseAdapter(courseList);
        // The main course grid does not scroll in either direction.
        NoScrollGridLayoutManager gridLayoutManager = new NoScrollGridLayoutManager(this,
                this, 3); //根据列来设置
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(courseAdapter);
        courseAdapter.setEmptyView(EmptyViewUtils.getEmptyViewWithIconSize(activity,
                R.mipmap.iv_empty_bg, getString(R.string.no_course_forward), ScreenUtils.dp2px(99), ScreenUtils.dp2px(94)));
        // Taps that ClickUtils reports as fast repeats are ignored; otherwise the player is
        // released before the course page opens.
        courseAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!ClickUtils.isFastDoubleClick()) {
                Jzvd.releaseAllVideos();
                CourseBean bean = (CourseBean) adapter.getData().get(position);

                Map<String, Object> map = AnalyticsHelper.getCleanParams();
                map.put("key_teacher_name", bean.getTeacher());
                // Type codes map to labels: 0 gives 专业课, 1 gives 公需课, and any other value, such as
                // 2, falls through to 考前辅导课.
                map.put("key_course_type", bean.getType() == 0 ? "专业课" : bean.getType() == 1 ? "公需课" : "考前辅导课");
                AnalyticsHelper.logEventObject(activity, "teacher_course_click", map);

                GoodCourseDetailsActivity.start(this, bean.getId());
            }
        });
        recommendAdapter = new CourseAdapter(recommendList);
        binding.recommendRecyclerView.setAdapter(recommendAdapter);
        recommendAdapter.setEmptyView(EmptyViewUtils.getEmptyViewWithIconSize(activity,
                R.mipmap.iv_empty_bg, getString(R.string.no_course_forward), ScreenUtils.dp2px(99), ScreenUtils.dp2px(94)));
        // The recommended grid refuses only vertical scrolling.
        binding.recommendRecyclerView.setLayoutManager(new NoVerticalScrollGridLayoutManager(this,
                activity, 3)); //根据列来设置
        // Recommended taps log a plain event with no parameters and have no fast-repeat check.
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            Jzvd.releaseAllVideos();
            CourseBean bean = (CourseBean) adapter.getData().get(position);
            AnalyticsHelper.logEvent(activity, "teacher_course_recommend");
            GoodCourseDetailsActivity.start(this, bean.getId());
        });
    }

    @Override
    public void eventAction(MyLogoutEvent event) {
        super.eventAction(event);
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void initView() {
        super.initView();
        // The binding must exist before any request result or click reaches the views.
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setHandler(this);
        binding.mainTitle.setTitleData(this);
        binding.headerView.setHandler(this);
        // The presenter is created here, which is why initData has to come after initView.
        presenter = new TeacherDetailPresenter(this);
        binding.mainTitle.ivRight.setImageResource(R.mipmap.iv_plan_course_detail_share);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Height is 9/16 of the screen width, with the division first: a 1080 px width gives 1080
        // / 16 = 67, times 9 = 603 px rather than 607.5.
        params.height = ScreenUtils.getScreenWidth() / 16 * 9;
        binding.videoPlayer.setLayoutParams(params);
        binding.videoPlayer.setShowFullBottomContainer(false);
        binding.videoPlayer.setShowShareIcon(false);
        // These are static Jzvd settings shared by every player: fullscreen turns landscape,
        // normal view uses sensor portrait.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // VideoPlayCallback handles the off-Wi-Fi prompt, retries after play errors and play-start
        // logging.
        binding.videoPlayer.setOnPlayTimeListener(new VideoPlayCallback(this));
    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress() returns true, the back press is consumed and the page stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Counts playback errors for VideoPlayCallback.errorPlay, which retries while it is below 5;
     * it only ever goes up.
     */
    int playErrorCount;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ll_show: {
                // The first tap lifts the line limit and shows the collapse label and up arrow;
                // the next tap returns to four lines.
                if (!descriptionExpanded) {
                    binding.headerView.description.setMaxLines(Integer.MAX_VALUE);
                    binding.headerView.expandText.setText("收起");
                    binding.headerView.expandIcon.setImageResource(R.drawable.ic_up_gray);
                    descriptionExpanded = true;
                } else {
                    AnalyticsHelper.logEvent(activity, "teacher_detail_open");
                    binding.headerView.description.setLines(4);
                    binding.headerView.expandText.setText("展开");
                    binding.headerView.expandIcon.setImageResource(R.drawable.ic_down_gray);
                    descriptionExpanded = false;
                }
                break;
            }
            case R.id.ivRight:
                // Sharing needs the loaded detail, so a tap before showTeacherDetail has data does
                // nothing.
                if (detail == null) {
                    break;
                }
                ShareData data = ShareManager.getInstance().createShareData();
                data.setTitle(detail.getData().getName());
                data.setText("职称:" + detail.getData().getTitle() + "学历：" + detail.getData().getEducation() + "专业领域：" + detail.getData().getSmajor());
                // Urls.shareUrl is formatted with 1 and the teacher id, and the same link serves
                // as both title URL and description.
                data.setTitleUrl(String.format(Urls.shareUrl,
                       1, teacherId));
                data.setDesc(String.format(Urls.shareUrl,
                        1, teacherId));
                data.setImageUrl(detail.getData().getHeader());
                data.shareTo("teahcer_share");
                break;
        }
    }

    @Override
    protected void onResume() {
        // Resumes the player that goOnPlayOnPause paused in onPause.
        Jzvd.goOnPlayOnResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        Jzvd.goOnPlayOnPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Players are released as soon as the page stops, not only on destroy.
        Jzvd.releaseAllVideos();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        Jzvd.releaseAllVideos();
        super.onDestroy();
    }

    /**
     * The TeacherId and TeacherName keys must match those initData reads back.
     */
    public static void start(Context context, int teacherId, String teacherName) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, TeacherDetailActivity.class);
        bundle.putInt("TeacherId", teacherId);
        bundle.putString("TeacherName", teacherName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void showCourseCount(int total) {
        // With 3 or fewer courses the aboutLayout is fixed at 200 dp; a total of 0 also passes
        // here before the section is hidden below.
        if (total <= 3) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.aboutLayout.getLayoutParams();
            params.height = ScreenUtils.dp2px(200);
            binding.aboutLayout.setLayoutParams(params);
        }
        if (total > 0) {
            // Six courses per page, rounded up: 13 gives 3 pages, 6 gives 1 (not a second, empty one).
            tabCount = (total + 5) / 6;
            // One page needs no indicator; INVISIBLE keeps its space in the layout.
            if (tabCount == 1) {
                binding.hotIndicator.setVisibility(View.INVISIBLE);
            }
            // The cap leaves courses past the 24th without a page: a total of 30 gives 5 pages,
            // cut to 4.
            if (tabCount > 4) {
                tabCount = 4;
            }
            initTabs();
        } else {
            // A total of 0, which is also what the callback sends on any failure, hides the whole
            // section.
            binding.aboutLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTeacherDetail(TeacherDetailModel detail) {
        if (detail.getData() != null) {
            this.detail = detail;
            // Any isShow value other than 1 hides the tag.
            if (detail.getData().getIsShow() != 1) {
                binding.headerView.isShowTag.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(detail.getData().getVideo())) {
                // An empty or null video URL hides the player instead.
                binding.videoPlayer.setUp(detail.getData().getVideo(), "", Jzvd.SCREEN_WINDOW_NORMAL);
            } else {
                binding.videoPlayer.setVisibility(View.GONE);
            }
            binding.headerView.name.setText(detail.getData().getName());
            // A missing field still shows its label with nothing after it.
            if (detail.getData().getSmajor() != null) {
                binding.headerView.smajor.setText("专业领域：" + detail.getData().getSmajor());
            } else {
                binding.headerView.smajor.setText("专业领域：");
            }
            if (detail.getData().getTitle() != null) {
                binding.headerView.title.setText("职称：" + detail.getData().getTitle());
            } else {
                binding.headerView.title.setText("职称：");
            }
            if (detail.getData().getEducation() != null) {
                binding.headerView.education.setText("学历：" + detail.getData().getEducation());
            } else {
                binding.headerView.education.setText("学历：");
            }
            // The expand controls appear only for descriptions over 90 characters; 90 or fewer
            // hide them.
            if (detail.getData().getDescription() != null && detail.getData().getDescription().length() > 90) {
                binding.headerView.expandText.setVisibility(View.VISIBLE);
                binding.headerView.expandIcon.setVisibility(View.VISIBLE);
            } else {
                binding.headerView.expandText.setVisibility(View.GONE);
                binding.headerView.expandIcon.setVisibility(View.GONE);
            }
            ImageLoader.loadImage(activity, binding.headerView.avatar, detail.getData().getHeader());
            // An empty description hides the whole intro block, expand row included.
            if (!TextUtils.isEmpty(detail.getData().getDescription())) {
                binding.headerView.description.setText(detail.getData().getDescription());
            } else {
                binding.headerView.sectionTitle.setVisibility(View.GONE);
                binding.headerView.sectionHeader.setVisibility(View.GONE);
                binding.headerView.description.setVisibility(View.GONE);
                binding.headerView.expandLayout.setVisibility(View.GONE);
            }
            EventReporter.reportTeacherDetail(detail.getData().getName());
        }
    }

    @Override
    public void showRecommendCourses(CourseRecommendModel.DataBean data) {
        // A null or empty list leaves the adapter's current data, so at first the empty view
        // stays.
        if (data.getCourseDetail().getList() != null && data.getCourseDetail().getList().size() > 0) {
            recommendAdapter.setNewData(data.getCourseDetail().getList());
        }
    }

}
