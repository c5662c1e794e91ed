/*
 * Drives the study-centre screen, which has two parts: a hot-course carousel and a set of tool
 * entries. On every resume loadHotCourseCount asks ApiManager for the hot-course count, and the
 * reply is handled by ClassNumCallback. setHotCourseCount takes a count, shows or hides the
 * carousel block, and calls setupPager to rebuild the pages and dots when needed. onClick handles
 * the tool entries. It logs analytics and then opens the tool, face login or password login,
 * depending on the saved account state.
 */
package com.alratix.home.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alratix.AnalyticsHelper;
import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.card.activity.TestCardActivity;
import com.alratix.certificate.activity.CertificateActivity;
import com.alratix.common.base.fragment.BaseFragment;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.session.AppPrefs;
import com.alratix.data.ApiManager;
import com.alratix.databinding.FragmentStudyBinding;
import com.alratix.examination.activity.ExaminationListActivity;
import com.alratix.examresult.activity.ExamResultActivity;
import com.alratix.home.ScaleCircleNavigator;
import com.alratix.login.FaceLoginActivity;
import com.alratix.login.activity.LoginActivity;
import com.alratix.mycourse.activity.MyCourseActivity;
import com.alratix.mycourse.activity.MyUnuseCourseActivity;
import com.alratix.studyplan.StudyPlanActivity;
import com.alratix.test.activity.TestActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class StudyFragment extends BaseFragment {
    /**
     * Assigned in initView from rootView, so every method that touches views needs initView to
     * have run first.
     */
    FragmentStudyBinding binding;
    // 决定圆点数量的等级分界
    private final int coursesPerPage=6;
    /**
     * Starts at -1 so that the first real count always differs and gets applied. For example, a
     * first count of 0 hides the hot-course block.
     */
    private int hotCourseCount=-1;
    /**
     * Number of carousel pages and dots. It starts at 1 and keeps its last value when the count
     * drops to 0 or below.
     */
    private int circleCount=1;
    /**
     * Shared analytics parameter map. Every study_tools branch replaces it with a fresh map from
     * getCleanParams, so keys from an earlier tap do not carry over.
     */
    private Map<String, Object> extras;

    /**
     * Maps the hot-course count to a page count in steps of coursesPerPage (6). Counts 1 to 6 give
     * one page and hide the dots, 7 to 12 give two pages, and 13 or more give three. Passing the
     * current count again returns early, so pages are rebuilt only on a change. The starting value
     * -1 means no count yet, so a first call with -1 changes nothing.
     */
    final void setHotCourseCount(int hotCourseCount) {
        if (this.hotCourseCount==hotCourseCount) return;
        this.hotCourseCount=hotCourseCount;
         // A count of zero or less hides the whole hot-course block with GONE and does not touch
         // circleCount or the pager.
         if (this.hotCourseCount>0) {
            binding.hotCourse.setVisibility(View.VISIBLE);
            if (hotCourseCount <= coursesPerPage) {
                circleCount=1;
                // INVISIBLE rather than GONE keeps the dot strip's space in the layout while one
                // page needs no dots.
                binding.hotMagicIndicator.setVisibility(View.INVISIBLE);
            } else if (hotCourseCount <= coursesPerPage*2) {
                circleCount = 2;
            } else {
                // Three is the largest page count; a count of 20 also gives 3.
                circleCount = 3;
            }
            // Runs only when the count has changed and is positive, and it reads the circleCount
            // set just above.
            setupPager();
        }
        else{
             binding.hotCourse.setVisibility(View.GONE);
         }
    }

    /**
     * Builds fresh pages 1 to circleCount, each from newInstanceWithStudy(3, n, true, true), then
     * installs a new dot navigator and a new StudyPagerAdapter. No page from an earlier call is
     * reused.
     */
    private void setupPager() {
        List<Fragment> pageList=new ArrayList<>();
        // The checks add up level by level: a circleCount of 2 passes the first two checks and
        // adds pages numbered 1 and 2.
        if (circleCount>=1) {
            pageList.add(HomeCourseFragment.newInstanceWithStudy(3,1, true,true));
        }
        if (circleCount>=2) {
            pageList.add(HomeCourseFragment.newInstanceWithStudy(3,2, true,true));
        }
        if (circleCount>=3) {
            pageList.add(HomeCourseFragment.newInstanceWithStudy(3,3, true,true));
        }

        ScaleCircleNavigator navigator = new ScaleCircleNavigator(getActivity());
        // The dot count is set from the same circleCount that sized pageList, so each dot matches
        // one page.
        navigator.setCircleCount(circleCount);
        navigator.setNormalCircleColor(Color.LTGRAY);
        navigator.setSelectedCircleColor(getActivity().getResources().getColor(R.color.clr_FF4936));
        // Dot taps are routed to TabSelectListener together with this fragment.
        navigator.setCircleClickListener(new TabSelectListener(this));
        binding.hotMagicIndicator.setNavigator(navigator);

        // getChildFragmentManager ties the page fragments to this fragment's lifecycle rather than
        // to the activity's.
        binding.hotCoursePager.setAdapter(new StudyPagerAdapter(this,getChildFragmentManager(),pageList));
        // ViewPagerHelper.bind forwards the pager's scroll and selection callbacks to the
        // indicator, so the dots follow swipes.
        ViewPagerHelper.bind(binding.hotMagicIndicator, binding.hotCoursePager);
        // Each rebuild starts again on the first page.
        binding.hotCoursePager.setCurrentItem(0);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study;
    }

    @Override
    protected boolean isLazyLoadEnabled() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void initView() {
        // rootView is already inflated at this point; binding it here gives typed access to
        // fragment_study's views.
        binding = DataBindingUtil.bind(rootView);
        // Passes this fragment to the layout as its data variable, so expressions in
        // fragment_study can refer to it.
        binding.setData(this);
    }

    /**
     * Runs from onResume, so selectHotClassSum is requested again every time the screen returns to the
     * foreground.
     */
    public void loadHotCourseCount() {
        // The view does not change until ClassNumCallback receives the reply.
        ApiManager.getInstance().selectHotClassSum(new ClassNumCallback(this));
    }

    @Override
    public void onClick(View v) {
        // Every entry follows the same login rule. A signed-in account opens the tool; all entries
        // except the two course lists first pass ZJApp.checkAccess. A signed-out user with a
        // non-empty saved user code and face-login flag 1 goes to FaceLoginActivity. Anyone else
        // gets a login-page event tagged with the entry's label and is sent to LoginActivity. An
        // unmatched view id does nothing.
        switch (v.getId()){
            case R.id.ll_my_course:
                AnalyticsHelper.logEvent(activity, "study_my_course");
                if(AccountPrefs.isAccountSigned()) {
                    launchActivity(MyCourseActivity.class);
                } else {
                    // Both conditions must hold: an empty user code never leads to face login,
                    // whatever the flag says.
                    if (!TextUtils.isEmpty(AppPrefs.getUserCode()) && AppPrefs.getUserFaceLogin() == 1) {
                        launchActivity(FaceLoginActivity.class);
                    } else {
                        AnalyticsHelper.logLoginPageOpen(activity, "学习中心我的课程");
                        launchActivity(LoginActivity.class);
                    }
                }
                break;
            // This entry logs no tap event of its own; the only event it can log is the login-page
            // one, when signed out.
            case R.id.ll_unuse_course:
                if(AccountPrefs.isAccountSigned()) {
                    launchActivity(MyUnuseCourseActivity.class);
                } else {
                    if (!TextUtils.isEmpty(AppPrefs.getUserCode()) && AppPrefs.getUserFaceLogin() == 1) {
                        launchActivity(FaceLoginActivity.class);
                    } else {
                        AnalyticsHelper.logLoginPageOpen(activity, "学习中心作废课");
                        launchActivity(LoginActivity.class);
                    }
                }
                break;
            case R.id.ll_my_test:
                extras = AnalyticsHelper.getCleanParams();
                extras.put("key_study_tools", getString(R.string.study_test));
                AnalyticsHelper.logEventObject(activity, "study_tools", extras);
                if (AccountPrefs.isAccountSigned()) {
                    // When checkAccess returns false the method returns without opening anything,
                    // but the study_tools event above has already been logged.
                    if (!ZJApp.checkAccess(activity)) return;
                    launchActivity(TestActivity.class);
                } else {
                    if (!TextUtils.isEmpty(AppPrefs.getUserCode()) && AppPrefs.getUserFaceLogin() == 1) {
                        launchActivity(FaceLoginActivity.class);
                    } else {
                        AnalyticsHelper.logLoginPageOpen(activity, "学习中心练习");
                        launchActivity(LoginActivity.class);
                    }
                }
                break;
            case R.id.ll_my_plan:
                // A plain event with no parameters, unlike the study_tools entries that carry
                // key_study_tools.
                AnalyticsHelper.logEvent(activity, "study_my_plan");
                if (AccountPrefs.isAccountSigned()) {
                    if (!ZJApp.checkAccess(activity)) return;
                    launchActivity(StudyPlanActivity.class);
                } else {
                    if (!TextUtils.isEmpty(AppPrefs.getUserCode()) && AppPrefs.getUserFaceLogin() == 1) {
                        launchActivity(FaceLoginActivity.class);
                    } else {
                        AnalyticsHelper.logLoginPageOpen(activity, "学习中心计划");
                        launchActivity(LoginActivity.class);
                    }
                }
                break;
            case R.id.ll_exam_card:
                extras = AnalyticsHelper.getCleanParams();
                extras.put("key_study_tools", getString(R.string.study_ksk));
                AnalyticsHelper.logEventObject(activity, "study_tools", extras);
                if (AccountPrefs.isAccountSigned()) {
                    if (!ZJApp.checkAccess(activity)) return;
                    launchActivity(TestCardActivity.class);
                } else {
                    if (!TextUtils.isEmpty(AppPrefs.getUserCode()) && AppPrefs.getUserFaceLogin() == 1) {
                        launchActivity(FaceLoginActivity.class);
                    } else {
                        AnalyticsHelper.logLoginPageOpen(activity, "学习中心考试卡");
                        launchActivity(LoginActivity.class);
                    }
                }
                break;
            case R.id.ll_exam_result:
                extras = AnalyticsHelper.getCleanParams();
                extras.put("key_study_tools", getString(R.string.study_kscg));
                AnalyticsHelper.logEventObject(activity, "study_tools", extras);
                if (AccountPrefs.isAccountSigned()) {
                    if (!ZJApp.checkAccess(activity)) return;
                    launchActivity(ExamResultActivity.class);
                } else {
                    if (!TextUtils.isEmpty(AppPrefs.getUserCode()) && AppPrefs.getUserFaceLogin() == 1) {
                        launchActivity(FaceLoginActivity.class);
                    } else {
                        AnalyticsHelper.logLoginPageOpen(activity, "学习中心考试成果");
                        launchActivity(LoginActivity.class);
                    }
                }
                break;
            case R.id.ll_down_certificate:
                extras = AnalyticsHelper.getCleanParams();
                extras.put("key_study_tools", getString(R.string.down_certificate));
                AnalyticsHelper.logEventObject(activity, "study_tools", extras);
                if (AccountPrefs.isAccountSigned()) {
                    if (!ZJApp.checkAccess(activity)) return;
                    launchActivity(CertificateActivity.class);
                } else {
                        if (!TextUtils.isEmpty(AppPrefs.getUserCode()) && AppPrefs.getUserFaceLogin() == 1) {
                            launchActivity(FaceLoginActivity.class);
                        } else {
                            AnalyticsHelper.logLoginPageOpen(activity, "学习中心下载证书");
                            launchActivity(LoginActivity.class);
                        }
                }
                break;
            case R.id.ll_xcbm:
                extras = AnalyticsHelper.getCleanParams();
                extras.put("key_study_tools", getString(R.string.study_xcbm));
                AnalyticsHelper.logEventObject(activity, "study_tools", extras);
                if (AccountPrefs.isAccountSigned()) {
                    if (!ZJApp.checkAccess(activity)) return;
                    launchActivity(ExaminationListActivity.class);
                } else {
                    if (!TextUtils.isEmpty(AppPrefs.getUserCode()) && AppPrefs.getUserFaceLogin() == 1) {
                        launchActivity(FaceLoginActivity.class);
                    } else {
                        AnalyticsHelper.logLoginPageOpen(activity, "学习中心现场报名");
                        launchActivity(LoginActivity.class);
                    }
                }
                break;
        }
    }

    @Override
    public void onResume() {
        // loadHotCourseCount is called before super.onResume, on every resume.
        loadHotCourseCount();
        super.onResume();
    }
}
