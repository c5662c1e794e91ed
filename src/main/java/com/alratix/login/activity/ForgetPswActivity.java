/*
 * Shows password recovery as two tabs, one per recovery method: MessageFragment and EmailFragment
 * in a ViewPager under a MagicIndicator tab bar. init runs from initView after the binding exists,
 * because it attaches the navigator and the pager adapter to bound views.
 */
package com.alratix.login.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.databinding.ActivityForgetPswBinding;
import com.alratix.login.fragment.EmailFragment;
import com.alratix.login.fragment.MessageFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * description: 找回密码
 */
public class ForgetPswActivity extends BaseActivity {
   ActivityForgetPswBinding binding;
   /**
    * Runs parallel to fragments: the title at index i labels the page at index i, so both lists
    * must be filled in the same order.
    */
   List<String> titles = new ArrayList<>();
   List<Fragment> fragments = new ArrayList<>();

    protected int getLayoutId() {
        return R.layout.activity_forget_psw;
    }

    private void init() {
        fragments.add(new MessageFragment());
        fragments.add(new EmailFragment());
        titles.add(getString(R.string.find_password_message));
        titles.add(getString(R.string.find_password_email));
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        // Adjust mode spreads the two tabs across the full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new ForgetPswTitleAdapter(this));
        binding.tabIndicator.setNavigator(commonNavigator);
        // Links the indicator to the pager's page and scroll changes, so the selected tab follows
        // swipes.
        ViewPagerHelper.bind(binding.tabIndicator, binding.viewPager);
        binding.viewPager.setAdapter(new ForgetPswPagerAdapter(this, getSupportFragmentManager()));
    }
    @Override
    protected void initView() {
        super.initView();
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.mainTitle.setTitleData(this);
        binding.mainTitle.tvTitle.setText(getString(R.string.find_password));
        init();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        }

    }
}
