/*
 * Shows a paged list of exam sessions and lets the user sign up, cancel, regenerate or download an
 * admission document. initView creates the binding and presenter, and initData then sets up the
 * adapter and requests page 1. Each list response goes to showExamList, which fills the adapter
 * and re-registers the row listeners. The row actions go through the presenter, and every success
 * path resets pageIndex to 1 and reloads, so the list is rebuilt rather than appended. A
 * successful download response opens the returned PDF URL in another app.
 */
package com.alratix.examination.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.common.listener.ClickListener;
import com.alratix.common.model.ExamDownModel;
import com.alratix.common.model.ExamModel;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.common.util.ToastUtils;
import com.alratix.common.widget.loadmore.CustomLoadMoreView;
import com.alratix.databinding.ActivityExaminationListBinding;
import com.alratix.dialog.RegisterDialog;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.exam.presenter.ExamPresenter;
import com.alratix.exam.view.ExamListView;
import com.alratix.examination.adapter.ExaminAdapter;

public class ExaminationListActivity extends BaseActivity<ExamListView, ExamPresenter>
        implements ExamListView {
    private ActivityExaminationListBinding binding;


    private ExaminAdapter adapter;
    private CustomLoadMoreView loadMoreView;

    /**
     * Holds the 1-based page last requested. loadMoreData raises it, the success callbacks reset
     * it to 1, and showExamList uses it to choose between replacing and appending rows.
     */
    private int pageIndex = 1;


    @Override
    public void onRegenerating() {
        ToastUtils.showShort("准考证重新生成中,请等待再次下载");
        showLoading();
        //重新刷新列表
        pageIndex = 1;
        presenter.loadExamList(pageIndex, 10);
    }

    @Override
    public void onSignUpSuccess() {
        showLoading();
        //重新刷新列表
        pageIndex = 1;
        presenter.loadExamList(pageIndex, 10);

    }

    protected int getLayoutId() {
        return R.layout.activity_examination_list;
    }

    @Override
    protected void initData() {
        super.initData();
        // The adapter starts with no data, so the empty view appears until the first response
        // arrives.
        adapter = new ExaminAdapter(null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setEmptyView(EmptyViewUtils.getEmptyViewWithIcon(activity, R.mipmap.no_data_img, "暂无数据"));
        binding.recyclerView.setAdapter(adapter);
        // presenter and binding are both assigned in initView, so this method depends on initView
        // having run first.
        presenter.loadExamList(pageIndex, 10);
        // Created after the request is sent. It is attached to the adapter only in the non-empty
        // branch of showExamList.
        loadMoreView = new CustomLoadMoreView();
    }


    @Override
    protected void initView() {
        super.initView();
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.includeMainTitle.setTitleData(this);
        binding.includeMainTitle.tvTitle.setText("现场报名");
        presenter = new ExamPresenter(this);
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.ivBack) {
            finish();
        }
    }


    @Override
    public void showExamList(ExamModel model) {
        dismissLoading();
        if (model.getData().getPageInfo().getList() == null ||
                model.getData().getPageInfo().getList().size() <=0){
            adapter.setNewData(model.getData().getPageInfo().getList());
            adapter.setEmptyView(EmptyViewUtils.getEmptyViewWithIcon(activity, R.mipmap.no_data_img, "暂无结果"));
        } else {
            if (adapter == null) {
                adapter = new ExaminAdapter(model.getData().getPageInfo().getList());
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                binding.recyclerView.setAdapter(adapter);
            }
            // On page 1 the rows are cleared and replaced, and on later pages the new rows are
            // appended. Example: with 25 rows shown, a cancel resets pageIndex to 1, and the reply
            // replaces them all with the first 10.
            if (pageIndex == 1) {
                adapter.getData().clear();
                adapter.setNewData(model.getData().getPageInfo().getList());
                adapter.notifyDataSetChanged();
            } else {
                adapter.addData(model.getData().getPageInfo().getList());
            }
            // The exam-room list from the latest response replaces the one held before.
            adapter.setUserExroomList(model.getData().getUserExroom());
            adapter.setLoadMoreView(loadMoreView);
            adapter.loadMoreComplete();
        }

        // The listeners are set again on every response. This load-more lambda captures this
        // response's model, so loadMoreData compares against the total from the latest page.
        adapter.setOnLoadMoreListener(() -> loadMoreData(adapter, model), binding.recyclerView);
        //取消报名
        adapter.setCancelListener(item -> {
            // Ignores rapid repeat taps so one tap cannot send duplicate cancel requests.
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            ExamModel.DataBean.PageInfoBean.ListBean bean = (ExamModel.DataBean.PageInfoBean.ListBean) item;
            presenter.cancelSignUp(bean.getEcid(), bean.getZupid(), bean.getZeid(), bean.getCid(),
                    bean.getZedate());

        });
        //下载
        adapter.setDownloadListener(item -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            ExamModel.DataBean.PageInfoBean.ListBean bean = (ExamModel.DataBean.PageInfoBean.ListBean) item;
            // Asks for confirmation first. setGoNextText here overrides the label that
            // createConfirmDialog set.
            createConfirmDialog(getResources().getString(R.string.again_exam), view -> {
                presenter.downloadExam(bean.getEcid(), bean.getZupid(), bean.getZeid(), bean.getCid());
            }).setGoNextText("下载");

        });
        //报名或重新生成
        adapter.setRegisterListener((type, item) -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            ExamModel.DataBean.PageInfoBean.ListBean bean = (ExamModel.DataBean.PageInfoBean.ListBean) item;
            // Only the exact type string 报名 starts a sign-up; any other value goes to regenerate.
            if ("报名".equals(type)) {
                createConfirmDialog(getResources().getString(R.string.join_exam), view -> {
                    presenter.signUpExam(bean.getEcid(), bean.getZupid(), bean.getZeid(), bean.getCid(), bean.getPid(),
                            bean.getZedate());
                }).setGoNextText("确认");
            } else {
                createConfirmDialog(getResources().getString(R.string.again_exam), view -> {
                    presenter.regenerateExam(bean.getEcid(), bean.getZupid(), bean.getZeid(), bean.getCid());
                }).setGoNextText("重新生成");
            }

        });
    }

    @Override
    public void onCancelSuccess() {
        showLoading();
        //重新刷新列表
        pageIndex = 1;
        presenter.loadExamList(pageIndex, 10);
        // The toast appears right after the reload request is sent, not after the list returns.
        ToastUtils.showShort("取消报名成功");
    }

    private void loadMoreData(ExaminAdapter adapter, ExamModel model) {
        // Example: total 23 with 20 rows loaded, so pageIndex goes from 2 to 3 and 10 more rows
        // are requested; once 23 rows are loaded, 23 >= 23 ends paging.
        if (adapter.getData().size() >= model.getData().getPageInfo().getTotal()) {
            adapter.loadMoreEnd();
        } else {
            pageIndex++;
            presenter.loadExamList(pageIndex, 10);
        }
    }


    private RegisterDialog createConfirmDialog(String content, ClickListener listener) {
        RegisterDialog firstRegisterDialog = new RegisterDialog(ExaminationListActivity.this, -1);
        // The dialog is shown before its texts are set, and its leave button is hidden, so its
        // only action is the go-next button.
        firstRegisterDialog.showSafely();
        firstRegisterDialog.setTitleText("提示");
        firstRegisterDialog.setContentText(content);
        firstRegisterDialog.hideLeave();
        firstRegisterDialog.setGoNextText("确定");
        // The dialog is cancelled before the action runs, so the action runs after the dialog has
        // started closing.
        firstRegisterDialog.getGoNextView().setOnClickListener(view -> {
            firstRegisterDialog.cancel();
            listener.onClick(view);
        });
        return firstRegisterDialog;
    }


    @Override
    public void showDownload(ExamDownModel model) {
        // Only a non-empty URL ending in .pdf, checked without regard to case, is opened. Example:
        // a URL ending in .PDF passes, while one ending in .pdf?x=1 fails and shows the
        // not-downloadable dialog.
        if (TextUtils.isEmpty(model.getData().getUrl())
                || !model.getData().getUrl().toLowerCase().endsWith(".pdf")) {
            new SimpleCommonDialog(activity, "很抱歉，此准考证不可下载。\n如有疑问，请联系客服4000-123-456", "提示",null).show();
            return;
        }
        Uri uri = Uri.parse(model.getData().getUrl());
        // ACTION_VIEW passes the URI to whichever installed app handles it, so this screen does no
        // downloading itself.
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }


}
