/*
 * Shows a plan header above a card-number and password form and submits it through
 * CardBindPresenter, in one of two modes picked by the "name" extra from PaymentMethodActivity.
 * initView creates the binding, presenter and static instance; initData then relies on that
 * binding to add the header and adjust the form. For "card_realte" the submit button binds a card
 * against planId, while "jiti_relate" hides both inputs and calls unbindCard with userPlanId. Both
 * presenter view callbacks, showLoading4 and hideLoading, pass name on to PaymentResultActivity
 * and close this screen.
 */
package com.alratix.studyplan.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.common.session.ActivityStack;
import com.alratix.common.model.response.StudyPlanDetailModel;
import com.alratix.common.util.ScreenUtils;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.ImageLoader;
import com.alratix.data.JsonHelper;
import com.alratix.databinding.ActivityPaymentActivationBinding;
import com.alratix.studyplan.net.CardBindPresenter;
import com.alratix.studyplan.view.PlanListView;

public class PaymentActivationActivity extends BaseActivity<PlanListView, CardBindPresenter> implements PlanListView{

    /**
     * Mode string from the extras, read again on submit and forwarded to the result screen; only
     * "card_realte" and "jiti_relate" trigger any behaviour.
     */
    private String name;
    private ActivityPaymentActivationBinding binding;
    private int userPlanId;
    private int planId;
    private ImageView bgImage;
    private TextView nameText;
    private RelativeLayout passLayout;
    private TextView infoText;
    /**
     * Plan parsed from the "data" JSON extra; both the header and the info dialog read its
     * getData() fields.
     */
    private StudyPlanDetailModel planDetail;
    private boolean dataReady = false;

    protected int getLayoutId() {
        return R.layout.activity_payment_activation;
    }

    @Override
    protected void initData() {
        super.initData();
        // The header is inflated without a parent so initHeaderView can look up its children
        // before it is appended to the addView container.
        View headView = getLayoutInflater().inflate(R.layout.new_headerview_plan_detail, null);
        initHeaderView(headView);
        binding.addView.addView(headView);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            name = bundle.getString("name");
            userPlanId = bundle.getInt("userplanid");
            planId = bundle.getInt("planId");
            // PaymentMethodActivity puts the plan here as JSON, so it is parsed back into the same
            // model type.
            planDetail = JsonHelper.getInstance().fromJson(bundle.getString("data"), StudyPlanDetailModel.class);
            // Any name other than these two leaves the form in its card-entry layout.
            switch (name) {
                case "card_realte":
                    break;
                case "jiti_relate":
                    binding.submitText.setText(getString(R.string.collective_pay));
                    binding.cardNumEt.setVisibility(View.GONE);
                    binding.pswNumEt.setVisibility(View.GONE);
                    break;
            }
            // Runs only when extras exist, because planDetail is set only inside this branch.
            bindHeader(planDetail);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // initData uses this binding, so it must exist before initData runs.
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setHandler(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        presenter = new CardBindPresenter(this);
        // Static reference that PaymentResultActivity passes to ActivityStack to close this screen
        // once a result is shown.
        instance = this;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Besides this screen, going back also closes the NewTrainPlanDetailActivity held in its
        // static instance field.
        ActivityStack.getInstance().finishActivity(NewTrainPlanDetailActivity.instance);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.sure_tv:
                // Returns without submitting when ClickUtils reports a fast repeat tap, so one
                // press sends one request.
                if (ClickUtils.isFastDoubleClick()) return;
                switch (name) {
                    case "card_realte":
                        presenter.bindCard(binding.cardNumEt.getText().toString(), binding.pswNumEt.getText().toString(), planId);
                        break;
                    case "jiti_relate":
                        presenter.unbindCard(userPlanId);
                        break;
                }
                break;
        }
    }

    private void initHeaderView(View view) {
        bgImage = view.findViewById(R.id.iv_detail_bg);
        nameText = view.findViewById(R.id.tv_plan_name);
        passLayout = view.findViewById(R.id.rl_plan_pass);
        // The pass badge and the rl_layout block are hidden, so this header shows only the cover,
        // the name and the tappable info text.
        passLayout.setVisibility(View.GONE);
        infoText = view.findViewById(R.id.tv_plan_info);
        infoText.setOnClickListener(new PaymentActivationClickListener(this));
        view.findViewById(R.id.rl_layout).setVisibility(View.GONE);
    }

    private void bindHeader(StudyPlanDetailModel data) {
        if (data != null) {
          // data is the planDetail field passed in from initData, so reading the field gives the
          // same object; nothing loads when it is null.
          ImageLoader.loadImage(activity,bgImage,planDetail.getData().getCover());
            nameText.setText(planDetail.getData().getName());
        }
    }

    public static PaymentActivationActivity instance;

    /**
     * Presenter view callback that opens PaymentResultActivity with the same name and finishes
     * this screen, exactly like hideLoading.
     */
    @Override
    public void showLoading4() {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        openActivity(PaymentResultActivity.class, bundle);
        finish();
    }

    @Override
    public void hideLoading() {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        openActivity(PaymentResultActivity.class, bundle);
        finish();
    }

    /**
     * Builds a bottom-anchored dialog with the plan name, its start-to-end deadline, the course
     * requirements and an optional description.
     */
    final void showPlanInfoDialog() {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_plan_info, null);
        final Dialog dialog = new Dialog(activity, R.style.public_dialog);
        RelativeLayout leaveLayout = inflate.findViewById(R.id.rl_left);
        // Only the rl_left area closes the dialog, through DialogDismissClickListener.
        leaveLayout.setOnClickListener(new DialogDismissClickListener(this, dialog));
        dialog.setContentView(inflate);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        // Window changes are applied after show(): zero decor padding, full width, 260 dp height,
        // a slide-up animation and bottom gravity.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;       //宽度
        lp.height = ScreenUtils.dp2px(260);          //高度
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.dailog_anim_enterorout_window_up);  //添加动画
        WindowManager.LayoutParams wl = dialogWindow.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(wl);

        TextView planName = inflate.findViewById(R.id.tv_plan_name);
        TextView planTime = inflate.findViewById(R.id.tv_plan_time);
        TextView planRequire = inflate.findViewById(R.id.tv_plan_yaoqiu);
        TextView planDes = inflate.findViewById(R.id.tv_plan_des);
        LinearLayout llDes = inflate.findViewById(R.id.ll_des);
        planName.setText(planDetail.getData().getName());
        planTime.setText(getString(R.string.plan_deadline, planDetail.getData().getStart(), planDetail.getData().getEnd()));
        // Unit label for the hour ranges: class hours when getStudyScroe() is 0, credit hours for
        // any other value.
        String type = planDetail.getData().getStudyScroe() == 0 ? getString(R.string.class_hour) : getString(R.string.credit_hour);
        // c_configure must split into at least 14 fields: indexes 0-3 give the compulsory course
        // count range and hour range, 5-8 the optional ones, and 10-13 the free ones. Example:
        // "1;3;10;30;x;0;2;0;6;x;0;0;0;0" yields compulsory "1-3" courses with "10-30" hours,
        // optional "0-2" with "0-6", and no free segment.
        String[] configures = planDetail.getData().getC_configure().split(";");
        String compulsoryCourse = "";
        String optionalCourse = "";
        String freeCourse = "";
        // A segment is dropped only when both its upper count and its upper hours are exactly the
        // string "0"; any other value keeps it.
        if (!isZeroPair(configures[1], configures[3])) {
            compulsoryCourse = configures[0] + "-" + configures[1] + "门必修课（" + configures[2] + "-" + configures[3] + type +"）";
        }
        if (!isZeroPair(configures[6], configures[8])) {
            optionalCourse = configures[5] + "-" + configures[6] + "门选修课（" + configures[7] + "-" + configures[8] + type + "）";
        }
        if (!isZeroPair(configures[11], configures[13])) {
            freeCourse = configures[10] + "-" + configures[11] + "门免费课（" + configures[12] + "-" + configures[13] +type+ "）";
        }

        // Segments are joined with "、". Each non-empty compulsory or optional segment brings its
        // own trailing separator, so an empty free segment leaves a trailing "、" for the next line
        // to trim. In the example above, this gives "A、B、", which is shown as "A、B".
        String lastStr = (TextUtils.isEmpty(compulsoryCourse) ? "" : compulsoryCourse+"、") +(TextUtils.isEmpty(optionalCourse) ? "" : optionalCourse+"、") + freeCourse;
        planRequire.setText(getString(R.string.plan_claim) + (lastStr.endsWith("、") ? lastStr.substring(0, lastStr.length() - 1) : lastStr));
        planDes.setText(planDetail.getData().getDescription());
        // The description row is hidden when the description is null or empty.
        if (TextUtils.isEmpty(planDetail.getData().getDescription())) {
            llDes.setVisibility(View.GONE);
        }
    }

    /**
     * True only when both arguments equal "0"; a null argument gives false because the literal is
     * the receiver of equals.
     */
    private boolean isZeroPair(String maxCount, String maxHours) {
        if ("0".equals(maxCount) && "0".equals(maxHours)) {
            return true;
        }
        return false;
    }
}
