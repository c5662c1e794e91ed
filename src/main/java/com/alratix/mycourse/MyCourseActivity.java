/*
 * Shows the user's courses on three swipeable tabs. initView binds the layout, sets the header
 * title and finds the ViewPager, which must happen before initData uses it. initData fills the
 * title list and the fragment list in the same order and gives the titles to a CommonNavigator
 * adapter and the fragments to a FragmentPagerAdapter. It then attaches the navigator to the
 * indicator and binds the indicator to the pager. The position links the two sides both ways:
 * tapping a title selects the page at its index, and swiping the pager moves the indicator. Only
 * the back button is handled in onClick.
 */
package com.alratix.mycourse;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alratix.R;
import com.alratix.common.base.activity.BaseActivity;
import com.alratix.common.util.ScreenUtils;
import com.alratix.databinding.ActivityMyCourseBinding;
import com.alratix.mycourse.fragment.MyCoursePublicFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class MyCourseActivity extends BaseActivity implements View.OnClickListener {

    private ActivityMyCourseBinding mBinding;
    /**
     * Set in initView and read later by the title click lambdas and by the pager setup.
     */
    ViewPager viewPager;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_my_course;
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding = DataBindingUtil.setContentView(mActivity, getLayoutID());
        mBinding.setClick(this);
        mBinding.headerTitle.setClick(this);
        mBinding.headerTitle.tvTitle.setText("我的课程");
        viewPager = findViewById(R.id.viewPager);
    }

    /**
     * Titles and fragments share indices, so entry i of one list must match entry i of the other.
     */
    List<String> mTitleArrays = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initData() {
        super.initData();
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // Adjust mode spreads the three titles across the full width of the indicator.
        commonNavigator.setAdjustMode(true);
        mTitleArrays.add("公需课");
        mTitleArrays.add("专业课");
        mTitleArrays.add("考前辅导课");
        // The newInstance arguments run 1, 0, 2 for tabs 0, 1, 2, so the argument is not the tab
        // index.
        fragments.add(MyCoursePublicFragment.newInstance(1));
        fragments.add(MyCoursePublicFragment.newInstance(0));
        fragments.add(MyCoursePublicFragment.newInstance(2));

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The list is assigned when it is declared, so this returns 3 once initData has
                // added the titles.
                return null == mTitleArrays ? 0 : mTitleArrays.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView colorTitleView = new ColorTransitionPagerTitleView(context);
                colorTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.black_66));
                colorTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.clr_FD6F43));
                colorTitleView.setText(mTitleArrays.get(index));
                colorTitleView.setTextSize(14);
                // Tapping a title selects the pager page with the same index.
                colorTitleView.setOnClickListener(view -> viewPager.setCurrentItem(index));
                return colorTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineHeight(ScreenUtils.dp2px(1));
                indicator.setLineWidth(ScreenUtils.dp2px(30));
                // MODE_EXACTLY gives the line the fixed width set above, so it is 30dp under every
                // title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.white));
                return indicator;
            }
        });
        // A limit of 3 covers both other pages, so all three fragments stay loaded while the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(3);
        // The adapter returns the fragment instances built above rather than creating new ones.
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

        mBinding.indicator.setNavigator(commonNavigator);
        // The helper passes the pager's scroll and selection events to the indicator, which keeps
        // the highlighted title in step with swipes.
        ViewPagerHelper.bind(mBinding.indicator, viewPager);
    }

    @Override
    public void onClick(View view) {
        // Only the back button is handled here, and it closes the screen.
        if (view.getId() == R.id.ivBack) {
            finish();
        }
    }
}
