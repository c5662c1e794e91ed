/*
 * Hosts the certificate tabs. initView inflates the layout and sets the title. initData shows
 * loading and asks ApiManager, through CertificateShowCallback, whether course certificates can be
 * applied for. setupTabs takes that answer, dismisses loading and builds the tab titles,
 * fragments, pager and indicator. The static instance lets CertificateApplyActivity close this
 * screen after a successful application.
 */
package com.alratix.certificate.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alratix.R;
import com.alratix.certificate.fragment.CourseCertificateFragment;
import com.alratix.certificate.fragment.LiveCertificateFragment;
import com.alratix.certificate.fragment.PlanCertificateFragment;
import com.alratix.common.BaseActivity;
import com.alratix.data.ApiManager;
import com.alratix.databinding.ActivityExamResultBinding;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class CertificateActivity extends BaseActivity {

    public static CertificateActivity instance;
    ActivityExamResultBinding binding;
    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();

    boolean courseTabEnabled;

    /**
     * titles and fragments are appended in pairs, so index i of one matches index i of the other.
     * With the course tab there are four pages (plan 2, course 3, exam card 1, live 4), and an
     * offscreen limit of 3 keeps all four alive. Without it there are three pages.
     */
    final void setupTabs(boolean courseTabEnabled) {
        dismissLoading();
        final boolean fromApply = getIntent().getBooleanExtra("from_apply_cert", false);
        titles.add(getString(R.string.training_plan));
        fragments.add(PlanCertificateFragment.newInstance(2));
        if (courseTabEnabled) {
            titles.add(getString(R.string.self_buy_course));
            fragments.add(CourseCertificateFragment.newInstance(3));
        }
        titles.add(getString(R.string.exam_card));
        fragments.add(PlanCertificateFragment.newInstance(1));

        titles.add("直播课");
        fragments.add(LiveCertificateFragment.newInstance(4));

        if (courseTabEnabled) {
            binding.viewPager.setOffscreenPageLimit(3);
        }
        CertificatePagerAdapter fragmentPagerAdapter = new CertificatePagerAdapter(this, getSupportFragmentManager());
        binding.viewPager.setAdapter(fragmentPagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setAdjustMode(true);
        CertificateTabAdapter commonNavigatorAdapter = new CertificateTabAdapter(this);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        binding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
        // Index 1 is the course tab when it is enabled and the exam card tab otherwise.
        // CertificateApplyActivity sets this extra when it reopens this screen after a successful
        // submission.
        if (fromApply) {
            binding.viewPager.setCurrentItem(1);
        }
    }

    @Override
    protected void initData() {
        showLoading();
        ApiManager.getInstance().isCanApplyCert(new CertificateShowCallback(this));
    }

    @Override
    protected void initView() {
        instance = this;
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.includeMainTitle.setTitleData(this);
        binding.includeMainTitle.tvTitle.setText(getString(R.string.down_certificate));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                this.onBackPressed();
                break;
        }
    }

    protected int getLayoutId() {
        return R.layout.activity_exam_result;
    }
}
