/*
 * Shows the user's courses as four tabs: three MyCoursePublicFragment pages for types 0 to 2 and
 * one MyLiveFragment page. initView inflates the layout and keeps viewPager. initData then asks
 * the server whether a certificate can be applied for and fills titles and fragments in matching
 * order. Only after that does it attach the title adapter, pager adapter and indicator, because
 * both adapters read those lists. CanApplyCallback writes canApply and the right-hand title text
 * back into this activity. The right-hand action opens the certificate list only while canApply is
 * true.
 */
package com.alratix.mycourse.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alratix.R;
import com.alratix.certificate.activity.CourseCertificateListActivity;
import com.alratix.common.BaseActivity;
import com.alratix.data.ApiManager;
import com.alratix.databinding.ActivityMyCourseBinding;
import com.alratix.mycourse.fragment.MyCoursePublicFragment;
import com.alratix.mycourse.fragment.MyLiveFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MyCourseActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Static handle to the running screen, set in initView and cleared in onDestroy only if it
     * still points here.
     */
    public static MyCourseActivity instance;

    ActivityMyCourseBinding binding;
    ViewPager viewPager;

    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();

    /**
     * Stays false until CanApplyCallback reports a successful check with canApply true.
     */
    boolean canApply;

    @Override
    protected void initData() {
        super.initData();
        ApiManager.getInstance().isCanApplyCert(new CanApplyCallback(this));
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setAdjustMode(true);

        // Titles and fragments are paired by index, so both lists must be added to in the same
        // order.
        titles.add("专业课");
        titles.add("公需课");
        titles.add("考前辅导课");
        titles.add("直播课");

        fragments.add(MyCoursePublicFragment.newInstance(0));
        fragments.add(MyCoursePublicFragment.newInstance(1));
        fragments.add(MyCoursePublicFragment.newInstance(2));
        fragments.add(MyLiveFragment.newInstance());

        commonNavigator.setAdapter(new CourseTitleAdapter(this));
        // A limit of 3 keeps the current page and up to three neighbours alive, so all four tabs
        // keep their state when switching.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new CoursePagerAdapter(this, getSupportFragmentManager()));
        binding.indicator.setNavigator(commonNavigator);
        // Links the indicator to the pager so that swipes move the tab highlight and the highlight
        // follows the page.
        ViewPagerHelper.bind(binding.indicator, viewPager);
    }

    @Override
    protected void initView() {
        super.initView();
        instance = this;
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setClickHandler(this);

        binding.mainTitle.setTitleData(this);
        binding.mainTitle.tvTitle.setText("我的课程");
        viewPager = findViewById(R.id.viewPager);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvRight:
                // A tap before the eligibility check succeeds does nothing.
                if (canApply)
                    openActivity(CourseCertificateListActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // A newer instance may already have replaced the static handle; it is only cleared when it
        // still refers to this one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    protected int getLayoutId() {
        return R.layout.activity_my_course;
    }
}
