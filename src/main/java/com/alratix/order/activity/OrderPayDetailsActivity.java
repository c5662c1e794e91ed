/*
 * Shows the payment details of an existing order and submits it for payment. start packs the
 * intent extras, initView builds the binding and shows a loading state, and initData reads the
 * extras, creates the presenter and asks it to load data for orderNum. initData also fires two
 * ApiManager requests whose results go to callback classes. The presenter's answer reaches
 * showPayDetails, which fills orderInfo, invoiceModel, the item ids and the prices that onClick
 * later passes to presenter.createOrder. onActivityResult replaces the invoice state when a screen
 * started with request code 1 returns result code 2.
 */
package com.alratix.order.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.common.base.dialog.MyDialog;
import com.alratix.common.model.BKDetailsModel;
import com.alratix.common.model.OrderInfoBean;
import com.alratix.common.model.OrderInvoiceModel;
import com.alratix.common.model.OrderPayDetails;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.data.ApiManager;
import com.alratix.databinding.ActivityShoppingOrderBinding;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.order.presenter.OrderPresenter;
import com.alratix.refund.view.PayDetailView;
import com.alratix.order.adapter.OrderPayAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单页面
 */

public class OrderPayDetailsActivity extends BaseActivity<PayDetailView, OrderPresenter> implements PayDetailView {

    ActivityShoppingOrderBinding binding;
    OrderInfoBean orderInfo;
    /**
     * Read from the intent, -1 when missing; 4 hides the first row and swaps the remark text, and
     * 0 also triggers handleBackPress.
     */
    int type;
    int thirdId;
    int userPlanId;
    double realPrice;
    int couponId;
    /**
     * Filled only for orders of type 0, with one third id per item in list order; sent to
     * createOrder as an Integer array.
     */
    ArrayList<Integer> thirdIds = new ArrayList<>();
    private double orderPrice;
    /**
     * -1 when missing; only a value above 0 makes showPayDetails display the invoice already
     * attached to the order.
     */
    int suppleInvoiceId;
    private int cardId;
    private boolean isInvoice;
    //开票信息实体
    OrderInvoiceModel invoiceModel;
    private String invoiceTypeName, openTypeName;
    /**
     * Never changed in this class, so createOrder always receives 0 for this argument.
     */
    int extraFlag = 0;
    /**
     * Discount amount from orderInfo; above 0, or a nonzero couponId, turns on the struck-through
     * original price row.
     */
    private double prePrice;
    String orderNum;
    int orderId;

    protected int getLayoutId() {
        return R.layout.activity_shopping_order;
    }

    @Override
    protected void initData() {
        // Keys must match those written by start; each int falls back to -1 if absent.
        suppleInvoiceId = getIntent().getIntExtra("suppleInvoiceId", -1);
        orderId = getIntent().getIntExtra("orderId", -1);
        type = getIntent().getIntExtra("type", -1);
        orderNum = getIntent().getStringExtra("orderNum");
        presenter = new OrderPresenter(this, activity);
        presenter.loadInvoice(orderNum);
        // Reads binding, so initView must already have assigned it when initData runs.
        if (type == 4) {
            binding.tvRemark.setText("2.本平台暂不支持计划重新激活类商品退款或换课，支付前请仔细核对您的订单。");
            binding.rlFirst.setVisibility(View.GONE);
        }
        ApiManager.getInstance().promptWarm(1, new PayDetailTipCallback(this));

        // Type 0 orders also request getKcBean through handleBackPress.
        if (type == 0)
            handleBackPress();
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setViewModel(this);
        binding.includeTitle.setTitleData(this);
        binding.includeTitle.tvTitle.setText(getString(R.string.order_my));

        binding.tvContact.setText(getString(R.string.go_pay));

        // Both icons start hidden; showPayDetails hides ivFirst again in the discount case.
        binding.ivFirst.setVisibility(View.GONE);
        binding.ivSecond.setVisibility(View.GONE);

        // Stays visible until showPayDetails reaches dismissLoading at its end.
        showLoading();
    }

    @Override
    public void onRequestDone() {

    }

    public void handleBackPress() {
        // Despite its name it only starts the getKcBean request; VipStatusCallback receives the
        // result.
        ApiManager.getInstance().getKcBean(new VipStatusCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 1 with result 2 carries an invoiceModel; data is read without a null check,
        // so that result must come with an intent.
        if (requestCode == 1 && resultCode == 2) {
            //处理回传的invoiceModel数据
            invoiceModel = data.getParcelableExtra("invoiceModel");
            // An invoice counts as open only when the returned model exists and getIsOpen is 1;
            // otherwise the label falls back to the plain prompt and orderInfo is marked not open,
            // so orderInfo must already be loaded.
            if (invoiceModel != null && invoiceModel.getIsOpen() == 1) {
                isInvoice = true;
                orderInfo.setIsOpen(1);
                // Invoice type 0 is personal, 1 company, 2 group; any other value keeps the
                // previous invoiceTypeName, which is null before the first match.
                if ((invoiceModel.getInvoiceType() == (0))) {
                    invoiceTypeName = getString(R.string.invoice_personal);
                } else if ((invoiceModel.getInvoiceType() == (1))) {
                    invoiceTypeName = getString(R.string.invoice_company);
                } else if ((invoiceModel.getInvoiceType() == (2))) {
                    invoiceTypeName = getString(R.string.invoice_group);
                }

                if ((invoiceModel.getOpenType() == (0))) {
                    openTypeName = getString(R.string.electronic_invoice);
                } else {
                    openTypeName = getString(R.string.paper_invoice);
                }

                // The group label leaves out the electronic or paper choice and shows only type
                // and name.
                if (invoiceModel.getInvoiceType() == 2) {
                    binding.tvPayType.setText(getString(R.string.group_show, invoiceTypeName, invoiceModel.getInvoName()));
                } else {
                    binding.tvPayType.setText(getString(R.string.not_group_show, invoiceTypeName, openTypeName, invoiceModel.getInvoName()));
                }

            } else {
                isInvoice = false;
                orderInfo.setIsOpen(0);
                binding.tvPayType.setText("开具发票");
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvSubmitOrder:
                if (ClickUtils.isFastDoubleClick())
                    return;
                // Large invoiced orders go through a confirmation dialog first. Example: realPrice
                // 12000 with isOpen 1 opens the dialog, whose PaySubmitListener handles the next
                // step; 12000 with isOpen 0, or 8000 with either value, calls createOrder at once.
                // orderInfo must already be set by showPayDetails.
                if (orderInfo.getRealyPrice() > 10000 && orderInfo.getIsOpen() == 1) {
                    new SimpleCommonDialog(activity, "你申请的开票金额大于1万，需财务审核开票，如有疑问请联系客服！", "提示",
                            new PaySubmitListener(this))
                            .showSafely();
                } else {
                    if (presenter != null && orderInfo != null) {
                        // Which id arguments matter depends on the order type set in
                        // showPayDetails: thirdIds for type 0, thirdId and userPlanId for types 1
                        // and 4.
                        presenter.createOrder(orderNum, orderId, suppleInvoiceId, orderInfo.getIsOpen(), type, userPlanId, thirdId, extraFlag, thirdIds != null ? thirdIds.toArray(new Integer[thirdIds.size()]) : null, realPrice, couponId, invoiceModel);
                    }
                }
                break;
            case R.id.tvMakeInvoice:
                if (ClickUtils.isFastDoubleClick())
                    return;

                // This click does not open an invoice screen itself; it sends alterPrompt and
                // leaves the next step to InvoiceCheckCallback.
                ApiManager.getInstance().alterPrompt(1, new InvoiceCheckCallback(this));

                break;
        }
    }

    public static void start(Context context, String orderNum, int orderId, int suppleInvoiceId, int type) {
        Intent intent = new Intent(context, OrderPayDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("orderNum", orderNum);
        bundle.putInt("type", type);
        bundle.putInt("orderId", orderId);
        bundle.putInt("suppleInvoiceId", suppleInvoiceId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void showError(String errorMsg, int errorCode) {
        // Back and outside touches cannot close this dialog, so its sure button, handled by
        // FinishClickListener, is the only way out.
        MyDialog myDialog = new MyDialog(activity);
        myDialog.show();
        myDialog.getSureView().setOnClickListener(new FinishClickListener(this));
        myDialog.setCancelable(false);
        myDialog.setCanceledOnTouchOutside(false);
        myDialog.getContentView().setText(errorMsg);
    }

    @Override
    public void showBkDetails(BKDetailsModel.DataBean data) {
    }

    @Override
    public void showPayDetails(OrderPayDetails.DataBean data) {
        // Everything the submit path needs comes from this one payload, so submitting before it
        // arrives has no orderInfo to read.
        orderInfo = data.getOrderInfo();
        invoiceModel = data.getInvoiceInfo();
        List<OrderInfoBean> resultList = data.getResultList();
        //遍历resultList 设置实体类订单类型
        for (OrderInfoBean info : resultList) {
            // Each item takes the order's type from orderInfo before it is given to the adapter.
            info.setType(orderInfo.getType());
        }

        OrderPayAdapter orderPayAdapter = new OrderPayAdapter(resultList);
        binding.recyclerView.setAdapter(orderPayAdapter);
        binding.recyclerView.setLayoutManager(new NonScrollLayoutManager(this, activity));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setHasFixedSize(true);
        // With nested scrolling and focus turned off, the list does not take scroll or focus from
        // the page around it.
        binding.recyclerView.setFocusable(false);

        if (resultList != null) {
            if (orderInfo.getType() == 0) {
                for (int i = 0; i < resultList.size(); i++)
                    thirdIds.add(resultList.get(i).getThirdId());
            } else if (orderInfo.getType() == 1 || orderInfo.getType() == 4) {
                // Types 1 and 4 read only the first item, so these orders need at least one item
                // in resultList.
                thirdId = resultList.get(0).getThirdId();
                userPlanId = resultList.get(0).getUserPlanId();
            } else if (orderInfo.getType() == 2) {
                cardId = resultList.get(0).getCardId();
            }
        }

        orderPrice = orderInfo.getOrderPrice();
        binding.tvInvoice.setText("小计：" + getString(R.string.money, orderPrice));
        couponId = orderInfo.getCouponId();
        prePrice = orderInfo.getPrePrice();
        realPrice = orderInfo.getRealyPrice();

        // Because && binds tighter than ||, the invoice row shows when realPrice is nonzero and
        // either the type is not 1 or 4 or the first item allows invoicing. Example: type 1,
        // realPrice 50 and isInvoice 0 hides the row and forces isOpen to 0; type 0 with realPrice
        // 50 shows it.
        if (realPrice != 0 && (orderInfo.getType() != 1 && orderInfo.getType() != 4
                || resultList.get(0).getIsInvoice() != 0)) {
            binding.rlFifth.setVisibility(View.VISIBLE);
        } else {
            binding.rlFifth.setVisibility(View.GONE);
            isInvoice = false;
            orderInfo.setIsOpen(0);
        }

        if (prePrice > 0 || couponId != 0) {
            binding.ivFirst.setVisibility(View.GONE);
            binding.tvPrice.setText(Html.fromHtml(getString(R.string.coupons_money, prePrice)));
            binding.tvStatus.setVisibility(View.VISIBLE);
            // DecimalFormat "#0.00" always prints two decimals, so prePrice 5 shows as 优惠减5.00 and
            // 0.5 as 优惠减0.50.
            binding.tvStatus.setText("优惠减" + new DecimalFormat("#0.00").format(prePrice));
            binding.tvDate.setVisibility(View.VISIBLE);
            //加删除线
            binding.tvDate.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            //开启抗锯齿
            binding.tvDate.getPaint().setAntiAlias(true);
            binding.tvDate.setText(getString(R.string.money, orderPrice));
        } else
            binding.rlFirst.setVisibility(View.GONE);

        binding.tvNumber.setText(getString(R.string.money, realPrice));
        binding.tvSubmit.setText(getString(R.string.total_goods, resultList.size()));
        // The order number text is always set, but the row is only made visible when the number is
        // non-empty.
        if (!EmptyViewUtils.isEmpty(orderInfo.getOrderNumber()))
            binding.tvAddress.setVisibility(View.VISIBLE);

        binding.tvAddress.setText(getString(R.string.order, orderInfo.getOrderNumber()));

        //判断订单是否有开票信息
        if (invoiceModel != null && suppleInvoiceId > 0) {
            if ((invoiceModel.getInvoiceType() == (0))) {
                invoiceTypeName = getString(R.string.invoice_personal);
            } else if ((invoiceModel.getInvoiceType() == (1))) {
                invoiceTypeName = getString(R.string.invoice_company);
            } else if ((invoiceModel.getInvoiceType() == (2))) {
                invoiceTypeName = getString(R.string.invoice_group);
            }

            if ((invoiceModel.getOpenType() == (0))) {
                openTypeName = getString(R.string.electronic_invoice);
            } else {
                openTypeName = getString(R.string.paper_invoice);
            }

            if (invoiceModel.getInvoiceType() == 2) {
                binding.tvPayType.setText(getString(R.string.group_show, invoiceTypeName, invoiceModel.getInvoName()));
            } else {
                binding.tvPayType.setText(getString(R.string.not_group_show, invoiceTypeName, openTypeName, invoiceModel.getInvoName()));
            }
            isInvoice = true;
        } else
            isInvoice = false;

        dismissLoading();
    }
}
