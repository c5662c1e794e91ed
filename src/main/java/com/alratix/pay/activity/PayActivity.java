/*
 * Lets the user choose a payment method for an order and starts payment through PayPresenter.
 * start() writes the order type, number, amount and plan flags as extras, and initView reads them
 * back. A countdown created with 180 starts at creation and is cancelled on confirm or destroy.
 * Results return three ways. A PayEvent on the event bus opens PaySuccessActivity or falls back to
 * the order list. onActivityResult turns a payType 2 result into such an event. onPaymentVerified
 * opens CourseUnitSubmitSuccessActivity. Leaving by back closes related screens and reopens the
 * order list unless the type is 3.
 */
package com.alratix.pay.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alratix.AnalyticsHelper;
import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.common.BaseActivity;
import com.alratix.common.session.ActivityStack;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.CountDownTimerWrapper;
import com.alratix.databinding.ActivityPayBinding;
import com.alratix.event.CommentEvent;
import com.alratix.event.PayEvent;
import com.alratix.n.pay.PayPresenter;
import com.alratix.n.view.PayView;
import com.alratix.order.activity.OrderActivity;
import com.alratix.shopping.activity.ShoppingOrderActivity;
import com.alratix.studyplan.activity.AddCourseActivity;
import com.alratix.studyplan.activity.NewTrainPlanDetailActivity;
import com.alratix.studyplan.activity.TrainAddCourseActivity;
import com.alratix.studyplan.activity.TrainingPlanActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends BaseActivity<PayView, PayPresenter> implements PayView {
    /**
     * Set in initView. PaySuccessActivity and CourseUnitSubmitSuccessActivity pass it to
     * ActivityStack to close this screen.
     */
    public static PayActivity instance = null;
    ActivityPayBinding binding;
    /**
     * Read from the type extra, default 0. Type 1 adds analytics events, and type 3 skips
     * reopening OrderActivity on exit.
     */
    int orderType;
    private CountDownTimerWrapper countdownTimer;
    /**
     * Stays 0 until a row is tapped, so confirming at once takes the first branch. Value 3 is set
     * by the offline row rl_unit_pay.
     */
    private int payType;//0:支付宝，1:微信，2:银联
    private double money;
    private boolean fromPlan, backToPlanDetail;
    private String orderNumber;
    /**
     * Built at field initialisation, so it exists before initView hands it to the countdown.
     */
    private CountDownTimerWrapper.TimerCallback countdownListener = new PayCountDownListener(this);


    @Override
    protected void initData() {
        super.initData();
        presenter = new PayPresenter(PayActivity.this, activity);
        // Reads binding.unionPayLayout, so binding must already be set by initView when this runs.
        presenter.getUnionPayFlag(binding.unionPayLayout);
    }

    @Override
    protected void initView() {
        super.initView();
        // Closes the plan detail and shopping order screens that led here, so backing out of
        // payment does not return to them.
        ActivityStack.getInstance().finishActivity(NewTrainPlanDetailActivity.instance);
        ActivityStack.getInstance().finishActivity(ShoppingOrderActivity.current);
        instance = PayActivity.this;
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setPresenter(this);
        binding.titleBinding.setTitleData(this);
        binding.titleBinding.tvTitle.setText(getString(R.string.pay_style));
        // These keys match those written by start(). money falls back to 0, and orderNumber is
        // null when absent.
        orderType = getIntent().getIntExtra("type", 0);
        fromPlan = getIntent().getBooleanExtra("fromPlan", false);
        backToPlanDetail = getIntent().getBooleanExtra("backPlanDetail", false);
        orderNumber = getIntent().getStringExtra("orderNumber");
        money = getIntent().getDoubleExtra("money", 0);
        binding.tvMoney.setText(getString(R.string.money, money));
        countdownTimer = new CountDownTimerWrapper(CountDownTimerWrapper.TYPE_ONE, 180, countdownListener);
        countdownTimer.start();
        // unitPayLayout keeps its layout visibility unless ZJApp.isVip is true.
        if (ZJApp.isVip)
            binding.unitPayLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handled only when payType is 2 and extras exist. pay_result is compared ignoring case:
        // success marks the event paid, while cancel and any other value mark it failed, each with
        // its own message. Posting the event lets payEvent handle the navigation.
        if (data != null && data.getExtras() != null && payType == 2) {
            String payResult = data.getExtras().getString("pay_result");
            String resultMsg = "";
            PayEvent payEvent = new PayEvent("union");
            if (payResult.equalsIgnoreCase("success")) {
                resultMsg = "云闪付支付成功";
                payEvent.setPaySuccess(true);
            } else if (payResult.equalsIgnoreCase("cancel")) {
                resultMsg = "云闪付取消支付";
                payEvent.setPaySuccess(false);
            } else {
                resultMsg = "云闪付支付失败";
                payEvent.setPaySuccess(false);
            }
            payEvent.setMessage(resultMsg);
            showMessage(resultMsg);
            EventBus.getDefault().post(payEvent);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                // Title back closes every screen that may have led here and reopens the order list
                // unless the type is 3. It then posts events so shopping closes and live details
                // refresh.
                ActivityStack.getInstance().finishActivity(OrderActivity.instance);
                ActivityStack.getInstance().finishActivity(TrainingPlanActivity.instance);
                ActivityStack.getInstance().finishActivity(AddCourseActivity.instance);
                ActivityStack.getInstance().finishActivity(TrainAddCourseActivity.instance);
                ActivityStack.getInstance().finishActivity(ShoppingOrderActivity.current);
                if (orderType != 3)
                    openActivity(OrderActivity.class);
                if (orderType == 1)
                    AnalyticsHelper.logEvent(activity, "plan_pay_way_close");
                EventBus.getDefault().post(new CommentEvent(CommentEvent.CLOSE_SHOPPING));
                EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_LIVE_DETAILS));
                finish();
                break;
            case R.id.rl_alipay:
                // Each method row sets payType, checks its own icon and clears the other three, so
                // one icon is checked at a time. The three online rows hide the offline hint and
                // reset the button text.
                payType = 0;
                binding.ivAliCheck.setImageResource(R.drawable.ic_invoice_checked);
                binding.ivUnitCheck.setImageResource(R.drawable.ic_invoice_check);
                binding.ivWxCheck.setImageResource(R.drawable.ic_invoice_check);
                binding.ivUnionPayCheck.setImageResource(R.drawable.ic_invoice_check);
                binding.unitPayHintInfo.setVisibility(View.GONE);
                binding.payLayout.setText("确认支付");
                break;
            case R.id.rl_wx_pay:
                payType = 1;
                binding.ivWxCheck.setImageResource(R.drawable.ic_invoice_checked);
                binding.ivUnitCheck.setImageResource(R.drawable.ic_invoice_check);
                binding.ivAliCheck.setImageResource(R.drawable.ic_invoice_check);
                binding.ivUnionPayCheck.setImageResource(R.drawable.ic_invoice_check);
                binding.unitPayHintInfo.setVisibility(View.GONE);
                binding.payLayout.setText("确认支付");
                break;
            case R.id.tvConfirmPay:
                if (orderType == 1)
                    AnalyticsHelper.logEvent(activity, "plan_pay_way");
                // The type 1 analytics event above is still logged on a fast double tap. The check
                // only stops a second payment request.
                if (ClickUtils.isFastDoubleClick())
                    return;
                showLoading();
                // The countdown stops once a request is sent. Dismissing the loading shown here is
                // left to the result paths.
                countdownTimer.cancel();
                // payType picks the call: 0 is requestOrder with the order type, 1 requestWxPay, 2
                // requestUnionPay and 3 queryPayResult.
                if (payType == 0) {
                    presenter.requestOrder(orderType, orderNumber);
                } else if (payType == 1) {
                    presenter.requestWxPay(orderNumber);
                } else if (payType == 2)
                    presenter.requestUnionPay(orderNumber);
                else if (payType == 3)
                    presenter.queryPayResult(orderNumber);
                break;
            case R.id.rl_union_pay:
                payType = 2;
                binding.ivUnionPayCheck.setImageResource(R.drawable.ic_invoice_checked);
                binding.ivWxCheck.setImageResource(R.drawable.ic_invoice_check);
                binding.ivAliCheck.setImageResource(R.drawable.ic_invoice_check);
                binding.ivUnitCheck.setImageResource(R.drawable.ic_invoice_check);
                binding.unitPayHintInfo.setVisibility(View.GONE);
                binding.payLayout.setText("确认支付");
                break;
            case R.id.rl_unit_pay:
                payType = 3;
                binding.ivUnitCheck.setImageResource(R.drawable.ic_invoice_checked);
                binding.ivWxCheck.setImageResource(R.drawable.ic_invoice_check);
                binding.ivAliCheck.setImageResource(R.drawable.ic_invoice_check);
                binding.ivUnionPayCheck.setImageResource(R.drawable.ic_invoice_check);
                binding.unitPayHintInfo.setVisibility(View.VISIBLE);
                binding.payLayout.setText("提交线下支付");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a timer that was never created. The reference is cleared after
        // cancelling.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same exit steps as the title back button, except that finish runs before the events are
        // posted. Returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ActivityStack.getInstance().finishActivity(OrderActivity.instance);
            ActivityStack.getInstance().finishActivity(TrainingPlanActivity.instance);
            ActivityStack.getInstance().finishActivity(AddCourseActivity.instance);
            ActivityStack.getInstance().finishActivity(TrainAddCourseActivity.instance);
            ActivityStack.getInstance().finishActivity(ShoppingOrderActivity.current);
            if (orderType != 3)
                openActivity(OrderActivity.class);
            if (orderType == 1)
                AnalyticsHelper.logEvent(activity, "plan_pay_way_close");
            finish();
            EventBus.getDefault().post(new CommentEvent(CommentEvent.CLOSE_SHOPPING));
            EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_LIVE_DETAILS));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs on the main thread for PayEvent posts, including the one onActivityResult builds,
     * because isEventBusEnabled returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEvent(PayEvent payEvent) {
        ActivityStack.getInstance().finishActivity(TrainingPlanActivity.instance);
        // On success the loading indicator stays up for 500 ms, then PaySuccessActivity opens with
        // the same type and plan flags. On failure the shopping and order screens close and the
        // order list reopens unless the type is 3.
        if (payEvent.isPaySuccess()) {
            if (orderType == 1) {
                Map map = new HashMap<>();
                map.put("支付结果", "支付成功");
                AnalyticsHelper.logEventObject(activity, "plan_sure_pay", map);
            }
            showLoading();
            // new Handler() binds to the main looper here because this subscriber runs on the main
            // thread. The task runs after the finish() at the end of this method.
            new Handler().postDelayed(() -> {
                dismissLoading();
                Bundle bundle = new Bundle();
                bundle.putBoolean("fromPlan", fromPlan);
                bundle.putInt("type", orderType);
                bundle.putBoolean("backPlanDetail", backToPlanDetail);
                openActivity(PaySuccessActivity.class, bundle);
            }, 500);
        } else {
            // The failure branch logs analytics for every order type, while the success branch
            // logs only for type 1.
            Map map = new HashMap<>();
            map.put("支付结果", "支付失败");
            AnalyticsHelper.logEventObject(activity, "plan_sure_pay", map);
            ActivityStack.getInstance().finishActivity(ShoppingOrderActivity.current);
            EventBus.getDefault().post(new CommentEvent(CommentEvent.CLOSE_SHOPPING));
            ActivityStack.getInstance().finishActivity(OrderActivity.instance);
            if (orderType != 3)
                openActivity(OrderActivity.class);
            finish();
            dismissLoading();
        }
        finish();
    }

    @Override
    public void onPaymentVerified() {
        dismissLoading();
        CourseUnitSubmitSuccessActivity.start(activity);
    }

    /**
     * Writes exactly the extras initView reads, under the same keys.
     */
    public static void start(Context context, int type, String orderNumber, double money, boolean fromPlan, boolean backToPlanDetail) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(context, PayActivity.class);
        bundle.putInt("type", type);
        bundle.putString("orderNumber", orderNumber);
        bundle.putDouble("money", money);
        bundle.putBoolean("fromPlan", fromPlan);
        bundle.putBoolean("backPlanDetail", backToPlanDetail);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }
}
