package com.alratix.studyplan;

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
import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.bean.PlanRulerBean;
import com.alratix.common.BaseActivity;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.model.response.StudyPlanListModel;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.DateUtils;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.common.widget.loadmore.CustomLoadMoreView;
import com.alratix.data.net.ServerConfig;
import com.alratix.databinding.ActivityStudyPlanBinding;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.event.CommentEvent;
import com.alratix.studyplan.net.PlanListPresenter;
import com.alratix.studyplan.activity.NewTrainPlanDetailActivity;
import com.alratix.studyplan.activity.PlanDetailActivity;
import com.alratix.studyplan.activity.TrainingPlanActivity;
import com.alratix.studyplan.adapter.StudyPlanAdapter;
import com.alratix.studyplan.view.StudyPlanListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Lists the user's study plans, with search, pull-to-refresh, paging, optional hiding of expired
 * plans and an account audit check. Requests go through PlanListPresenter, which answers through
 * the StudyPlanListView methods showPlanList, showAuditStatus and showPlanRule. The shared
 * loadingMore flag decides whether a list reply replaces the rows or is appended; every path that
 * starts over sets it to false before calling the presenter. Tapping a plan either opens
 * NewTrainPlanDetailActivity or first fetches the plan's rules, with selectedPlan carrying the
 * tapped plan into showPlanRule.
 */
public class StudyPlanActivity extends BaseActivity<StudyPlanListView, PlanListPresenter> implements StudyPlanListView, View.OnClickListener {

    ActivityStudyPlanBinding binding;
    private CustomLoadMoreView loadMoreView;
    private StudyPlanAdapter adapter;
    private List<StudyPlanListModel.DataBean.ListBean> plans = new ArrayList<>();
    /**
     * Current search text. TextUtils.isEmpty treats both null and empty as no search when
     * showPlanList picks the empty view.
     */
    String keyword;
    /**
     * 加载更多计划
     */
    boolean loadingMore;
    /**
     * 是否隐藏已过期计划
     */
    boolean hideTimeOut;

    /**
     * 选中的计划
     */
    private StudyPlanListModel.DataBean.ListBean selectedPlan;

    /**
     * Set to the running screen in initData.
     */
    public static StudyPlanActivity instance;

    /**
     * 控制通知弹窗
     */
    private boolean allowNotice = true;

    /**
     * 账户状态
     */
    private int status;

    /**
     * Called from the load-more listener that showPlanList registers, with that reply's last-page
     * flag. On the last page it ends load-more. Otherwise it sets loadingMore so the next reply is
     * appended, and calls loadPlanList with true, whereas refresh, search and events pass false.
     */
    private void handleLoadMore(boolean isLastPage) {
        if (isLastPage) {
            adapter.loadMoreEnd();
        } else {
            loadingMore = true;
            presenter.loadPlanList(true, keyword);
        }
    }


    /**
     * Only when status is -1 does the button open the platform site in a browser, with the release
     * or test address chosen by ServerConfig.release, and then close this screen; for any other
     * status its callback does nothing. The dialog is shown before its text, gravity and button
     * label are set.
     */
    private void showNoticeDialog() {

        SimpleCommonDialog commonDialog = new SimpleCommonDialog(activity, "", "温馨提示", false, () -> {
            if (status == -1) {
                String urlStr = ServerConfig.release?"https://www.training.example/":"https://test.training.example/";
                Uri uri = Uri.parse(urlStr);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                finish();
            }
        });

        commonDialog.showSafely();
        String content;
        if (status == -1) {
            content = "亲爱的学员您好！\n\n很抱歉检测到您未在\"新疆信息管理平台\"注册或者报名，为不影响您的学习结果，请您先前往\"新疆信息管理平台\"进行注册并报名，谢谢您的理解";
        } else {
            content = "亲爱的学员您好！\n\n很抱歉您在\"新疆信息管理平台\"的报名暂未审核通过，请审核通过后再登录学习，谢谢您的理解！";
        }

        commonDialog.setCancelText(status == -1 ? "点击跳转" : "好，知道了");
        commonDialog.setContentGravity(Gravity.LEFT);
        commonDialog.setExtraVisibility(View.VISIBLE);
        commonDialog.setContentText(content);
    }

    @Override
    protected void initData() {
        super.initData();
        instance = StudyPlanActivity.this;
        // Requests the first page; keyword is still null at this point.
        presenter.loadPlanList(false, keyword);
        adapter = new StudyPlanAdapter(plans);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter.setLoadMoreView(loadMoreView);
        binding.recycler.setAdapter(adapter);
        // Pull-to-refresh drops the search: the keyword and search box are cleared and the first
        // page is reloaded. finishRefresh(5000) ends the spinner after 5000 ms at the latest, and
        // showPlanList ends it sooner when the reply arrives.
        binding.refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            // 获取计划列表
            loadingMore = false;
            keyword = "";
            binding.edSearch.setText(keyword);
            presenter.loadPlanList(false, keyword);
            // 结束刷新
            binding.refreshLayout.finishRefresh(5000);
        });

        // Empty view used until the first reply; showPlanList replaces it according to the
        // keyword. Its button opens the training plan list and closes this screen.
        adapter.setEmptyView(EmptyViewUtils.getEmptyViewWithClick(activity, R.mipmap.no_data_img, "暂无结果", "去计划列表", () -> {
            openActivity(TrainingPlanActivity.class);
            finish();
        }));

        adapter.setOnItemClickListener((adapter, view, position) -> {
            selectedPlan = (StudyPlanListModel.DataBean.ListBean) adapter.getData().get(position);
            // Status 5 opens the detail screen directly, after two guards. A plan whose end has
            // passed the server time, or one with is_use 0, only gets a message.
            if(selectedPlan.getActivity_status() == 5){
                if (!DateUtils.isNotExpired(selectedPlan.getEnd(), selectedPlan.getSysTime())) {
                    showMessage(getString(R.string.plan_timeout_no_activate));
                    return;
                }

                if(selectedPlan.getIs_use() == 0){
                    showMessage(getString(R.string.not_in_plan_detail));
                    return;
                }

                // The double-click guard stops one tap from opening the detail screen twice.
                // ZJApp.openedFromPlanList is set just before launch.
                if (!ClickUtils.isFastDoubleClick()) {
                    Intent intent = new Intent(this, NewTrainPlanDetailActivity.class);
                    intent.putExtra("PlanId", selectedPlan.getPlanId());
                    intent.putExtra("userPlanId", selectedPlan.getId());
                    intent.putExtra("prid", selectedPlan.getPrid());
                    ZJApp.openedFromPlanList = true;
                    startActivity(intent);
                }
            }else {
                if (!ClickUtils.isFastDoubleClick()) {
                    // Other statuses ask the presenter for the plan's rules first. showPlanRule
                    // decides what to do from the reply, using the selectedPlan stored above.
                    presenter.loadPlanRuler(selectedPlan.getId());
                }
            }
        });

        // The audit check only runs when ZJApp asks for it. Its result arrives in showAuditStatus.
        if (ZJApp.isAuditCheckRequired()) {
            presenter.checkAuditStatus();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // binding, presenter and loadMoreView are created here, and initData uses all three.
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        presenter = new PlanListPresenter(this);
        //标题
        binding.includeMainTitle.tvTitle.setText(getString(R.string.my_plan));
        binding.includeMainTitle.setTitleData(this);

        loadMoreView = new CustomLoadMoreView();

        // Only the keyboard's search action is handled and consumed. The text is trimmed, so a
        // search of only spaces becomes an empty keyword and gets the no-search empty view. Other
        // actions return false and keep their default handling.
        binding.edSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 隐藏软键盘
                keyword = binding.edSearch.getText().toString().trim();
                KeyBoardUtils.hideSoftInput(activity);

                // 获取计划列表
                loadingMore = false;
                presenter.loadPlanList(false, keyword);
                return true;
            }
            return false;
        });

        // The hide-expired option's clicks go to StudyPlanClickListener, which is given this
        // activity.
        binding.noTimeOutPlan.setOnClickListener(new StudyPlanClickListener(this));
    }

    protected int getLayoutId() {
        return R.layout.activity_study_plan;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe
    public void onEventBusAction(CommentEvent event) {
        // Reactivating a plan or buying courses for one reloads from the first page and keeps the
        // current keyword.
        if (event.getType() == CommentEvent.PLAN_REACTIVATE_SUCCESS
                || event.getType() == CommentEvent.PLAN_ADD_BUY_COURSE_SUCCESS) {
            loadingMore = false;
            presenter.loadPlanList(false, keyword);
        }
    }

    @Override
    public void showAuditStatus(int status, int domainId) {
        // Stored for showNoticeDialog, which chooses its text and button action from it.
        this.status = status;
        // A domain id different from the stored one means the platform changed. The new id is
        // saved, the home screen is told to refresh, and the plan list reloads with the search
        // cleared.
        if (domainId != AccountPrefs.getAccountDomainId()) {
            AccountPrefs.setAccountDomainId(domainId);
            //切换平台，通知首页重新获取数据
            EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_HOME_DATA));
            // 获取计划列表
            loadingMore = false;
            keyword = "";
            binding.edSearch.setText(keyword);
            //重新获取计划数据
            presenter.loadPlanList(false, keyword);
        }
        // showNoticeDialog is called only from here, with status -1, so the shown notice always
        // carries the registration text and the link button.
        if (-1 == status) {
            allowNotice = false;
            showNoticeDialog();
        }
    }

    @Override
    public void showPlanList(StudyPlanListModel response) {

        // The refresh is finished before the null check, so a null reply still ends the
        // pull-to-refresh spinner.
        binding.refreshLayout.finishRefresh();

        if (response == null) {
            return;
        }

        // Filtering runs on a copy, so the response's own list is left untouched. With hideTimeOut
        // set, for example, a page of 10 with 3 timed-out plans shows 7.
        List<StudyPlanListModel.DataBean.ListBean> models = new ArrayList<>();
        models.addAll(response.getData().getList());
        if (response.getData().getList().size() > 0) {
            if (hideTimeOut) {
                Iterator<StudyPlanListModel.DataBean.ListBean> it = models.iterator();

                while (it.hasNext()) {
                    StudyPlanListModel.DataBean.ListBean model = it.next();
                    if (model.isTimeOutPlan()) {
                        it.remove();
                    }
                }
            }
        }

        // 设置空布局
        if (TextUtils.isEmpty(keyword)) {
            // Without a keyword the empty view offers the plan list; with one, the text suggests
            // changing the keyword.
            adapter.setEmptyView(EmptyViewUtils.getEmptyViewWithClick(activity, R.mipmap.no_data_img, "暂无结果", "去计划列表", () -> {
                openActivity(TrainingPlanActivity.class);
                finish();
            }));

        } else {
            adapter.setEmptyView(EmptyViewUtils.getEmptyViewWithClick(activity, R.mipmap.no_data_img, "未查询到相关计划，请尝试改变关键字搜索", "去计划列表", () -> {
                openActivity(TrainingPlanActivity.class);
                finish();
            }));
        }

        // 通知adapter加载对应的数据
        if (!loadingMore) {
            // A fresh load (loadingMore false) clears the old rows, so the size check below takes
            // setNewData. Appended pages use addData and close the loading footer. loadingMore
            // stays true after a load-more reply until a refresh, search, event or domain change
            // resets it.
            adapter.getData().clear();
        }
        if (adapter.getData().size() == 0) {
            adapter.setNewData(models);
        } else {
            adapter.addData(models);
            adapter.loadMoreComplete();
        }

        // Re-registered on each reply, so the listener passes this reply's last-page flag to
        // handleLoadMore.
        adapter.setOnLoadMoreListener(() -> handleLoadMore(response.getData().isIsLastPage()), binding.recycler);
    }

    @Override
    public void showPlanRule(PlanRulerBean.DataBean dataBean) {
        // When getIsAlowLearn is 1, PlanDetailActivity opens with the ids of selectedPlan, the
        // plan tapped before loadPlanRuler was called. Any other value shows the server's message
        // in a hint dialog.
        if (dataBean.getIsAlowLearn() == 1) {
            Bundle bundle = new Bundle();
            bundle.putInt("userPlanId", selectedPlan.getId());
            bundle.putInt("prid", selectedPlan.getPrid());
            bundle.putInt("planId", selectedPlan.getPlanId());
            openActivity(PlanDetailActivity.class, bundle);
        } else {
            new SimpleCommonDialog(activity, dataBean.getNotAlowLearnMsg(), getString(R.string.hint), null).showSafely();
        }
    }
}
