/*
 * Search screen that keeps up to five recent terms and routes each search by a chosen type. The
 * type comes from a popup and is saved in AccountPrefs. A typed search or a tapped history row
 * reads the type back to open HomeActivity with a class type, or TeacherListActivity for
 * lecturers. History lives in SpHelper under one file and key as a comma-joined string, newest
 * first; saveHistory writes it and loadHistory parses it back. initView must run before initData,
 * since it creates the binding that initData uses.
 */
package com.alratix.search;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.SpHelper;
import com.alratix.databinding.ActivitySearchBinding;
import com.alratix.home.HomeActivity;
import com.alratix.search.adapter.SearchHistoryAdapter;
import com.alratix.teacher.TeacherListActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 搜索
 */
public class SearchActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created in initView from the layout; every other method reaches views through it.
     */
    private ActivitySearchBinding binding;
    /**
     * Built on the first type-button tap and reused after that; its content view is swapped for a
     * freshly inflated one on each tap.
     */
    private PopupWindow typePopup;
    /**
     * Replaced by loadHistory in initData and handed to the history adapter.
     */
    private List<String> historyList = new ArrayList<>();
    private SearchHistoryAdapter historyAdapter;

    /**
     * SpHelper file name and key for the stored history. Saving, loading and deleting must all use
     * this same pair.
     */
    private String historySpName = "history_sp_name";
    private String historySpKey = "history_sp_key";

    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initData() {
        super.initData();
        historyList = loadHistory();
        historyAdapter = new SearchHistoryAdapter(historyList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        binding.recyclerView.setAdapter(historyAdapter);
        // The label shows the saved search type, or 公需课 when none is saved, matching the default
        // the search handlers use.
        binding.clearButton.setText(AccountPrefs.getSearchType() == null ? "公需课" : AccountPrefs.getSearchType());
        //历史搜索
        if (historyAdapter != null) {
            // A null search type counts as 公需课; an unknown one matches no case and does nothing. Course types
            // store class type 1, 2 or 3 and open HomeActivity with position 10. 主讲人 opens
            // TeacherListActivity and is the only case that finishes this screen.
            historyAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                List<String> data = baseQuickAdapter.getData();
                Bundle bundle = new Bundle();
                switch (AccountPrefs.getSearchType() == null ? "公需课" : AccountPrefs.getSearchType()) {
                    case "公需课":
                        AccountPrefs.setClassType(1);
                        AccountPrefs.setSearchContent(data.get(position));
                        bundle.putInt("position",10);
                        bundle.putInt("positionClass", 1);
                        bundle.putString("content", data.get(position));
                        openActivity(HomeActivity.class, bundle);
                        break;
                    case "专业课":
                        AccountPrefs.setClassType(2);
                        AccountPrefs.setSearchContent(data.get(position));
                        bundle.putInt("position",10);
                        bundle.putInt("positionClass", 2);
                        bundle.putString("content", data.get(position));
                        openActivity(HomeActivity.class, bundle);
                        break;
                    case "考前辅导":
                        AccountPrefs.setClassType(3);
                        AccountPrefs.setSearchContent(data.get(position));
                        bundle.putInt("position",10);
                        bundle.putInt("positionClass", 3);
                        bundle.putString("content", data.get(position));
                        openActivity(HomeActivity.class, bundle);
                        break;
                    case "主讲人":
                        bundle.putString("content", data.get(position));
                        openActivity(TeacherListActivity.class, bundle);
                        finish();
                        break;
                }
            });
        }
        //点击搜索
        binding.searchEdit.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // The action is consumed even when the field is empty, but then nothing is saved or
            // opened.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(binding.searchEdit.getText().toString())) {
                    // Saving first lets the header check below see the new term. Only header
                    // visibility is refreshed; the adapter rows are not reloaded here.
                    saveHistory(binding.searchEdit.getText().toString());
                    if (loadHistory().size() == 0) {
                        binding.emptyText.setVisibility(View.VISIBLE);
                        binding.backIcon.setVisibility(View.GONE);
                        binding.historyText.setVisibility(View.GONE);
                    } else {
                        binding.emptyText.setVisibility(View.GONE);
                        binding.backIcon.setVisibility(View.VISIBLE);
                        binding.historyText.setVisibility(View.VISIBLE);
                    }
                    Bundle bundle = new Bundle();
                    // Same routing as the history-row listener, but with the typed text as the
                    // search content.
                    switch (AccountPrefs.getSearchType() == null ? "公需课" : AccountPrefs.getSearchType()) {
                        case "公需课":
                            AccountPrefs.setClassType(1);
                            AccountPrefs.setSearchContent(binding.searchEdit.getText().toString());
                            bundle.putInt("position",10);
                            bundle.putInt("positionClass", 1);
                            bundle.putString("content", binding.searchEdit.getText().toString());
                            openActivity(HomeActivity.class, bundle);
                            break;
                        case "专业课":
                            AccountPrefs.setClassType(2);
                            AccountPrefs.setSearchContent(binding.searchEdit.getText().toString());
                            bundle.putInt("position",10);
                            bundle.putInt("positionClass", 2);
                            bundle.putString("content", binding.searchEdit.getText().toString());
                            openActivity(HomeActivity.class, bundle);
                            break;
                        case "考前辅导":
                            AccountPrefs.setClassType(3);
                            AccountPrefs.setSearchContent(binding.searchEdit.getText().toString());
                            bundle.putInt("position",10);
                            bundle.putInt("positionClass", 3);
                            bundle.putString("content", binding.searchEdit.getText().toString());
                            openActivity(HomeActivity.class, bundle);
                            break;
                        case "主讲人":
                            bundle.putString("content", binding.searchEdit.getText().toString());
                            openActivity(TeacherListActivity.class, bundle);
                            finish();
                            break;
                    }
                }
                // Returning true marks the search action as handled. Any other IME action returns
                // false and keeps its default handling.
                return true;
            }
            return false;
        });
    }

    @Override
    protected void initView() {
        super.initView();
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setPresenter(this);
        // Lays the content out behind the status bar and asks for dark status-bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // With no stored history, the empty text shows and backIcon and the history header hide;
        // otherwise the reverse.
        if (loadHistory().size() == 0) {
            binding.emptyText.setVisibility(View.VISIBLE);
            binding.backIcon.setVisibility(View.GONE);
            binding.historyText.setVisibility(View.GONE);
        } else {
            binding.emptyText.setVisibility(View.GONE);
            binding.backIcon.setVisibility(View.VISIBLE);
            binding.historyText.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Moves searchText to the front of the stored list, removing its earlier copy, keeps at most
     * five entries and writes them back as a comma-joined string with a trailing comma. Example:
     * stored "a,b,c," and search "b" give [b, a, c], saved as "b,a,c,".
     */
    private void saveHistory(String searchText) {
        SpHelper spEditor = SpHelper.getInstance(historySpName);
        String storedHistory = spEditor.getString(historySpKey, "");
        // split drops trailing empty strings, so the final comma adds no entry. An empty store
        // still splits into one empty string.
        String[] histories = storedHistory.split(",");
        List<String> list = new ArrayList<String>(Arrays.asList(histories));

        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Removing the first match and stopping means a repeated search moves to the front
                // instead of appearing twice.
                if (searchText.equals(list.get(i))) {
                    list.remove(i);
                    break;
                }
            }
            // On the very first save the list is [text, ""], written as "text,,", which loads back
            // as just [text].
            list.add(0, searchText);

            // At most one entry was added, so dropping the last one restores the limit; a sixth
            // term pushes out the oldest.
            if (list.size() > 5) {
                list.remove(list.size() - 1);
            }
            StringBuilder builder = new StringBuilder();
            // Each term is followed by a comma, so the written string always ends with one.
            for (int i = 0; i < list.size(); i++) {
                builder.append(list.get(i) + ",");
            }
            spEditor.putString(historySpKey, builder.toString());
        } else {
            spEditor.putString(historySpKey, searchText + ",");
        }
    }

    /**
     * Parses the stored string into terms, newest first. Example: "b,a," gives [b, a]; an empty
     * store splits into [""], which is cleared to give an empty list.
     */
    private List<String> loadHistory() {
        String storedHistory = SpHelper.getInstance(historySpName).getString(historySpKey, "");
        String[] histories = storedHistory.split(",");
        List<String> list = new ArrayList<String>(Arrays.asList(histories));
        if (list.size() == 1 && list.get(0).equals("")) {
            list.clear();
        }
        return list;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_content:
                // Finishes first and then hides the keyboard for whichever view still has focus.
                // The focus and window-token checks skip the hide when nothing is focused.
                finish();
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS); // 隐藏输入法
                    }
                }
                break;
            case R.id.tv_search_type:
                if (ClickUtils.isFastDoubleClick()) return;
                binding.searchTypeIcon.setImageResource(R.drawable.ic_search_black_up);
                //显示popwindow
                View popView = getLayoutInflater().inflate(R.layout.popwindow_search_type, null);
                if (typePopup == null) {
                    // The popup neither takes focus nor closes on outside touches. It closes when
                    // an option is picked or the type button is tapped again.
                    typePopup = new PopupWindow(popView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, false);
                }
                typePopup.setFocusable(false);
                typePopup.setOutsideTouchable(false);
                // setContentView replaces the content even on the reused popup, so the options
                // shown are the newly inflated ones.
                typePopup.setContentView(popView);
                TextView publicLesson = popView.findViewById(R.id.tv_public_lesson);
                TextView majorLesson = popView.findViewById(R.id.tv_major_lesson);
                TextView tutorshipLesson = popView.findViewById(R.id.tv_tutorship_lesson);
                TextView lecturerLesson = popView.findViewById(R.id.tv_lecturer_lesson);
                //设置搜索类型颜色
                switch (AccountPrefs.getSearchType() == null ? "" : AccountPrefs.getSearchType()) {
                    case "公需课":
                        publicLesson.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
                        break;
                    case "专业课":
                        majorLesson.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
                        break;
                    case "考前辅导":
                        tutorshipLesson.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
                        break;
                    case "主讲人":
                        lecturerLesson.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
                        break;
                    default:
                        publicLesson.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
                        break;
                }
                // The same button toggles: a tap while the popup shows dismisses it instead.
                if (!typePopup.isShowing()) {
                    typePopup.showAsDropDown(binding.clearButton, -25, 0, Gravity.BOTTOM);
                } else {
                    typePopup.dismiss();
                }
                // Any dismissal, by option or by toggle, resets the arrow icon to its down state.
                typePopup.setOnDismissListener(() -> binding.searchTypeIcon.setImageResource(R.drawable.ic_down_search_black));
                publicLesson.setOnClickListener(v -> {
                    if (typePopup.isShowing()) {
                        typePopup.dismiss();
                    }
                    // Both search handlers and the label read this saved type; picking an option
                    // runs no search.
                    AccountPrefs.setSearchType("公需课");
                    binding.clearButton.setText("公需课");
                    binding.searchTypeIcon.setImageResource(R.drawable.ic_down_search_black);
                });
                majorLesson.setOnClickListener(v -> {
                    if (typePopup.isShowing()) {
                        typePopup.dismiss();
                    }
                    AccountPrefs.setSearchType("专业课");
                    binding.clearButton.setText("专业课");
                    binding.searchTypeIcon.setImageResource(R.drawable.ic_down_search_black);
                });
                tutorshipLesson.setOnClickListener(v -> {
                    if (typePopup.isShowing()) {
                        typePopup.dismiss();
                    }
                    AccountPrefs.setSearchType("考前辅导");
                    binding.clearButton.setText("考前辅导");
                    binding.searchTypeIcon.setImageResource(R.drawable.ic_down_search_black);
                });
                lecturerLesson.setOnClickListener(v -> {
                    if (typePopup.isShowing()) {
                        typePopup.dismiss();
                    }
                    AccountPrefs.setSearchType("主讲人");
                    binding.clearButton.setText("主讲人");
                    binding.searchTypeIcon.setImageResource(R.drawable.ic_down_search_black);
                });
                break;
            case R.id.iv_delete_history:
                if (ClickUtils.isFastDoubleClick()) return;
                // Clears both the rows on screen and the stored key, so the history stays empty
                // now and after the next load.
                historyAdapter.getData().clear();
                historyAdapter.notifyDataSetChanged();
                SpHelper.getInstance(historySpName).remove(historySpKey);
                // With the key removed, loadHistory sees the empty default and returns no entries,
                // so the empty state shows.
                if (loadHistory().size() == 0) {
                    binding.emptyText.setVisibility(View.VISIBLE);
                    binding.backIcon.setVisibility(View.GONE);
                    binding.historyText.setVisibility(View.GONE);
                } else {
                    binding.emptyText.setVisibility(View.GONE);
                    binding.backIcon.setVisibility(View.VISIBLE);
                    binding.historyText.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

}
