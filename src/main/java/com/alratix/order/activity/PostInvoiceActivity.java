/*
 * Collects the express company and tracking number for mailing an invoice and submits them through
 * XueLiPresenter. Tapping the company field asks the presenter for the companies; showXueLiList
 * adds an "其他" entry and opens a bottom dialog backed by the shared adapter, whose clicks go to
 * InvoiceSelectListener. Submit checks both fields before calling submitExpress. On success
 * onApplySuccess posts a CommentEvent carrying the list positions from the intent and closes the
 * screen.
 */
package com.alratix.order.activity;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.common.model.XueLiModel;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.EmptyUtils;
import com.alratix.common.util.ScreenUtils;
import com.alratix.databinding.ActivityPostInvoiceBinding;
import com.alratix.event.CommentEvent;
import com.alratix.order.presenter.XueLiPresenter;
import com.alratix.refund.view.XueLiView;
import com.alratix.order.adapter.PostInvoiceAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PostInvoiceActivity extends BaseActivity<XueLiView, XueLiPresenter> implements XueLiView {
    ActivityPostInvoiceBinding binding;
    /**
     * Created once in initView and reused by every company dialog.
     */
    PostInvoiceAdapter adapter;
    Dialog reasonDialog;
    List<XueLiModel.DataBean> companies = new ArrayList<>();
    /**
     * Read from the intent with a default of 0; the two positions and type are returned in the
     * success event.
     */
    private int orderInfoId, infoPosition, mainPosition, type;
    private String trackingNumber;
    private String companyName;
    /**
     * Only selectedReasonIndex starts at -1; selectedCompanyId starts at 0.
     */
    int selectedCompanyId, selectedReasonIndex = -1;

    private void showExpressCompanyDialog() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_refund_reason, null);
        // A new dialog is built on each call and stored in reasonDialog, so InvoiceDismissListener
        // acts on the latest one.
        reasonDialog = new Dialog(activity, R.style.public_dialog);
        RelativeLayout rlLeft = contentView.findViewById(R.id.rl_left);
        rlLeft.setOnClickListener(new InvoiceDismissListener(this));
        reasonDialog.setContentView(contentView);
        reasonDialog.show();
        TextView tvDialogTitle = contentView.findViewById(R.id.tv_dialog_title);

        tvDialogTitle.setText("选择快递公司");
        Window dialogWindow = reasonDialog.getWindow();

        // Clearing the decor padding lets the MATCH_PARENT width reach the screen edges.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Fixed height of 354dp converted to pixels, anchored to the bottom with an upward slide
        // animation.
        lp.height = ScreenUtils.dp2px(354f);

        dialogWindow.setAttributes(lp);

        dialogWindow.setWindowAnimations(R.style.dailog_anim_enterorout_window_up);

        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(params);
        RecyclerView rvRefundReason = contentView.findViewById(R.id.rv_refund_reason);
        rvRefundReason.setLayoutManager(new LinearLayoutManager(activity));
        rvRefundReason.setAdapter(adapter);
    }

    protected int getLayoutId() {
        return R.layout.activity_post_invoice;
    }

    @Override
    protected void initData() {
        presenter = new XueLiPresenter(PostInvoiceActivity.this);
        orderInfoId = getIntent().getIntExtra("orderInfoId", 0);
        infoPosition = getIntent().getIntExtra("infoPosition", 0);
        mainPosition = getIntent().getIntExtra("mainPosition", 0);
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.includeTitle.setTitleData(this);
        binding.includeTitle.tvTitle.setText("邮寄发票");
        binding.setHandler(this);
        adapter = new PostInvoiceAdapter(activity, companies);
        adapter.setOnItemClickListener(new InvoiceSelectListener(this));

    }

    @Override
    public void onApplySuccess() {
        CommentEvent event = new CommentEvent(CommentEvent.REFUND_ORDER);
        event.mainPosition = mainPosition;
        event.position = infoPosition;
        event.orderStatus = 1;
        event.orderType = type;
        // mainPosition and infoPosition tell subscribers which row of which list changed, with
        // orderStatus 1 and the order type.
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tv_express_company:
                if (ClickUtils.isFastDoubleClick())
                    return;
                presenter.loadExpressCompanies();
                break;
            case R.id.tv_submit:
                if (ClickUtils.isFastDoubleClick())
                    return;
                // The tracking number is trimmed, so input made only of spaces counts as empty.
                trackingNumber = binding.etExpressNum.getText().toString().trim();
                // The company name comes from tvSubmit's text. When selectedCompanyId is -1,
                // matching the appended "其他" entry's id, the typed etRemark text is used instead.
                companyName = binding.tvSubmit.getText().toString();
                if (selectedCompanyId == -1)
                    companyName = binding.etRemark.getText().toString().trim();

                // The company is checked before the tracking number, so only the first missing
                // field is reported.
                if (EmptyUtils.isEmpty((Object) companyName)) {
                    showMessage("快递公司不能为空");
                    return;
                }
                if (EmptyUtils.isEmpty((Object) trackingNumber)) {
                    showMessage("快递单号不能为空");
                    return;
                }
                // selectedCompanyId is passed as is, including -1 for a typed company.
                presenter.submitExpress(orderInfoId, selectedCompanyId, companyName, trackingNumber);

                break;
        }
    }

    @Override
    public void showXueLiList(List<XueLiModel.DataBean> data) {
        // The list from the presenter is kept and changed in place, so it must accept an added
        // element.
        companies = data;
        int otherIndex = companies.size();
        XueLiModel.DataBean dataBean = new XueLiModel.DataBean();
        dataBean.setDescription("其他");
        dataBean.setId(-1);
        // "其他" always goes last with id -1. Example: 3 companies give a list of 4 with "其他" at
        // index 3.
        companies.add(otherIndex, dataBean);
        adapter.setNewData(companies);

        showExpressCompanyDialog();
    }
}
