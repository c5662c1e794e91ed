/*
 * Drives the help screen, which has a category list (headerList) above a paged list of help
 * entries (contentList). initData creates the presenter and asks for category titles.
 * showHelpTitles then puts an all-categories entry first and requests page one of entries. Each
 * result page goes to showHelpCenterList, which replaces or appends rows depending on pageNum. The
 * listener classes in this package read and write helpList, categoryId, pageNum, adapter and
 * presenter directly, so those members are left package-visible and form the state shared across
 * the screen.
 */
package com.alratix.helpercenter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alratix.EventReporter;
import com.alratix.R;
import com.alratix.bean.HelpListBean;
import com.alratix.bean.HelperCenterListModel;
import com.alratix.common.BaseActivity;
import com.alratix.databinding.ActivityHelpBinding;
import com.alratix.helpercenter.adapter.HelpAdapter;
import com.alratix.helpercenter.presenter.HelpCenterPresenter;
import com.alratix.helpercenter.view.HelpCenterView;

import java.util.ArrayList;
import java.util.List;

//帮助中心
public class HelpActivity extends BaseActivity<HelpCenterView,HelpCenterPresenter> implements HelpCenterView{

    private ActivityHelpBinding binding;
    HelpAdapter adapter;
    List<HelpListBean> helpList = new ArrayList<>();
    private List<HelpListBean> contentItems = new ArrayList<>();
    private HelpAdapter contentAdapter;
    /**
     * One-based page index of the content list; reset to 1 on a category change and incremented by
     * HelpLoadMoreListener.
     */
    int pageNum = 1;
    /**
     * Selected category id; -1 matches the synthetic all-categories entry built in showHelpTitles.
     */
    int categoryId = -1;

    @Override
    protected void initData() {
        presenter = new HelpCenterPresenter(this);
        presenter.loadHelpTitles();
    }

    protected int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    public void showHelpTitles(ArrayList<HelpListBean> list) {
        // Synthetic first entry with id -1 and checked by default, so the initial categoryId of -1
        // lines up with a visibly selected row.
        HelpListBean listBean = new HelpListBean();
        listBean.setValue("全部分类");
        listBean.setCheck(true);
        listBean.setId(-1);
        list.add(0,listBean);
        for (int i = 0; i < list.size(); i++) {
            // Every title row, including the synthetic one, is tagged type 1; content rows are not
            // tagged here.
            list.get(i).setType(1);
        }
        helpList = list;
        adapter.setNewData(helpList);
        // Loads page one for the current category once titles are shown; passes 0 and an empty
        // keyword, whereas the search screen passes 2 with its keyword.
        presenter.loadHelpList(0,"",categoryId,pageNum);
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(activity,getLayoutId());
        binding.includeTitle.setTitleData(this);
        binding.setClickHandler(this);
        binding.includeTitle.tvTitle.setText("帮助中心");
        adapter = new HelpAdapter(helpList);
        binding.headerList.setLayoutManager(new LinearLayoutManager(activity));
        binding.headerList.setAdapter(adapter);

        contentAdapter = new HelpAdapter(contentItems);
        binding.contentList.setLayoutManager(new LinearLayoutManager(activity));
        binding.contentList.setAdapter(contentAdapter);

        // Taps in the category list switch categories; taps in the content list open an entry;
        // scrolling to the end of the content list requests the next page.
        adapter.setOnItemClickListener(new HelpItemClickListener(this));

        contentAdapter.setOnLoadMoreListener(new HelpLoadMoreListener(this),binding.contentList);

        contentAdapter.setOnItemClickListener(new HelpItemOpenListener(this));

        EventReporter.reportRawEvent("帮助中心");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivRightSearch:
                openActivity(HelpSearchActivity.class);
                break;
        }
    }

    @Override
    public void showHelpCenterList(HelperCenterListModel model) {
        // Page 1 replaces the rows, and any later page is appended. For example, after one
        // load-more, pageNum is 2 and that page's rows follow the first page's rows.
        if(pageNum == 1) {
            contentAdapter.setNewData(model.getData().getList());
            contentAdapter.loadMoreComplete();
        }else{
            contentAdapter.addData(model.getData().getList());
            contentAdapter.loadMoreComplete();
        }
        if(model.getData().isLastPage()) {
            // Passing true to loadMoreEnd hides the load-more footer once the last page has
            // arrived, so no further page is requested.
            contentAdapter.loadMoreEnd(true);
        }
    }
}
