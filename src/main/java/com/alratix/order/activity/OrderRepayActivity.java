/*
 * Lists the courses of one order that can be bought again, lets the user pick them and passes the
 * chosen class ids to ShoppingOrderActivity. initView sets up the adapter, and initData reads
 * orderId and starts the load. RepayListCallback handles the reply, and showCourses fills
 * courseList and counts the selectable courses. Selection lives both in each course's select flag
 * and in selectedIds: updatePriceInfo sums prices and hours from the flags but colours the buttons
 * from the size of selectedIds, so any change must update both before calling it.
 */
package com.alratix.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alratix.R;
import com.alratix.bean.ReBuyCourseBea;
import com.alratix.common.BaseActivity;
import com.alratix.common.util.DecimalUtils;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.data.ApiManager;
import com.alratix.databinding.ActivityOrderRepayBinding;
import com.alratix.order.adapter.RebuyAdapter;
import com.alratix.shopping.activity.ShoppingOrderActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderRepayActivity extends BaseActivity {
    private ActivityOrderRepayBinding binding;
    private int orderId;
    RebuyAdapter adapter;
    /**
     * Number of courses whose status is 0, the only ones select-all will pick; counted in
     * showCourses.
     */
    private int availableCount;
    private List<ReBuyCourseBea> courseList = new ArrayList<>();

    /**
     * 更新底部金额和课时显示
     */
    final void updatePriceInfo() {
        // Only courses with the select flag are summed. Example: a selected type 0 course worth 30
        // with 2 hours and a selected type 1 course worth 20 with 1.5 hours give a total price of
        // 50, 2 专业课 hours, 1.5 公需课 hours and 3.5 in total.
        double totalPrice = 0;
        double gxNum = 0;
        double zyNum = 0;

        // 如果有课程数据，才计算总价和各类型课时
        if (courseList.size() > 0) {
            for (ReBuyCourseBea course : courseList) {
                // 只处理选中的课程
                if (course.isSelect()) {
                    totalPrice = DecimalUtils.add(totalPrice, course.getClassPrice().doubleValue());

                    // Class type 0 counts as 专业课 and 1 as 公需课; any other type adds to the price
                    // but to neither hour total.
                    if (course.getClassType() == 0) {
                        zyNum = DecimalUtils.add(zyNum, course.getClassHour().doubleValue());
                    } else if (course.getClassType() == 1) {
                        gxNum = DecimalUtils.add(gxNum, course.getClassHour().doubleValue());
                    }
                }
            }

            // 根据是否有选中课程设置按钮背景色
            if (selectedIds.size() == 0) {
                binding.submitText.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_ccc_4dp)); // 灰色背景
            } else {
                binding.submitText.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_ff4936_4dp)); // 红色背景
            }
        } else {
            // 无课程时始终设置为灰色背景
            binding.submitText.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_ccc_4dp));
        }

        // 更新UI显示
        binding.selectedTotalMoney.setText("￥" + totalPrice);
        binding.selectedCourseNum.setText("已选" + selectedIds.size() + "/" + courseList.size());
        binding.selectedGxNum.setText("公需课：" + DecimalUtils.trimTrailingZeros(gxNum) + "课时");
        binding.selectedZyNum.setText("专业课：" + DecimalUtils.trimTrailingZeros(zyNum) + "课时");
        binding.selectedTotalNum.setText("总计：" + DecimalUtils.trimTrailingZeros(DecimalUtils.add(gxNum, zyNum)) + "课时");

        // 更新全选按钮状态
        if(selectedIds.size() == courseList.size() || selectedIds.size() == availableCount){
            if (availableCount != 0){
                binding.selectAllButton.setBackground(ContextCompat.getDrawable(activity, R.mipmap.iv_select_tag));
            }
        }else {
            binding.selectAllButton.setBackground(ContextCompat.getDrawable(activity, R.mipmap.iv_unselect_tag));
        }
    }


    private void loadRebuyCourses() {
        showLoading();
        ApiManager.getInstance().getOrderCanReOrderClassList(orderId, new RepayListCallback(this));
    }

    final void showCourses(ArrayList<ReBuyCourseBea> resultList) {
        // A null or empty reply leaves the list as it was, so the adapter's empty view stays in
        // place.
        if (resultList == null || resultList.size() <= 0) return;

        courseList = resultList;
        adapter.setNewData(resultList);


        binding.selectedCourseNum.setText("已选" + "0" + "/" + courseList.size());

        // availableCount is incremented here and never reset, so the count assumes the list is
        // loaded once.
        for (ReBuyCourseBea courseBean : courseList) {
            if (courseBean.getStatus() == 0) {
                availableCount++;
            }
        }
    }

    //选中课程的id
    ArrayList<Integer> selectedIds = new ArrayList<>();

    @Override
    protected void initData() {
        // getExtras is read directly, so the activity must be started with extras, as start does.
        orderId = getIntent().getExtras().getInt("orderId");
        loadRebuyCourses();
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setPresenter(this);
        //这个需要加一下才可铺满全屏
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Starts with no data; showCourses supplies the list once the request returns.
        adapter = new RebuyAdapter(this, null);

        adapter.setEmptyView(EmptyViewUtils.getEmptyViewWithIcon(activity, R.mipmap.no_data_img, "暂无数据"));

        adapter.setOnItemClickListener(new RepayItemClickListener(this));
        binding.courseList.setLayoutManager(new LinearLayoutManager(activity));
        binding.courseList.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_select_all://全选
                // Pressing again when everything selectable is already selected clears it all;
                // otherwise only status-0 courses are selected. Example: 5 courses with 3 of
                // status 0 and all 3 selected, a tap clears them; with only 1 selected, a tap
                // selects all 3.
                if (selectedIds.size() == courseList.size() || (availableCount != 0 && selectedIds.size() == availableCount)) {
                    //已选择完
                    selectedIds.clear();
                    for (int i = 0; i < courseList.size(); i++) {
                        courseList.get(i).setSelect(false);
                        selectedIds.remove(Integer.valueOf(courseList.get(i).getClassId()));
                        // Payload 0 marks a deselect and payload 1 a select, so the adapter can
                        // rebind a single row instead of redrawing the whole list.
                        adapter.notifyItemChanged(i, 0);
                    }
                } else {
                    selectedIds.clear();
                    for (int i = 0; i < courseList.size(); i++) {
                        if (courseList.get(i).getStatus() == 0) {
                            courseList.get(i).setSelect(true);
                            selectedIds.add(courseList.get(i).getClassId());
                            adapter.notifyItemChanged(i, 1);
                        }
                    }
                }
                //更新金额统计等
                updatePriceInfo();
                break;
            case R.id.finish_view://点击关闭
            case R.id.iv_finish_page:
                finish();
                break;
            case R.id.tv_go_pay://选中的课程去支付
                // Nothing happens without a selection, matching the grey button from
                // updatePriceInfo.
                if (selectedIds.size() == 0) {
                    return;
                }

                // The selected class ids go to the order screen with TYPE_COURSE, and this screen
                // then closes.
                ShoppingOrderActivity.startOrderWithPlan(activity, ShoppingOrderActivity.TYPE_COURSE, 0,
                        0, 0, 0, 0, 1,
                        selectedIds, null, true, 0, false);
                finish();
                break;
            default:
                break;
        }
    }

    public static void start(Context context, int orderId) {
        Intent intent = new Intent(context, OrderRepayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("orderId", orderId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    protected int getLayoutId() {
        return R.layout.activity_order_repay;
    }

}
