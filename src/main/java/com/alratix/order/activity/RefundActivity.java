/*
 * Screen for applying for a refund or viewing an existing one. initData reads the order id, line
 * ids, course names, type, amount and apply flag from the intent. In apply mode it draws the
 * reason list at once and, for type 0, loads the courses to choose from; otherwise the layout is
 * drawn only once showRefundDetail receives the fetched detail. Course selection keeps
 * orderInfoIds and the amount in step through updateSelectionSummary. Submit either applies or,
 * after confirmation, cancels through UnitPresenter, and success posts a REFUND_ORDER event and
 * closes the screen.
 */
package com.alratix.order.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alratix.R;
import com.alratix.bean.RefundCourse;
import com.alratix.bean.RefundDetailBean;
import com.alratix.common.BaseActivity;
import com.alratix.common.model.RefundReasonBean;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.DecimalUtils;
import com.alratix.databinding.ActivityRefundBinding;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.event.CommentEvent;
import com.alratix.order.presenter.UnitPresenter;
import com.alratix.refund.view.RefundView;
import com.alratix.order.adapter.RefundAdapter;
import com.alratix.order.adapter.RefundCourseAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * describe:申请退款页面
 */
public class RefundActivity extends BaseActivity<RefundView, UnitPresenter> implements RefundView {
    private int orderId;
    /**
     * Ids of the order lines chosen for refund. It is replaced by an empty list when the intent
     * has none, so the size checks below never meet null.
     */
    ArrayList<Integer> orderInfoIds;
    /**
     * With isApplyRefund, 0 loads a selectable course list; any other value shows the passed
     * amount and only the first course name.
     */
    private int refundType;
    /**
     * Starts as the intent's amount, is overwritten by the detail's refund price, and is rebuilt
     * from the selected courses in updateSelectionSummary.
     */
    private double refundMoney;
    private ActivityRefundBinding binding;
    /**
     * Reason options; the last entry is the free-text "other" choice, which both the click handler
     * and the submit check test by index.
     */
    private List<RefundReasonBean> reasons=new ArrayList<>();
    private String verityName;
    private RefundAdapter refundAdapter;
    /**
     * Stays -1 until a reason is tapped, and the action button stays grey while it is -1.
     */
    private int selectedReasonIndex=-1;
    RefundCourseAdapter courseAdapter;
    /**
     * Full course list; the adapter may hold only the first five of it.
     */
    private List<RefundCourse> courses=new ArrayList<>();
    private boolean isApplyRefund;
    private ArrayList<String> courseNames = new ArrayList<>();
    private String backReason;
    private String verityBackDate;
    private String backDate;
    private String verifyDate;
    private String rejectedReason;
    /**
     * Refund status from the detail response. In apply mode it keeps Java's default 0, so the
     * apply layout (status <= 1) is used.
     */
    private int status;

    @Override
    protected void initData(){
        // The presenter is created before either load call below uses it.
        presenter=new UnitPresenter(this);
        orderId = getIntent().getIntExtra("orderId",0);
        orderInfoIds = getIntent().getIntegerArrayListExtra("orderInfoIds");
        courseNames = getIntent().getStringArrayListExtra("courseNameS");
        refundType = getIntent().getIntExtra("type", 0);
        refundMoney=getIntent().getDoubleExtra("money",0);
        verityName=getIntent().getStringExtra("verityName");
        isApplyRefund=getIntent().getBooleanExtra("isApplyRefund",false);
        if(orderInfoIds==null){
            orderInfoIds=new ArrayList<>();
        }
        if(refundType==0&&isApplyRefund){
            presenter.loadRefundCourses(orderId);
        }
        if (isApplyRefund) {
            refreshRefundView();
        } else {
            // Outside apply mode nothing is drawn until showRefundDetail receives the detail.
            presenter.loadRefundDetail(orderId,orderInfoIds,"");

        }
    }

    protected int getLayoutId() {
        return R.layout.activity_refund;
    }

    @Override
    protected void initView(){
        // binding is the only view handle this class uses, so every other method depends on it
        // being set here.
        binding= DataBindingUtil.setContentView(activity,getLayoutId());
        binding.titleBar.setTitleData(this);
        binding.setHandler(this);
        // The course adapter starts empty; showRefundCourses or showRefundDetail supplies its
        // rows.
        courseAdapter=new RefundCourseAdapter(activity,null);
        binding.rvCourse.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvCourse.setNestedScrollingEnabled(false);
        binding.rvCourse.setAdapter(courseAdapter);

    }
    /**
     * Draws the screen from refundType, isApplyRefund and status. Status <= 1 builds the
     * selectable reason list; higher values switch to a read-only detail with a progress timeline.
     * Status 7, 4 or 6 then overlays the refunded or rejected state on top.
     */
    private void refreshRefundView(){
        if(refundType!=0&&isApplyRefund){
            binding.tvRefundMoney.setText("￥"+refundMoney);
            if(courseNames!=null){
                // Only the first name is shown, so a non-null courseNames must hold at least one
                // entry.
                binding.tvCourseName.setText(courseNames.get(0));
            }
        }
        if(status<=1){
            binding.titleBar.tvTitle.setText("申请退款");
            reasons.add(new RefundReasonBean("买错、买重复了"));
            reasons.add(new RefundReasonBean("单位为学员集体开通"));
            reasons.add(new RefundReasonBean("单位通知在其他平台学习"));
            reasons.add(new RefundReasonBean("新人入职不需要学习"));
            reasons.add(new RefundReasonBean("即将退休不需要学习"));
            reasons.add(new RefundReasonBean("其他"));



            refundAdapter=new RefundAdapter(activity,reasons);
            refundAdapter.setOnItemClickListener((adapter, view, position) -> {
                selectedReasonIndex=position;
                // Tapping the last ("other") reason shows the free-text field and scrolls to the
                // bottom so the field is in view; any other reason hides it.
                if(selectedReasonIndex==reasons.size()-1){
                    binding.llOtherReason.setVisibility(View.VISIBLE);
                    binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                }else{
                    binding.llOtherReason.setVisibility(View.GONE);
                }
                refundAdapter.setSelectedPosition(position);
                refundAdapter.notifyDataSetChanged();
                // The button turns red only when at least one line is also selected.
                if(orderInfoIds.size()!=0){
                    binding.tvSecondAction.setBackground(ContextCompat.getDrawable(activity,R.drawable.bg_ff4936_4dp));
                }else{
                    binding.tvSecondAction.setBackground(ContextCompat.getDrawable(activity,R.drawable.bg_ccc_4dp));
                }
            });
            binding.rvReason.setLayoutManager(new LinearLayoutManager(activity));
            binding.rvReason.setNestedScrollingEnabled(false);
            binding.rvReason.setAdapter(refundAdapter);
        }else{
            binding.titleBar.tvTitle.setText("退款详情");
            binding.tvRefundTip.setVisibility(View.GONE);
            binding.tvReasonLabel.setText("退款原因：");
            binding.tvReason.setText(backReason);
            binding.rvReason.setVisibility(View.GONE);
            binding.tvSecondAction.setText("取消退款");
            binding.tvSecondAction.setBackground(ContextCompat.getDrawable(activity,R.drawable.bg_ff4936_4dp));
            binding.tvRefundMoney.setText("￥"+refundMoney);
            // A review date marks the review step as reached: its texts, line and icon turn red
            // and the status reads "审核中".
            if(!TextUtils.isEmpty(verityBackDate)){
                binding.tvReviewTime.setText(verityBackDate);
                binding.tvReviewTime.setTextColor(ContextCompat.getColor(activity,R.color.color_FF4936));
                binding.tvReviewTitle.setTextColor(ContextCompat.getColor(activity,R.color.color_FF4936));
                binding.tvReviewStatus.setTextColor(ContextCompat.getColor(activity,R.color.color_FF4936));
                binding.tvReviewHint.setTextColor(ContextCompat.getColor(activity,R.color.color_FF4936));
                binding.lineReview.setBackground(ContextCompat.getDrawable(activity,R.drawable.line_of_dashes_vertical_ff4936));
                binding.ivReviewStep.setBackground(ContextCompat.getDrawable(activity,R.drawable.refund_check));
                binding.tvReviewStatus.setText("审核中");
            }
            // A back date, when present, replaces that status text.
            if(!TextUtils.isEmpty(backDate)){
                binding.tvReviewStatus.setText(backDate);
            }
        }
        if(status==7){
           //已退款
            binding.tvSecondAction.setVisibility(View.GONE);
            // The finish step shows the back date followed by "原路返回" and turns red, and the action
            // button is hidden because there is nothing left to cancel.
            if(!TextUtils.isEmpty(backDate)){
                binding.tvFinishStatus.setText(backDate+"原路返回");
            }
            binding.tvFinishStatus.setTextColor(ContextCompat.getColor(activity,R.color.color_FF4936));
            binding.tvFinishTitle.setTextColor(ContextCompat.getColor(activity,R.color.color_FF4936));
            binding.lineFinish.setBackground(ContextCompat.getDrawable(activity,R.drawable.line_of_dashes_vertical_ff4936));
            binding.ivFinishStep.setBackground(ContextCompat.getDrawable(activity,R.drawable.refund_finish));
        }
        // Status 4 uses the verify date and status 6 uses the back date as the rejection time.
        // Both hide the action button, show the reject reason and rename the final step "无法退款".
        if(status==4||status==6){
            //已驳回
            binding.tvSecondAction.setVisibility(View.GONE);
            if(status==4&&!TextUtils.isEmpty(verifyDate)){
                binding.tvReviewStatus.setText(verifyDate+"已驳回");
            }
            if(!TextUtils.isEmpty(backDate)&&status==6){
                binding.tvReviewStatus.setText(backDate+"已驳回");
            }
            binding.llRejectReason.setVisibility(View.VISIBLE);
            binding.tvRejectReason.setText(rejectedReason);
            binding.tvFinishTitle.setText("无法退款");

        }
    }
    @Override
    public void showRefundCourses(List<RefundCourse> refundCourses) {
        this.courses =refundCourses;

        binding.llCourse.setVisibility(View.VISIBLE);
        if (courses.size() > 5) {
            binding.llAction.setVisibility(View.VISIBLE);
            ArrayList<RefundCourse> values = new ArrayList<>(courses.subList(0, 5));
            courseAdapter.setNewData(values);
        } else {
            courseAdapter.setNewData(courses);
        }
        courseAdapter.setOnItemClickListener(new RefundSelectListener(this));
        binding.tvSelectedCount.setText("已选" + 0 + "/" + courses.size());
    }

    /**
     * Recomputes the amount from the courses flagged selected, using DecimalUtils.add rather than
     * plain double addition. It then refreshes the button, the select-all icon and the count, e.g.
     * 3 of 8 selected shows "已选3/8".
     */
    final void updateSelectionSummary() {
        // The amount is reset and rebuilt on every call, so with no line selected it shows ￥0.0.
        refundMoney = 0;
        if (orderInfoIds.size() > 0) {
            for (RefundCourse bean : courses) {
                if (bean.isSelect())
                    refundMoney = DecimalUtils.add(refundMoney, bean.getCanRefundPrice().doubleValue());
            }
            // With lines selected the button turns red only once a reason has been chosen; with no
            // lines selected it is grey regardless.
            if(selectedReasonIndex!=-1){
                binding.tvSecondAction.setBackground(ContextCompat.getDrawable(activity,R.drawable.bg_ff4936_4dp));
            }else{
                binding.tvSecondAction.setBackground(ContextCompat.getDrawable(activity,R.drawable.bg_ccc_4dp));
            }

        } else {
            binding.tvSecondAction.setBackground(ContextCompat.getDrawable(activity,R.drawable.bg_ccc_4dp));
        }
        // The select-all icon compares counts, not contents: for example, 8 ids against 8 courses
        // shows the selected icon.
        if (orderInfoIds.size() == courses.size()) {
            binding.ivAction.setBackground(ContextCompat.getDrawable(activity,R.mipmap.iv_select_tag));
        } else {
            binding.ivAction.setBackground(ContextCompat.getDrawable(activity,R.mipmap.iv_unselect_tag));
        }
        binding.tvRefundMoney.setText("￥" + refundMoney);
        binding.tvSelectedCount.setText("已选" + orderInfoIds.size() + "/" + courses.size());
    }

    @Override
    public void showError(String msg, int errorCode) {
        new SimpleCommonDialog(activity,msg,"通知",null).showSafely();

    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
             case R.id.ivBack:
                 onBackPressed();
                 break;
            // Toggles between the first five courses and the full list. It decides by whether the
            // adapter already holds every course, and expanding appends courses from index 5 on
            // instead of replacing the data.
            case R.id.ll_open_all_course: {
                if (courseAdapter.getData().size() == courses.size()) {
                    ArrayList<RefundCourse> values = new ArrayList<>(courses.subList(0, 5));
                    courseAdapter.setNewData(values);
                    binding.tvOpenAllCourse.setText("展开全部课程");
                    binding.ivArrow.setBackground(ContextCompat.getDrawable(activity,R.mipmap.iv_down_jiantou));
                } else {
                    ArrayList<RefundCourse> values = new ArrayList<>(courses.subList(5, courses.size()));
                    courseAdapter.addData(values);
                    binding.tvOpenAllCourse.setText("收起全部课程");
                    binding.ivArrow.setBackground(ContextCompat.getDrawable(activity,R.mipmap.iv_up_jiantou));
                }
                break;
            }
            case R.id.iv_all:
            case R.id.tv_all:
                // Select-all works as a toggle: if every course is already counted it clears all
                // selections; otherwise it selects every course and rebuilds orderInfoIds in
                // course order. The payload 0 or 1 passed to notifyItemChanged lets the adapter
                // rebind only the changed part of each row.
                if (orderInfoIds.size() == courses.size()) {
                    orderInfoIds.clear();
                    for (int i = 0; i < courses.size(); i++) {
                        courses.get(i).setSelect(false);
                        orderInfoIds.remove(courses.get(i).getOrderInfoId());
                        courseAdapter.notifyItemChanged(i, 0);
                    }
                } else {
                    orderInfoIds.clear();
                    for (int i = 0; i < courses.size(); i++) {
                        courses.get(i).setSelect(true);
                        orderInfoIds.add(courses.get(i).getOrderInfoId());
                        courseAdapter.notifyItemChanged(i, 1);
                    }
                }
                updateSelectionSummary();
                break;
            case R.id.tv_submit://申请退款
                // Rapid repeat taps are dropped so that the same request is not sent twice.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                if(isApplyRefund){
                    // A tap with no selected line or no chosen reason is ignored silently, in line
                    // with the grey button state.
                    if(orderInfoIds.size()==0||selectedReasonIndex==-1){
                       return;
                    }
                    String refundReason;
                    if(selectedReasonIndex==-1){
                        showMessage("请选择退款原因");
                        return;
                    }
                    // The "other" text gets the three-character prefix "其他：", so the limit of 13
                    // means at least 10 typed characters after trimming; for example, 9 typed
                    // characters give 12 and are rejected.
                    if(selectedReasonIndex==reasons.size()-1){
                        refundReason="其他："+binding.etOtherReason.getText().toString().trim();
                        if(refundReason.length()<13){
                            showMessage("退款原因至少10个字符");
                            return;
                        }
                    }else{
                        refundReason=reasons.get(selectedReasonIndex).getReason();
                    }

                    presenter.applyRefund(orderId,orderInfoIds,refundReason);
                }else{
                   // Outside apply mode the button reads "取消退款", and the cancel request runs only
                   // from the confirmation dialog's callback.
                   new SimpleCommonDialog(activity,"确认要将此退款申请撤回？",getString(R.string.hint),true,
                           ()->presenter.cancelRefund(orderId,orderInfoIds)).showSafely();
                }
                break;
        }
    }

    @Override
    public void onRefundSuccess() {
        CommentEvent myEvent=new CommentEvent(CommentEvent.REFUND_ORDER);
        EventBus.getDefault().post(myEvent);
        finish();
    }

    @Override
    public void showRefundDetail(RefundDetailBean result) {
        if(result!=null){
            status=result.getStatus();
            backReason=result.getBackReason();
            // An empty price keeps the amount that came with the intent.
            if(!TextUtils.isEmpty(result.getRefundPrice())){
                refundMoney=Double.parseDouble(result.getRefundPrice());
            }
            verityBackDate=result.getVerityBackDate();
            backDate=result.getBackDate();
            verifyDate=result.getVerifyDate();
            rejectedReason=result.getRejectedReason();
         if(courseNames!=null){
             for(String courseName:courseNames){
                 courses.add(new RefundCourse(courseName));
             }
         }
            courseAdapter.setNotRefundable(true);
            if(courses.size()>5){
                binding.llAction.setVisibility(View.VISIBLE);
                ArrayList<RefundCourse> values = new ArrayList<>(courses.subList(0, 5));
                courseAdapter.setNewData(values);
            } else {
                courseAdapter.setNewData(courses);
            }
            refreshRefundView();

        }else{
            showMessage("数据有误，请稍候重试");
            finish();
        }
    }

}
