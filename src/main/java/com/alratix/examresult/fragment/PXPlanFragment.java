/*
 * Lists training plans page by page with PXPlanAdapter and opens a plan's details on tap. initView
 * builds the adapter with its empty view, load-more and click handling, and initListener creates
 * ExamPlanPresenter and asks for page 1. The presenter replies through showPxPlan, which appends
 * rows and moves pageIndex forward. The exam-card and plan-detail callbacks of ExamPlanView do
 * nothing here.
 */
package com.alratix.examresult.fragment;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alratix.R;
import com.alratix.common.base.fragment.BaseFragment;
import com.alratix.common.model.ExamCardModel;
import com.alratix.common.model.ExamPlanDetailsModel;
import com.alratix.common.model.PXPlanModel;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.databinding.RecyclerViewLayoutBinding;
import com.alratix.examresult.activity.ExamPlanDetailsActivity;
import com.alratix.examresult.adapter.PXPlanAdapter;
import com.alratix.exam.presenter2.ExamPlanPresenter;
import com.alratix.exam.view2.ExamPlanView;

import java.util.ArrayList;
import java.util.List;

public class PXPlanFragment extends BaseFragment<ExamPlanView, ExamPlanPresenter> implements ExamPlanView {

    public static PXPlanFragment newInstance() {
        return new PXPlanFragment();
    }


    private RecyclerViewLayoutBinding binding;
    private PXPlanAdapter adapter;
    /**
     * Page to request next, starting at 1 and advanced only after a page returns rows.
     */
    int pageIndex = 1;
    List<PXPlanModel.DataBean.ListBean> items = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.recycler_view_layout;
    }

    @Override
    protected void initListener() {
        presenter = new ExamPlanPresenter(this);
        presenter.loadPxPlan(pageIndex);
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.bind(rootView);
        adapter = new PXPlanAdapter(items);
        // The adapter shows this placeholder while it holds no rows.
        adapter.setEmptyView(EmptyViewUtils.getEmptyViewWithIcon(getActivity(), R.mipmap.no_data_img, "无数据"));
        adapter.setOnLoadMoreListener(() -> presenter.loadPxPlan(pageIndex), binding.recyclerView);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {

            // The row is read from the field adapter at the clicked position and passed whole to
            // ExamPlanDetailsActivity.start.
            ExamPlanDetailsActivity.start(getActivity(), adapter.getItem(position));
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);

    }

    @Override
    public void showPxPlan(PXPlanModel.DataBean bean) {
        // Rows are appended before pageIndex is raised, and an empty or null list ends load-more
        // and keeps the index, so the same page is not requested again.
        if (bean.getList() != null && bean.getList().size() > 0) {
            adapter.addData(bean.getList());
            adapter.loadMoreComplete();
            pageIndex++;
        } else {
            adapter.loadMoreEnd();
        }
        // isLastPage ends paging even when rows arrived, after loadMoreComplete has already let
        // them show.
        if (bean.isIsLastPage()) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showExamCard(ExamCardModel.DataBean bean) {

    }

    @Override
    public void showExamPlanDetails(ExamPlanDetailsModel.DataBean bean) {

    }

    @Override
    protected boolean isLazyLoadEnabled() {
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }
}
