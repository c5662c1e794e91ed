/*
 * Drives the help search screen. A keyword entered through the keyboard's search action, or a
 * tapped history tag, starts a search from page one through the presenter with mode 2. Keywords
 * are kept as a JSON history list in SpHelper and shown as wrapping tags. When results arrive, the
 * result list is shown and clLayout is hidden. The listener classes read and write keyword,
 * pageNum, categoryId, binding and presenter directly, so paging reuses the last keyword.
 */
package com.alratix.helpercenter;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.bean.HelpListBean;
import com.alratix.bean.HelperCenterListModel;
import com.alratix.bean.HotKeyWordSearch;
import com.alratix.common.BaseActivity;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.common.util.SpHelper;
import com.alratix.common.util.ToastUtils;
import com.alratix.databinding.ActivityHelpSearchBinding;
import com.alratix.helpercenter.adapter.HelpAdapter;
import com.alratix.helpercenter.adapter.HelpSearchHistoryAdapter;
import com.alratix.helpercenter.presenter.HelpCenterPresenter;
import com.alratix.helpercenter.view.HelpCenterView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

//帮助中心搜索页面
public class HelpSearchActivity extends BaseActivity<HelpCenterView,HelpCenterPresenter> implements HelpCenterView {

    /**
     * 搜索历史sp存取Key值
     */
    private final String historySpKey = "HISTORY_SP_HELP";

    ActivityHelpSearchBinding binding;
    List<HelpListBean> resultList = new ArrayList<>();
    private HelpAdapter resultAdapter;
    private HelpSearchHistoryAdapter historyAdapter;
    private List<HotKeyWordSearch> historyList = new ArrayList<>();
    private HotKeyWordSearch currentHotKey;
    /**
     * One-based page of search results; reset to 1 for every new search and incremented by
     * HelpSearchLoadMoreListener.
     */
    int pageNum = 1;
    /**
     * Never reassigned in this screen's code, so every search is sent with -1.
     */
    int categoryId = -1;
    /**
     * Last searched keyword; HelpSearchLoadMoreListener reuses it for later pages.
     */
    String keyword;

    /**
     * 存储搜索历史列表
     */
    private void saveSearchHistory(String key) {
        currentHotKey = new HotKeyWordSearch(key, 0);
        // Removes any earlier entry with the same text, so a repeated keyword moves to the front
        // instead of appearing twice.
        Iterator<HotKeyWordSearch> it = historyList.iterator();
        while (it.hasNext()) {
            HotKeyWordSearch hotKey = it.next();
            if (hotKey.getHotName().equals(currentHotKey.getHotName())) {
                it.remove();
            }
        }

        // The size is checked before adding. The list grows from 20 to 21 entries, and from then
        // on each save drops the last entry and adds one, so it holds at most 21.
        if (historyList.size() > 20) {
            historyList.remove(historyList.size() - 1);
            historyList.add(0, currentHotKey);
        } else {
            historyList.add(0, currentHotKey);
        }
        ZJApp.getGson().toJson(historyList);
        // The JSON is stored under historySpKey, which serves as both the SpHelper instance name
        // and the entry key; loadSearchHistory reads the same pair.
        SpHelper.getInstance(historySpKey).putString(historySpKey, ZJApp.getGson().toJson(historyList));
    }

    /**
     * 加载搜索历史列表
     */
    private List<HotKeyWordSearch> loadSearchHistory() {
        String history_json = SpHelper.getInstance(historySpKey).getString(historySpKey,"");
        // The TypeToken subclass carries the generic type List<HotKeyWordSearch>, which Gson needs
        // in order to rebuild typed entries.
        Type type = new HotKeyListTypeToken(this).getType();
        return ZJApp.getGson().fromJson(history_json, type);
    }

    @Override
    protected void initData() {
        presenter = new HelpCenterPresenter(this);
    }

    protected int getLayoutId() {
        return R.layout.activity_help_search;
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(activity,getLayoutId());
        binding.setHandler(this);

        // Replaces the empty default list only when stored history parses to a non-null list, so
        // historyList is never null.
        if(loadSearchHistory() != null) {
            historyList = loadSearchHistory();
        }

        //搜索历史列表(云标签)
        historyAdapter = new HelpSearchHistoryAdapter(historyList);
        // historyAdapter was built on historyList, so in-place edits made by saveSearchHistory
        // show up after notifyDataSetChanged.
        binding.historyList.setAdapter(historyAdapter);
        FlexboxLayoutManager manager = new FlexboxLayoutManager(activity);
        // Tags flow left to right and wrap onto new rows, starting from the left edge.
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        binding.historyList.setLayoutManager(manager);
        binding.historyList.setAdapter(historyAdapter);

        //搜索结果列表
        resultAdapter = new HelpAdapter(resultList);
        binding.helpContentList.setLayoutManager(new LinearLayoutManager(activity));
        binding.helpContentList.setAdapter(resultAdapter);
        // Shown when a search returns no rows.
        resultAdapter.setEmptyView(EmptyViewUtils.getEmptyViewWithIcon(activity, R.mipmap.no_data_img,"很抱歉，未查相关数据"));

        historyAdapter.setOnItemClickListener(new HelpSearchItemClickListener(this));

        binding.edSearch.setOnEditorActionListener((view, actionId, keyEvent) -> {
            // Only the search key is handled and consumed (returns true). Other editor actions
            // return false and keep their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = binding.edSearch.getText().toString();
                // An empty box shows a toast and sends no request.
                if(!TextUtils.isEmpty(keyword)) {
                    pageNum = 1;
                    // The keyboard is hidden only when the input method is active and a focused
                    // view with a window token exists.
                    InputMethodManager imm = (InputMethodManager)activity.getSystemService(INPUT_METHOD_SERVICE);
                    // 得到InputMethodManager的实例
                    if (imm.isActive() && getCurrentFocus() != null) {
                        //如果开启
                        if (getCurrentFocus().getWindowToken() != null) {
                            //关闭软键盘
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    }
                    // Saves the keyword before the request and refreshes the tags right away, even
                    // if the search later fails.
                    saveSearchHistory(keyword);
                    historyAdapter.notifyDataSetChanged();
                    pageNum = 1;
                    // Mode 2 with the typed keyword, starting from page one.
                    presenter.loadHelpList(2,keyword,categoryId,pageNum);
                } else {
                    ToastUtils.showShort("请输入关键字");
                }

                return true;
            }
            return false;
        });

        binding.edSearch.addTextChangedListener(new HelpSearchTextWatcher(this));

        resultAdapter.setOnLoadMoreListener(new HelpSearchLoadMoreListener(this),binding.helpContentList);

        resultAdapter.setOnItemClickListener(new HelpSearchResultClickListener(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    @Override
    public void showHelpCenterList(HelperCenterListModel model) {
        // resultList holds only the page just received, not all results. Later pages are appended
        // to the adapter's own data.
        resultList = model.getData().getList();

        // Page 1 replaces the shown results, and later pages are appended. loadMoreEnd(true) hides
        // the footer after the last page.
        if(pageNum == 1) {
            resultAdapter.setNewData(resultList);
            resultAdapter.loadMoreComplete();
        }else{
            resultAdapter.addData(resultList);
            resultAdapter.loadMoreComplete();
        }
        if(model.getData().isLastPage()) {
            resultAdapter.loadMoreEnd(true);
        }

        // Any result, even an empty page, switches from clLayout to the result list.
        binding.helpContentList.setVisibility(View.VISIBLE);
        binding.clLayout.setVisibility(View.GONE);
    }

    /**
     * Left empty because this screen never requests titles.
     */
    @Override
    public void showHelpTitles(ArrayList<HelpListBean> list) {

    }
}
