/*
 * Lets the user pick courses they have already paid for and add them to a study plan, or send the
 * picked ones to checkout. The plan settings arrive as fragment arguments, which initListener
 * reads before it asks the presenter for the first page. The presenter answers through
 * showUserPaid, which fills the grid adapter, and through showError, which reports the result of
 * adding. Each tap on an item toggles its check flag and updates checkedCount and totalLearnTime.
 * The click handlers then read the checked items back from the adapter data and either call
 * addPlanClass or open the order screen.
 */
package com.alratix.studyplan.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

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
import com.alratix.dialog.SimpleTwoClickDialog;
import com.alratix.event.CommentEvent;
import com.alratix.shopping.activity.ShoppingOrderActivity;
import com.alratix.studyplan.activity.TrainAddCourseActivity;
import com.alratix.studyplan.adapter.AddCourseAdapter;
import com.alratix.studyplan.net.PlanClassPresenter;
import com.alratix.studyplan.view.PlanAddView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * description 选择时间后可添加课程
 */

public class AddCourseFragment extends BaseFragment<PlanAddView, PlanClassPresenter> implements PlanAddView {
    /**
     * Bound in initView; every handler below goes through this binding, so it must not be touched
     * before initView runs.
     */
    FragmentAddCourseBinding binding;

    private ArrayList<Integer> industryOtherIds;
    private int lzIndustryId = 0;
    private AddCourseAdapter adapter;
    private double maxClassHour;
    private double totalLearnTime;
    /**
     * Copied from the arguments in initListener; planId and planClassType select the list to load,
     * and userPlanId is the target of addPlanClass.
     */
    int userPlanId, planId, planClassType;
    private int studyScore;
    private int priceType;
    private int activeType;
    //    是否有证书
    private boolean haveCertificate;
    /**
     * Number of items whose check flag is set, kept in step with the toggles in the item click
     * handler and zeroed by initOnce.
     */
    private int checkedCount;
    //    最多可加入数量
    private int canAddCount;
    /**
     * Backing list handed to the adapter constructor; showLoadFinished clears it.
     */
    private List<AddCourseCommonModel> dataList = new ArrayList<>();

    /**
     * Chooses whether showUserPaid replaces the adapter data (false) or appends to it (true);
     * initOnce sets it back to false.
     */
    boolean isLoadingMore;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_course;
    }


    @Override
    protected boolean isLazyLoadEnabled() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void initListener() {
        super.initListener();
        presenter = new PlanClassPresenter(this);
        planId = getArguments().getInt("planId");
        userPlanId = getArguments().getInt("userPlanId");
        planClassType = getArguments().getInt("planClassType");
        studyScore = getArguments().getInt("studyScore");
        priceType = getArguments().getInt("priceType");
        canAddCount = getArguments().getInt("canAddCount");
        activeType = getArguments().getInt("activeType");
        haveCertificate = getArguments().getBoolean("haveCertificate");
        maxClassHour = getArguments().getDouble("maxClassHour");
        lzIndustryId = getArguments().getInt("lzIndustryId");
        industryOtherIds = getArguments().getIntegerArrayList("industryOtherIds");

        // Shown by the adapter when the list is empty, with a button whose click goes to
        // AddCourseResetListener.
        adapter.setEmptyView(EmptyViewUtils.getEmptyViewWithClick(activity, R.mipmap.no_data_img, "您没有可选择的课程", "去购课", new AddCourseResetListener(this)));
        //初始网络请求，列表初始化
        presenter.loadPaidUsers(planId, planClassType, false);
        binding.confirmButton.setText(getString(R.string.confirm));
        if (activeType == 1) {
            binding.addButton.setVisibility(View.VISIBLE);
        }

        // Nothing is checked yet, so the confirm button starts with the grey background that the
        // item handler uses for zero selections.
        if (checkedCount == 0) {//默认不可点击
            binding.confirmButton.setBackground(getResources().getDrawable(R.drawable.bg_eee_4dp));
        }
        //隐藏取消筛选
        binding.cancelButton.setVisibility(View.GONE);
    }

    @Override
    protected void initView() {
        super.initView();
        binding = DataBindingUtil.bind(rootView);
        binding.setClickHandler(this);
        adapter = new AddCourseAdapter(dataList);
        binding.courseList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.courseList.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new AddCourseLoadMoreListener(this), binding.courseList);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            AddCourseCommonModel addCourseCommonModel = (AddCourseCommonModel) adapter.getData().get(position);
            // Blocks checking a new item once canAddCount are checked, but only when there is no
            // hour cap. For example, with canAddCount 3 and three checked, tapping an unchecked
            // item shows the hint, while tapping a checked one still unchecks it. When
            // maxClassHour is nonzero, the count is not limited here and the hour total is checked
            // on confirm instead.
            if (checkedCount >= canAddCount && !addCourseCommonModel.getIsCheck() && maxClassHour == 0) {
                SimpleCommonDialog dialog = new SimpleCommonDialog(getActivity(),
                        getString(R.string.add_course_num_hint, canAddCount), getString(R.string.hint), null);
                dialog.show();
            } else {
                addCourseCommonModel.setIsCheck(!addCourseCommonModel.getIsCheck());
                if (addCourseCommonModel.getIsCheck()) {
                    checkedCount++;
                    // The payload (1 for checked, 0 for unchecked) lets the adapter rebind only
                    // that cell.
                    adapter.notifyItemChanged(position, 1);
                    // Adding and subtracting the same learn time on check and uncheck keeps
                    // totalLearnTime equal to the sum over checked items.
                    totalLearnTime = DecimalUtils.add(totalLearnTime, addCourseCommonModel.getLearnTime());
                } else {
                    checkedCount--;
                    adapter.notifyItemChanged(position, 0);
                    totalLearnTime = DecimalUtils.subtract(totalLearnTime, addCourseCommonModel.getLearnTime());
                }
                binding.selectCountText.setText("" + checkedCount);
                binding.selectClassHourText.setText("" + totalLearnTime);
                // With at least one checked item, the confirm button shows the count, for example
                // "确定（2）", and turns red. At zero it returns to the plain grey state.
                if (checkedCount > 0) {
                    binding.confirmButton.setText(getString(R.string.confirm) + "（" + checkedCount + "）");
                    binding.confirmButton.setFocusable(true);
                    binding.confirmButton.setBackground(getResources().getDrawable(R.drawable.bg_ff4936_4dp));
                } else {
                    binding.confirmButton.setText(getString(R.string.confirm));
                    binding.confirmButton.setFocusable(false);
                    binding.confirmButton.setBackground(getResources().getDrawable(R.drawable.bg_eee_4dp));
                }
            }
        });
        binding.hintText.setText(getString(R.string.course_not_add_other_plan));
        binding.hintText.setSelected(true);
    }

    final void startTrainAddCourse() {
        // Builds the arguments for the course-buying screen from this plan's settings.
        // fromStudyPlan marks the request as coming from a study plan.
        Bundle bundle = new Bundle();
        // Only planClassType 0, 1 or 2 is copied as "type"; any other value leaves the key absent.
        switch (planClassType) {
            case 0:
                bundle.putInt("type", 0);
                break;
            case 1:
                bundle.putInt("type", 1);
                break;
            case 2:
                bundle.putInt("type", 2);
                break;
        }

        bundle.putInt("planId", planId);
        bundle.putInt("studyScore", studyScore);
        bundle.putInt("userPlanId", userPlanId);
        bundle.putInt("canAddCount", canAddCount);
        bundle.putInt("priceType", priceType);
        //区分学习方案与精品、通识类课程
        bundle.putBoolean("fromStudyPlan", true);
        bundle.putDouble("maxClassHour", maxClassHour);
        bundle.putInt("lzIndustryId", lzIndustryId);
        bundle.putIntegerArrayList("industryOtherIds", industryOtherIds);

        launchActivity(TrainAddCourseActivity.class, bundle);
    }


    @Override
    public void showLoadFinished() {
        // Empties the list the adapter was built with and redraws, so no stale items stay visible
        // after loading ends.
        if (dataList != null)
            dataList.clear();
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    /**
     * Clears the selection totals and reloads the first page so the new data replaces the old
     * list. The confirm button returns to the grey background.
     */
    public void initOnce() {
        checkedCount = 0;
        totalLearnTime = 0;
        binding.confirmButton.setBackground(getResources().getDrawable(R.drawable.bg_eee_4dp));

        isLoadingMore = false;
        presenter.loadPaidUsers(planId, planClassType, false);
        binding.selectCountText.setText("" + checkedCount);
        binding.selectClassHourText.setText("" + totalLearnTime);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            // Checkout path: collects the class ids of checked items in list order and opens the
            // order screen with them. It needs at least one checked item.
            case R.id.tv_pay_plan:
                if (ClickUtils.isFastDoubleClick())
                    return;
                List<AddCourseCommonModel> data = adapter.getData();
                ArrayList<Integer> classIds = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getIsCheck()) {
                        classIds.add(data.get(i).getClassId());
                    }
                }
                if (classIds.size() < 1) {
                    showMessage(getString(R.string.please_chose_course));
                    return;
                }
                ShoppingOrderActivity.startOrderWithPlan(activity, ShoppingOrderActivity.TYPE_COURSE,
                        0, 0, 0, 0, 0, 1, classIds, null, true, planId, false);
                break;
            // Add-to-plan path: checks the hour cap, builds the id and type strings, and then
            // submits or asks for confirmation.
            case R.id.tv_sure_add:
                if (ClickUtils.isFastDoubleClick())
                    return;
                // maxClassHour 0 means no cap. For example, a cap of 10 with 12 hours checked
                // shows the hint and sends nothing.
                if (totalLearnTime > maxClassHour && maxClassHour != 0) {
                    SimpleCommonDialog dialog = new SimpleCommonDialog(getActivity(),
                            getString(R.string.add_class_hint),
                            getString(R.string.hint), null);
                    dialog.show();
                    return;
                }
                List<AddCourseCommonModel> data2 = adapter.getData();
                StringBuffer ids = new StringBuffer();
                StringBuffer types = new StringBuffer();
                ArrayList idList = new ArrayList();
                // ids gets each checked class id followed by a comma, so checked ids 5 and 8 give
                // "5,8,". types gets "1," per checked item, except "1" when the checked item is
                // the last in the list. Checking indexes 0 and 2 of three items gives "1,1".
                for (int i = 0; i < data2.size(); i++) {
                    if (data2.get(i).getIsCheck()) {
                        ids.append(data2.get(i).getClassId());
                        ids.append(",");
                        if (i == data2.size() - 1) {
                            types.append("1");
                        } else {
                            types.append("1,");
                        }
                        idList.add(data2.get(i).getClassId());
                    }
                }
                // An empty ids string means nothing was checked.
                if (ids.toString().length() < 1) {
                    showMessage(getString(R.string.please_chose_course));
                    return;
                }
                if (haveCertificate) {//如果拥有证书，需要提示用户是否添加
                    // The dialog's callback receives the same ids and types buffers, so the
                    // submission happens from its choice and not here.
                    SimpleTwoClickDialog d = new SimpleTwoClickDialog(activity, getString(R.string.add_course_to_plan_hint),
                            getString(R.string.hint), getString(R.string.give_up_add), getString(R.string.go_on_add),
                            new AddCourseSubmitCallback(this, ids, types));
                    d.showSafely();
                } else {
                    presenter.addPlanClass(userPlanId, ids.toString(), types.toString(), 0);
                }
                break;
            case R.id.tv_go_buy_course://去购买课程
                startTrainAddCourse();
                break;
        }
    }


    @Override
    public void showUserPaid(FindUserPaidModel model) {
        List<AddCourseCommonModel> addCourses = new ArrayList<>();
        adapter.loadMoreComplete();
        if (model != null && model.getData() != null) {
            if (model != null && model.getData().getPlanList() != null && model.getData().getPlanList().getList() != null) {
                if (model.getData().getPlanList().getList().size() > 0) {
                    binding.bottomLayout.setVisibility(View.VISIBLE);
                    for (FindUserPaidModel.DataBean.PlanListBean.ListBean bean : model.getData().getPlanList().getList()) {
                        AddCourseCommonModel addCourseCommonModel = new AddCourseCommonModel();
                        addCourseCommonModel.setClassType(bean.getClassType());
                        addCourseCommonModel.setLearnTime(bean.getLearnTime());
                        addCourseCommonModel.setClassId(bean.getClassId());
                        addCourseCommonModel.setClassName(bean.getClassName());
                        addCourseCommonModel.setTeacher(bean.getFirstTeacher());
                        addCourseCommonModel.setIsBuy(bean.getBuyStatus());
                        addCourseCommonModel.setImg(bean.getImg());
                        addCourseCommonModel.setHourCoefficient(bean.getCoefficient());
                        addCourseCommonModel.setIsCheck(false);
                        addCourseCommonModel.setPrice(bean.getPrice());
                        addCourseCommonModel.setClassUnit(bean.getClassUnit());
                        addCourseCommonModel.setTypeAdapter(1);
                        addCourses.add(addCourseCommonModel);
                    }
                    // A first or refreshed load replaces the list, while a load-more appends to
                    // it.
                    if (!isLoadingMore) {
                        adapter.setNewData(addCourses);
                    } else {
                        adapter.addData(addCourses);
                    }
                } else {
                    // An empty page hides the bottom bar only on a first load, so a load-more that
                    // returns nothing keeps the bar for the items already shown.
                    if (!isLoadingMore)
                        binding.bottomLayout.setVisibility(View.GONE);
                }
            } else {
                if (!isLoadingMore)
                    binding.bottomLayout.setVisibility(View.GONE);
            }
            // On the last page, loadMoreEnd stops further load-more calls.
            if (model != null && model.getData().getPlanList() != null &&
                    model.getData().getPlanList().isIsLastPage()) {
                adapter.loadMoreEnd(true);
            }
        }

    }

    @Override
    public void showUnAddClass(PlanUnAddClassModel model) {

    }

    @Override
    public void showCourseIds(ArrayList<Integer> ids) {

    }

    @Override
    public void showError(int code, String msg) {
        if (code == 200) {
            getActivity().finish();
            CommentEvent commentEvent = new CommentEvent(CommentEvent.ADD_COURSE_SUCCESS_EVENT);
            EventBus.getDefault().post(commentEvent);
        } else
            showMessage(msg);
    }

    /**
     * Packs every plan setting under the keys that initListener reads back. A key renamed in one
     * place and not the other would read as 0, false or null.
     */
    public static AddCourseFragment newInstance(int planId, int userPlanId, int planClassType, int studyScore,
                                                int priceType, int canAddCount, int activeType, boolean haveCertificate
            , double maxClassHour, int lzIndustryId, ArrayList<Integer> industryOtherIds) {
        Bundle bundle = new Bundle();
        bundle.putInt("planId", planId);
        bundle.putInt("userPlanId", userPlanId);
        bundle.putInt("planClassType", planClassType);
        bundle.putInt("studyScore", studyScore);
        bundle.putInt("priceType", priceType);
        bundle.putInt("canAddCount", canAddCount);
        bundle.putInt("activeType", activeType);
        bundle.putDouble("maxClassHour", maxClassHour);
        bundle.putBoolean("haveCertificate", haveCertificate);
        bundle.putInt("lzIndustryId", lzIndustryId);
        bundle.putIntegerArrayList("industryOtherIds", industryOtherIds);
        AddCourseFragment fragment = new AddCourseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
