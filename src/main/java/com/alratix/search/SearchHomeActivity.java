/*
 * Runs the search screen: initView loads hot keywords, the hot course ranking and saved history.
 * Each typed query, tapped tag or type change then becomes a paged course search shown in
 * rvCourse. The search type lives in the label text, which performSearch and saveHistory map back
 * to 0 to 3, so the tag and option paths also set the label. Classes in this package share the
 * non-private fields: response callbacks replace lists and update views, and listeners reset
 * pageNum and call searchCourses. History is stored as JSON through SpHelper and mirrored in
 * searchHistory.
 */
package com.alratix.search;

import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alratix.AnalyticsHelper;
import com.alratix.EventReporter;
import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.bean.CourseBean;
import com.alratix.bean.HotCourseNameSearch;
import com.alratix.bean.HotKeyWordSearch;
import com.alratix.common.BaseActivity;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.common.util.ScreenUtils;
import com.alratix.common.util.SpHelper;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.ApiManager;
import com.alratix.databinding.HomeDialogSearchBinding;
import com.alratix.feedback.FeedType;
import com.alratix.feedback.MyFeedBackActivity;
import com.alratix.home.adapter.HomeSearchCourseAdapter;
import com.alratix.search.adapter.SearchHistoryAdapter2;
import com.alratix.search.adapter.SearchHotCourseNameAdapter;
import com.alratix.search.adapter.SearchHotKeywordAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SearchHomeActivity extends BaseActivity  {

    HomeDialogSearchBinding binding;//页面使用binding
    private String historySpName = "history_sp_search";//历史记录sp名字
    private String historyKeyName = "history_sp_search_key";//历史记录键名

    /**
     * Replaced as a whole by HotKeyWordResultCallback with each reply.
     */
    ArrayList<HotKeyWordSearch> hotKeywords = new ArrayList<>();//热门搜索关键字
    /**
     * Replaced by HotCourseNameResultCallback, which then hands the new list to
     * hotCourseNameAdapter.
     */
    ArrayList<HotCourseNameSearch> hotCourseNames = new ArrayList<>();//热门搜索课程名称

    SearchHotCourseNameAdapter hotCourseNameAdapter;//购买排行适配器

    /**
     * The same list instance is given to historyAdapter, so it is changed in place (clear, addAll,
     * remove, add) and never reassigned; the tags show its contents after notifyDataChanged.
     */
    private List<HotKeyWordSearch> searchHistory = new ArrayList<>();//搜索记录
    private SearchHistoryAdapter2 historyAdapter;//搜索历史适配器
    /**
     * Entry built by the last saveHistory call.
     */
    private HotKeyWordSearch selectedKeyword;

    SearchHotKeywordAdapter hotKeywordAdapter;
    private ApiManager repository;

    /**
     * Built on the first type-button click and then reused; its content view is swapped for a
     * fresh inflation on each click.
     */
    private PopupWindow typePopup;//popupWindow;
    /**
     * Reassigned by CourseListResultCallback to each parsed page; the adapter receives it through
     * setNewData or addData.
     */
    List<CourseBean> courses = new ArrayList<>();//课程列表
    HomeSearchCourseAdapter courseAdapter;//搜索课程列表适配器

    /**
     * Set true by ShowRowLayoutListener once the history has been cut to two rows, so later
     * layouts don't cut it again.
     */
    boolean historyExpanded;//历史展开
    /**
     * Page asked for by the latest search; set to 1 for each new query and stepped back by one
     * when a later page fails.
     */
    int pageNum = 1;
    /**
     * Number sent with the search: 0 lecturer, 1 title, 2 industry, 3 course name, matching the
     * label text.
     */
    int searchType = 0;//0：讲师
    /**
     * -1 until a first page has been answered, then the reported total, or 0 when nothing was
     * found; it is passed to the feedback screen.
     */
    int totalCount = -1;

    /**
     * Refills searchHistory in place from the stored JSON and returns that same list. With nothing
     * stored, the default empty string parses to null, so the list keeps its current contents.
     */
    private List<HotKeyWordSearch> loadSearchHistory() {
        String json = SpHelper.getInstance(historySpName).getString(historyKeyName,"");
        Type type = new SearchHotKeyTypeToken(this).getType();
        if(ZJApp.getGson().fromJson(json,type) != null){
            searchHistory.clear();
            searchHistory.addAll(ZJApp.getGson().fromJson(json,type));
        }
        return searchHistory;
    }

    /**
     * 执行搜索
     */
    private void performSearch() {
        // A new query always starts from page 1.
        pageNum = 1;
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the keyboard only when some view has focus with a window token to hide from.
        if (inputMethodManager.isActive()) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        // Saving first puts the new entry at the front of searchHistory; only then is the adapter
        // refreshed and the stored list read back.
        saveHistory(binding.edSearch.getText().toString());//存入记录sp
        historyAdapter.notifyDataChanged();//刷新数据

        //判断是否有历史搜索记录
        if(loadSearchHistory() == null || loadSearchHistory().size() == 0){
            binding.ivTrashHistory.setVisibility(View.GONE);
            binding.tvSearchHistory.setVisibility(View.GONE);
            binding.flowHistory.setVisibility(View.GONE);
        }else {
            binding.ivTrashHistory.setVisibility(View.VISIBLE);
            binding.tvSearchHistory.setVisibility(View.VISIBLE);
            binding.flowHistory.setVisibility(View.VISIBLE);
        }

        //0主讲人 1职称 2行业 3课程名称
        switch (binding.tvSearchClear.getText().toString()){
            // Maps the label back to searchType; text that matches none of the four cases keeps
            // the previous value.
            case "按主讲人":
                searchType = 0;
                break;
            case "按职称":
                searchType = 1;
                break;
            case "按行业":
                searchType = 2;
                break;
            case "按课程名称":
                searchType = 3;
                break;
        }

        //首页顶部搜索数据统计
        Map<String, String> map = new HashMap<>();
        // Analytics records the label text, not the number, under home_top_search.
        map.put("搜索类型", binding.tvSearchClear.getText().toString());
        AnalyticsHelper.logEventObject(activity, "home_top_search", map);

        // Sends the text as typed, without trimming, while the type-option clicks check the
        // trimmed text first.
        searchCourses(searchType,binding.edSearch.getText().toString(),pageNum);//搜索课程
    }

    protected int getLayoutId() {
        return R.layout.home_dialog_search;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        super.initView();
        // The binding replaces the content view here, so every later step that touches binding
        // must come after it.
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setSearchData(this);
        binding.searchNumTitle.setCourse(this);
        // repository must be set before the two load calls below, which use it.
        repository = ApiManager.getInstance();
        loadHotKeywords();//热词
        loadHotRanking();//绘制购买排行
        // History is loaded before the visibility toggle and before the list is handed to
        // historyAdapter.
        loadSearchHistory();//从键值对里面拿出来
        if(searchHistory.size() == 0){
            binding.ivTrashHistory.setVisibility(View.GONE);
            binding.tvSearchHistory.setVisibility(View.GONE);
            binding.flowHistory.setVisibility(View.GONE);
        }else {
            binding.ivTrashHistory.setVisibility(View.VISIBLE);
            binding.tvSearchHistory.setVisibility(View.VISIBLE);
            binding.flowHistory.setVisibility(View.VISIBLE);
        }
        historyAdapter = new SearchHistoryAdapter2();
        // historyAdapter wraps searchHistory itself, so later in-place changes only need
        // notifyDataChanged; a history tag click runs a search through HotKeyWordClickListener.
        historyAdapter.attachTo(binding.flowHistory);
        historyAdapter.setData(searchHistory);
        historyAdapter.notifyDataChanged();
        historyAdapter.setOnItemClickListener(new HotKeyWordClickListener(this));

        // This listener stays registered and runs after each layout of flowHistory;
        // historyExpanded limits the collapse to once.
        binding.flowHistory.getViewTreeObserver().addOnGlobalLayoutListener(new ShowRowLayoutListener(this));//flowlayout视图树监听，刷新指定行数

        // Built over the initial empty list; HotCourseNameResultCallback later swaps in the parsed
        // list.
        hotCourseNameAdapter = new SearchHotCourseNameAdapter(hotCourseNames);
        hotCourseNameAdapter.setOnItemClickListener(new HotCourseClickListener(this));

        binding.rvHotTop.setLayoutManager(new NonScrollLayoutManager2(this, this));
        binding.rvHotTop.setAdapter(hotCourseNameAdapter);

        //搜索结果列表
        courseAdapter = new HomeSearchCourseAdapter(courses);
        // Load-more requests on rvCourse go to SearchHomeLoadMoreListener;
        // CourseListResultCallback ends each load with loadMoreComplete, loadMoreFail or
        // loadMoreEnd.
        courseAdapter.setOnLoadMoreListener(new SearchHomeLoadMoreListener(this), binding.rvCourse);
        courseAdapter.setOnItemClickListener(new SearchItemClickListener(this));
        // The feedback action reads totalCount when tapped, so it passes the count from the latest
        // first-page reply.
        courseAdapter.setEmptyView(EmptyViewUtils.getEmptyViewWithSecondaryClick(activity, R.mipmap.no_data_img, "本次未搜索到相关课程\n您可以变更搜索条件重新进行查询", "直接反馈", () -> MyFeedBackActivity.start(activity, 0, FeedType.HOME,totalCount)));
        binding.rvCourse.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCourse.setAdapter(courseAdapter);
        //课程搜索列表

        binding.rvHotTop.setLayoutManager(new NonScrollLayoutManager(this, activity));
        hotKeywordAdapter = new SearchHotKeywordAdapter();
        hotKeywordAdapter.attachTo(binding.flowHot);
        // Hot keyword taps follow the same steps as HotKeyWordClickListener: page 1, the tag's
        // type, the tag text in the box with the cursor at the end, then the matching label and
        // hint.
        hotKeywordAdapter.setOnItemClickListener((adapter, view, position) -> {
            HotKeyWordSearch item = (HotKeyWordSearch) adapter.getItem(position);
            pageNum = 1;
            searchType = item.getType();
            searchCourses(item.getType(),item.getHotName(),pageNum);
            binding.edSearch.setText(item.getHotName());
            binding.edSearch.setSelection(item.getHotName().length());
            //0主讲人 1职称 2行业 3课程名称
            switch (item.getType()){
                case 0:
                    binding.tvSearchClear.setText("按主讲人");
                    binding.edSearch.setHint("请输入主讲人");
                    break;
                case 1:
                    binding.tvSearchClear.setText("按职称");
                    binding.edSearch.setHint("请输入职称");
                    break;
                case 2:
                    binding.tvSearchClear.setText("按行业");
                    binding.edSearch.setHint("请输入行业");
                    break;
                case 3:
                    binding.tvSearchClear.setText("按课程名称");
                    binding.edSearch.setHint("请输入课程名称");
                    break;
            }
        });

        binding.edSearch.addTextChangedListener(new SearchTextWatcher(this));//文本变化
        binding.edSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the key even on empty input, so only the toast appears.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only the keyboard search action is handled; an empty box shows a toast instead
                // of searching.
                if (!TextUtils.isEmpty(binding.edSearch.getText().toString())) {
                    performSearch();
                } else {
                    ToastUtils.showShort("请输入关键字");
                }
                return true;
            }
            return false;
        });
    }

    /**
     * 热门课程排行
     */
    public void loadHotRanking() {
        // The ranking arrives in HotCourseNameResultCallback, which fills the list and toggles the
        // section.
        repository.getTopList(new HotCourseNameResultCallback(this));
    }


    public void loadHotKeywords() {
        // Keywords arrive in HotKeyWordResultCallback, which feeds the tag adapter or hides the
        // section.
        repository.selectHotKeyWordList(new HotKeyWordResultCallback(this));
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onClick(View v) {
        // Dispatches by view id; ids not listed here do nothing.
        switch (v.getId()){
            case R.id.iv_delete_history://清空历史记录
                // A rapid second tap is ignored.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                // Clears the shared list, redraws the empty tags and deletes the stored JSON, so
                // the next loadSearchHistory finds nothing and keeps the list empty.
                searchHistory.clear();
                historyAdapter.notifyDataChanged();
                SpHelper.getInstance(historySpName).remove(historyKeyName);
                break;
            case R.id.iv_show_history_image://查看全部历史
                // Allows up to four rows and hides the expand icon; historyExpanded stays true, so
                // ShowRowLayoutListener does not cut the history back to two rows.
                binding.flowHistory.setMaxShowRow(4);
                historyAdapter.notifyDataChanged();
                binding.ivTrashHot.setVisibility(View.GONE);
                break;
            case R.id.tv_cancel_content://取消
                finish();
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (inputMethodManager.isActive()) {
                    if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                break;
            case R.id.tv_search_type://选择搜索类型
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                // The arrow points up while the type popup is open; the dismiss listener below
                // turns it back.
                binding.icSearchType.setImageResource(R.drawable.ic_search_black_up);
                // A fresh popup view is inflated on each click and set as the content, so text
                // colors and click listeners go onto new views every time.
                View popView = LayoutInflater.from(this).inflate(R.layout.popwindow_search_type, null);

                if (typePopup == null) {
                    // Created once at 108 by 200 dp and kept for later clicks.
                    typePopup = new PopupWindow(popView, ScreenUtils.dp2px(108), ScreenUtils.dp2px(200), false);
                }
                typePopup.setFocusable(false);
                typePopup.setBackgroundDrawable(new BitmapDrawable());
                // The background drawable together with outside touch lets a tap outside close the
                // popup.
                typePopup.setOutsideTouchable(true);
                typePopup.setContentView(popView);

                TextView tvPublle = popView.findViewById(R.id.tv_public_lesson);
                TextView tvMajor = popView.findViewById(R.id.tv_major_lesson);
                TextView tvTutorship = popView.findViewById(R.id.tv_tutorship_lesson);
                TextView tvLecturer = popView.findViewById(R.id.tv_lecturer_lesson);

                String tabName = binding.tvSearchClear.getText().toString();
                // Highlights the option that matches the current label; only one is colored
                // because the views were just inflated.
                switch (tabName == null? "" : tabName){
                    case "按主讲人":
                        tvPublle.setTextColor(ContextCompat.getColor(activity,R.color.clr_FF4936));
                        break;
                    case "按职称":
                        tvMajor.setTextColor(ContextCompat.getColor(activity,R.color.clr_FF4936));
                        break;
                    case "按行业":
                        tvTutorship.setTextColor(ContextCompat.getColor(activity,R.color.clr_FF4936));
                        break;
                    case "按课程名称":
                        tvLecturer.setTextColor(ContextCompat.getColor(activity,R.color.clr_FF4936));
                        break;
                }
                // Clicking again while the popup shows closes it instead of opening it.
                if (!typePopup.isShowing()) {
                    typePopup.showAsDropDown(binding.tvSearchClear, -25, 0, Gravity.BOTTOM);
                } else {
                    typePopup.dismiss();
                }

                typePopup.setOnDismissListener(() -> binding.icSearchType.setImageResource(R.drawable.ic_down_search_black));
                // Each option closes the popup, sets the label, hint and arrow, and searches again
                // only if the trimmed box text is non-empty; performSearch then reads the new type
                // from the label. tvPublle sets type 0, tvMajor 1, tvTutorship 2 and tvLecturer 3.
                tvPublle.setOnClickListener(v1 -> {
                    if (typePopup.isShowing()) {
                        typePopup.dismiss();
                    }
                    binding.tvSearchClear.setText("按主讲人");
                    binding.edSearch.setHint("请输入主讲人");
                    //0主讲人 1职称 2行业 3课程名称
                    binding.icSearchType.setImageResource(R.drawable.ic_down_search_black);
                    if (!TextUtils.isEmpty(binding.edSearch.getText().toString().trim())) {
                        performSearch();
                    }
                });
                tvMajor.setOnClickListener(v1 -> {
                    if (typePopup.isShowing()) {
                        typePopup.dismiss();
                    }
                    binding.tvSearchClear.setText("按职称");
                    binding.edSearch.setHint("请输入职称");
                    //0主讲人 1职称 2行业 3课程名称
                    binding.icSearchType.setImageResource(R.drawable.ic_down_search_black);
                    if (!TextUtils.isEmpty(binding.edSearch.getText().toString().trim())) {
                        performSearch();
                    }
                });
                tvTutorship.setOnClickListener(v1 -> {
                    if (typePopup.isShowing()) {
                        typePopup.dismiss();
                    }
                    binding.tvSearchClear.setText("按行业");
                    binding.edSearch.setHint("请输入行业");
                    //0主讲人 1职称 2行业 3课程名称
                    binding.icSearchType.setImageResource(R.drawable.ic_down_search_black);
                    if (!TextUtils.isEmpty(binding.edSearch.getText().toString().trim())) {
                        performSearch();
                    }
                });
                tvLecturer.setOnClickListener(v1 -> {
                    if (typePopup.isShowing()) {
                        typePopup.dismiss();
                    }
                    binding.tvSearchClear.setText("按课程名称");
                    binding.edSearch.setHint("请输入课程名称");
                    //0主讲人 1职称 2行业 3课程名称
                    binding.icSearchType.setImageResource(R.drawable.ic_down_search_black);
                    if (!TextUtils.isEmpty(binding.edSearch.getText().toString().trim())) {
                        performSearch();
                    }
                });
                break;
            case R.id.tv_yes: //显示当前所有结果
                // Switches the count banner to its closing sentence form and hides the hint, tag
                // and action views that CourseListResultCallback showed.
                binding.searchNumTitle.tvNumUnit.setText("条结果。");
                binding.searchNumTitle.tvNumHint.setVisibility(View.GONE);
                binding.searchNumTitle.tvNumTag.setVisibility(View.GONE);
                binding.searchNumTitle.tvNumAction.setVisibility(View.GONE);
                break;
            case R.id.tv_not: //反馈
                // Same banner change as tv_yes, followed by opening feedback with the latest
                // totalCount.
                binding.searchNumTitle.tvNumUnit.setText("条结果。");
                binding.searchNumTitle.tvNumHint.setVisibility(View.GONE);
                binding.searchNumTitle.tvNumTag.setVisibility(View.GONE);
                binding.searchNumTitle.tvNumAction.setVisibility(View.GONE);
                MyFeedBackActivity.start(activity, 0, FeedType.HOME,totalCount);
                break;
        }
    }


    /**
     * 保存历史
     * @param content
     */
    private void saveHistory(String content) {
        String tabName = binding.tvSearchClear.getText().toString();
        // Same label-to-number mapping as performSearch; unmatched text stores type 0.
        int historyType = 0;
        switch (tabName == null? "" : tabName){
            case "按主讲人":
                historyType = 0;
                break;
            case "按职称":
                historyType = 1;
                break;
            case "按行业":
                historyType = 2;
                break;
            case "按课程名称":
                historyType = 3;
                break;
        }
        selectedKeyword = new HotKeyWordSearch(content,historyType);

        //去重
        Iterator<HotKeyWordSearch> iterator = searchHistory.iterator();
        // Removes each earlier entry with the same text whatever its type, so searching "abc" by
        // lecturer and then by title leaves one "abc" entry, with type 1, at the front.
        while (iterator.hasNext()){
            if (iterator.next().getHotName().equals(selectedKeyword.getHotName())) {
                iterator.remove();
            }
        }
        // After removing duplicates, a list of 10 grows to 11, while a list of 11 drops its last
        // entry before the new one goes in front and stays at 11.
        if(searchHistory.size() > 10){
            searchHistory.remove(searchHistory.size() - 1);
            searchHistory.add(0,selectedKeyword);
        }else {
            searchHistory.add(0,selectedKeyword);
        }
        // Writes the whole list as JSON under the key that loadSearchHistory reads back.
        SpHelper.getInstance(historySpName).putString(historyKeyName,ZJApp.getGson().toJson(searchHistory));
    }


    /**
     * Shared entry point for the search paths: it reports the query, hides the keyboard and passes
     * pageNo to the callback, which uses it to choose between replacing and appending results.
     */
    public void searchCourses(int searchType,String name,int pageNo) {
        EventReporter.reportHomeSearch(name);
        cn.jzvd.KeyBoardUtils.hideSoftInput(activity);
        repository.getPlanCourseByName(searchType, name, pageNo, new CourseListResultCallback(this,pageNo));
    }

}
