/*
 * Lists the user's exam cards one page at a time in a RecyclerView backed by ExamCardAdapter.
 * initView builds the adapter, its empty view and load-more hook, and initListener creates the
 * ExamPlanPresenter and requests the first page. The presenter answers through showExamCard, which
 * appends rows and advances pageIndex, so showExamCard relies on initView having built the
 * adapter. The other ExamPlanView callbacks are left empty here.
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
import com.alratix.examresult.adapter.ExamCardAdapter;
import com.alratix.exam.presenter2.ExamPlanPresenter;
import com.alratix.exam.view2.ExamPlanView;

import java.util.ArrayList;
import java.util.List;

public class ExamCardFragment extends BaseFragment<ExamPlanView, ExamPlanPresenter> implements ExamPlanView {

    public static ExamCardFragment newInstance() {
        return new ExamCardFragment();
    }

    @Override
    public void showPxPlan(PXPlanModel.DataBean bean) {

    }

    @Override
    public void showExamCard(ExamCardModel.DataBean bean) {
        // A non-empty page appends rows and advances pageIndex, so the next load-more asks for the
        // following page, while an empty or null list ends paging without moving the index.
        if (bean.getList() != null && bean.getList().size() > 0) {
            pageIndex++;
            adapter.addData(bean.getList());
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
        // A last page that still had rows first completes the load and then ends it, so its rows
        // show and no further request fires.
        if (bean.isIsLastPage()) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showExamPlanDetails(ExamPlanDetailsModel.DataBean bean) {

    }

    RecyclerViewLayoutBinding binding;

    ExamCardAdapter adapter;
    /**
     * Next page to request, starting at 1, and it only grows when a page returns rows.
     */
    int pageIndex = 1;
    private List<ExamCardModel.DataBean.ListBean> cards = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.recycler_view_layout;
    }

    @Override
    protected void initListener() {
        presenter = new ExamPlanPresenter(this);
        presenter.loadExamCard(pageIndex);
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.bind(rootView);
        adapter = new ExamCardAdapter(cards);
        adapter.setEmptyView(EmptyViewUtils.getEmptyViewWithIcon(getActivity(), R.mipmap.no_data_img, "无数据"));
        // The lambda reads pageIndex when the list end is reached, for example 2 once the first
        // page has arrived.
        adapter.setOnLoadMoreListener(() -> presenter.loadExamCard(pageIndex), binding.recyclerView);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {

        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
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
