/*
 * Shows the detail screen for one course, taking the course id from the launch intent. initData
 * hands that id to the presenter and builds a three-title tab indicator bound to the ViewPager,
 * using views that initView must already have looked up. When the presenter calls
 * getCourseDetailsSucc, the activity does three things: it shows either the promo video player or
 * a cover image in a 16:9 box, it creates the three tab fragments and gives them to the pager, and
 * it hides or relabels the buy button from the returned flags. onClick handles back, share and
 * add-to-cart, and the video player is released on pause.
 */
package com.alratix.classicalcourse.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.Jzvd;
import com.alratix.MyJzvdStd;

import com.alratix.R;
import com.alratix.classicalcourse.fragment.ClassicalCourseFragment;
import com.alratix.classicalcourse.fragment.CourseCommentFragment;
import com.alratix.classicalcourse.fragment.CourseRecommendFragment;
import com.alratix.classicalcourse.presenter.ClassicalCourseDetailsPresenter;
import com.alratix.classicalcourse.view.ClassicalCourseDetailsView;
import com.alratix.common.BaseActivity;
import com.alratix.common.manager.SharedPreferencesManager;
import com.alratix.common.model.CourseDetailsModel;
import com.alratix.common.share.ShareHelper;
import cn.jzvd.FastClickUtils;
import com.alratix.common.util.ImageGlideUtils;
import com.alratix.common.util.ScreenUtils;
import com.alratix.login.activity.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 描述： 经典课程详情
 */
public class ClassicalCourseDetailsActivity extends BaseActivity<ClassicalCourseDetailsView, ClassicalCourseDetailsPresenter> implements ClassicalCourseDetailsView, View.OnClickListener {


    /**
     * Read from the intent extra, defaulting to 0 when absent; it is sent to the presenter and
     * passed to the comment and recommendation tabs.
     */
    private int courseId;
    public static final String COURSE_ID = "COURSE_ID";

    private TextView tvButton;
    private ImageView ivBack, ivCourse, ivRight;
    private ViewPager viewPager;
    private MagicIndicator magic_indicator;
    /**
     * Titles in the same order as the fragments added in getCourseDetailsSucc: intro, comments,
     * related courses.
     */
    private List<String> mTitleArrays = new ArrayList<>();
    /**
     * Empty until getCourseDetailsSucc adds the three pages, and that method also creates the
     * pager adapter.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * All three are null until the details arrive, so a share tapped before then gets a null title
     * and teacher.
     */
    private String shareImg, courseName, courseTeacher;
    private MyJzvdStd myJzvdStd;
    private RelativeLayout rlAddCart;
    /**
     * Set when the course is no longer visible; afterwards the button still takes clicks, but
     * add-to-cart returns early.
     */
    private boolean isOff = false;

    /**
     * Static launcher, also used by the recommendation tab to open another course on top of this
     * one.
     */
    public static void openActivity(Context context, int id) {
        Intent btnIntent = new Intent(context, ClassicalCourseDetailsActivity.class);
        btnIntent.putExtra(COURSE_ID, id);
        context.startActivity(btnIntent);
    }

    @Override
    protected void initData() {
        // Paired with dismissLoading at the end of getCourseDetailsSucc.
        showLoading();
        ivBack.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        tvButton.setOnClickListener(this);
        courseId = getIntent().getIntExtra(COURSE_ID, 0);
        presenter = new ClassicalCourseDetailsPresenter(this);
        // The pager stays without an adapter until this request comes back through
        // getCourseDetailsSucc.
        presenter.getCourseDetails(courseId);
        // Full-screen playback is forced to landscape, and the normal window follows the sensor in
        // portrait.
        myJzvdStd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        myJzvdStd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        mTitleArrays.add("介绍");
        mTitleArrays.add("评价");
        mTitleArrays.add("相关课程");

        CommonNavigator commonNavigator = new CommonNavigator(activity);
        // Adjust mode splits the bar width evenly among the three titles instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);//自适应提别变大、变小
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleArrays == null ? 0 : mTitleArrays.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView pagerTitleView = new ColorTransitionPagerTitleView(context);
                //设置颜色
                pagerTitleView.setNormalColor(ContextCompat.getColor(activity, R.color.black_66));
                pagerTitleView.setSelectedColor(ContextCompat.getColor(activity, R.color.clr_FD6F43));
                pagerTitleView.setText(mTitleArrays.get(index));
                pagerTitleView.setTextSize(14);
                // index is final and captured, so each title switches the pager to its own page.
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineHeight(ScreenUtils.dp2px(1f));
                indicator.setLineWidth(ScreenUtils.dp2px(30f));
                // MODE_EXACTLY draws the underline at the set 30dp width instead of the title
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(activity, R.color.white));
                return indicator;
            }
        });
        // With only three pages, a limit of 3 keeps every tab's fragment alive from any position.
        viewPager.setOffscreenPageLimit(3);
        magic_indicator.setNavigator(commonNavigator);
        // Binding makes the indicator follow the pager's scroll and page changes.
        ViewPagerHelper.bind(magic_indicator, viewPager);

    }

    @Override
    protected void initView() {
        setContentView(getLayoutID());
        myJzvdStd = findViewById(R.id.jz_video);
        magic_indicator = findViewById(R.id.magic_indicator);
        tvButton = findViewById(R.id.tv_button);
        ivRight = findViewById(R.id.ivRight);
        rlAddCart = findViewById(R.id.rl_add_cart);
        ivCourse = findViewById(R.id.iv_course);
        ivBack = findViewById(R.id.ivBack);
        viewPager = findViewById(R.id.view_pager);
        ivRight.setBackground(ContextCompat.getDrawable(activity, R.mipmap.share_title));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Height for a 16:9 box using integer division, e.g. a 1080px wide screen gives 1080/16 =
        // 67, then 67*9 = 603px.
        layoutParams.height = ScreenUtils.getScreenWidth() / 16 * 9;
        myJzvdStd.setLayoutParams(layoutParams);
        // The same params go to the player and the cover image so both fill the same box;
        // getCourseDetailsSucc makes only one of them visible.
        ivCourse.setLayoutParams(layoutParams);
        ivCourse.setVisibility(View.GONE);


    }


    protected int getLayoutID() {
        return R.layout.activity_classical_course_details;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                //返回按钮事件
                onBackPressed();
                break;
            case R.id.ivRight:
                //分享按钮点击事件
                if (FastClickUtils.isFastClick()) return;
                ShareHelper.getInstance().createBuilder()
                        .setShareTitle(courseName)
                        .setShareContent("主讲人：" + courseTeacher)
                        .setShareTitleUrl(String.format("https://share.example/testCard/share.html?id=%s&uid=%s", 0, courseId))
                        .setShareUrl(String.format("https://share.example/testCard/share.html?id=%s&uid=%s", 0, courseId))
                        .setShareImageUrl("https://media.example/%7BB92F32D6-90E4-6723-7EB1-4C43F91196B2%7D.jpg")
                        .showShare(activity);
                break;
            case R.id.tv_button:
                if (FastClickUtils.isFastClick()) return;
                // Signed-out users go to login; signed-in users add the course unless isOff was
                // set.
                if (!SharedPreferencesManager.isSignIn()) {
                    //去登录页面
                    openActivity(LoginActivity.class);
                } else {
                    //加入购物车
                    if (isOff) return;
                    presenter.addShoppingCar(courseId);
                }
                break;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases playback whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player handled the press, such as leaving full
        // screen; only otherwise does the activity close.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void getCourseDetailsSucc(CourseDetailsModel.DataBean data) {
        shareImg = data.getCourseDetail().getAppImg();
        myJzvdStd.setVisibility(View.GONE);
        // The button is hidden when province is 29 and the two coefficients multiply to more than
        // 3, e.g. 2 × 2 = 4 hides it, while 1.5 × 2 = 3 keeps it.
        if (data.getZjClassPrice().getProvince() == 29 && data.getZjClassPrice().getCoefficient() * data.getCourseDetail().getCoefficient() > 3) {
            tvButton.setVisibility(View.GONE);
        }
        // With no campaign video the cover image is shown; otherwise the player is set up with the
        // same image as its thumbnail.
        if (TextUtils.isEmpty(data.getCourseDetail().getCampaingVideo())) {
            ivCourse.setVisibility(View.VISIBLE);
            ImageGlideUtils.loadImage(activity, ivCourse, shareImg);
        } else {
            ivCourse.setVisibility(View.GONE);
            myJzvdStd.setUp(data.getCourseDetail().getCampaingVideo(),
                    "", Jzvd.SCREEN_WINDOW_NORMAL);
            ImageGlideUtils.loadImage(activity, myJzvdStd.thumbImageView, shareImg);
            myJzvdStd.setVisibility(View.VISIBLE);

        }
        courseName = data.getCourseDetail().getName();
        courseTeacher = data.getCourseDetail().getTeacher();
        // Positions 0–2 match the titles; only the intro tab gets the whole bean, and the other
        // two fetch their own data by id.
        fragments.add(ClassicalCourseFragment.newInstance(data));//0
        fragments.add(CourseCommentFragment.newInstance(courseId));//1
        fragments.add(CourseRecommendFragment.newInstance(courseId));//2
        // isBuy of 0 hides both the button and the add-to-cart area, whatever the check above
        // decided.
        if (data.getZjClassPrice().getIsBuy() == 0) {
            tvButton.setVisibility(View.GONE);
            rlAddCart.setVisibility(View.GONE);
        }
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        //已下架
        if (data.getCourseDetail().getIsVisible() == 0) {
            isOff = true;
            tvButton.setText("该课程已下架");
            tvButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_dd_corners));
        }
        dismissLoading();
    }

    @Override
    public void addCarSucc(int result) {
        showMessage("加入购物车成功");
    }
}
