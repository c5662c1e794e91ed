/*
 * Shows a plan's courses that the user has not yet added in a two-column grid, lets the user tick
 * them while a running count and sum of learn time are shown, and starts the order flow for the
 * ticked ones. initListener reads the arguments written by newInstance and uses the binding and
 * adapter that initView creates, so initView must run first; it then asks the presenter for
 * unadded classes, which arrive in showUnAddClass. A pay tap gathers the ticked class ids into
 * selectedIds and asks the presenter about them; showCourseIds then opens the order screen, first
 * through a confirmation dialog when it receives a non-empty id list.
 */
package com.alratix.studyplan.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.R;
import com.alratix.common.base.fragment.BaseFragment;
import com.alratix.common.model.response.AddCourseCommonModel;
import com.alratix.common.model.response.FindUserPaidModel;
import com.alratix.common.model.response.PlanUnAddClassModel;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.DecimalUtils;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.databinding.FragmentAddCourseBinding;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.event.CommentEvent;
import com.alratix.shopping.activity.ShoppingOrderActivity;
import com.alratix.studyplan.adapter.AddCourseAdapter;
import com.alratix.studyplan.net.PlanClassPresenter;
import com.alratix.studyplan.view.PlanAddView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 未选择课程的列表里面展示可选择课程列表
 */
public class PlanUnAddFragment extends BaseFragment<PlanAddView, PlanClassPresenter> implements PlanAddView {

    FragmentAddCourseBinding binding;
    private AddCourseAdapter adapter;
    /**
     * Backing list given to the adapter; showUnAddClass replaces it with a freshly built list
     * whenever plans are returned.
     */
    private List<AddCourseCommonModel> courseList = new ArrayList<>();
    private int planId;
    private int userPlanId;
    private boolean haveCertificate;// 是否有资格证
    private double maxClassHour;// 学时上限
    private int canAddCount;
    /**
     * Count of ticked items, moved up or down on each tap and zeroed by resetSelection.
     */
    private int selectedCount;
    private double totalPrice;// 学时总和
    /**
     * Ids collected on the last pay tap; showCourseIds passes this list to the order screen, so it
     * must be filled before the presenter answers.
     */
    private ArrayList<Integer> selectedIds;
    /**
     * Kept so that a result arriving while the dialog is still showing does not open a second one.
     */
    private SimpleCommonDialog dialog;

    /**
     * Packs the five values into the argument bundle under the keys that initListener reads back;
     * the keys must match on both sides.
     */
    public static PlanUnAddFragment newInstance(int planId, int UserPlanId, int canAddCount, boolean haveCertificate, double maxClassHour) {
        Bundle args = new Bundle();
        args.putInt("planId", planId);
        args.putInt("userPlanId", UserPlanId);
        args.putInt("canAddCount", canAddCount);
        args.putBoolean("haveCertificate", haveCertificate);
        args.putDouble("maxClassHour", maxClassHour);
        PlanUnAddFragment fragment = new PlanUnAddFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected boolean isLazyLoadEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_course;
    }

    @Override
    public void showLoadFinished() {
        // Empties the shared list and redraws the grid, leaving the selection counters untouched.
        if (courseList != null) {
            courseList.clear();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(int errorCode, String msg) {
        // Code 200 is handled as success: the host activity finishes and an
        // ADD_COURSE_SUCCESS_EVENT is posted on the default EventBus; any other code only shows
        // the message.
        if (errorCode == 200) {
            getActivity().finish();
            CommentEvent event = new CommentEvent(CommentEvent.ADD_COURSE_SUCCESS_EVENT);
            EventBus.getDefault().post(event);
        } else {
            showMessage(msg);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        presenter = new PlanClassPresenter(this);
        // Arguments are read back with the same keys newInstance wrote.
        planId = getArguments().getInt("planId");
        userPlanId = getArguments().getInt("userPlanId");
        canAddCount = getArguments().getInt("canAddCount");
        haveCertificate = getArguments().getBoolean("haveCertificate");
        maxClassHour = getArguments().getDouble("maxClassHour");

        binding.cancelButton.setVisibility(View.VISIBLE);

        // Needs the adapter created in initView; the icon view is shown whenever the adapter's
        // data is empty.
        adapter.setEmptyView(EmptyViewUtils.getEmptyViewWithIcon(activity, R.mipmap.no_data_img, "暂无数据"));
        // The add and confirm buttons stay hidden; ordering goes through tv_pay_plan in onClick.
        binding.addButton.setVisibility(View.GONE);
        binding.confirmButton.setVisibility(View.GONE);
        // Initial load; the result is delivered to showUnAddClass.
        presenter.loadUnAddedClasses(planId, userPlanId);
    }

    @Override
    public void showCourseIds(ArrayList<Integer> newIds) {
        if (newIds != null && newIds.size() > 0) {
            // A new dialog is built only when none exists or the old one is no longer showing, so
            // repeated results do not stack dialogs.
            if (dialog == null || (dialog != null && !dialog.isShowing())) {
                dialog = new SimpleCommonDialog(activity, "您所选的课程内包含已购课，可直接到我的课程页面添加，是否继续购买？", "提示", true, () -> {
                    ShoppingOrderActivity.startOrderWithPlan(activity, ShoppingOrderActivity.TYPE_COURSE, userPlanId, planId, 0, 0, 0
                            , 1, selectedIds, null, true, planId, true);
                });
                dialog.showSafely();
            }
        } else {
            ShoppingOrderActivity.startOrderWithPlan(activity, ShoppingOrderActivity.TYPE_COURSE, userPlanId, planId, 0, 0, 0
                    , 1, selectedIds, null, true, planId, true);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Binds the inflated root view; setting this as click handler routes layout clicks to
        // onClick.
        binding = DataBindingUtil.bind(rootView);
        binding.setClickHandler(this);

        adapter = new AddCourseAdapter(courseList);
        binding.courseList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.courseList.setAdapter(adapter);
        // Each tap flips the item's check flag and keeps selectedCount and totalPrice in step; for
        // example, ticking items with learn time 2.5 and 1.5 shows 2 and 4.0, and unticking the
        // first then shows 1 and 1.5.
        adapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            AddCourseCommonModel model = (AddCourseCommonModel) adapter.getData().get(position);
            model.setIsCheck(!model.getIsCheck());
            if (model.getIsCheck()) {
                selectedCount++;
                // The payload 1 or 0 asks for a partial rebind of just that item rather than a
                // full redraw.
                adapter.notifyItemChanged(position, 1);
                totalPrice = DecimalUtils.add(totalPrice, model.getLearnTime());
            } else {
                selectedCount--;
                adapter.notifyItemChanged(position, 0);
                totalPrice = DecimalUtils.subtract(totalPrice, model.getLearnTime());
            }
            binding.selectCountText.setText("" + selectedCount);
            binding.selectClassHourText.setText("" + totalPrice);
        });

        binding.hintText.setText(getString(R.string.plan_course_pay_add_success_hint));
        // A TextView marquee only scrolls while the view is selected, so this starts it if the
        // layout sets one.
        binding.hintText.setSelected(true);
    }

    /**
     * Zeroes the counters and their labels, greys the confirm button, and reloads the list;
     * reloaded items come back unticked from showUnAddClass, matching the zeroed counters.
     */
    public void resetSelection() {
        selectedCount = 0;
        totalPrice = 0;
        binding.selectCountText.setText("" + selectedCount);
        binding.selectClassHourText.setText("" + totalPrice);
        binding.confirmButton.setBackground(getResources().getDrawable(R.drawable.bg_eee_4dp));
        presenter.loadUnAddedClasses(planId, userPlanId);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_plan:
                // Rapid repeat taps are ignored.
                if (ClickUtils.isFastDoubleClick()) return;
                List<AddCourseCommonModel> dataList = adapter.getData();
                // Rebuilt on every tap from the adapter's current data, so it reflects the ticks
                // at that moment.
                selectedIds = new ArrayList<>();
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).getIsCheck()) {
                        selectedIds.add(dataList.get(i).getClassId());
                    }
                }
                // Nothing ticked: a prompt is shown and no request is made.
                if (selectedIds.size() < 1) {
                    showMessage(getString(R.string.please_chose_course));
                    return;
                }
                // The answer comes back in showCourseIds, which reads the selectedIds set above.
                presenter.loadClassesByIds(selectedIds);
                break;
        }
    }

    @Override
    public void showUnAddClass(PlanUnAddClassModel info) {
        // This local list shadows the field and replaces it only when plans are present.
        List<AddCourseCommonModel> courseList = new ArrayList<>();
        // With a null or empty plan list the bottom bar is hidden and the adapter keeps whatever
        // data it already had.
        if (info.getData().getPlanList() != null && info.getData().getPlanList().size() > 0) {
            binding.bottomLayout.setVisibility(View.VISIBLE);
            List<PlanUnAddClassModel.DataBean.PlanListBean> plans = info.getData().getPlanList();
            for (PlanUnAddClassModel.DataBean.PlanListBean plan : plans) {
                AddCourseCommonModel model = new AddCourseCommonModel();
                model.setClassId(plan.getClassId());
                model.setClassName(plan.getClassName());
                model.setClassType(plan.getClassType());
                model.setLearnType(plan.getLearnType());
                model.setTeacher(plan.getTeacher());
                // The plan's class hour is stored as learn time, which the tap handler adds to
                // totalPrice.
                model.setLearnTime(plan.getClassHour());
                model.setEnableTime(plan.getEnableTime());
                model.setClassTime(plan.getClassTime());
                model.setTest(plan.getTest());
                model.setHourCoefficient(plan.getHourCoefficient());
                model.setIsBuy(plan.getIsBuy());
                model.setImg(plan.getImg());
                // Every item starts unticked, so counts begin from zero after a reload.
                model.setIsCheck(false);
                model.setTypeAdapter(2);
                model.setPrice(plan.getPrice());
                model.setClassUnit(plan.getClassUnit());
                courseList.add(model);
            }
            this.courseList = courseList;
            adapter.setNewData(courseList);
        }else{
            binding.bottomLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showUserPaid(FindUserPaidModel info) {
    }
}
