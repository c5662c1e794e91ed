/*
 * Shows the user's past course selections as two tabs, each a MyCourseUnUseFragment page for type
 * 0 or 1. initView inflates the layout, sets the title and keeps viewPager. initData then fills
 * titles and fragments in matching order before attaching UnuseTitleAdapter, UnusePagerAdapter and
 * the indicator, because those adapters read the lists from this activity. The static instance is
 * set in initView.
 */
package com.alratix.mycourse.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.databinding.ActivityMyUnuseCourseBinding;
import com.alratix.mycourse.fragment.MyCourseUnUseFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MyUnuseCourseActivity extends BaseActivity implements View.OnClickListener {

    public static MyUnuseCourseActivity instance;


    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();

    private ActivityMyUnuseCourseBinding binding;
    ViewPager viewPager;


    @Override
    protected void initData() {
        super.initData();
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setAdjustMode(true);
        // Titles and fragments are paired by index, so both lists must be added to in the same
        // order.
        titles.add("专业课");
        titles.add("公需课");
        fragments.add(MyCourseUnUseFragment.newInstance(0));
        fragments.add(MyCourseUnUseFragment.newInstance(1));


        commonNavigator.setAdapter(new UnuseTitleAdapter(this));
        // A limit of 3 is above the two pages here, so both tabs stay alive and keep their state.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new UnusePagerAdapter(this, getSupportFragmentManager()));
        binding.indicator.setNavigator(commonNavigator);
        // Links the indicator to the pager so that swipes and the tab highlight stay in step.
        ViewPagerHelper.bind(binding.indicator, viewPager);
    }

    @Override
    protected void initView() {
        super.initView();
        instance = this;
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setHandler(this);
        binding.includeTitle.setTitleData(this);
        binding.includeTitle.tvTitle.setText("往期选课");
        viewPager = findViewById(R.id.viewPager);
        binding.textHint.setSelected(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            default:
                break;
        }
    }

    protected int getLayoutId() {
        return R.layout.activity_my_unuse_course;
    }
}
