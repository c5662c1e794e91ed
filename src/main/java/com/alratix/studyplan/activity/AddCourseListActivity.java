/*
 * Lets the user choose courses to add to a study plan, through two radio tabs that share one
 * two-column grid adapter. The "add course" tab pages through the user's paid classes via
 * presenter.findUserPaidClass, which uses load-more. The "plan course" tab shows the plan's
 * unadded classes via planUnAddClass and sends the chosen ones to payment. Taps on rows keep
 * selectCount in step with the checked models, capped at canAddCount. The submit button's text
 * tells the tab modes apart, and it decides whether a submit adds classes through the presenter or
 * opens the order screen. A purchase event reloads the paid tab, and a successful add posts an
 * event and closes the screen.
 */
package com.alratix.studyplan.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.R;
import com.alratix.callback.ActionCallback;
import com.alratix.common.BaseActivity;
import com.alratix.common.model.response.AddCourseCommonModel;
import com.alratix.common.model.response.FindUserPaidModel;
import com.alratix.common.model.response.PlanUnAddClassModel;
import com.alratix.common.util.EmptyUtils;
import cn.jzvd.FastClickUtils;
import com.alratix.databinding.ActivityAddCourseBinding;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.dialog.SimpleTwoClickDialog;
import com.alratix.event.CommentEvent;
import com.alratix.shopping.activity.ShoppingOrderActivity;
import com.alratix.studyplan.adapter.AddCourseAdapter;
import com.alratix.studyplan.presenter.AddCoursePresenter;
import com.alratix.studyplan.view.AddCourseView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 添加课程
 */
public class AddCourseListActivity extends BaseActivity<AddCourseView, AddCoursePresenter> implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, AddCourseView {
    private ActivityAddCourseBinding mBinding;
    private AddCourseAdapter addCourseAdapter;
    /**
     * Backing list given to the adapter at construction; courseNull clears this list.
     */
    private List<AddCourseCommonModel> list = new ArrayList<>();
    private int planId;
    private int planClassType;
    /**
     * Read from the launch extras; when it equals 1, choosing the paid tab shows the "go buy"
     * button.
     */
    private int activeType;
    private int userPlanId;
    private int studyScore;
    private int priceType;
    /**
     * Upper bound on how many rows may be checked at once, enforced in the item click listener.
     */
    private int canAddCount;
    /**
     * When true, adding classes from the paid tab first asks the user to confirm in a dialog.
     */
    private boolean haveCertificate;

    /**
     * Tells findUserPaidClass whether a response should append to the grid (true) or replace it
     * (false); it is set true by load-more and reset to false on tab changes and purchase events.
     */
    private boolean isLoadMore;
    /**
     * Running count of checked rows; it is reset to 0 on tab changes and on cancel, so it must be
     * kept in step with the models' isCheck flags.
     */
    private int selectCount;


    protected int getLayoutID() {
        return R.layout.activity_add_course;
    }

    @Override
    protected void initView() {
        super.initView();
        // The binding must exist before initData, since initData and the radio listener both use
        // mBinding.
        mBinding = DataBindingUtil.setContentView(activity, getLayoutID());
        mBinding.setClick(this);
        mBinding.menuLine.setOnCheckedChangeListener(this);

        // Created here, so a presenter exists by the time initData checks the tab and triggers a
        // request.
        presenter = new AddCoursePresenter(this);

    }

    @Override
    protected void initData() {
        super.initData();
        Bundle mBundle = getIntent().getExtras();

        planId = mBundle.getInt("planId");
        planClassType = mBundle.getInt("planClassType");
        activeType = mBundle.getInt("activeType");//激活状态
        userPlanId = mBundle.getInt("userPlanId");
        studyScore = mBundle.getInt("studyScore");
        priceType = mBundle.getInt("priceType");
        canAddCount = mBundle.getInt("canAddCount");
        haveCertificate = mBundle.getBoolean("haveCertificate");
        // If this changes the checked button, onCheckedChanged runs now, before the adapter below
        // exists, so that handler null-checks the adapter.
        mBinding.rbAddCourse.setChecked(true);
        addCourseAdapter = new AddCourseAdapter(list);
        mBinding.recycler.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.recycler.setAdapter(addCourseAdapter);
        addCourseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Only the paid tab pages; on the plan tab the request ends load-more at once, so
                // the footer does not spin.
                if (mBinding.rbAddCourse.isChecked()) {
                    isLoadMore = true;
                    presenter.findUserPaidClass(planId, planClassType, isLoadMore);
                } else {
                    addCourseAdapter.loadMoreEnd(true);
                    addCourseAdapter.loadMoreComplete();
                }
            }
        }, mBinding.recycler);
        addCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                AddCourseCommonModel model = (AddCourseCommonModel) adapter.getData().get(position);
                // Blocks only new selections at the limit; unchecking is always allowed. With
                // canAddCount 3 and selectCount 3, tapping an unchecked row shows the limit
                // dialog, while tapping a checked row drops the count to 2.
                if (selectCount >= canAddCount && !model.getIsCheck()) {
                    new SimpleCommonDialog(AddCourseListActivity.this, "您所选择的选修课已达到计划要求上限，最多只能添加" + canAddCount + "门选修课，如有需要可分次添加", "提示", null).show();
                } else {
                    model.setIsCheck(!model.getIsCheck());
                    if (model.getIsCheck()) {
                        selectCount++;
                        // Passes 1 (now checked) or 0 (now unchecked) as the change payload for
                        // this row.
                        adapter.notifyItemChanged(position, 1);
                    } else {
                        selectCount--;
                        adapter.notifyItemChanged(position, 0);

                    }
                    // On the plan tab the button always reads "去支付", so only the paid tab shows
                    // the count and switches between the active and grey backgrounds.
                    if (mBinding.rbAddCourse.isChecked()) {
                        if (selectCount > 0) {
                            mBinding.tvSureAdd.setText("确定（" + selectCount + "）");
                            mBinding.tvSureAdd.setFocusable(true);
                            mBinding.tvSureAdd.setBackground(getResources().getDrawable(R.drawable.bg_ff4936_4dp));
                        } else {
                            mBinding.tvSureAdd.setText("确定");
                            mBinding.tvSureAdd.setFocusable(false);
                            mBinding.tvSureAdd.setBackground(getResources().getDrawable(R.drawable.bg_eee_4dp));

                        }
                    }
                }


            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tv_cancel:
                boolean isHave = false;
                // The first press unchecks every row; a press with nothing checked closes the
                // screen.
                for (AddCourseCommonModel addCourseCommonModel : addCourseAdapter.getData()) {
                    if (addCourseCommonModel.getIsCheck()) {
                        addCourseCommonModel.setIsCheck(!addCourseCommonModel.getIsCheck());
                        isHave = true;
                    }

                }
                if (isHave) {
                    selectCount = 0;
                    if (mBinding.rbAddCourse.isChecked()) {
                        mBinding.tvSureAdd.setText("确定");
                        mBinding.tvSureAdd.setFocusable(false);
                        mBinding.tvSureAdd.setBackground(getResources().getDrawable(R.drawable.bg_eee_4dp));
                    }
                    addCourseAdapter.notifyDataSetChanged();

                } else {
                    finish();
                }
                break;
            case R.id.tv_go_buy_course://去购买
                goBuyCourse();
                break;
            case R.id.tv_sure_add:
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                // Shadows the field of the same name; this is the adapter's current data.
                List<AddCourseCommonModel> list = addCourseAdapter.getData();
                StringBuffer classIds = new StringBuffer();
                StringBuffer isClassStrings = new StringBuffer();
                ArrayList<Integer> isBuyList = new ArrayList<>();
                // Gathers the checked class ids. For checked rows at positions 0 and 3 of four,
                // with ids 5 and 9, this gives classIds "5,9," and isClassStrings "1,1"; a "1"
                // gets no trailing comma only when it belongs to the last row.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getIsCheck()) {
                        classIds.append(list.get(i).getClassId()).append(",");
                        if (i == list.size() - 1) {
                            isClassStrings.append("1");
                        } else {
                            isClassStrings.append("1,");
                        }
                        isBuyList.add(list.get(i).getClassId());
                    }
                }
                // An empty classIds means no row is checked.
                if (classIds.toString().length() < 1) {
                    showMessage("请选择课程");
                } else {
                    // The tab mode is read from the button text set in onCheckedChanged, so
                    // changing that text changes which branch runs.
                    if (haveCertificate && !mBinding.tvSureAdd.getText().equals("去支付")) {
                        new SimpleTwoClickDialog(activity, "确定添加所选课程至计划包，原有证书将失效并删除，需新添加课程合格后重新申请证书，是否继续添加？", "提示", "放弃添加", "继续添加", new ActionCallback() {
                            @Override
                            public void onPrimary() {
                                presenter.addUserPlanClass(userPlanId, classIds.toString(), isClassStrings.toString(),0);
                            }

                            @Override
                            public void onSecondary() {

                            }
                        }).showSafely();
                    } else if (mBinding.tvSureAdd.getText().equals("去支付")) {
                        // Plan-tab path: opens the course order for this plan with the checked
                        // class ids in isBuyList, instead of adding them directly.
                        ShoppingOrderActivity.startOrderWithPlan(activity, ShoppingOrderActivity.TYPE_COURSE, userPlanId, planId, 0, 0, 0, 1, isBuyList, null, true, planId, false);

                    } else {
                        presenter.addUserPlanClass(userPlanId, classIds.toString(), isClassStrings.toString(),0);
                    }
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each switch empties the shared adapter data and zeroes selectCount, so no checks carry
        // over between tabs.
        switch (checkedId) {
            case R.id.rb_add_course:
                mBinding.tvSureAdd.setText("确定");
                if (addCourseAdapter != null) {
                    addCourseAdapter.getData().clear();
                    addCourseAdapter.setEnableLoadMore(true);
                }
                selectCount = 0;
                if (activeType == 1) {
                    mBinding.tvGoBuyCourse.setVisibility(View.VISIBLE);
                }

                isLoadMore = false;
                // Requests the first page; the reply replaces the grid because isLoadMore is
                // false.
                presenter.findUserPaidClass(planId, planClassType, false);
                if (selectCount == 0) {
                    mBinding.tvSureAdd.setBackground(getResources().getDrawable(R.drawable.bg_eee_4dp));
                }

                break;
            case R.id.rb_plan_course:
                if (addCourseAdapter != null) {
                    addCourseAdapter.getData().clear();
                    // The plan tab loads in one request, so paging is turned off.
                    addCourseAdapter.setEnableLoadMore(false);
                }
                selectCount = 0;
                mBinding.tvSureAdd.setText("去支付");
                mBinding.tvGoBuyCourse.setVisibility(View.GONE);
                isLoadMore = false;
                presenter.planUnAddClass(planId, userPlanId);
                // On this tab the pay button keeps the active background even with nothing
                // checked; submit then shows "请选择课程".
                mBinding.tvSureAdd.setBackground(getResources().getDrawable(R.drawable.bg_ff4936_4dp));
                break;
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void findUserPaidClass(FindUserPaidModel findUserPaidModel) {
        List<AddCourseCommonModel> list = new ArrayList<>();
        // Called for both first pages and later pages, so the load-more footer is always released
        // before the data is handled.
        addCourseAdapter.loadMoreComplete();//完成加载更多
        // Each response installs a fresh empty view whose button leads to the buy screen.
        addCourseAdapter.setEmptyView(EmptyUtils.getEmptyViewWithClick(activity, R.mipmap.no_data_img, "您没有可选择的课程", "去购课", new EmptyUtils.OnClickView() {
            @Override
            public void onClickView() {
                goBuyCourse();
            }
        }));
        if (findUserPaidModel != null && findUserPaidModel.getData() != null) {
            if (findUserPaidModel.getData().getPlanList() != null && findUserPaidModel.getData().getPlanList().getList() != null) {
                // A non-empty page shows the bottom bar and maps each server row to a typeAdapter
                // 1 model that starts unchecked.
                if (findUserPaidModel.getData().getPlanList().getList().size() > 0) {
                    mBinding.llBottomLayout.setVisibility(View.VISIBLE);
                    for (FindUserPaidModel.DataBean.PlanListBean.ListBean bean : findUserPaidModel.getData().getPlanList().getList()) {
                        AddCourseCommonModel model = new AddCourseCommonModel();
                        model.setClassType(bean.getClassType());
                        model.setLearnTime(bean.getLearnTime());
                        model.setClassId(bean.getClassId());
                        model.setClassName(bean.getClassName());
                        model.setTeacher(bean.getFirstTeacher());
                        model.setIsBuy(bean.getBuyStatus());
                        model.setImg(bean.getImg());
                        model.setHourCoefficient(bean.getCoefficient());
                        model.setIsCheck(false);
                        model.setPrice(bean.getPrice());
                        model.setClassUnit(bean.getClassUnit());
                        model.setTypeAdapter(1);
                        list.add(model);
                    }
                    // A first page replaces the data; a load-more page appends to it.
                    if (!isLoadMore) {
                        addCourseAdapter.setNewData(list);
                    } else {
                        addCourseAdapter.addData(list);
                    }
                } else {
                    // An empty page hides the bottom bar only on a first load, so a short final
                    // page does not hide a grid that is already filled.
                    if (!isLoadMore) {
                        mBinding.llBottomLayout.setVisibility(View.GONE);
                    }

                }

            } else {
                if (!isLoadMore) {
                    mBinding.llBottomLayout.setVisibility(View.GONE);
                }
            }

        }
        // Checked apart from the list itself, so a last page that is empty or null still stops
        // further load-more requests.
        if (findUserPaidModel != null && findUserPaidModel.getData() != null
                && findUserPaidModel.getData().getPlanList() != null
                && findUserPaidModel.getData().getPlanList().isIsLastPage()) {
            addCourseAdapter.loadMoreEnd(true);
        }
    }

    private void goBuyCourse() {
        Bundle bundle = new Bundle();
        // planClassType values 0, 1 and 2 pass through as "type"; any other value leaves "type"
        // out of the bundle.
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
        // Flags the buy screen as opened from the study plan and passes along the plan limits
        // above.
        bundle.putBoolean("fromStudyPlan", true);
        openActivity(TrainAddCourseActivity.class, bundle);
    }

    @Override
    public void checkClassIsBuy(ArrayList<Integer> classIds) {

    }

    @Override
    public void planUnAddClass(PlanUnAddClassModel model) {
        List<AddCourseCommonModel> list = new ArrayList<>();
        // Replaces whatever the paid tab loaded, and ends load-more so this list never pages.
        addCourseAdapter.getData().clear();
        addCourseAdapter.loadMoreEnd(true);
        addCourseAdapter.setEmptyView(EmptyUtils.getEmptyView(activity, R.mipmap.no_data_img, "暂无数据"));

        // Expects model and its data to be non-null; only the plan list inside is null-checked.
        if (model.getData().getPlanList() != null && model.getData().getPlanList().size() > 0) {
            mBinding.llBottomLayout.setVisibility(View.VISIBLE);
            for (PlanUnAddClassModel.DataBean.PlanListBean planListBean : model.getData().getPlanList()) {
                AddCourseCommonModel commonModel = new AddCourseCommonModel();
                commonModel.setClassId(planListBean.getClassId());
                commonModel.setClassName(planListBean.getClassName());
                commonModel.setClassType(planListBean.getClassType());
                commonModel.setLearnType(planListBean.getLearnType());
                commonModel.setTeacher(planListBean.getTeacher());
                commonModel.setLearnTime(planListBean.getClassHour());
                commonModel.setEnableTime(planListBean.getEnableTime());
                commonModel.setClassTime(planListBean.getClassTime());
                commonModel.setTest(planListBean.getTest());
                commonModel.setHourCoefficient(planListBean.getHourCoefficient());
                commonModel.setIsBuy(planListBean.getIsBuy());
                commonModel.setImg(planListBean.getImg());
                commonModel.setIsCheck(false);
                // typeAdapter 2 marks rows from this tab, against 1 for paid rows, and learnType,
                // enableTime, classTime and test are filled only here.
                commonModel.setTypeAdapter(2);
                commonModel.setPrice(planListBean.getPrice());
                commonModel.setClassUnit(planListBean.getClassUnit());
                list.add(commonModel);
            }
            // Appends to the data just cleared above, so the result is the full plan list.
            addCourseAdapter.addData(list);
        } else {
            mBinding.llBottomLayout.setVisibility(View.GONE);

        }

    }

    @Subscribe
    public void successBuyCourse(CommentEvent event) {
        // After a purchase made from this flow, returns to the paid tab and reloads its first
        // page. If setChecked changes the tab, onCheckedChanged also issues its own first-page
        // request.
        if (event.getType() == CommentEvent.PLAN_ADD_BUY_COURSE_SUCCESS) {
            mBinding.rbAddCourse.setChecked(true);
            isLoadMore = false;
            presenter.findUserPaidClass(planId, planClassType, false);
        }
    }

    @Override
    public void addCourse(int code, String msg) {
        // Code 200 closes the screen and posts ADD_COURSE_SUCCESS_EVENT for subscribers elsewhere;
        // any other code shows the server message.
        if (code == 200) {
            finish();
            CommentEvent commentEvent = new CommentEvent(CommentEvent.ADD_COURSE_SUCCESS_EVENT);
            EventBus.getDefault().post(commentEvent);
        } else {
            showMessage(msg);
        }
    }

    @Override
    public void courseNull() {
        // Clears the activity's own list field and redraws the adapter.
        if (list != null) {
            list.clear();
        }
        if (addCourseAdapter != null) {
            addCourseAdapter.notifyDataSetChanged();
        }
    }
}
