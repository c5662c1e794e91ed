/*
 * Shows the post-payment result and decides where the user goes next. Three extras steer it:
 * fromPlan, backPlanDetail and type, which defaults to -1. initView uses them to set the labels.
 * Each click and back handler uses them to choose which screens to close through ActivityStack and
 * which CommentEvents to post so other screens refresh. On creation it closes PayActivity and the
 * plan detail screen. The static starters write only some extras, so missing ones take their
 * defaults.
 */
package com.alratix.pay.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.common.BaseActivity;
import com.alratix.common.session.ActivityStack;
import com.alratix.databinding.ActivityPaySuccessBinding;
import com.alratix.event.CommentEvent;
import com.alratix.home.HomeActivity;
import com.alratix.shopping.activity.ShoppingOrderActivity;
import com.alratix.studyplan.StudyPlanActivity;
import com.alratix.studyplan.activity.AddCourseActivity;
import com.alratix.studyplan.activity.NewTrainPlanDetailActivity;
import com.alratix.studyplan.activity.TrainAddCourseActivity;
import com.alratix.studyplan.activity.TrainingPlanActivity;

import org.greenrobot.eventbus.EventBus;

public class PaySuccessActivity extends BaseActivity {
    private ActivityPaySuccessBinding binding;
    /**
     * Read from the fromPlan and backPlanDetail extras, both defaulting to false.
     */
    private boolean fromPlan, backToPlanDetail;
    /**
     * Is -1 when no type extra was passed, as with startFromPlan. Types 3 and 4 get their own
     * labels and exits.
     */
    private int orderType;


    /**
     * Passes only fromPlan, so backToPlanDetail is false and orderType is -1.
     */
    public static void startFromPlan(Context context, boolean isFromPlan) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        intent.setClass(context, PaySuccessActivity.class);
        bundle.putBoolean("fromPlan", isFromPlan);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();

        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setPresenter(this);
        binding.titleBinding.setTitleData(this);
        binding.titleBinding.tvTitle.setText("专技天下");
        fromPlan = getIntent().getBooleanExtra("fromPlan", false);
        orderType = getIntent().getIntExtra("type", -1);
        backToPlanDetail = getIntent().getBooleanExtra("backPlanDetail", false);
        // Later settings win. With type 4, the label set here for fromPlan is overwritten by the
        // type 4 text.
        if (fromPlan)
            binding.payMethodText.setText("去学习");
        // The title changes only when fromPlan, backToPlanDetail and ZJApp.openedFromPlanList are all true.
        if (fromPlan && backToPlanDetail && ZJApp.openedFromPlanList) {
            binding.payTimeText.setText("激活成功");
            binding.payMethodText.setText("去学习");
        }
        // Type 3 posts BUY_LIVE_SUCCESS as soon as the screen is built and reveals orderIdText.
        if (orderType == 3) {
            EventBus.getDefault().post(new CommentEvent(CommentEvent.BUY_LIVE_SUCCESS));
            binding.orderIdText.setVisibility(View.VISIBLE);
        }
        if (orderType == 4) {
            binding.payMethodText.setText("去学习中心");
            binding.amountText.setText("计划选课");
        }
        // Closes the payment and plan detail screens beneath this one, so leaving here does not
        // return to them.
        ActivityStack.getInstance().finishActivity(PayActivity.instance);
        ActivityStack.getInstance().finishActivity(NewTrainPlanDetailActivity.instance);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                // With fromPlan, title back closes the shopping order and train course screens.
                // Without backPlanDetail it also closes AddCourseActivity and posts
                // ADD_COURSE_SUCCESS_EVENT; with it, it posts PLAN_ADD_BUY_COURSE_SUCCESS instead.
                // Without fromPlan, type 3 closes the payment and shopping screens and refreshes
                // live details. Any other type closes the plan screens and posts four refresh and
                // back events.
                if (fromPlan) {
                    ActivityStack.getInstance().finishActivity(ShoppingOrderActivity.current);
                    ActivityStack.getInstance().finishActivity(TrainAddCourseActivity.instance);
                    if (!backToPlanDetail) {
                        ActivityStack.getInstance().finishActivity(AddCourseActivity.instance);
                        EventBus.getDefault().post(new CommentEvent(CommentEvent.ADD_COURSE_SUCCESS_EVENT));
                    } else {
                        EventBus.getDefault().post(new CommentEvent(CommentEvent.PLAN_ADD_BUY_COURSE_SUCCESS));
                    }
                } else {
                    if (orderType == 3) {
                        ActivityStack.getInstance().finishActivity(PayActivity.instance);
                        ActivityStack.getInstance().finishActivity(ShoppingOrderActivity.current);
                        EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_LIVE_DETAILS));
                        finish();
                    } else {
                        ActivityStack.getInstance().finishActivity(TrainingPlanActivity.instance);
                        ActivityStack.getInstance().finishActivity(NewTrainPlanDetailActivity.instance);
                        ActivityStack.getInstance().finishActivity(StudyPlanActivity.instance);
                        EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_SHOPPING));
                        EventBus.getDefault().post(new CommentEvent(CommentEvent.PAY_SUCCESS_BACK));
                        EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_PROGRESS_COURSE));
                        EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_TEST_CARD));
                    }
                }
                finish();
                break;
            case R.id.tvToStudy: {
                // With fromPlan, this closes the course-adding and plan detail screens, posts both
                // add-course events and finishes. Otherwise it closes the plan screens and opens
                // HomeActivity with position 2, leaving this screen open.
                if (fromPlan) {
                    ActivityStack.getInstance().finishActivity(ShoppingOrderActivity.current);
                    ActivityStack.getInstance().finishActivity(TrainAddCourseActivity.instance);
                    ActivityStack.getInstance().finishActivity(AddCourseActivity.instance);
                    EventBus.getDefault().post(new CommentEvent(CommentEvent.ADD_COURSE_SUCCESS_EVENT));
                    EventBus.getDefault().post(new CommentEvent(CommentEvent.PLAN_ADD_BUY_COURSE_SUCCESS));
                    ActivityStack.getInstance().finishActivity(NewTrainPlanDetailActivity.instance);
                    finish();
                } else {
                    ActivityStack.getInstance().finishActivity(TrainingPlanActivity.instance);
                    ActivityStack.getInstance().finishActivity(NewTrainPlanDetailActivity.instance);
                    ActivityStack.getInstance().finishActivity(StudyPlanActivity.instance);
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", 2);
                    openActivity(HomeActivity.class, bundle);
                }
                break;
            }
            case R.id.tvBackMain:
                // Type 4 closes only the shopping order screen and posts PLAN_REACTIVATE_SUCCESS.
                // Other types close the plan screens and open HomeActivity with no extras. Both
                // paths then finish.
                if (orderType == 4) {
                    ActivityStack.getInstance().finishActivity(ShoppingOrderActivity.current);
                    EventBus.getDefault().post(new CommentEvent(CommentEvent.PLAN_REACTIVATE_SUCCESS));
                } else {
                    ActivityStack.getInstance().finishActivity(TrainingPlanActivity.instance);
                    ActivityStack.getInstance().finishActivity(NewTrainPlanDetailActivity.instance);
                    ActivityStack.getInstance().finishActivity(StudyPlanActivity.instance);
                    openActivity(HomeActivity.class);
                }
                finish();
                break;
            case R.id.study_now:
                // Repeats the type 3 exit: closes the payment and shopping screens and refreshes
                // live details.
                ActivityStack.getInstance().finishActivity(PayActivity.instance);
                ActivityStack.getInstance().finishActivity(ShoppingOrderActivity.current);
                EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_LIVE_DETAILS));
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With fromPlan, the back key never closes AddCourseActivity or posts
            // ADD_COURSE_SUCCESS_EVENT, whatever backPlanDetail holds. It always posts
            // PLAN_ADD_BUY_COURSE_SUCCESS, unlike the title back button. Other cases match it, and
            // returning true consumes the key.
            if (fromPlan) {
                ActivityStack.getInstance().finishActivity(ShoppingOrderActivity.current);
                ActivityStack.getInstance().finishActivity(TrainAddCourseActivity.instance);
                EventBus.getDefault().post(new CommentEvent(CommentEvent.PLAN_ADD_BUY_COURSE_SUCCESS));
            } else {
                if (orderType == 3) {
                    ActivityStack.getInstance().finishActivity(PayActivity.instance);
                    ActivityStack.getInstance().finishActivity(ShoppingOrderActivity.current);
                    EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_LIVE_DETAILS));
                    finish();
                } else {
                    ActivityStack.getInstance().finishActivity(StudyPlanActivity.instance);
                    ActivityStack.getInstance().finishActivity(NewTrainPlanDetailActivity.instance);
                    ActivityStack.getInstance().finishActivity(TrainingPlanActivity.instance);
                    EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_PROGRESS_COURSE));
                    EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_SHOPPING));
                    EventBus.getDefault().post(new CommentEvent(CommentEvent.PAY_SUCCESS_BACK));
                    EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_TEST_CARD));
                }
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    /**
     * Leaves type unset, so orderType reads -1.
     */
    public static void startFromPlanWithDetail(Context context, boolean isFromPlan, boolean fromPlanDetail) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        intent.setClass(context, PaySuccessActivity.class);
        bundle.putBoolean("fromPlan", isFromPlan);
        bundle.putBoolean("backPlanDetail", fromPlanDetail);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    /**
     * The only static starter here that writes all three extras initView reads.
     */
    public static void startWithTypeAndDetail(Context context, boolean isFromPlan,int type, boolean fromPlanDetail) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        intent.setClass(context, PaySuccessActivity.class);
        bundle.putBoolean("fromPlan", isFromPlan);
        bundle.putInt("type", type);
        bundle.putBoolean("backPlanDetail", fromPlanDetail);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
