/*
 * Shows the orders chosen for a supplementary invoice with their total, and lets the user enter
 * invoice details and submit. initData reads the id list from the idsBK extra that start writes
 * and asks OrderPresenter for details, which come back through showBkDetails. Invoice details
 * return through onActivityResult with request code 1 and result code 2. Submitting needs
 * invoiceSet. A total above 10000 first shows a notice dialog with InvoiceSubmitListener; any
 * other total submits straight away, and onRequestDone posts a BUKAI_INVOICE event and closes the
 * screen.
 */
package com.alratix.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.common.model.BKDetailsModel;
import com.alratix.common.model.OrderInvoiceModel;
import com.alratix.common.model.OrderPayDetails;
import com.alratix.common.util.ClickUtils;
import com.alratix.data.ApiManager;
import com.alratix.databinding.ActivityBukaiOrderBinding;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.dialog.SimpleNoCancleDialog;
import com.alratix.event.CommentEvent;
import com.alratix.order.presenter.OrderPresenter;
import com.alratix.refund.view.PayDetailView;
import com.alratix.order.adapter.OrderBKAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class OrderBKDetailsActivity extends BaseActivity<PayDetailView, OrderPresenter> implements PayDetailView {

    private ActivityBukaiOrderBinding binding;
    ArrayList<Integer> ids;


    /**
     * Starts as an empty model and is replaced by the one returned in onActivityResult.
     */
    OrderInvoiceModel invoiceModel=new OrderInvoiceModel();
    private String openTypeText;
    /**
     * Gate for submitting: true only after a returned model has isOpen 1.
     */
    private boolean invoiceSet=false;
    private String invoiceTypeText;
    /**
     * Total as text from showBkDetails; tvSubmit parses it with Double.parseDouble, so details
     * must have loaded before a submit.
     */
    private String sumPrice;

    protected int getLayoutId() {
        return R.layout.activity_bukai_order;
    }

    @Override
    protected void initData() {
        ids = getIntent().getIntegerArrayListExtra("idsBK");
        presenter = new OrderPresenter(this, activity);
        presenter.loadBkDetails(ids);
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setData(this);
        binding.mainTitle.setTitleData(this);
        binding.mainTitle.tvTitle.setText("开具发票");

        // Loading stays on until showBkDetails dismisses it.
        showLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with result 2 is handled; other results leave the current invoice state
        // unchanged.
        if (requestCode == 1 && resultCode == 2) {
            invoiceSet=true;
            invoiceModel = data.getParcelableExtra("invoiceModel");
            // A null model or an isOpen other than 1 clears invoiceSet and resets the button text.
            if (invoiceModel!= null&&invoiceModel.getIsOpen()==1) {
                // Types 0, 1 and 2 map to personal, company and group text; any other value leaves
                // the previous invoiceTypeText.
                if (invoiceModel.getInvoiceType() == 0) {
                    invoiceTypeText = getString(R.string.invoice_personal);
                }else if(invoiceModel.getInvoiceType() == 1){
                    invoiceTypeText = getString(R.string.invoice_company);
                }else if(invoiceModel.getInvoiceType() == 2){
                    invoiceTypeText = getString(R.string.invoice_group);
                }

                if(invoiceModel.getOpenType()==0){
                    //0为电子发票，1为纸质发票
                    openTypeText = getString(R.string.electronic_invoice);
                }else {
                    openTypeText = getString(R.string.paper_invoice);
                }
                // The group label omits the electronic or paper text; the other types include it.
                if (invoiceModel.getInvoiceType() == 2) {
                    binding.submitButton.setText(getString(R.string.group_show, invoiceTypeText, invoiceModel.getInvoName()));
                } else {
                    binding.submitButton.setText(getString(R.string.not_group_show, invoiceTypeText, openTypeText, invoiceModel.getInvoName()));
                }
            } else {
                invoiceSet=false;
                binding.submitButton.setText("开具发票");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvMakeInvoice:
                // Drops rapid repeat taps so the request is not sent twice.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                // What happens after this request is decided in InvoiceDialogCallback.
                ApiManager.getInstance().alterPrompt(1, new InvoiceDialogCallback(this));
                break;
            case R.id.tvSubmit:
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }

                if(!invoiceSet){
                    showMessage("请填写发票信息");
                    return;
                }

                // The check is strictly greater than, so "10000.01" shows the dialog while "10000"
                // submits directly.
                if(Double.parseDouble(sumPrice)>10000){
                    new SimpleCommonDialog(activity,"你申请的开票金额大于1万，需财务审核开票，如有疑问请联系客服！","提示",new InvoiceSubmitListener(this)).showSafely();
                }else {
                    presenter.submitInvoice(ids,invoiceModel);
                }
                break;
        }
    }



    /**
     * Puts the ids under the idsBK key, which initData reads back.
     */
    public static void start(Context context, ArrayList<Integer> list) {
        Intent intent = new Intent(context, OrderBKDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("idsBK", list);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void showPayDetails(OrderPayDetails.DataBean dataBean) {
    }

    @Override
    public void showBkDetails(BKDetailsModel.DataBean data) {
        dismissLoading();
        // Stored for the threshold check in onClick.
        sumPrice = data.getSumPrice();
        binding.totalGoodsLabel.setText("合计金额: ");
        binding.priceLabel.setText("¥ " + sumPrice);



        OrderBKAdapter adapter = new OrderBKAdapter(data.getList());

        binding.courseList.setAdapter(adapter);
        // A non-scrolling layout manager with nested scrolling turned off lets the list grow to
        // full height inside its scrolling parent.
        binding.courseList.setLayoutManager(new NonScrollLinearLayoutManager(this, activity));

        binding.courseList.setNestedScrollingEnabled(false);
        binding.courseList.setHasFixedSize(true);
        binding.courseList.setFocusable(false);

        // An empty list, or a total that parses to 0 such as "0.00", opens a dialog with no cancel
        // whose action finishes this activity.
        if((data != null && data.getList() != null && data.getList().size() == 0)||Double.parseDouble(sumPrice)==0){
            new SimpleNoCancleDialog(activity,"当前订单没有可开发票的数据或者订单金额为0，不能进行开票操作，如有疑问，请联系客服。","提示", false, () -> OrderBKDetailsActivity.this.finish()).showSafely();
        }
    }

    @Override
    public void showError(String msg, int type) {
    }

    @Override
    public void onRequestDone() {
        // Runs after a successful submit: shows the message, posts BUKAI_INVOICE so other screens
        // can react, then closes.
        showMessage("发票申请成功");
        EventBus.getDefault().post(new CommentEvent(CommentEvent.BUKAI_INVOICE));
        finish();
    }
}
