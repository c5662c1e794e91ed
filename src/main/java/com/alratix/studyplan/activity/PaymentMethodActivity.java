/*
 * Lets the user pick a payment way for a study plan and routes the choice onward. initData hides
 * options according to the "paytype" extra. Clicks on the three options record a payWay string and
 * swap the check icons. sure_tv then uses payWay to open either ShoppingOrderActivity for online
 * payment or PaymentActivationActivity for "card_realte" and "jiti_relate". Going back posts a
 * PLAN_SUBMIT_ORDER_ERR CommentEvent on the default EventBus.
 */
package com.alratix.studyplan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.common.model.response.StudyPlanDetailModel;
import com.alratix.common.util.ClickUtils;
import com.alratix.data.JsonHelper;
import com.alratix.databinding.ActivityPaymentMethodBinding;
import com.alratix.dialog.RegisterDialog;
import com.alratix.event.CommentEvent;
import com.alratix.shopping.activity.ShoppingOrderActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class PaymentMethodActivity extends BaseActivity {

    private ActivityPaymentMethodBinding binding;
    /**
     * Stays empty until an option is tapped; sure_tv refuses to continue while it is empty.
     */
    private String payWay = "";
    private Intent intent;
    private int userPlanId;
    private int planId;
    private int planType;
    private int payType;
    /**
     * Ids from the "list" extra, passed unchanged to ShoppingOrderActivity.startOrder; null when
     * the extra is absent.
     */
    private ArrayList<Integer> selectedIds;
    private StudyPlanDetailModel planDetail;

    protected int getLayoutId() {
        return R.layout.activity_payment_method;
    }

    @Override
    protected void initData() {
        super.initData();
        intent = getIntent();
        Bundle bundle = getIntent().getExtras();
        // selectedIds and userPlanId come from the Intent directly, with userPlanId defaulting to
        // 0. The remaining values come from the extras bundle, which must therefore be present.
        selectedIds = intent.getIntegerArrayListExtra("list");
        userPlanId = intent.getIntExtra("userPlanId", 0);
        planId = bundle.getInt("planId");
        planType = bundle.getInt("type");
        String data = bundle.getString("data");
        planDetail = JsonHelper.getInstance().fromJson(data, StudyPlanDetailModel.class);
        payType = bundle.getInt("paytype");
        // Each listed payType hides the options it excludes: 0 keeps only online, 1 only jiti, 2
        // only card, 4 online and jiti, 5 online and card, and 6 card and jiti. Any other value
        // shows all three.
        switch (payType) {
            case 0:
                binding.cardLayout.setVisibility(View.GONE);
                binding.jitiLayout.setVisibility(View.GONE);
                break;
            case 1:
                binding.cardLayout.setVisibility(View.GONE);
                binding.onlineLayout.setVisibility(View.GONE);
                break;
            case 2:
                binding.jitiLayout.setVisibility(View.GONE);
                binding.onlineLayout.setVisibility(View.GONE);
                break;
            case 6:
                binding.onlineLayout.setVisibility(View.GONE);
                break;
            case 4:
                binding.cardLayout.setVisibility(View.GONE);
                break;
            case 5:
                binding.jitiLayout.setVisibility(View.GONE);
                break;
        }
        // planType 1 re-shows online payment after the payType hiding; for example, payType 2 with
        // planType 1 leaves card and online visible.
        if (planType == 1) {
            binding.onlineLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Static reference that PaymentResultActivity hands to ActivityStack to close this screen; it
     * is set in initView.
     */
    public static PaymentMethodActivity instance;

    @Override
    protected void initView() {
        super.initView();
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setHandler(this);
        binding.mainTitle.setTitleData(this);
        binding.mainTitle.tvTitle.setText(getString(R.string.pay_way));
        instance = this;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posts PLAN_SUBMIT_ORDER_ERR after the default back handling, including when ivBack
        // triggers it through onBackPressed.
        EventBus.getDefault().post(new CommentEvent(CommentEvent.PLAN_SUBMIT_ORDER_ERR));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.sure_tv:
                if (ClickUtils.isFastDoubleClick()) return;
                if (TextUtils.isEmpty(payWay)) {
                    RegisterDialog registerDialog = showRegisterDialog(getString(R.string.please_chose_pay_way));
                    // The prompt's only button just cancels the dialog, leaving the user on this
                    // screen to choose a way.
                    registerDialog.getGoNextView().setOnClickListener(v -> {
                        registerDialog.cancel();
                    });
                    return;
                }
                switch (payWay) {
                    case "online_realte"://在线支付
                        // The two startOrder calls differ only in the seventh argument: 1 for
                        // planType 1 and 0 otherwise.
                        if (planType == 1) {
                            ShoppingOrderActivity.startOrder(activity, ShoppingOrderActivity.TYPE_PLAN, userPlanId, planId, 0, 0, 1, 1, selectedIds, null);
                        } else {
                            ShoppingOrderActivity.startOrder(activity, ShoppingOrderActivity.TYPE_PLAN, userPlanId, planId, 0, 0, 0, 1, selectedIds, null);
                        }
                        break;
                    case "card_realte"://卡密激活
                    case "jiti_relate"://集体报名
                        // These keys match the ones PaymentActivationActivity.initData reads;
                        // planDetail is serialized back to JSON for it.
                        Bundle bundle = new Bundle();
                        bundle.putString("name", payWay);
                        bundle.putString("data", JsonHelper.getInstance().toJson(planDetail));
                        bundle.putInt("userplanid", userPlanId);
                        bundle.putInt("planId", planId);
                        openActivity(PaymentActivationActivity.class, bundle);
                        break;
                }
                break;
            case R.id.card_realte:
                // Each option click marks its own icon checked, resets the other two and stores
                // the matching payWay string used by the submit switch.
                binding.onlineImage.setImageResource(R.drawable.ic_invoice_check);
                binding.cardImage.setImageResource(R.drawable.ic_invoice_checked);
                binding.jitiImage.setImageResource(R.drawable.ic_invoice_check);
                payWay = "card_realte";
                break;
            case R.id.jiti_relate:
                binding.onlineImage.setImageResource(R.drawable.ic_invoice_check);
                binding.cardImage.setImageResource(R.drawable.ic_invoice_check);
                binding.jitiImage.setImageResource(R.drawable.ic_invoice_checked);
                payWay = "jiti_relate";
                break;
            case R.id.online_realte:
                binding.onlineImage.setImageResource(R.drawable.ic_invoice_checked);
                binding.cardImage.setImageResource(R.drawable.ic_invoice_check);
                binding.jitiImage.setImageResource(R.drawable.ic_invoice_check);
                payWay = "online_realte";
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /***
     * 弹窗提醒
     */
    private RegisterDialog showRegisterDialog(String title) {
        // The dialog is shown first and then given a hint title, the passed message and a single
        // sure button. The leave button and close icon are hidden, so the caller must attach the
        // go-next listener for it to close.
        RegisterDialog registerDialog = new RegisterDialog(this, -1);
        registerDialog.showSafely();
        registerDialog.setTitleText(getString(R.string.hint));
        registerDialog.setContentText(title);
        registerDialog.hideLeave();
        registerDialog.setGoNextText(getString(R.string.sure));
        registerDialog.hideCloseIcon();
        return registerDialog;
    }

}
