/*
 * Shows a search panel over HomeActivity with saved-history chips, hot-keyword chips, a
 * search-type selector and a paged course result list. The chosen search type is stored only as
 * the text of cancelText: saveHistory, submitSearch and the type popup all map its four labels to
 * type codes 0–3. A search starts from a chip tap, from the keyboard search action or from a popup
 * choice. submitSearch resets pageNum to 1, records the query in history and calls searchCourses;
 * SearchLoadMoreListener later raises pageNum to fetch further pages. History is a Gson-encoded
 * list kept in SpHelper, and loadHistory parses it again on each check.
 */
package com.alratix.home.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.bean.CourseBean;
import com.alratix.bean.HotKeyWordSearch;
import com.alratix.common.base.dialog.BaseDialog;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.common.util.ScreenUtils;
import com.alratix.common.util.SpHelper;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.ApiManager;
import com.alratix.databinding.DialogSearchBinding;
import com.alratix.home.HomeActivity;
import com.alratix.home.adapter.GoodCourseAdapter;
import com.alratix.search.adapter.SearchHotAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SearchDialog extends BaseDialog {
    /**
     * Package-private so SearchLoadMoreListener can read the current input text for load-more
     * requests.
     */
    DialogSearchBinding binding;

    /**
     * Package-private, like courseList and the two adapters, so other classes in this package that
     * are handed this dialog can reach them.
     */
    ArrayList<HotKeyWordSearch> hotWords;
    SearchHotAdapter hotAdapter;
    private SearchHotAdapter historyAdapter;
    /**
     * Newest-first search history; this same list object backs historyAdapter, and saveHistory
     * edits it in place before writing it back to preferences.
     */
    private List<HotKeyWordSearch> historyList = new ArrayList<>();
    private HotKeyWordSearch lastSearch;
    List<CourseBean> courseList;
    GoodCourseAdapter courseAdapter;
    private HomeActivity homeActivity;
    /**
     * Name of the SpHelper store, together with the key under which the history JSON is kept.
     */
    private String cacheName;
    private String cacheKey;
    private ApiManager repository;

    /**
     * Type code 0–3 of the current query; load-more requests use it again for later pages.
     */
    int searchType;
    /**
     * Page of the current query; each new search resets it to 1 and SearchLoadMoreListener
     * increments it.
     */
    int pageNum;
    /**
     * Created on the first opening of the type selector and reused afterwards.
     */
    private PopupWindow typePopup;

    protected SearchDialog() {
        super(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_search;
    }

    @Override
    public void initViews() {
        // The binding must exist first because every later step reaches the views through it.
        binding = DataBindingUtil.bind(contentView);
        binding.setPresenter(this);
        repository = ApiManager.getInstance();
        // This cast means the dialog can only be shown from a HomeActivity.
        homeActivity = (HomeActivity) activity;
        // Hot words are requested before the adapters exist; the reply goes to
        // HotKeySearchCallback.
        loadHotWords();
        // loadHistory can return null when no history is stored, in which case the initial empty
        // list is kept.
        if (loadHistory() != null) {
            historyList = loadHistory();
        }

        // The clear icon, history title and history chips are always shown or hidden together;
        // afterTextChanged and submitSearch toggle the same three views.
        if (historyList.size() == 0) {
            binding.clearIcon.setVisibility(View.GONE);
            binding.historyTitle.setVisibility(View.GONE);
            binding.historyList.setVisibility(View.GONE);
        } else {
            binding.clearIcon.setVisibility(View.VISIBLE);
            binding.historyTitle.setVisibility(View.VISIBLE);
            binding.historyList.setVisibility(View.VISIBLE);
        }
        // historyAdapter receives historyList itself, so later in-place edits by saveHistory
        // appear after notifyDataSetChanged.
        historyAdapter = new SearchHotAdapter(historyList);
        hotAdapter = new SearchHotAdapter(hotWords);

        courseAdapter = new GoodCourseAdapter(courseList);
        // Load-more reads searchType and the input text at the moment it fires, so editing the
        // input between pages changes what later pages search for.
        courseAdapter.setOnLoadMoreListener(new SearchLoadMoreListener(this), binding.courseList);
        courseAdapter.setEmptyView(EmptyViewUtils.getEmptyViewWithIcon(activity, R.mipmap.no_data_img, activity.getString(R.string.no_search_course)));

        binding.courseList.setLayoutManager(new LinearLayoutManager(homeActivity));
        binding.courseList.setAdapter(courseAdapter);
        // Both chip lists lay out in rows from left to right and wrap onto new lines through
        // FlexboxLayoutManager.
        FlexboxLayoutManager historyLayoutManager = new FlexboxLayoutManager(homeActivity);
        //设置主轴排列方式
        historyLayoutManager.setFlexDirection(FlexDirection.ROW);
        historyLayoutManager.setFlexWrap(FlexWrap.WRAP);
        historyLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.historyList.setLayoutManager(historyLayoutManager);
        binding.historyList.setAdapter(historyAdapter);
        //设置主轴排列方式
        FlexboxLayoutManager hotLayoutManager = new FlexboxLayoutManager(homeActivity);
        hotLayoutManager.setFlexDirection(FlexDirection.ROW);
        hotLayoutManager.setFlexWrap(FlexWrap.WRAP);
        hotLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.hotList.setLayoutManager(hotLayoutManager);
        binding.hotList.setAdapter(hotAdapter);

        // Tapping a history chip reruns that query from page 1 with its stored type, puts the text
        // in the input with the cursor at its end and sets the type label to match. It calls
        // searchCourses directly, so the history order is left unchanged.
        historyAdapter.setOnItemClickListener((adapter, view, position) -> {
            HotKeyWordSearch hotKeyWordSearch = (HotKeyWordSearch) adapter.getData().get(position);
            pageNum = 1;
            searchType = hotKeyWordSearch.getType();
            searchCourses(hotKeyWordSearch.getType(), hotKeyWordSearch.getHotName(), pageNum);

            binding.searchInput.setText(hotKeyWordSearch.getHotName());
            binding.searchInput.setSelection(hotKeyWordSearch.getHotName().length());

            // A type outside 0–3 leaves the label as it was.
            switch (hotKeyWordSearch.getType()) {
                case 0:
                    binding.cancelText.setText(getString(R.string.accord_teacher));
                    break;
                case 1:
                    binding.cancelText.setText(getString(R.string.accord_zhicheng));
                    break;
                case 2:
                    binding.cancelText.setText(getString(R.string.accord_hangye));
                    break;
                case 3:
                    binding.cancelText.setText(getString(R.string.accord_course_name));
                    break;
            }
        });
        // Hot chips act exactly like history chips, and a tapped hot word is not added to history
        // either.
        hotAdapter.setOnItemClickListener((adapter, view, position) -> {
            HotKeyWordSearch hotKeyWordSearch = (HotKeyWordSearch) adapter.getData().get(position);
            pageNum = 1;
            searchType = hotKeyWordSearch.getType();
            searchCourses(hotKeyWordSearch.getType(), hotKeyWordSearch.getHotName(), pageNum);

            binding.searchInput.setText(hotKeyWordSearch.getHotName());
            binding.searchInput.setSelection(hotKeyWordSearch.getHotName().length());

            switch (hotKeyWordSearch.getType()) {
                case 0:
                    binding.cancelText.setText(getString(R.string.accord_teacher));
                    break;
                case 1:
                    binding.cancelText.setText(getString(R.string.accord_zhicheng));
                    break;
                case 2:
                    binding.cancelText.setText(getString(R.string.accord_hangye));
                    break;
                case 3:
                    binding.cancelText.setText(getString(R.string.accord_course_name));
                    break;
            }
        });

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // History shows only while the input is empty and stored history is not empty; any
                // typed text hides it. The check reads preferences rather than historyList, so it
                // reflects what was last saved.
                if (s.toString().isEmpty()) {
                    if (loadHistory() != null && loadHistory().size() != 0) {
                        binding.clearIcon.setVisibility(View.VISIBLE);
                        binding.historyTitle.setVisibility(View.VISIBLE);
                        binding.historyList.setVisibility(View.VISIBLE);
                    } else {
                        binding.clearIcon.setVisibility(View.GONE);
                        binding.historyTitle.setVisibility(View.GONE);
                        binding.historyList.setVisibility(View.GONE);
                    }
                } else {
                    binding.clearIcon.setVisibility(View.GONE);
                    binding.historyTitle.setVisibility(View.GONE);
                    binding.historyList.setVisibility(View.GONE);
                }
            }
        });
        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard search action is consumed. Empty input shows a toast instead of
            // searching, while whitespace still counts as input.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(binding.searchInput.getText().toString())) {
                    ToastUtils.showShort(getString(R.string.please_input_keyword));
                } else {
                    submitSearch();
                }
                return true;
            }
            return false;
        });
    }

    public void loadHotWords() {
        // The reply is handled by HotKeySearchCallback, which is given this dialog.
        repository.selectHotKeyWordList(new HotKeySearchCallback(this));
    }


    private void saveHistory(String key) {
        // The type is recovered from the label text, so these strings must match the ones the type
        // popup sets; any unknown label maps to 0.
        String typeLabel = binding.cancelText.getText().toString();
        if (typeLabel == null) {
            typeLabel = "";
        }
        int type = 0;
        switch (typeLabel) {
            case "按主讲人":
                type = 0;
                break;
            case "按职称":
                type = 1;
                break;
            case "按行业":
                type = 2;
                break;
            case "按课程名称":
                type = 3;
                break;
            default:
                type = 0;
                break;
        }
        lastSearch = new HotKeyWordSearch(key, type);
        // Any earlier entry with the same text is dropped whatever its type, so a query appears
        // only once, at the front.
        Iterator<HotKeyWordSearch> iterator = historyList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getHotName().equals(lastSearch.getHotName())) {
                iterator.remove();
            }
        }
        // Example: with 11 entries after de-duplication, the last one is dropped and the new one
        // inserted, leaving 11. With 10 or fewer, the list simply grows, so it never holds more
        // than 11 entries.
        if (historyList.size() > 10) {
            historyList.remove(historyList.size() - 1);
            historyList.add(0, lastSearch);
        } else {
            historyList.add(0, lastSearch);
        }
        // The whole list is rewritten as JSON under cacheKey on every save.
        SpHelper.getInstance(cacheName).putString(cacheKey, ZJApp.getGson().toJson(historyList));
    }

    private List<HotKeyWordSearch> loadHistory() {
        // Parses the stored JSON again on every call; an absent entry yields null, which is why
        // callers check for null.
        String json = SpHelper.getInstance(cacheName).getString(cacheKey, "");
        Type type = new HotKeywordListToken(this).getType();
        return ZJApp.getGson().fromJson(json, type);
    }

    public void searchCourses(int type, String keyWord, int pageNum) {
        // CourseListCallback receives this page number along with the dialog.
        repository.getPlanCourseByName(type, keyWord, pageNum, new CourseListCallback(this, pageNum));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clearing empties the adapter's list, which is the same object as historyList, and
            // deletes the stored key.
            case R.id.iv_delete_history:
                if (ClickUtils.isFastDoubleClick())
                    return;
                historyAdapter.getData().clear();
                historyAdapter.notifyDataSetChanged();
                SpHelper.getInstance(cacheName).remove(cacheKey);
                break;
            case R.id.tv_cancel_content:
                // The keyboard is hidden only if a focused view with a window token still exists
                // after dismiss.
                dismiss();
                InputMethodManager imm = (InputMethodManager) homeActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive() && getCurrentFocus() != null) {
                    if (getCurrentFocus().getWindowToken() != null) {
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                break;
            case R.id.tv_search_type:
                if (ClickUtils.isFastDoubleClick())
                    return;
                // The arrow icon points up while the popup is open; the dismiss listener set below
                // points it back down.
                binding.searchTypeIcon.setImageResource(R.drawable.ic_search_black_up);
                // A fresh view is inflated on every tap and set as the popup content, so option
                // colours start from the layout defaults each time.
                @SuppressLint("InflateParams") View popView = LayoutInflater.from(homeActivity).inflate(R.layout.popwindow_search_type, null);
                if (typePopup == null)
                    typePopup = new PopupWindow(popView, ScreenUtils.dp2px(108.0F), ScreenUtils.dp2px(200.0F), false);

                typePopup.setFocusable(false);
                // PopupWindow needs a background drawable for outside touches to close it on older
                // Android versions; the popup stays non-focusable, so the search input keeps
                // focus.
                typePopup.setBackgroundDrawable(new BitmapDrawable());
                //支持点外取消
                typePopup.setOutsideTouchable(true);
                typePopup.setContentView(popView);
                TextView tvPublicLesson = popView.findViewById(R.id.tv_public_lesson);
                TextView tvMajorLesson = popView.findViewById(R.id.tv_major_lesson);
                TextView tvTutorshipLesson = popView.findViewById(R.id.tv_tutorship_lesson);
                TextView tvLectureraLesson = popView.findViewById(R.id.tv_lecturer_lesson);
                String type = binding.cancelText.getText().toString();
                if (type == null) {
                    type = "";
                }
                // The option that matches the current label is coloured clr_FF4936 to mark it as
                // the active type.
                switch (type) {
                    case "按主讲人":
                        tvPublicLesson.setTextColor(ContextCompat.getColor(activity, R.color.clr_FF4936));
                        break;
                    case "按职称":
                        tvMajorLesson.setTextColor(ContextCompat.getColor(activity, R.color.clr_FF4936));
                        break;
                    case "按行业":
                        tvTutorshipLesson.setTextColor(ContextCompat.getColor(activity, R.color.clr_FF4936));
                        break;
                    case "按课程名称":
                        tvLectureraLesson.setTextColor(ContextCompat.getColor(activity, R.color.clr_FF4936));
                        break;
                    default:
                        break;
                }

                // A tap while the popup is showing closes it instead, and the popup is not shown
                // once the activity is finishing.
                if (!typePopup.isShowing() && !homeActivity.isFinishing()) {
                    // The popup drops below cancelText, shifted 25 pixels to the left.
                    typePopup.showAsDropDown(binding.cancelText, -25, 0, Gravity.BOTTOM);
                } else {
                    typePopup.dismiss();
                }

                // The listeners are attached again on each opening because the option views are
                // new each time.
                typePopup.setOnDismissListener(() -> binding.searchTypeIcon.setImageResource(R.drawable.ic_down_search_black));
                // Each option closes the popup, sets the label that saveHistory and submitSearch
                // read, and starts a new search right away with whatever is in the input.
                tvPublicLesson.setOnClickListener(v2 -> {
                    if (typePopup.isShowing()) {
                        typePopup.dismiss();
                    }
                    binding.cancelText.setText("按主讲人");
                    binding.searchTypeIcon.setImageResource(R.drawable.ic_down_search_black);
                    submitSearch();
                });
                tvMajorLesson.setOnClickListener(v2 -> {
                    if (typePopup.isShowing()) {
                        typePopup.dismiss();
                    }
                    binding.cancelText.setText("按职称");
                    binding.searchTypeIcon.setImageResource(R.drawable.ic_down_search_black);
                    submitSearch();
                });
                tvTutorshipLesson.setOnClickListener(v2 -> {
                    if (typePopup.isShowing()) {
                        typePopup.dismiss();
                    }
                    binding.cancelText.setText("按行业");
                    binding.searchTypeIcon.setImageResource(R.drawable.ic_down_search_black);
                    submitSearch();
                });
                tvLectureraLesson.setOnClickListener(v2 -> {
                    if (typePopup.isShowing()) {
                        typePopup.dismiss();
                    }
                    binding.cancelText.setText("按课程名称");
                    binding.searchTypeIcon.setImageResource(R.drawable.ic_down_search_black);
                    submitSearch();
                });

                break;

        }
    }

    private void submitSearch() {
        // A new query always starts from page 1.
        pageNum = 1;
        // 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) homeActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        // The history entry's type comes from the same label that sets searchType below, so the
        // two agree.
        saveHistory(binding.searchInput.getText().toString());
        // historyAdapter shares historyList, so a refresh is enough to show the new entry at the
        // front.
        historyAdapter.notifyDataSetChanged();
        // Visibility follows the stored history, read back from preferences right after saving.
        if (loadHistory() != null && loadHistory().size() != 0) {
            binding.clearIcon.setVisibility(View.VISIBLE);
            binding.historyTitle.setVisibility(View.VISIBLE);
            binding.historyList.setVisibility(View.VISIBLE);
        } else {
            binding.clearIcon.setVisibility(View.GONE);
            binding.historyTitle.setVisibility(View.GONE);
            binding.historyList.setVisibility(View.GONE);
        }

        String typeLabel = binding.cancelText.getText().toString();
        // An unknown label leaves searchType unchanged from the previous search.
        switch (typeLabel) {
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
            default:
                break;
        }
        // The input text is sent without trimming.
        searchCourses(searchType, binding.searchInput.getText().toString(), pageNum);
    }
}
