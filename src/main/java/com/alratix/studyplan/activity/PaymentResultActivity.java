/*
 * Shows the final result of card activation or collective payment, styled by the "name" extra.
 * Back, ivBack and sure_tv all run exitPaymentFlow, which closes the earlier plan and payment
 * screens through their static instance fields and ActivityStack. For "card_realte" it then opens
 * StudyPlanActivity; for "jiti_relate" it only finishes.
 */
package com.alratix.studyplan.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.common.session.ActivityStack;
import com.alratix.databinding.ActivityPaymentResultBinding;
import com.alratix.studyplan.StudyPlanActivity;

public class PaymentResultActivity extends BaseActivity {

    private ActivityPaymentResultBinding binding;
    /**
     * Mode from the extras; it chooses both the texts set in initData and the exit path.
     */
    private String name;

    protected int getLayoutId() {
        return R.layout.activity_payment_result;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            name = bundle.getString("name");
            // card_realte shows the activation success text at 16 sp in color_66; jiti_relate
            // shows the collective pay check text at 13 sp in color_99. Other names keep the
            // layout defaults.
            switch (name) {
                case "card_realte":
                    binding.mainTitle.tvTitle.setText(getString(R.string.card_num_activate));
                    binding.tipText.setText(getString(R.string.goto_my_plan));
                    binding.resultText.setTextSize(16);
                    binding.resultText.setText(getString(R.string.plan_activate_success));
                    binding.resultImage.setImageResource(R.mipmap.card_pay_img);
                    binding.resultText.setTextColor(ContextCompat.getColor(this, R.color.color_66));
                    break;
                case "jiti_relate":
                    binding.mainTitle.tvTitle.setText(getString(R.string.collective_pay));
                    binding.tipText.setText(getString(R.string.confirm));
                    binding.resultText.setTextSize(13);
                    binding.resultImage.setImageResource(R.mipmap.jiti_pay_img);
                    binding.resultText.setText(getString(R.string.collective_pay_check));
                    binding.resultText.setTextColor(ContextCompat.getColor(this, R.color.color_99));
                    break;
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setHandler(this);
        binding.mainTitle.setTitleData(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, exitPaymentFlow still runs to close the rest of the
        // flow.
        super.onBackPressed();
        exitPaymentFlow();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                exitPaymentFlow();
                break;
            case R.id.sure_tv:
                exitPaymentFlow();
                break;
        }
    }

    /**
     * Both branches finish the same five screens, each through its static instance:
     * NewTrainPlanDetailActivity, PaymentMethodActivity, PaymentActivationActivity,
     * PlanCourseDetailActivity and TrainingPlanActivity.
     */
    private void exitPaymentFlow() {
        switch (name) {
            case "card_realte":
                ActivityStack.getInstance().finishActivity(NewTrainPlanDetailActivity.instance);
                ActivityStack.getInstance().finishActivity(PaymentMethodActivity.instance);
                ActivityStack.getInstance().finishActivity(PaymentActivationActivity.instance);
                ActivityStack.getInstance().finishActivity(PlanCourseDetailActivity.instance);
                ActivityStack.getInstance().finishActivity(TrainingPlanActivity.instance);
                // Only the card path opens StudyPlanActivity before this screen finishes.
                openActivity(StudyPlanActivity.class);
                finish();
                break;
            case "jiti_relate":
                ActivityStack.getInstance().finishActivity(NewTrainPlanDetailActivity.instance);
                ActivityStack.getInstance().finishActivity(PaymentMethodActivity.instance);
                ActivityStack.getInstance().finishActivity(PaymentActivationActivity.instance);
                ActivityStack.getInstance().finishActivity(PlanCourseDetailActivity.instance);
                ActivityStack.getInstance().finishActivity(TrainingPlanActivity.instance);
                finish();
                break;
        }
    }
}
