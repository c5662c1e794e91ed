/*
 * Confirms an offline payment submission on the same layout PaySuccessActivity uses, with its own
 * texts. On creation it closes PayActivity and posts REFRESH_SHOPPING. Its buttons open
 * HomeActivity for further course choice, or replace any order list with a new OrderActivity. The
 * title back button and the back key both post PAY_SUCCESS_BACK and finish.
 */
package com.alratix.pay.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.common.session.ActivityStack;
import com.alratix.databinding.ActivityPaySuccessBinding;
import com.alratix.event.CommentEvent;
import com.alratix.home.HomeActivity;
import com.alratix.order.activity.OrderActivity;
import com.alratix.shopping.activity.ShoppingOrderActivity;

import org.greenrobot.eventbus.EventBus;

public class CourseUnitSubmitSuccessActivity extends BaseActivity {
    private ActivityPaySuccessBinding binding;

    /**
     * Passes no extras, because this screen reads none.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, CourseUnitSubmitSuccessActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();

        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setPresenter(this);
        binding.titleBinding.setTitleData(this);
        // These calls overwrite the shared layout's default texts for this screen.
        binding.titleBinding.tvTitle.setText("提交成功");
        binding.payTimeText.setText("提交成功");
        binding.payMethodText.setText("继续选课");
        binding.amountText.setText("查看订单");
        binding.successText.setVisibility(View.VISIBLE);

        // Closes the payment screen beneath through its static instance, so leaving here does not
        // return to it.
        ActivityStack.getInstance().finishActivity(PayActivity.instance);
        EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_SHOPPING));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                EventBus.getDefault().post(new CommentEvent(CommentEvent.PAY_SUCCESS_BACK));
                finish();
                break;
            case R.id.tvToStudy: {
                Bundle bundle = new Bundle();
                bundle.putInt("position", 10);
                bundle.putInt("positionClass", 1);
                // Unlike the other two actions, this one leaves this screen open behind
                // HomeActivity.
                openActivity(HomeActivity.class, bundle);
                break;
            }
            case R.id.tvBackMain:
                // The old order list and the shopping order screen close before a new
                // OrderActivity opens, so the new list is not stacked on an old one.
                ActivityStack.getInstance().finishActivity(OrderActivity.instance);
                ActivityStack.getInstance().finishActivity(ShoppingOrderActivity.current);
                openActivity(OrderActivity.class);
                finish();
                EventBus.getDefault().post(new CommentEvent(CommentEvent.CLOSE_SHOPPING));
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key after doing the same as the title back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(new CommentEvent(CommentEvent.PAY_SUCCESS_BACK));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }
}
