/*
 * Hosts two swipeable pages, training plans and exam cards, with a tab strip above them. The
 * titles and fragments lists are package-visible so the navigator and pager adapters in this
 * package read them directly. Both lists are filled in initData, in matching order, before either
 * adapter is attached, and binding comes from initView.
 */
package com.alratix.examresult.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.databinding.ActivityExamResultBinding;
import com.alratix.examresult.fragment.ExamCardFragment;
import com.alratix.examresult.fragment.PXPlanFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 考试成绩详情
 */
public class ExamResultActivity extends BaseActivity {
    /**
     * Tab labels; index i must line up with the page at fragments index i.
     */
    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();
    ActivityExamResultBinding binding;


    protected int getLayoutId() {
        return R.layout.activity_exam_result;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void initData() {
        // Fill both lists before creating the adapters, since the adapters read sizes and items
        // from these lists.
        titles.add("培训计划");
        titles.add("考试卡");
        fragments.add(PXPlanFragment.newInstance());
        fragments.add(ExamCardFragment.newInstance());
        binding.viewPager.setAdapter(new ExamResultPagerAdapter(this, getSupportFragmentManager()));
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        // Adjust mode spreads the tabs across the strip's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new ExamResultNavigatorAdapter(this));
        binding.magicIndicator.setNavigator(commonNavigator);
        // Links the indicator to the pager so swipes move the tab highlight; taps go the other way
        // through TitleClickListener.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.includeMainTitle.setTitleData(this);
        binding.includeMainTitle.tvTitle.setText("考试成绩");
    }
}
