/*
 * Coupon screen with four tabs, each a CouponFragment built with page index 0 to 3 and titled from
 * string resources. titles and fragments are filled in the same order and shared with
 * TabNavigatorAdapter and CouponPagerAdapter, so tab i shows fragments.get(i). The tab strip is
 * bound to the ViewPager, so swiping and tab taps stay in step. A CommentEvent of type
 * GET_COUPON_SUCCESS refreshes page 1.
 */
package com.alratix.coupon.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.coupon.fragment.CouponFragment;
import com.alratix.databinding.ActivityCouponBinding;
import com.alratix.event.CommentEvent;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.greenrobot.eventbus.Subscribe;

public class CouponActivity extends BaseActivity {
    ActivityCouponBinding binding;
    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();
    private CouponFragment claimFragment,unusedFragment,usedFragment,expiredFragment;

    @Override
    protected void initView() {
        // getLayoutId() supplies the layout resource here.
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setData(this);
        binding.includeMainTitle.tvTitle.setText(R.string.coupon);
        binding.includeMainTitle.setTitleData(this);
        // The order here must match the fragment list below, because both adapters read the two
        // lists by the same position.
        titles.add(getResources().getString(R.string.coupon_lingqu));
        titles.add(getResources().getString(R.string.coupon_unuse));
        titles.add(getResources().getString(R.string.coupon_use));
        titles.add(getResources().getString(R.string.coupon_timeout));
        claimFragment= CouponFragment.newInstance(0);
        unusedFragment=CouponFragment.newInstance(1);
        usedFragment=CouponFragment.newInstance(2);
        expiredFragment=CouponFragment.newInstance(3);
        fragments.add(claimFragment);
        fragments.add(unusedFragment);
        fragments.add(usedFragment);
        fragments.add(expiredFragment);
        CommonNavigator navigator = new CommonNavigator(activity);
        navigator.setAdjustMode(true);
        // A limit of 4 with four pages keeps every page in memory as the user moves between tabs.
        binding.viewPager.setOffscreenPageLimit(4);
        // titles is already filled here, which this adapter needs, since it reads the list's size
        // and entries.
        navigator.setAdapter(new TabNavigatorAdapter(this));

        binding.magicIndicator.setNavigator(navigator);
        // ViewPagerHelper.bind forwards the pager's scroll and selection changes to the indicator.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
        binding.viewPager.setAdapter(new CouponPagerAdapter(this,getSupportFragmentManager()));


    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onActionEvent(CommentEvent event) {
        if(event.getType()==CommentEvent.GET_COUPON_SUCCESS){
            // instantiateItem, called between startUpdate and finishUpdate, returns the fragment
            // the adapter actually manages for page 1. After the activity is recreated, that may
            // not be the instance created in initView.
            binding.viewPager.getAdapter().startUpdate(binding.viewPager);
            unusedFragment = (CouponFragment) binding.viewPager.getAdapter().instantiateItem(binding.viewPager, 1);
            binding.viewPager.getAdapter().finishUpdate(binding.viewPager);
            // The argument 1 matches the newInstance index given to this tab.
            unusedFragment.refreshCoupons(1);
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }
}
