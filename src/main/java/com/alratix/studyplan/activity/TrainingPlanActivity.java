/*
 * Lists the user's training plans page by page, 20 per page, with keyword search, pull-to-refresh
 * and an option to hide timed-out plans. The presenter delivers results through the TrainPlanView
 * callbacks. showPlans fills or extends the adapter, updatePlanStatus stores the registration
 * status that gates item clicks, and showPlanItem opens a plan's detail screen. pageIndex and
 * keyword are shared by refresh, search, load-more and domain changes, and each of these resets or
 * advances them before calling loadTrainPlans.
 */
package com.alratix.studyplan.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jzvd.KeyBoardUtils;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.alratix.AnalyticsHelper;
import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.common.BaseActivity;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.model.TrainPlanModel;
import com.alratix.common.util.DateUtils;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.widget.loadmore.CustomLoadMoreView;
import com.alratix.data.net.ServerConfig;
import com.alratix.databinding.ActivityTrainingPlanBinding;
import com.alratix.dialog.NoticeDialog;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.event.CommentEvent;
import com.alratix.studyplan.net.TrainPlanPresenter;
import com.alratix.studyplan.adapter.TrainPlanAdapter;
import com.alratix.studyplan.view.TrainPlanView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @Describe 计划列表
 */
public class TrainingPlanActivity extends BaseActivity<TrainPlanView, TrainPlanPresenter>
        implements TrainPlanView {


    /**
     * Set to the live instance in initData so other code can reach this screen.
     */
    public static TrainingPlanActivity instance;

    ActivityTrainingPlanBinding binding;

    /**
     * Page number sent to loadTrainPlans. Page 1 replaces the list in showPlans; any higher page
     * is appended.
     */
    int pageIndex=1;
    /**
     * Shared load-more footer, attached to the adapter on every showPlans.
     */
    private CustomLoadMoreView loadMoreView;
    /**
     * Search text sent with each page request. It is null until a refresh, search or domain change
     * sets it.
     */
    String keyword;
    private TrainPlanAdapter planAdapter;
    /**
     * Backing list given to the adapter when it is created. Later pages go through setNewData and
     * addData.
     */
    private List<TrainPlanModel.DataBean.ListBean> planList = new ArrayList<>();
    /**
     * Last registration code from updatePlanStatus. showNoticeDialog reads it to choose text and
     * button action.
     */
    private int status;
    /**
     * Starts true and is set false by codes -1, 1 and 3. No code sets it back to true.
     */
    private boolean planAllowed = true;
    /**
     * When true, showPlans drops timed-out plans from each page it receives.
     */
    boolean hideTimeOutPlan;

    @Override
    public void showPlanTip(String msg, int code) {
        dismissLoading();
        showMessage(msg);
    }

    /**
     * initData uses binding and presenter, both created in initView, so it relies on initView
     * having run first.
     */
    @Override
    protected void initData() {
        super.initData();

        instance = this;

        planAdapter = new TrainPlanAdapter(planList);
        binding.planRecycler.setLayoutManager(new LinearLayoutManager(this));
        //无数据状态显示的界面
        planAdapter.setEmptyView(EmptyViewUtils.getEmptyViewWithClick(activity, R.mipmap.no_data_img, "暂无结果", "去购课", () -> {
            CommentEvent commentEvent = new CommentEvent(CommentEvent.CLASS_QUALITY);
            commentEvent.position = 0;
            EventBus.getDefault().post(commentEvent);
            finish();
        }));
        binding.planRecycler.setAdapter(planAdapter);
        // A refresh clears the keyword and the search box, then reloads page 1.
        binding.refreshLayout.setOnRefreshListener((OnRefreshListener) refreshlayout -> {
            pageIndex = 1;
            keyword = "";
            binding.searchInput.setText(keyword);
            presenter.loadTrainPlans(pageIndex, 20, keyword);
            // Schedules the refresh indicator to close after 5000 ms. showPlans closes it sooner
            // when a response arrives.
            binding.refreshLayout.finishRefresh(5000);
        });

        pageIndex = 1;
        showLoading();
        // The first load sends the still-null keyword, which showPlans treats as empty.
        presenter.loadTrainPlans(pageIndex, 20, keyword);
        // The audit status is requested only when registration checking is on. Otherwise
        // planAllowed stays true.
        if(ZJApp.isRegistrationCheckEnabled()){
            presenter.loadAuditStatus();
        }

    }

    protected int getLayoutId() {
        return R.layout.activity_training_plan;
    }

    @Override
    protected void initView() {
        super.initView();
        binding = DataBindingUtil.setContentView(activity, getLayoutId());

        binding.setClickHandler(this);
        binding.titleInclude.setTitleData(this);

        presenter = new TrainPlanPresenter(this);
        loadMoreView = new CustomLoadMoreView();
        binding.titleInclude.tvTitle.setText(getString(R.string.choose_plan));

        // Only the search IME action triggers a page-1 search with the trimmed text, and it
        // returns true to consume the event. Other actions return false and are left to the
        // default handling.
        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = binding.searchInput.getText().toString().trim();
                KeyBoardUtils.hideSoftInput(activity);
                pageIndex = 1;
                presenter.loadTrainPlans(pageIndex, 20, keyword);
                return true;
            }
            return false;

        });
        binding.noTimeOutCheckBox.setOnClickListener(new TrainingPlanCheckClickListener(this));
    }

    /**
     * Only the back icon is handled, and it closes the screen.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The code is stored before the dialog is shown, because showNoticeDialog reads status.
     */
    @Override
    public void updatePlanStatus(int code, int domainId) {

        status = code;


        // A changed domain id is saved, home data is told to refresh, and the plan list reloads
        // from page 1 with no keyword.
        if (domainId != AccountPrefs.getAccountDomainId()) {
            AccountPrefs.setAccountDomainId(domainId);
            EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_HOME_DATA));
            pageIndex = 1;
            keyword = "";
            binding.searchInput.setText(keyword);
            presenter.loadTrainPlans(pageIndex, 20, keyword);

        }

        // Codes -1, 1 and 3 each block item clicks and show the notice. Any other code, such as 2,
        // changes neither planAllowed nor the dialog.
        if (-1 == code) {
            planAllowed = false;
            showNoticeDialog();
        } else if (1 == code) {
            planAllowed = false;
            showNoticeDialog();

        } else if (3 == code) {
            planAllowed = false;
            showNoticeDialog();
        }
    }


    @Override
    public void showPlanItem(int id, TrainPlanModel.DataBean.ListBean planItem) {
        dismissLoading();

        Bundle bundle = new Bundle();
        // Whether the detail screen opens depends on both statuses. Activation 0, 3 or 4 allows
        // roles 0, 1, 2 and 9. Activation 5 also allows roles 3, 4 and 5. Any other pair does
        // nothing beyond hiding the loading view.
        switch (planItem.getActivateStatus()) {
            case 0:
            case 3:
            case 4:
                switch (planItem.getRoleStatus()) {
                    case 0:
                    case 1:
                    case 2:
                    case 9:
                        openPlanDetail(id, planItem, bundle);
                        break;
                }
                break;
            case 5:
                switch (planItem.getRoleStatus()) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 9:
                        openPlanDetail(id, planItem, bundle);
                        break;
                }
                break;
            default:
                break;
        }

    }

    /**
     * Rapid repeat calls are ignored. Otherwise an analytics event is logged and the detail screen
     * starts with the plan id, the user plan id and prid.
     */
    public void openPlanDetail(int id, TrainPlanModel.DataBean.ListBean planItem, Bundle bundle) {
        if (!ClickUtils.isFastDoubleClick()) {
            Map<String, Object> attr = new HashMap<>();
            // The attribute records type 0 as one package kind and any other type as the second
            // kind.
            attr.put("计划包类型", (planItem.getType() == 0 ? "固定包" : "自修包"));
            AnalyticsHelper.logEventObject(activity, "plan_detail", attr);

            planItem.setMyPlanList(false);
            Intent intent = new Intent(this, NewTrainPlanDetailActivity.class);
            intent.putExtra("PlanId", planItem.getPlanId());
            intent.putExtra("userPlanId", id);
            intent.putExtra("prid", planItem.getPrId());
            startActivity(intent);
        }
    }

    /**
     * Builds the list for the current pageIndex and rebinds the empty view, item click and
     * load-more handlers on every response.
     */
    @Override
    public void showPlans(TrainPlanModel trainPlanModel) {
        dismissLoading();
        binding.refreshLayout.finishRefresh();

        // A null list clears the adapter, whatever the page number.
        if (trainPlanModel.getData().getList() != null) {

            if (planAdapter == null) {
                binding.planRecycler.setLayoutManager(new LinearLayoutManager(this));
                planAdapter = new TrainPlanAdapter(planList);
                binding.planRecycler.setAdapter(planAdapter);
            }

            // Works on a copy, so filtering never changes the response's own list.
            List<TrainPlanModel.DataBean.ListBean> list = new ArrayList<>();
            list.addAll(trainPlanModel.getData().getList());
            // Filtering is done per page, so a page can show fewer than 20 items, or none, while
            // more pages remain.
            if(list.size()>0 && hideTimeOutPlan){
                Iterator<TrainPlanModel.DataBean.ListBean> iterator = list.iterator();
                while (iterator.hasNext()){
                    if(iterator.next().isTimeOutPlan()){
                        iterator.remove();
                    }
                }
            }

            // Page 1 replaces the adapter's data, and any later page is appended after the earlier
            // ones.
            if (pageIndex == 1) {
                planAdapter.setNewData(list);
            } else {
                planAdapter.addData(list);
            }

        } else {
            planAdapter.setNewData(null);
        }
        // An empty or null keyword shows the plain no-result view. A search keyword shows the hint
        // to change the keyword.
        if (TextUtils.isEmpty(keyword)) {
            planAdapter.setEmptyView(EmptyViewUtils.getEmptyViewWithClick(activity, R.mipmap.no_data_img, "暂无结果", "去购课", () -> {
                CommentEvent commentEvent = new CommentEvent(CommentEvent.CLASS_QUALITY);
                commentEvent.position = 0;
                EventBus.getDefault().post(commentEvent);
                finish();
            }));
        } else {
            planAdapter.setEmptyView(EmptyViewUtils.getEmptyViewWithClick(activity, R.mipmap.no_data_img, "未查询到相关计划，请尝试改变关键字搜索", "去购课", () -> {
                CommentEvent commentEvent = new CommentEvent(CommentEvent.CLASS_QUALITY);
                commentEvent.position = 0;
                EventBus.getDefault().post(commentEvent);
                finish();
            }));
        }

        planAdapter.setLoadMoreView(loadMoreView);
        planAdapter.setOnItemClickListener((adapter, view, position) -> {

            // While registration checking is on and a blocking code has arrived, every click shows
            // the notice instead.
            if (ZJApp.isRegistrationCheckEnabled() && !planAllowed) {
                showNoticeDialog();
                return;
            }

            // The item is read from the adapter's current data, which includes every page appended
            // so far.
            TrainPlanModel.DataBean.ListBean item = (TrainPlanModel.DataBean.ListBean) adapter.getData().get(position);
            // Roles 0, 1, 2 and 9 can be activated, but only before the plan's end time, which is
            // compared with the server time given with the item.
            if (item.getRoleStatus() == 0 || item.getRoleStatus() == 1 || item.getRoleStatus() == 2 || item.getRoleStatus() == 9) {
                //未到活动结束时间，才可点击“激活”进行跳转
                if (DateUtils.isNotExpired(item.getEnd(), item.getSysTime())) {

                    //是否显示公告
                    if(item.getShowNotice()==1 && item.getNoticeSeat()==0){
                        // A plan with showNotice 1 and noticeSeat 0 shows a notice dialog that
                        // cannot be dismissed by touch or back, and the update calls are not made.
                        NoticeDialog noticeDialog = new NoticeDialog(activity, null);
                        noticeDialog.showSafely();
                        noticeDialog.loadContent(item.getNoticeContent());
                        noticeDialog.setCanceledOnTouchOutside(false);
                        noticeDialog.setCancelable(false);
                    }else {
                        // The item is updated before it is removed, in that order, both keyed by
                        // plan id.
                        presenter.updateTrainPlanItem(item.getPlanId(), item.getPrId(), item);
                        presenter.removeTrainPlanItem(item.getPlanId());
                    }

                }
            } else {
                // Roles 6, 7 and 8 show only a message, and only before the end time. Other roles
                // do nothing.
                if (item.getRoleStatus() == 6 || item.getRoleStatus() == 7 || item.getRoleStatus() == 8) {
                    //未到活动结束时间，才可提示
                    if (DateUtils.isNotExpired(item.getEnd(), item.getSysTime())) {
                        showMessage(getString(R.string.collective_apply_plan_cannot_activate));
                    }
                }
            }

        });
        // The last-page flag is taken from this response. For example, isLastPage false with
        // hasNextPage false still ends loading.
        planAdapter.setOnLoadMoreListener(() -> loadMoreData(trainPlanModel.getData().isIsLastPage() || !trainPlanModel.getData().isHasNextPage()), binding.planRecycler);
        // Clears the load-more spinner, so the next scroll to the end can fire the listener again.
        planAdapter.loadMoreComplete();
    }


    //加载更多
    private void loadMoreData(boolean isLastPage) {
        // On the last page the footer shows the end state and no request is sent. Otherwise the
        // next page is requested and showPlans appends it.
        if (isLastPage) {
            planAdapter.loadMoreEnd();
        } else {
            pageIndex++;
            presenter.loadTrainPlans(pageIndex, 20, keyword);
        }
    }

    /**
     * Builds a dialog whose message and button label depend on status: -1 asks the user to
     * register, and any other value reports that registration is not yet approved.
     */
    private void showNoticeDialog() {

        // The button acts only for status -1. It opens the registration site in a browser, using
        // the release or test host according to ServerConfig.release, and then closes this
        // screen.
        SimpleCommonDialog defaultDialog = new SimpleCommonDialog(activity, "", "温馨提示", false, () -> {
            if (status == -1) {
                Uri adWebUri ;
                if (ServerConfig.release) {
                    adWebUri = Uri.parse("https://www.training-portal.example/");
                } else {
                    adWebUri = Uri.parse("https://test.training-portal.example/");
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, adWebUri);
                startActivity(intent);
                finish();
            }
        });
        // The dialog is shown first and its text, label and layout are set on the shown instance.
        defaultDialog.showSafely();
        String msg;
        if (status == -1) {
            msg = "亲爱的学员您好！\n\n很抱歉检测到您未在";
            msg = msg + "\"新疆信息管理平台\"";
            msg = msg + "注册或者报名，为不影响您的学习结果，请您先前往";
            msg = msg + "\"新疆信息管理平台\"";
            msg = msg + "进行注册并报名，谢谢您的理解";

        } else {
            msg = "亲爱的学员您好！\n\n很抱歉您在";
            msg = msg + "\"新疆信息管理平台\"";
            msg = msg + "的报名暂未审核通过，请审核通过后再登录学习，谢谢您的理解！";
        }
        // Status -1 gets a jump label. Other codes get an acknowledge label, and that button does
        // nothing else.
        defaultDialog.setCancelText(status == -1 ? "点击跳转" : "好，知道了");
        defaultDialog.setContentGravity(Gravity.LEFT);
        defaultDialog.setExtraVisibility(View.VISIBLE);
        defaultDialog.setContentText(msg);
    }
}
