/*
 * Shows teachers grouped by industry as swipeable pages under a tab strip, with a search box and a
 * popup for picking and reordering industries. The presenter's list arrives in showIndustries,
 * which puts an id-0 entry first and calls setupPages to build one TeacherListFragment per
 * industry. The helper listeners read and write the shared fields directly: industries, fragments,
 * industryAdapter, currentPosition and currentIndustryId. The popup removes the id-0 entry while
 * open and applySelectedIndustry puts it back on dismiss, so a popup index is the page index minus
 * one.
 */
package com.alratix.teacher;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.KeyBoardUtils;

import com.alratix.R;
import com.alratix.bean.IndustryBean;
import com.alratix.common.BaseActivity;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.ScreenUtils;
import com.alratix.databinding.ActivityTeacherBinding;
import com.alratix.home.ItemDragHelperCallback;
import com.alratix.teacher.presenter.IndustryPresenter;
import com.alratix.teacher.adapter.IndustrycTeacherAdapter;
import com.alratix.teacher.contract.IndustryView;
import com.alratix.teacher.fragment.TeacherListFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class TeacherListActivity extends BaseActivity<IndustryView, IndustryPresenter> implements View.OnClickListener, IndustryView {
    /**
     * Points to the most recently initialized activity; it is set in initView.
     */
    public static TeacherListActivity instance = null;

    ActivityTeacherBinding binding;
    /**
     * One fragment per entry of industries, in the same order; null until the first setupPages,
     * which is why each refresh call checks it.
     */
    List<TeacherListFragment> fragments;
    /**
     * Created anew each time the popup opens; it is only read from popup callbacks, after the
     * popup has been shown.
     */
    IndustrycTeacherAdapter industryAdapter;

    /**
     * Industries in page order, with the id-0 entry at index 0 except while the popup is open.
     */
    List<IndustryBean> industries = new ArrayList();
    private List<IndustryBean> channelList = new ArrayList();

    private InputMethodManager inputMethodManager;
    private boolean isSearching;
    private CommonNavigator navigator;
    private String searchKeyword;
    /**
     * Set when a popup item is tapped, so the dismiss handler turns to that page when no reorder
     * happened.
     */
    boolean pendingPageSelect;

    /**
     * The shown industry's id and page index; taken from intent extras, then kept current by page
     * changes and the popup.
     */
    int currentIndustryId = 0;
    int currentPosition = 0;

    /**
     * Called on popup dismissal. It re-inserts the id-0 entry the popup removed, so each adapter
     * position maps to industries at position plus one. After a drag, pages are rebuilt in the new
     * order and the order is saved; otherwise only a tapped item moves the pager.
     */
    final void applySelectedIndustry() {
        this.industries.add(0, new IndustryBean(0, "全部"));
        List<Integer> industryIds = new ArrayList<>();
        if (this.industryAdapter.isMoved) {
            // Example: adapter position 2, the third industry in the popup, is industries index 3
            // after the insert above, and becomes both the id source and currentPosition.
            this.currentIndustryId = this.industries.get(this.industryAdapter.getCurrentPosition() + 1).getId();
            // Collects ids in the list's new order, leaving out the id-0 entry.
            for (IndustryBean industryBean : this.industries) {
                if (industryBean.getId() != 0) {
                    industryIds.add(Integer.valueOf(industryBean.getId()));
                }
            }
            this.currentPosition = this.industryAdapter.getCurrentPosition() + 1;
            // setupPages rebuilds the fragments and also resets currentPosition to the index whose
            // id equals currentIndustryId.
            setupPages();
            if (industryIds.size() > 0) {
                // The order is saved only when at least one real industry id was collected.
                this.presenter.saveIndustryOrder(industryIds, 1, 1);
                return;
            }
            return;
        }
        // Without a reorder the pages stay valid, so only a pending tap changes the page; clearing
        // the flag keeps a later close or outside touch from moving it again.
        if (this.pendingPageSelect) {
            this.binding.teacherPager.setCurrentItem(this.industryAdapter.getCurrentPosition() + 1);
            this.pendingPageSelect = false;
        }
    }

    /**
     * Rebuilds every page from industries: one fragment per entry, a new tab navigator, a new
     * pager adapter and the indicator binding, then selects currentPosition and loads it. Callers
     * must put the id-0 entry at index 0 first, since tabs and pages index industries directly.
     */
    private void setupPages() {
        this.binding.teacherPager.removeAllViews();
        this.fragments = new ArrayList<>();
        for (int i = 0; i < this.industries.size(); i++) {
            this.fragments.add(TeacherListFragment.newInstance(this.industries.get(i).getId()));
            // A matching id overrides the stored position; with no match, currentPosition keeps
            // its previous value, such as the intent extra.
            if (this.currentIndustryId == this.industries.get(i).getId()) {
                this.currentPosition = i;
            }
        }
        this.navigator = new CommonNavigator(this.activity);
        this.navigator.setAdapter(new IndustryNavigatorAdapter(this));
        this.binding.teacherPager.addOnPageChangeListener(new TeacherPageChangeListener(this));
        this.binding.teacherPager.setAdapter(new TeacherPagerAdapter(this, getSupportFragmentManager()));
        this.binding.indicator.setNavigator(this.navigator);
        ViewPagerHelper.bind(this.binding.indicator, this.binding.teacherPager);
        // The selected page's list is loaded here directly instead of waiting for the page-change
        // listener.
        this.binding.teacherPager.setCurrentItem(this.currentPosition);
        fragments.get(this.currentPosition).refreshTeachers(this.currentIndustryId);
    }

    /**
     * Opens the industry picker below topView and shows the dimmed background. Items sit in a
     * four-column grid that ItemTouchHelper lets the user reorder by drag. Before the adapter is
     * made, the id-0 entry is removed from industries, so the popup lists only real industries.
     */
    private void showIndustryPopup() {
        View contentView = LayoutInflater.from(this.activity).inflate(R.layout.pop_teacher_indusrty, null);
        // The width is MATCH_PARENT. The height is fixed at 480dp, and true makes the popup
        // focusable.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(480.0f), true);
        // A background drawable together with outside-touchable lets a tap outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
        popupWindow.showAsDropDown(this.binding.topView, 0, 0);
        this.binding.popBackground.setVisibility(View.VISIBLE);
        contentView.findViewById(R.id.rl_left).setOnClickListener(new PopupCloseListener(this, popupWindow));
        popupWindow.setOnDismissListener(new PopupDismissListener(this));
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 4);
        RecyclerView recyclerView = contentView.findViewById(R.id.recy);
        recyclerView.setLayoutManager(gridLayoutManager);
        final ItemDragHelperCallback itemDragHelperCallback = new ItemDragHelperCallback();
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragHelperCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        // Removes by name, so every entry named 全部 is dropped, not just the one at index 0.
        Iterator<IndustryBean> it = this.industries.iterator();
        while (it.hasNext()) {
            if (it.next().getIndustryName().equals("全部")) {
                it.remove();
            }
        }
        this.industryAdapter = new IndustrycTeacherAdapter(this.activity, itemTouchHelper, this.industries, this.channelList);
        // Checks the item for the current page: page 3 checks popup item 2. On page 0 no index
        // matches, so nothing is checked and the adapter's position is not set here.
        for (int i = 0; i < this.industries.size(); i++) {
            if (i == this.currentPosition - 1) {
                this.industries.get(i).setChecked(true);
                this.industryAdapter.setCurrentPosition(i);
            } else {
                this.industries.get(i).setChecked(false);
            }
        }
        gridLayoutManager.setSpanSizeLookup(new FullSpanSizeLookup(this));
        recyclerView.setAdapter(this.industryAdapter);
        this.industryAdapter.setOnMyChannelItemClickListener(new IndustrySelectListener(this, popupWindow));
    }

    @Override
    protected void initData() {
        super.initData();
        this.presenter = new IndustryPresenter(this);
        // IME_ACTION_SEARCH hides the keyboard and reloads the current page. Other
        // actions and fast double taps return false, so the default handling runs.
        this.binding.searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (ClickUtils.isFastDoubleClick()) {
                return false;
            }
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            TeacherListActivity.this.inputMethodManager = (InputMethodManager) TeacherListActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (TeacherListActivity.this.inputMethodManager.isActive() && TeacherListActivity.this.getCurrentFocus() != null && TeacherListActivity.this.getCurrentFocus().getWindowToken() != null) {
                TeacherListActivity.this.inputMethodManager.hideSoftInputFromWindow(TeacherListActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            // fragments stays null until showIndustries builds pages, so an early search only
            // hides the keyboard.
            if (TeacherListActivity.this.fragments != null) {
                TeacherListActivity.this.fragments.get(TeacherListActivity.this.currentPosition).refreshTeachers(TeacherListActivity.this.currentIndustryId);
            }
            return true;
        });
        // The industries arrive later through showIndustries, which builds the pages.
        this.presenter.loadIndustries();
    }

    protected int getLayoutId() {
        return R.layout.activity_teacher;
    }

    @Override
    protected void initView() {
        super.initView();
        instance = this;
        this.binding = DataBindingUtil.setContentView(this.activity, getLayoutId());
        this.binding.setHandler(this);
        // Extras give the page and industry to open on; with no extras both stay 0, and a missing
        // key also reads as 0.
        if (!(getIntent() == null || getIntent().getExtras() == null)) {
            this.currentPosition = getIntent().getExtras().getInt("teacherIndustryPosition");
            this.currentIndustryId = getIntent().getExtras().getInt("teacherIndustryId");
        }
        this.inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (this.inputMethodManager.isActive() && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            this.inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Always re-reads and trims the box, but outside search mode it returns an empty string
     * whatever the box holds.
     */
    public String getSearchKeyword() {
        this.searchKeyword = this.binding.searchEditText.getText().toString().trim();
        return this.isSearching ? this.searchKeyword : "";
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                InputMethodManager hideImm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (hideImm.isActive() && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                    hideImm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    return;
                }
                return;
            case R.id.iv_search:
                // Enters search mode: getSearchKeyword now returns the typed text, the cancel text
                // replaces the search button, and the search field fades in while the title and
                // back button fade out.
                this.isSearching = true;
                this.binding.cancelText.setVisibility(View.VISIBLE);
                this.binding.searchButton.setVisibility(View.GONE);
                animateVisibility(this.binding.searchLayout, true);
                animateVisibility(this.binding.titleText, false);
                animateVisibility(this.binding.backButton, false);
                KeyBoardUtils.showSoftInput(this, this.binding.searchEditText);
                return;
            case R.id.ll_more:
                showIndustryPopup();
                return;
            case R.id.tv_cancel_content:
                // The box is cleared before the current page reloads, so it is empty during that
                // reload; search mode is left only afterwards.
                this.binding.searchEditText.setText("");
                if (this.fragments != null) {
                    this.fragments.get(this.currentPosition).refreshTeachers(this.currentIndustryId);
                }
                this.isSearching = false;
                this.binding.cancelText.setVisibility(View.GONE);
                this.binding.searchButton.setVisibility(View.VISIBLE);
                animateVisibility(this.binding.searchLayout, false);
                animateVisibility(this.binding.titleText, true);
                animateVisibility(this.binding.backButton, true);
                KeyBoardUtils.hideSoftInput(this);
                return;
            default:
                return;
        }
    }

    @Override
    public void showIndustries(ArrayList<IndustryBean> list) {
        this.industries = list;
        this.industries.add(0, new IndustryBean(0, "全部"));
        setupPages();
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Fades a view in or out over 500ms. Fading in makes it visible first and clears the
     * animator's listener, so a fade-out listener left by an earlier hide cannot set it to GONE
     * when this animation ends; fading out sets GONE only after the fade finishes.
     */
    private void animateVisibility(View view, boolean show) {
        if (show) {
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1.0f).setDuration(500).setListener(null);
            return;
        }
        view.animate().alpha(0.0f).setDuration(500).setListener(new AnimatorFadeOutListener(this, view));
    }
}
