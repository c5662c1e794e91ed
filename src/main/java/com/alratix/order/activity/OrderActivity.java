/*
 * Shows the user's orders in four tabs (all, unpaid, paid, refund) with a search box that expands
 * out of the title bar. initData builds the four fragments, a tab navigator and a ViewPager, and
 * opens the tab given by the SELECT_POSITION extra. Opening search stretches the box with a layout
 * transition and fades the title bar; cancelling reverses both. Submitting a search sends the
 * trimmed keyword to the fragment of selectedPosition. EventBus events for payment success or
 * refunds reload the affected tabs with the current keyword.
 */
package com.alratix.order.activity;

import android.os.Build;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.common.session.ActivityStack;
import com.alratix.common.util.ScreenUtils;
import com.alratix.data.ApiManager;
import com.alratix.databinding.ActivityOrderBinding;
import com.alratix.event.CommentEvent;
import com.alratix.order.fragment.OrderFragment;
import com.alratix.order.fragment.OrderRefundFragment;
import com.alratix.pay.activity.PayActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;

/**
 * 订单列表
 */
public class OrderActivity extends BaseActivity {
    ActivityOrderBinding binding;
    private AutoTransition transition;
    List<String> tabTitles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();
    OrderFragment allOrdersFragment;
    OrderFragment unpaidFragment;
    OrderFragment paidFragment;
    OrderRefundFragment refundFragment;
    /**
     * Holds -1 until initData reads the intent; onClick uses it to choose which fragment runs the
     * search.
     */
    int selectedPosition = -1;
    Map<String, Object> params;
    private String searchKeyword;
    private boolean searching = false;
    public static OrderActivity instance;
    int searchTab=-1;//用户搜索前选中项


    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected void initData() {

        // Asks the activity stack to finish the current PayActivity instance before this screen
        // sets up its tabs.
        ActivityStack.getInstance().finishActivity(PayActivity.instance);

        instance = this;
        // Defaults to 0, the all-orders tab, when the extra is missing.
        selectedPosition = getIntent().getIntExtra("SELECT_POSITION", 0);
        binding.titleBinding.tvTitle.setText(getString(R.string.order_my));

        tabTitles.add(getResources().getString(R.string.order_all));
        tabTitles.add(getResources().getString(R.string.order_no_pay));
        tabTitles.add(getResources().getString(R.string.order_pay_finish));
        tabTitles.add(getResources().getString(R.string.order_refund_service));

        //所有课程
        allOrdersFragment = OrderFragment.newInstance(3);
        //待付款课程
        unpaidFragment = OrderFragment.newInstance(2);
        //已付款课程
        paidFragment = OrderFragment.newInstance(1);
        refundFragment = OrderRefundFragment.newInstance();


        // Fragment order must match tabTitles and the cases in onClick: index 0 all (code 3), 1
        // unpaid (code 2), 2 paid (code 1), 3 refund.
        fragments.add(allOrdersFragment);
        fragments.add(unpaidFragment);
        fragments.add(paidFragment);
        fragments.add(refundFragment);

        CommonNavigator commonNavigator = new CommonNavigator(this.activity);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new OrderTitleAdapter(this));
        binding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

        // A limit of 4 with four pages keeps every fragment's view alive, so search and event
        // reloads can reach tabs that are not on screen.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.viewPager.setAdapter(new OrderPagerAdapter(this, getSupportFragmentManager()));
        binding.viewPager.addOnPageChangeListener(new OrderPageChangeListener(this));

        // Must follow setAdapter; before that the pager has no pages to select.
        binding.viewPager.setCurrentItem(selectedPosition);

        ApiManager.getInstance().promptWarm(2, new InvoiceInfoCallback(this));
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setPresenter(this);
        binding.titleBinding.setTitleData(this);
        binding.searchEdit.setOnEditorActionListener(new OrderSearchEditorListener(this));
    }

    /**
     * Every call hides the soft keyboard. While searching it returns the trimmed text and caches
     * it, so "  math " becomes "math"; otherwise it returns "" so fragments load unfiltered.
     */
    public String getSearchKeyword() {
        cn.jzvd.KeyBoardUtils.hideSoftInput(activity);
        if (searching) {
            searchKeyword = binding.searchEdit.getText().toString().trim();
            return searchKeyword;
        }
        return "";
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void enterSearchMode() {
        this.binding.backButton.setVisibility(View.GONE);
        this.binding.submitText.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.binding.searchContainer.getLayoutParams();
        // MATCH_PARENT stretches the box across the bar. exitSearchMode sets 0 to
        // collapse it again.
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = ScreenUtils.dp2px(30.0f);
        layoutParams.setMargins(ScreenUtils.dp2px(15.0f), 0, 0, 0);
        this.binding.searchContainer.setLayoutParams(layoutParams);
        this.binding.searchContainer.setOnTouchListener(new OrderSearchTouchListener(this));
        // The transition is started after the new layout params are set but before the next layout
        // pass, so the resize from 0 to full width is animated.
        animateLayoutChange(this.binding.searchContainer, true);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void exitSearchMode() {
        this.binding.submitText.setVisibility(View.GONE);
        this.binding.backButton.setVisibility(View.VISIBLE);
        this.binding.searchEdit.setCursorVisible(false);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.binding.searchContainer.getLayoutParams();
        layoutParams.width = 0;
        layoutParams.height = ScreenUtils.dp2px(30.0f);
        layoutParams.setMargins(0, 0, 0, 0);
        this.binding.searchContainer.setLayoutParams(layoutParams);
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        this.binding.searchEdit.setOnClickListener(new OrderSearchClickListener(this));
        animateLayoutChange(this.binding.searchContainer, false);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.iv_et_search:
                //处理 直接输入+提交按钮 的搜索方式
                searchTab=selectedPosition;
                // A selectedPosition outside 0 to 3, for example the initial -1, matches no case
                // and nothing is filtered.
                switch (selectedPosition){
                    case 0:
                        allOrdersFragment.filterOrders(3,getSearchKeyword());
                        break;
                    case 1:
                        unpaidFragment.filterOrders(2,getSearchKeyword());
                        break;
                    case 2:
                        paidFragment.filterOrders(1,getSearchKeyword());
                        break;
                    case 3:
                        refundFragment.reloadRefunds(getSearchKeyword());
                        break;
                }

                break;

            case R.id.iv_search:
                // Set before the box opens so getSearchKeyword starts returning the typed text.
                this.searching = true;
                enterSearchMode();
                fadeSearchBar(this.binding.titleBinding.rlTitleBar, false);
                cn.jzvd.KeyBoardUtils.showSoftInput(this.activity, this.binding.searchEdit);
                break;

            case R.id.tv_cancel_content:
                // Cleared first so later reloads, including event-driven ones, pass "" as the
                // keyword.
                this.searching = false;
                exitSearchMode();
                fadeSearchBar(this.binding.titleBinding.rlTitleBar, true);
                cn.jzvd.KeyBoardUtils.hideSoftInput(this.activity);
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so other code that reads the static field does not reach a destroyed activity.
        instance = null;
    }


    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe
    public void onEventAciton(CommentEvent event) {
        // Payment success reloads the all, paid and unpaid tabs; a refund reloads the all, paid
        // and refund tabs; other event types are ignored. Each getSearchKeyword call here also
        // hides the keyboard.
        if (event.getType() == CommentEvent.PAY_SUCCESS_BACK) {
            allOrdersFragment.filterOrders(3,getSearchKeyword());
            paidFragment.filterOrders(1,getSearchKeyword());
            unpaidFragment.filterOrders(2,getSearchKeyword());
        } else if (event.getType() == CommentEvent.REFUND_ORDER) {
            allOrdersFragment.filterOrders(3,getSearchKeyword());
            paidFragment.filterOrders(1,getSearchKeyword());
            refundFragment.reloadRefunds(getSearchKeyword());
        }
    }

    /**
     * With out true the group is made visible and fades to full opacity; with false it fades to 0
     * over 500 ms and HideOnAnimationEndListener runs at the end. Passing a null listener when
     * fading in replaces the listener left from an earlier fade-out.
     */
    private void fadeSearchBar(ViewGroup group, boolean out) {
        if (out) {
            group.setVisibility(View.VISIBLE);
            group.animate().alpha(1f).setDuration(500).setListener(null);
        } else {
            group.animate().alpha(0f).setDuration(500).setListener(new HideOnAnimationEndListener(this, group));
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void animateLayoutChange(ViewGroup viewGroup, boolean expand) {
        this.transition = new AutoTransition();
        this.transition.setDuration(500L);
        TransitionManager.beginDelayedTransition(viewGroup, this.transition);
    }
}
