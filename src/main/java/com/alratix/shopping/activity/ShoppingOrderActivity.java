/*
 * Shows an order confirmation screen for one of five order kinds (courses, plan, plan
 * reactivation, test card, cart), loads the goods through OrderPresenter, and submits the order
 * with an optional coupon and invoice. initView reads the intent extras packed by the static start
 * methods, and initData then picks the presenter request by orderType, so initView must run first.
 * The presenter answers through the CourseOrderView callbacks showCourseOrder, showPlanCourse,
 * showTestCard and showCouponPrice, which set subtotal and totalPrice and decide whether the
 * invoice row rlFifth is shown. The invoice model from onActivityResult and the chosen coupon id
 * are shared state read again when the order is submitted.
 */
package com.alratix.shopping.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alratix.AnalyticsHelper;
import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.common.model.CourseOrderModel;
import com.alratix.common.model.OrderInvoiceModel;
import com.alratix.common.model.PlanCourseDataModel;
import com.alratix.common.model.PlanCourseModel;
import com.alratix.common.model.ShoppingCarModel;
import com.alratix.common.model.TestCardDataModel;
import com.alratix.common.model.TestCardModel;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.ImageLoader;
import com.alratix.data.ApiManager;
import com.alratix.databinding.ActivityShoppingOrderBinding;
import com.alratix.dialog.ChooseCouponsDialog;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.event.CommentEvent;
import com.alratix.order.presenter2.OrderPresenter;
import com.alratix.shopping.adapter.CourseOrderAdapter;
import com.alratix.shopping.view.CourseOrderView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ShoppingOrderActivity extends BaseActivity<CourseOrderView, OrderPresenter> implements CourseOrderView {
    /**
     * Values of orderType read from the "type" extra; initData chooses its load request by them,
     * and a missing extra gives TYPE_COURSE.
     */
    public static int TYPE_COURSE = 0;
    public static int TYPE_PLAN = 1;
    public static int TYPE_CARD = 2;
    public static int TYPE_SHOPPING_CART = 3;
    public static int TYPE_PLAN_REACTIVATE = 4; //计划重新激活
    /**
     * onActivityResult accepts a returned invoice only when the request and result codes equal
     * these two values.
     */
    private static final int INVOICE_REQUEST_CODE = 1;
    private static final int INVOICE_RESULT_CODE = 2;
    private String invoiceMode;
    /**
     * Set to the latest instance in initView, giving static access to the screen.
     */
    public static ShoppingOrderActivity current;
    /**
     * True after the invoice screen returned an invoice with isOpen 1; each price update puts
     * isOpen back to 1 from this flag once the payable amount is non-zero, after a zero amount
     * forced it to 0.
     */
    private boolean invoiceEnabled;
    private ChooseCouponsDialog couponsDialog;
    /**
     * Starts empty, gets the default address from fillInvoiceAddress and is replaced whole by the
     * invoice screen's result; its isOpen value is what submitOrder sends.
     */
    OrderInvoiceModel invoice = new OrderInvoiceModel();
    ActivityShoppingOrderBinding binding;
    ArrayList<Integer> courseIds;
    ArrayList<Integer> shoppingIds;
    int orderType;
    /**
     * Amount payable after any coupon; it is what submitOrder sends and what the 10000 invoice
     * check compares.
     */
    double totalPrice;
    int planId;
    int userPlanId;
    int orderId;
    int userClassId;
    int cardId;
    int buyAgainst;
    int needDeleteShopping;
    /**
     * Coupon id from the coupon dialog; a value above 0 means a coupon is applied.
     */
    int selectedCouponId;
    /**
     * Price before coupons; totalPrice falls back to it when the coupon is cleared.
     */
    private double subtotal;
    private String invoiceTitle;
    boolean fromPlan = false;
    boolean backPlanDetail = false;
    /**
     * Set only for TYPE_PLAN orders; 1 makes the back button ask for confirmation first.
     */
    private int planType;
    private int payWay;


    protected int layoutId() {
        return R.layout.activity_shopping_order;
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter exists only from here on, which is why onClick checks it for null.
        presenter = new OrderPresenter(this, activity);
        if (orderType == TYPE_COURSE) {
            // Only plain course orders fetch the flag that drives ZJApp.isVip and rlSecond.
            handleBackPress();
            // Course and cart orders send the same request, so courseIds from the "courseList"
            // extra must be non-null for both.
            presenter.createCourseOrder(orderType, courseIds.toArray(new Integer[courseIds.size()]), userClassId, buyAgainst,fromPlan,planId);
        } else if (orderType == TYPE_PLAN || orderType == TYPE_PLAN_REACTIVATE) {
            presenter.loadPlanCourses(orderType, userPlanId, orderId, buyAgainst);
        } else if (orderType == TYPE_CARD) {
            presenter.loadTestCard(orderType, cardId, buyAgainst);
        } else if (orderType == TYPE_SHOPPING_CART) {
            presenter.createCourseOrder(orderType, courseIds.toArray(new Integer[courseIds.size()]), userClassId, buyAgainst,fromPlan,planId);
        }
        // The order tip is requested for every order type; its reply fills tvName.
        ApiManager.getInstance().promptWarm(1,new OrderTipCallback(this));//订单内容tip提示
    }

    @Override
    protected void initView() {
        super.initView();
        current = this;
        // The binding must exist before any view is touched, and the extras read below must be set
        // before initData uses them.
        binding = DataBindingUtil.setContentView(activity, layoutId());
        binding.includeTitle.tvTitle.setText(getString(R.string.confirm_order));
        binding.setViewModel(this);
        binding.includeTitle.setTitleData(this);
        showLoading();
        // Missing int extras become 0, so an intent without "type" opens a course order.
        orderType = getIntent().getIntExtra("type", 0);
        planId = getIntent().getIntExtra("planId", 0);
        userPlanId = getIntent().getIntExtra("userPlanId", 0);
        orderId = getIntent().getIntExtra("orderId", 0);
        userClassId = getIntent().getIntExtra("userClassId", 0);
        cardId = getIntent().getIntExtra("cardId", 0);
        buyAgainst = getIntent().getIntExtra("buyAgainst", 0);
        payWay = getIntent().getIntExtra("payWay", 0);
        fromPlan = getIntent().getBooleanExtra("fromPlan",false);
        backPlanDetail = getIntent().getBooleanExtra("backPlanDetail",false);
        needDeleteShopping = getIntent().getIntExtra("needDeleteShopping", 0);
        courseIds = getIntent().getIntegerArrayListExtra("courseList");
        shoppingIds = getIntent().getIntegerArrayListExtra("shoppingList");
        binding.rlTitleBar.setVisibility(View.VISIBLE);
        // Reactivation orders replace the remark text and let the plan name wrap to three lines.
        if (orderType == TYPE_PLAN_REACTIVATE) {
            binding.tvRemark.setText("2.本平台暂不支持计划重新激活类商品退款或换课，支付前请仔细核对您的订单。");
            binding.planCourseItem.tvPlanName.setMaxLines(3);
        }
    }

    /**
     * Starts the request whose reply OrderFlagCallback turns into ZJApp.isVip and the rlSecond
     * visibility; initData calls it only for course orders.
     */
    public void handleBackPress() {
        ApiManager.getInstance().getKcBean(new OrderFlagCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == INVOICE_REQUEST_CODE && resultCode == INVOICE_RESULT_CODE) {
            // The returned model replaces the current invoice entirely, including the address
            // copied earlier by fillInvoiceAddress.
            invoice = data.getParcelableExtra("invoiceModel");
            // With isOpen 1 the label joins the type title and invoice name, adding the electronic
            // or paper mode for types other than group.
            if (invoice != null && invoice.getIsOpen() == 1) {
                invoiceEnabled = true;
                // Types 0, 1 and 2 map to the personal, company and group titles; any other type
                // keeps the previous invoiceTitle.
                if (invoice.getInvoiceType() == 0) {
                    invoiceTitle = getString(R.string.invoice_personal);
                } else if (invoice.getInvoiceType() == 1) {
                    invoiceTitle = getString(R.string.invoice_company);
                } else if (invoice.getInvoiceType() == 2) {
                    invoiceTitle = getString(R.string.invoice_group);
                }
                if (invoice.getOpenType() == 0) {
                    invoiceMode = getString(R.string.electronic_invoice);
                } else {
                    invoiceMode = getString(R.string.paper_invoice);
                }
                if (invoice.getInvoiceType() == 2) {
                    binding.tvPayType.setText(getString(R.string.group_show, invoiceTitle, invoice.getInvoName()));
                } else {
                    binding.tvPayType.setText(getString(R.string.not_group_show, invoiceTitle, invoiceMode, invoice.getInvoName()));
                }
            } else {
                // A null model or an isOpen other than 1 turns invoicing off and restores the
                // default label.
                invoiceEnabled = false;
                binding.tvPayType.setText("开具发票");
            }
        }
    }


    @Override
    public void onBackPressed() {
        // planType 1, the plan labelled with plan_type_self, asks for confirmation and only
        // finishes; every other case posts a PLAN_SUBMIT_ORDER_ERR CommentEvent on the default
        // EventBus before the normal back handling.
        if (planType == 1) {
            new SimpleCommonDialog(activity, "返回可能会丢失已添加未选择课程，需要重新添加未选择课程，是否返回选择计划列表。", "提示", true, () -> {
                finish();
            }).show();
        } else {
            EventBus.getDefault().post(new CommentEvent(CommentEvent.PLAN_SUBMIT_ORDER_ERR));
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSubmitOrder:
                // Ignores a second tap that comes too quickly, so the same order is not submitted
                // twice.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                showLoading();
                // The analytics event is logged only for plan orders and records whether a coupon
                // and an invoice are used.
                if (orderType == TYPE_PLAN) {
                    //添加埋点统计,是否点击提交订单
                    Map<String, String> map = new HashMap<>();
                    map.put("是否使用优惠券", selectedCouponId > 0 ? "是" : "否");
                    map.put("是否开票", invoice.getIsOpen() == 1 ? "是" : "否");
                    AnalyticsHelper.logEventObject(activity, "plan_submmit_order", map);
                }
                //判断开票额及对公额限制处理
                if (totalPrice > 10000 && invoice.getIsOpen() == 1) {
                    // Above 10000 with an invoice requested, submission stops here and the
                    // dialog's listener takes over: totalPrice 12000 with isOpen 1 stops, while
                    // 12000 without an invoice or 10000 with one goes on to submitOrder.
                    SimpleCommonDialog openInvoiceDialog = new SimpleCommonDialog(activity, "你申请的开票金额大于1万，需财务审核开票，如有疑问请联系客服！", "提示", new InvoiceAuditConfirmListener(this));
                    openInvoiceDialog.showSafely();
                    return;
                }
                if (presenter != null && invoice != null) {
                    // orderId is sent when positive, planId otherwise; absent id lists are sent as
                    // null.
                    presenter.submitOrder(invoice.getIsOpen(), orderType, userPlanId, orderId > 0 ? orderId : planId
                            , userClassId, cardId, buyAgainst, courseIds != null ? courseIds.toArray(new Integer[courseIds.size()]) : null
                            , shoppingIds != null ? shoppingIds.toArray(new Integer[shoppingIds.size()]) : null, totalPrice, selectedCouponId
                            , needDeleteShopping, invoice,fromPlan,backPlanDetail);
                }
                break;
            case R.id.tvMakeInvoice:
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                // The invoice button's work is handed to InvoiceResultCallback through the
                // alterPrompt request.
                ApiManager.getInstance().alterPrompt(1,new InvoiceResultCallback(ShoppingOrderActivity.this));
                break;

            case R.id.tvChooseCoupons:
                // A new dialog is built on every tap, with fromPlan sent as 1 or 0.
                couponsDialog = new ChooseCouponsDialog(activity, orderType, orderId, 0, courseIds != null ? courseIds.toArray(new Integer[courseIds.size()]) : null
                        , userPlanId, cardId, buyAgainst,fromPlan ? 1 : 0);
                couponsDialog.showSafely();
                couponsDialog.setSelectedCouponId(selectedCouponId);
                // The callback's position is stored as the coupon id; above 0 the discounted price
                // is requested from the presenter, otherwise the coupon is cleared locally.
                couponsDialog.setCallback((position, discount) -> {
                    couponsDialog.closeDialog();
                    selectedCouponId = position;
                    if (presenter != null && selectedCouponId > 0) {
                        // The discounted price comes back through showCouponPrice.
                        presenter.queryCouponPrice(orderType, selectedCouponId, buyAgainst, userPlanId, cardId, courseIds != null ? courseIds.toArray(new Integer[courseIds.size()]) : null);
                    } else {
                        // Clearing restores the pre-coupon price and hides the discount and
                        // struck-through price; the invoice row then follows the same rules as
                        // showCourseOrder.
                        totalPrice = subtotal;
                        binding.tvDate.setVisibility(View.GONE);
                        binding.tvStatus.setVisibility(View.GONE);
                        if (totalPrice == 0) {
                            invoice.setIsOpen(0);
                            binding.rlFifth.setVisibility(View.GONE);
                        } else {
                            if (invoiceEnabled) {
                                invoice.setIsOpen(1);
                            }
                            if (orderType == TYPE_SHOPPING_CART) {
                                binding.rlFifth.setVisibility(View.GONE);
                            } else {
                                binding.rlFifth.setVisibility(View.VISIBLE);
                            }
                        }
                        binding.tvPrice.setText(getString(R.string.please_choose_coupons));
                        binding.tvNumber.setText(getString(R.string.money, totalPrice));
                    }
                });
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides any loading indicator whenever the screen resumes, such as on return from the
        // invoice screen.
        dismissLoading();
    }

    /**
     * Packs the extras initView reads; planId, fromPlan, backPlanDetail and payWay are not set, so
     * they read as 0 or false. courseList must be non-null for course and cart orders.
     */
    public static void startOrder(Context context, int type, int userPlanId, int orderId, int userClassId, int cardId, int buyAgainst, int delete, ArrayList<Integer> courseList, ArrayList<Integer> shoppingList) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(context, ShoppingOrderActivity.class);
        bundle.putInt("type", type);
        bundle.putInt("userPlanId", userPlanId);
        bundle.putInt("orderId", orderId);
        bundle.putInt("userClassId", userClassId);
        bundle.putInt("cardId", cardId);
        bundle.putInt("buyAgainst", buyAgainst);
        bundle.putInt("needDeleteShopping", delete);
        bundle.putIntegerArrayList("courseList", courseList);
        bundle.putIntegerArrayList("shoppingList", shoppingList);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * True only when both strings are exactly "0"; null or "0.0" gives false.
     */
    private boolean isBothZero(String maxCount, String maxAmount) {
        return "0".equals(maxCount) && "0".equals(maxAmount);
    }


    @Override
    public void showError(int code, String msg) {
        // Codes 2548 and, for reactivation orders, 3410 show a dialog that touching outside cannot
        // dismiss and that finishes the screen when confirmed.
        if (code == 2548) {
            Dialog d = new SimpleCommonDialog(this, "由于您所在的地区课程发生了变化，部分课程已从购物车移除。", "提示", () -> {
                finish();
            });
            d.setCanceledOnTouchOutside(false);
            d.show();
        } else if (code == 3410 && orderType == TYPE_PLAN_REACTIVATE) {
            Dialog d = new SimpleCommonDialog(this, "您的计划已申请退款，无法重新激活", "提示", () -> {
                finish();
            });
            d.setCanceledOnTouchOutside(false);
            d.show();
        } else {
            dismissLoading();
            // The message is posted to the main looper, so it runs after finish() below is called.
            new Handler().post(() -> showMessage(msg));
            finish();
        }
    }

    @Override
    public void showMessage(String message, int returnCode) {
        // Return code 3527 shows a dialog that finishes the screen and posts PLAN_SUBMIT_ORDER_ERR
        // when confirmed; other codes use the one-argument showMessage.
        if (3527 == returnCode) {
            new SimpleCommonDialog(ShoppingOrderActivity.this,  message, "提示", false, () -> {
                finish();
                EventBus.getDefault().post(new CommentEvent(CommentEvent.PLAN_SUBMIT_ORDER_ERR));
            }).showSafely();
        } else {
            showMessage(message);
        }
    }

    @Override
    public void showCourseOrder(CourseOrderModel.CourseOrderData data) {
        //隐藏计划信息展示内容，展示课程订单信息内容
        binding.planCourseItem.layoutPlan.setVisibility(View.GONE);
        binding.testCardItem.layoutTestCard.setVisibility(View.GONE);
        dismissLoading();
        CourseOrderAdapter adapter = new CourseOrderAdapter(data.getClassMap());
        binding.recyclerView.setLayoutManager(new NonScrollLinearLayoutManager(this, activity));
        if (orderType == TYPE_COURSE) {
            // For course orders the ids from the server replace those from the intent, so later
            // coupon queries and submitOrder use them; getClassIds must return an ArrayList for
            // this cast.
            courseIds = (ArrayList<Integer>) data.getClassIds();
        }
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setFocusable(false);
        binding.recyclerView.setAdapter(adapter);
        binding.tvSubmit.setText(getString(R.string.total_goods, data.getClassMap().size()));
        // Each classMap entry is cast to ShoppingCarModel and its price added to subtotal: prices
        // 30 and 70 give 100, which then also becomes totalPrice.
        for (int i = 0; i < data.getClassMap().size(); i++) {
            subtotal += ((ShoppingCarModel) data.getClassMap().get(i)).getPrice();
        }
        totalPrice = subtotal;
        binding.tvInvoice.setText(getString(R.string.money, subtotal));
        binding.tvNumber.setText(getString(R.string.money, totalPrice));
        if (totalPrice == 0) {//支付金额为0时不显示开票模块
            invoice.setIsOpen(0);
            binding.rlFifth.setVisibility(View.GONE);
        } else {
            if (invoiceEnabled) {
                invoice.setIsOpen(1);
            }
            // Cart orders keep the invoice row hidden even when the amount is non-zero.
            if (orderType == TYPE_SHOPPING_CART) {
                binding.rlFifth.setVisibility(View.GONE);
            } else {
                binding.rlFifth.setVisibility(View.VISIBLE);
            }
        }
        fillInvoiceAddress(data.getAddress());
        // The removed-course notice here has no confirm action, so the screen stays open.
        if (data.isHasLost()) {
            new SimpleCommonDialog(ShoppingOrderActivity.this, "由于您所在的地区课程发生了变化，部分课程已从购物车移除。", "提示", null).show();
        }
    }

    /**
     * discount is the coupon discount and payable the amount still payable. The struck-through
     * original price is their sum: a discount of 20 and a payable 80 show ￥100.00.
     */
    @Override
    public void showCouponPrice(double discount, double payable) {
        // The payable amount becomes totalPrice, which submitOrder and the 10000 invoice check
        // then use.
        totalPrice = payable;
        if (totalPrice == 0) {//使用优惠券后订单支付金额为0
            invoice.setIsOpen(0);
            binding.rlFifth.setVisibility(View.GONE);
        } else {
            if (invoiceEnabled) {
                invoice.setIsOpen(1);
            }
            // When payable is non-zero the invoice row is shown here for every order type, cart
            // orders included.
            binding.rlFifth.setVisibility(View.VISIBLE);
        }
        if (discount > 0) {
            binding.tvPrice.setText(Html.fromHtml(getString(R.string.coupons_money, discount)));
            binding.tvStatus.setVisibility(View.VISIBLE);
            // The "#0.00" pattern gives two decimals and at least one integer digit: 5 becomes
            // "5.00" and 0.5 becomes "0.50".
            binding.tvStatus.setText("优惠减" + new DecimalFormat("#0.00").format(discount));
            binding.tvDate.setVisibility(View.VISIBLE);
            // setFlags replaces all paint flags with strike-through, so anti-aliasing has to be
            // turned back on afterwards.
            binding.tvDate.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvDate.getPaint().setAntiAlias(true);
            binding.tvDate.setText("￥" + new DecimalFormat("#0.00").format((discount + totalPrice)));
        } else {
            binding.tvPrice.setText("请选择优惠券");
            binding.tvDate.setVisibility(View.GONE);
            binding.tvStatus.setVisibility(View.GONE);
        }
        binding.tvNumber.setText(getString(R.string.money, totalPrice));
    }

    private void fillInvoiceAddress(OrderInvoiceModel model) {
        // Copies only the address fields into the current invoice, leaving its open state and
        // title untouched; a null model changes nothing.
        if (model != null) {
            invoice.setProvinceName(model.getProvinceName());
            invoice.setCityName(model.getCityName());
            invoice.setAreaName(model.getAreaName());
            invoice.setProvinceId(model.getProvinceId());
            invoice.setCityId(model.getCityId());
            invoice.setAreaId(model.getAreaId());
            invoice.setAddress(model.getAddress());
        }
    }

    @Override
    public void showPlanCourse(PlanCourseDataModel.PlanCourseData data) {
        dismissLoading();
        binding.recyclerView.setVisibility(View.GONE);
        binding.planCourseItem.layoutPlan.setVisibility(View.VISIBLE);
        binding.testCardItem.layoutTestCard.setVisibility(View.GONE);
        // Null data or a null plan map leaves only the visibility changes above.
        if (data != null && data.getPlanMap() != null) {
            PlanCourseModel planMap = data.getPlanMap();
            ImageLoader.loadImage(activity, binding.planCourseItem.ivPlanImage, planMap.getPlanImg());
            binding.planCourseItem.tvPlanName.setText(planMap.getPlanName());
            // Only TYPE_PLAN orders set planType and show the rule; reactivation orders hide
            // rlFirst instead.
            if (orderType == TYPE_PLAN) {
                planType = planMap.getPlanType();
                binding.planCourseItem.tvPlanType.setText(getString(planMap.getPlanType() == 1 ? R.string.plan_type_self : R.string.plan_type_fix));
                String planRule = planMap.getPlanRule();
                if (planRule != null) {
                    // The rule needs at least 14 ";"-separated parts: 0-3, 5-8 and 10-13 give a
                    // course-count range and a unit range for required, elective and free courses.
                    // A part is dropped when its max count and max units are both "0":
                    // "1;2;10;20;a;0;0;0;0;b;0;1;0;5" with studyScroe 0 gives
                    // "1-2门必修课（10-20课时）、0-1门免费课（0-5课时）".
                    String[] rules = planRule.split(";");
                    String studyUnit = planMap.getStudyScroe() == 0 ? "课时" : "学分";
                    String bixiuBu = isBothZero(rules[1], rules[3]) ? "" : rules[0] + "-" + rules[1] + "门必修课（" + rules[2] + "-" + rules[3] + studyUnit + "）";
                    String xuanxiuBu = isBothZero(rules[6], rules[8]) ? "" : rules[5] + "-" + rules[6] + "门选修课（" + rules[7] + "-" + rules[8] + studyUnit + "）";
                    String mianfeiBu = isBothZero(rules[11], rules[13]) ? "" : rules[10] + "-" + rules[11] + "门免费课（" + rules[12] + "-" + rules[13] + studyUnit + "）";
                    // Parts are joined with "、", and a trailing one left by an empty free part is
                    // cut off below.
                    String combinedRules = (TextUtils.isEmpty(bixiuBu) ? "" : bixiuBu + "、") + (TextUtils.isEmpty(xuanxiuBu) ? "" : xuanxiuBu + "、") + mianfeiBu;
                    if (combinedRules.endsWith("、")) {
                        combinedRules = combinedRules.substring(0, combinedRules.length() - 1);
                    }
                    // For plans where iIsFieldMatching is true, "必修课" is renamed "公需课" and "选修课"
                    // is renamed "专业课".
                    combinedRules = planMap.iIsFieldMatching() ? combinedRules.replace("必修课", "公需课").replace("选修课", "专业课") : combinedRules;
                    binding.planCourseItem.tvPlanRule.setText(getString(R.string.plan_rule, combinedRules));
                }
            } else {
                binding.rlFirst.setVisibility(View.GONE);
            }
            binding.planCourseItem.tvPlanPrice.setText(getString(R.string.money, planMap.getPrice()));
            // The plan price replaces subtotal and totalPrice rather than adding to them.
            subtotal = planMap.getPrice();
            totalPrice = planMap.getPrice();
            binding.tvSubmit.setText(getString(R.string.total_goods, 1));
            binding.tvInvoice.setText("小计：" + getString(R.string.money, subtotal));
            binding.tvNumber.setText(getString(R.string.money, totalPrice));
            if (totalPrice == 0 || planMap.getIsInvoice() == 0) {//支付金额为0或计划不支持开票时不显示开票模块
                invoice.setIsOpen(0);
                binding.rlFifth.setVisibility(View.GONE);
            } else {
                if (invoiceEnabled) {
                    invoice.setIsOpen(1);
                }
                binding.rlFifth.setVisibility(View.VISIBLE);
            }
            fillInvoiceAddress(data.getAddress());
        }
    }

    @Override
    public void showTestCard(TestCardDataModel.TestCardData data) {
        dismissLoading();
        binding.recyclerView.setVisibility(View.GONE);
        binding.testCardItem.layoutTestCard.setVisibility(View.VISIBLE);
        binding.planCourseItem.layoutPlan.setVisibility(View.GONE);
        // A non-null data must carry a non-null cardMap.
        if (data != null) {
            TestCardModel cardMap = data.getCardMap();
            binding.testCardItem.tvCardNumber.setText(cardMap.getCardNumber());
            binding.testCardItem.tvCardPrice.setText(getString(R.string.money, cardMap.getCardPrice()));
            // The card price replaces subtotal and totalPrice, counting as a single item.
            subtotal = cardMap.getCardPrice();
            totalPrice = cardMap.getCardPrice();
            binding.tvSubmit.setText(getString(R.string.total_goods, 1));
            binding.tvInvoice.setText(getString(R.string.money, subtotal));
            binding.tvNumber.setText(getString(R.string.money, totalPrice));
            if (totalPrice == 0) {
                invoice.setIsOpen(0);
                binding.rlFifth.setVisibility(View.GONE);
            } else {
                if (invoiceEnabled) {
                    invoice.setIsOpen(1);
                }
                binding.rlFifth.setVisibility(View.VISIBLE);
            }
            fillInvoiceAddress(data.getAddress());
        }
    }

    /**
     * Like startOrder, plus planId, fromPlan and backPlanDetail, which later go to the
     * course-order request, the coupon dialog and submitOrder.
     */
    public static void startOrderWithPlan(Context context, int type, int userPlanId, int orderId
            , int userClassId, int cardId, int buyAgainst, int delete, ArrayList<Integer> courseList, ArrayList<Integer> shoppingList, boolean fromPlan,int planId, boolean backPlanDetail) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(context, ShoppingOrderActivity.class);
        bundle.putInt("type", type);
        bundle.putInt("userPlanId", userPlanId);
        bundle.putInt("orderId", orderId);
        bundle.putInt("userClassId", userClassId);
        bundle.putInt("cardId", cardId);
        bundle.putInt("planId", planId);
        bundle.putInt("buyAgainst", buyAgainst);
        bundle.putBoolean("fromPlan", fromPlan);
        bundle.putBoolean("backPlanDetail", backPlanDetail);
        bundle.putInt("needDeleteShopping", delete);
        bundle.putIntegerArrayList("courseList", courseList);
        bundle.putIntegerArrayList("shoppingList", shoppingList);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Only type and courseList are set, so every other id reads as 0 and fromPlan as false.
     */
    public static void startOrderForCourses(Context context, int type, ArrayList<Integer> courseList) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(context, ShoppingOrderActivity.class);
        bundle.putInt("type", type);
        bundle.putIntegerArrayList("courseList", courseList);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
