/*
 * Shows a paged, filterable course list and keeps one shared SearchModel as the query that every
 * filter writes into. Job-title (zhicheng), mark and industry filters use tree pickers that are
 * built lazily from presenter callbacks (showTitleList, showClassMark, showDictionary) and then
 * reused. Price, duration and price-sort filters use drop-down popups that are created on first
 * tap and shown again afterwards. Confirming a filter calls refreshCourses, which resets page to 1
 * and searches again. Results return through showGoodClass, which replaces the list on page 1 and
 * appends on later pages, while the adapter's load-more hook advances page.
 */
package com.alratix.home.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jzvd.KeyBoardUtils;

import com.alratix.AnalyticsHelper;
import com.alratix.R;
import com.alratix.addressselect.AddressBean;
import com.alratix.addressselect.AreaPickerViewPop;
import com.alratix.bean.CheckInfoBean;
import com.alratix.bean.CourseBean;
import com.alratix.bean.GoodClassBean;
import com.alratix.classicalcourse.activity.GoodCourseDetailsActivity;
import com.alratix.common.base.fragment.BaseFragment;
import com.alratix.common.model.ClassMarkModel;
import com.alratix.common.model.DictionaryModel;
import com.alratix.common.model.TitleModel;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.common.util.ScreenUtils;
import com.alratix.common.util.SearchModel;
import com.alratix.common.widget.loadmore.CustomLoadMoreView;
import com.alratix.data.ApiManager;
import com.alratix.databinding.FragmentContentBinding;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.event.CommentEvent;
import com.alratix.feedback.FeedType;
import com.alratix.feedback.MyFeedBackActivity;
import com.alratix.home.adapter.CourseAdapter;
import com.alratix.home.adapter.GoodCourseAdapter;
import com.alratix.home.presenter.HomePresenter2;
import com.alratix.home.view.HomeView;
import com.alratix.home.dialog.CourseEditZhuanYeDialog;
import com.alratix.login.activity.LoginActivity;
import com.alratix.view.MyBidirectionalSeekBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class JPKFragment extends BaseFragment<HomeView, HomePresenter2> implements HomeView {
    /**
     * Bound in initView from the base class's rootView; refreshCourses checks it for null so calls
     * that arrive before initView do nothing.
     */
    FragmentContentBinding binding;
    /**
     * Read from the arguments in initView. 0 shows the industry row and enables the
     * sindustryStatus handling in showGoodClass, and 1 hides the job-title row; it is also sent
     * with every search and with loadClassMarks.
     */
    private int pageType;
    /**
     * Replaced with a new adapter each time a page-1 result asks for recommendations; it holds at
     * most six courses.
     */
    private CourseAdapter recommendAdapter;
    private GoodCourseAdapter courseAdapter;
    /**
     * One-based page counter: loadNextPage increments it, refreshCourses sets it back to 1, and
     * showGoodClass compares it with 1 to decide between replacing and appending.
     */
    private int page = 1;
    private CustomLoadMoreView loadMoreView;
    /**
     * The single query object that every filter edits; its three id lists are only created at the
     * end of initListener, after the first search has been sent.
     */
    SearchModel searchModel = new SearchModel();
    /**
     * -1 means no industry filter; onIndustrySelected also turns 0 into -1, and
     * updateIndustryLabel sets it back to -1 whenever industryIds is empty.
     */
    private int industryId = -1;
    /**
     * 职称Id
     */
    private int zhichengId = -1;
    /**
     * 标签Id
     */
    private int markId = -1;
    /**
     * 0 means unset; resetPriceRange does nothing unless one of them is above 0.
     */
    int minPrice, maxPrice;
    /**
     * 0 means unset; resetDurationRange acts only when one of them is above 0.
     */
    int durationMinHours, durationMaxHours;
    /**
     * Assigned only when showPricePopup builds the popup, so it is null until the price header is
     * tapped once.
     */
    private RadioButton priceAllRadio;
    private RadioButton price10Radio;
    private RadioButton price20Radio;
    private RadioButton price30Radio;
    private RadioButton price40Radio;
    /**
     * Built once by showPricePopup; later taps on the price header call showAsDropDown on this
     * same window, so its radio buttons and seek bar keep their state between openings.
     */
    PopupWindow pricePopup;
    /**
     * The seek bar is moved back to priceLowProgress and priceHighProgress whenever the popup
     * reopens with a non-zero priceSelection.
     */
    MyBidirectionalSeekBar priceSeekBar;
    /**
     * 课程Id
     */
    int courseId;
    /**
     * -1 means unsorted; both values are copied into searchModel only when the sort popup is
     * dismissed or resetSortSelection runs.
     */
    int priceSortType = -1;
    int priceSortOrder = -1;
    /**
     * Assigned only in showSortPopup, so resetSortSelection depends on the sort popup having been
     * opened before a sort is set.
     */
    RadioButton sortAllRadio;
    RadioButton sortHighRadio;
    RadioButton sortLowRadio;
    PopupWindow sortPopup;
    /**
     * The last dictionary from showDictionary, kept so a later tap on the industry header can walk
     * it again to recompute industryIndexes.
     */
    private DictionaryModel industryModel;
    /**
     * The job-title tree handed to the picker; the picker callback resolves the chosen indexes
     * against this list to get zhichengId.
     */
    List<AddressBean> zhichengAddresses;
    private AreaPickerViewPop zhichengPicker;
    /**
     * Built by showDurationPopup from the same layout as the price popup, so it uses the same view
     * ids.
     */
    PopupWindow durationPopup;
    MyBidirectionalSeekBar durationSeekBar;
    private RadioButton durationAllRadio;
    private RadioButton duration10Radio;
    private RadioButton duration20Radio;
    private RadioButton duration30Radio;
    private RadioButton duration40Radio;
    private RadioButton durationMoreRadio;
    /**
     * Stays null until showClassMark runs; the mark header then loads marks instead of showing a
     * picker.
     */
    private AreaPickerViewPop markPicker;
    private AreaPickerViewPop industryPicker;
    List<AddressBean> industryAddresses;
    private List<AddressBean> markAddresses;
    /**
     * Saved seek bar positions that restore the thumbs when a popup is reopened with a non-zero
     * selection.
     */
    int priceLowProgress, priceHighProgress, durationLowProgress, durationHighProgress;
    int pendingPriceSelection, pendingDurationSelection;
    /**
     * 0 means the "all" radio; 1 to 4 pick one of the four preset radios to re-check when the
     * popup is shown again.
     */
    int priceSelection, durationSelection;
    /**
     * The tree path last reported by the mark picker callback; it only becomes markSelected when
     * the picker's search button is pressed.
     */
    private int[] markIndexes;
    /**
     * The committed path handed to setSelect each time the picker opens, so it starts from the
     * applied filter rather than from an uncommitted pick.
     */
    private int[] markSelected;
    /**
     * Picked and committed paths for job titles, used the same way as markIndexes and
     * markSelected.
     */
    int[] zhichengIndexes;
    private int[] zhichengSelected;
    /**
     * Besides the picker callback, buildIndustryAddresses also writes this from the current
     * industryId, and updateIndustryLabel sets it to an empty array when no industry is applied.
     */
    int[] industryIndexes;
    private int[] industrySelected;
    /**
     * -1 after an unfiltered page-1 result, 0 after a filtered result with no matches or with
     * recommendations, otherwise the server total; it is passed to the feedback screen.
     */
    private int totalCount = -1;
    /**
     * Set from the result's class configuration (0 and 1 pick a string resource; other values keep
     * the previous one) and appended to the duration popup's labels, so it stays null until such a
     * result arrives.
     */
    String unit;

    /**
     * Stores pageType in the argument bundle so it is kept if the system recreates the fragment;
     * initView reads it back.
     */
    public static JPKFragment newInstance(int pageType) {
        JPKFragment fragment = new JPKFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", pageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_content;
    }

    /**
     * The binding must exist before the presenter and pageType are used, because later setup
     * (initData, initListener) touches both.
     */
    @Override
    protected void initView() {
        super.initView();
        // Binds to the view that the base class inflated from getLayoutId instead of inflating a
        // second copy.
        binding = DataBindingUtil.bind(rootView);
        binding.setPresenter(this);
        binding.searchTitle.setCourse(this);
        binding.courseChangeTitle.setCourse(this);
        presenter = new HomePresenter2(this);
        loadMoreView = new CustomLoadMoreView();
        pageType = getArguments().getInt("pageType");
        // Only 0 and 1 change the layout; any other pageType leaves both rows as the layout
        // declares them.
        if (pageType == 0) {
            binding.rlIndustry.setVisibility(View.VISIBLE);
        } else if (pageType == 1) {
            binding.jobTitleRl.setVisibility(View.GONE);
        }
    }

    /**
     * Registers the six filter headers; each one logs the same analytics event with its own label
     * and then opens its picker or popup.
     */
    @Override
    protected void initData() {
        super.initData();
        binding.jobTitleRl.setOnClickListener(v -> {
            Map<String, Object> params = AnalyticsHelper.getCleanParams();
            params.put("key_course_title_search", "职称");
            AnalyticsHelper.logEventObject(activity, "jpk_title_search", params);
            // A null picker means the titles have not arrived yet: the loader is shown and
            // showTitleList builds and opens the picker when the data comes back, while later taps
            // reuse that picker.
            if (zhichengPicker == null) {
                showLoading();
                presenter.loadTitles();
            } else {
                showZhichengPicker();
            }
        });
        binding.rlMark.setOnClickListener(v -> {
            Map<String, Object> params = AnalyticsHelper.getCleanParams();
            params.put("key_course_title_search", "标签");
            AnalyticsHelper.logEventObject(activity, "jpk_title_search", params);
            if (markPicker == null) {
                showLoading();
                // The marks request carries pageType, so each page type gets its own mark tree.
                presenter.loadClassMarks(pageType);
            } else {
                showMarkPicker();
            }
        });
        binding.rlIndustry.setOnClickListener(v -> {
            Map<String, Object> params = AnalyticsHelper.getCleanParams();
            params.put("key_course_title_search", "行业");
            AnalyticsHelper.logEventObject(activity, "jpk_title_search", params);
            if (industryPicker == null) {
                showLoading();
                presenter.loadDictionary();
            } else {
                // The returned list is not stored; the call runs for its side effect of resetting
                // industryIndexes to the path of the current industryId before the picker reopens.
                if (industryModel != null) {
                    buildIndustryAddresses(industryModel);
                }
                showIndustryPicker();
            }
        });
        binding.rlPrice.setOnClickListener(v -> {
            Map<String, Object> params = AnalyticsHelper.getCleanParams();
            params.put("key_course_title_search", "价格");
            AnalyticsHelper.logEventObject(activity, "jpk_title_search", params);
            // Highlights the header while the popup is open; the popup's dismiss listener,
            // updatePriceLabel, turns it back to grey only when no price bounds are set.
            binding.priceCheck.setTextColor(ContextCompat.getColor(activity, R.color.FD6F43));
            binding.priceTopImg.setVisibility(View.VISIBLE);
            binding.priceBottomImg.setVisibility(View.GONE);
            // A window cannot be attached to a destroyed activity, so a tap that arrives while the
            // activity is being torn down opens nothing.
            if (!getActivity().isDestroyed()) {
                if (pricePopup == null) {
                    showPricePopup();
                } else {
                    binding.popBgView.setVisibility(View.VISIBLE);
                    pricePopup.showAsDropDown(binding.line);
                    // Restores the popup from the saved state: 0 checks the "all" radio, while 1
                    // to 4 move the seek bar to the saved progress and re-check the matching
                    // preset; any other value only moves the seek bar.
                    if (priceSelection != 0) {
                        priceSeekBar.setProgress(priceLowProgress, priceHighProgress);
                        if (priceSelection == 1) {
                            price10Radio.setChecked(true);
                        }
                        if (priceSelection == 2) {
                            price20Radio.setChecked(true);
                        }
                        if (priceSelection == 3) {
                            price30Radio.setChecked(true);
                        }
                        if (priceSelection == 4) {
                            price40Radio.setChecked(true);
                        }
                    } else {
                        priceAllRadio.setChecked(true);
                    }
                }
            }
        });
        binding.rlClassHour.setOnClickListener(v -> {
            Map<String, Object> params = AnalyticsHelper.getCleanParams();
            params.put("key_course_title_search", "课时");
            AnalyticsHelper.logEventObject(activity, "jpk_title_search", params);
            binding.timeCheck.setTextColor(ContextCompat.getColor(activity, R.color.FD6F43));
            binding.timeTopImg.setVisibility(View.VISIBLE);
            binding.timeBottomImg.setVisibility(View.GONE);
            if (!getActivity().isDestroyed()) {
                if (durationPopup == null) {
                    showDurationPopup();
                } else {
                    binding.popBgView.setVisibility(View.VISIBLE);
                    durationPopup.showAsDropDown(binding.line);
                    // Works like the price restore: durationSelection 0 re-checks "all", and 1 to
                    // 4 re-check a preset after the seek bar is moved back.
                    if (durationSelection != 0) {
                        durationSeekBar.setProgress(durationLowProgress, durationHighProgress);
                        if (durationSelection == 1) {
                            duration10Radio.setChecked(true);
                        }
                        if (durationSelection == 2) {
                            duration20Radio.setChecked(true);
                        }
                        if (durationSelection == 3) {
                            duration30Radio.setChecked(true);
                        }
                        if (durationSelection == 4) {
                            duration40Radio.setChecked(true);
                        }
                    } else {
                        durationAllRadio.setChecked(true);
                    }
                }
            }
        });
        // The sort popup needs no restoring because its radio group keeps the checked option while
        // the window is hidden.
        binding.rlPriceSort.setOnClickListener(v -> {
            Map<String, Object> params = AnalyticsHelper.getCleanParams();
            params.put("key_course_title_search", "价格排序");
            AnalyticsHelper.logEventObject(activity, "jpk_title_search", params);
            binding.priceSort.setTextColor(ContextCompat.getColor(activity, R.color.FD6F43));
            binding.priceSortTopImg.setVisibility(View.VISIBLE);
            binding.priceSortBottomImg.setVisibility(View.GONE);
            if (!getActivity().isDestroyed()) {
                if (sortPopup == null) {
                    showSortPopup();
                } else {
                    binding.popBgView.setVisibility(View.VISIBLE);
                    sortPopup.showAsDropDown(binding.line);
                }
            }
        });
    }

    /**
     * Builds the result adapter and sends the first search for page 1 with 20 items, using the
     * parent's keyword and the current sort values.
     */
    @Override
    protected void initListener() {
        super.initListener();
        courseAdapter = new GoodCourseAdapter(new ArrayList<>());
        binding.myRecycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.myRecycleview.setAdapter(courseAdapter);
        // Child clicks go to a listener that receives this fragment.
        courseAdapter.setOnItemChildClickListener(new AddToCartClickListener(this));
        courseAdapter.setShowBuyState(true);
        // The adapter calls this when the list scrolls to its end; showGoodClass ends the cycle
        // with loadMoreComplete or loadMoreEnd.
        courseAdapter.setOnLoadMoreListener(() -> {
            loadNextPage();
        }, binding.myRecycleview);
        courseAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The fast-double-click guard stops two detail screens from opening; courseId is
            // stored because showCheckInfo later uses it for addToCart.
            if (!ClickUtils.isFastDoubleClick()) {
                CourseBean item = (CourseBean) courseAdapter.getData().get(position);
                courseId = item.getId();
                Map<String, Object> params = AnalyticsHelper.getCleanParams();
                params.put("key_teacher_name", item.getTeacher());
                AnalyticsHelper.logEvent(activity, "jpk_click");
                GoodCourseDetailsActivity.start(getContext(), courseId);
            }
        });
        // The empty view's secondary action opens the feedback screen with totalCount, so the
        // feedback carries how the last search ended (-1, 0 or a total).
        courseAdapter.setEmptyView(EmptyViewUtils.getEmptyViewWithSecondaryClick(activity, R.mipmap.no_data_img,
                getString(R.string.search_course_empty), "直接反馈", () -> MyFeedBackActivity.start(activity, 0, FeedType.JPK,
                        totalCount)));
        courseAdapter.setLoadMoreView(loadMoreView);
        // The cast requires the parent fragment to be a CorseTabFragment; any other parent throws
        // a ClassCastException here and in refreshCourses.
        searchModel.keyword = ((CorseTabFragment) getParentFragment()).getSearchKeyword();
        searchModel.sortType = priceSortType;
        searchModel.sortOrder = priceSortOrder;
        presenter.searchCourses(pageType, page, 20, searchModel);
        // finishRefresh(5000) ends the pull-to-refresh indicator after at most 5000 ms;
        // showGoodClass and showError end it earlier when a response arrives.
        binding.refreshLayout.setOnRefreshListener((com.scwang.smart.refresh.layout.listener.OnRefreshListener) layout -> {
            refreshCourses();
            binding.refreshLayout.finishRefresh(5000);
        });
        // These lists are created after the first request, so pickers and hasAnyFilter can rely on
        // them being non-null from here on.
        searchModel.industryIds = new ArrayList<>();
        searchModel.titleIds = new ArrayList<>();
        searchModel.markIds = new ArrayList<>();
    }

    /**
     * The page number is advanced before the request is sent, with the same page size of 20 that
     * refreshCourses uses.
     */
    private void loadNextPage() {
        page++;
        presenter.searchCourses(pageType, page, 20, searchModel);
    }

    @Override
    protected boolean isLazyLoadEnabled() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Delivered on the main thread. After a zhuanye change the pending check is cancelled, so
     * showZhuanyeDialogIfNeeded will not open the dialog again, and the list reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBusEvent(CommentEvent event) {
        if (event.getType() == CommentEvent.CHANGE_ZHUANYE_REFRESH_COURSE) {
            pendingZhuanyeCheck = false;
            refreshCourses();
        }
    }

    /**
     * Set by showGoodClass when an unfiltered page-1 result on pageType 0 reports sindustryStatus
     * 1, and cleared by onBusEvent; showZhuanyeDialogIfNeeded reads it.
     */
    private boolean pendingZhuanyeCheck;

    /**
     * Receives clicks from the data-bound title layouts. tv_yes and tv_not both collapse the
     * result header back to a plain count, and tv_not also opens feedback with totalCount.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_edit:
                // Users who are not signed in are sent to login instead of seeing the edit dialog.
                if (!AccountPrefs.isAccountSigned()) {
                    launchActivity(LoginActivity.class);
                    return;
                }
                new CourseEditZhuanYeDialog(activity).showSafely();
                break;
            case R.id.tv_yes:
                binding.searchTitle.tvNumUnit.setText("条结果。");
                binding.searchTitle.tvNumTag.setVisibility(View.GONE);
                binding.searchTitle.tvNumHint.setVisibility(View.GONE);
                binding.searchTitle.tvNumAction.setVisibility(View.GONE);
                break;
            case R.id.tv_not_tips:
                ApiManager.getInstance().closeIndustryTips(new HideLoadingCallback(this));
                break;
            case R.id.tv_not:
                binding.searchTitle.tvNumUnit.setText("条结果。");
                binding.searchTitle.tvNumTag.setVisibility(View.GONE);
                binding.searchTitle.tvNumHint.setVisibility(View.GONE);
                binding.searchTitle.tvNumAction.setVisibility(View.GONE);
                MyFeedBackActivity.start(activity, 0, FeedType.JPK, totalCount);
                break;
            default:
                break;
        }
    }

    /**
     * Inflates the price popup, keeps its radios and seek bar in fields for later reopening, shows
     * it right away under binding.line and dims the page behind it.
     */
    private void showPricePopup() {
        View popVew = getLayoutInflater().inflate(R.layout.price_select_dialog, null);
        TextView selectText = popVew.findViewById(R.id.select_text);
        TextView tvReset = popVew.findViewById(R.id.tv_reset);
        priceAllRadio = popVew.findViewById(R.id.rb_all_price);
        price10Radio = popVew.findViewById(R.id.rb_price_10);
        price20Radio = popVew.findViewById(R.id.rb_price_20);
        price30Radio = popVew.findViewById(R.id.rb_price_30);
        price40Radio = popVew.findViewById(R.id.rb_price_40);
        TextView tvSearch = popVew.findViewById(R.id.tv_search);
        RadioGroup radioGroup = popVew.findViewById(R.id.rg_pop_select);
        priceSeekBar = popVew.findViewById(R.id.bSeekBar);
        pricePopup = new PopupWindow(popVew, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.WRAP_CONTENT, true);
        // An outside touch only dismisses a PopupWindow when the window has a background, so an
        // empty BitmapDrawable is set next to setOutsideTouchable.
        pricePopup.setBackgroundDrawable(new BitmapDrawable());
        pricePopup.setOutsideTouchable(true);
        pricePopup.setFocusable(true);
        pricePopup.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
        pricePopup.showAsDropDown(binding.line, 0, 0);
        binding.popBgView.setVisibility(View.VISIBLE);
        // The radio, reset, confirm and seek listeners each receive this fragment, and the range
        // label where needed, so they can update the fragment's fields.
        radioGroup.setOnCheckedChangeListener(new PricePresetCheckListener(this, selectText));
        tvReset.setOnClickListener(new FilterApplyClickListener(this));
        tvSearch.setOnClickListener(new PriceConfirmClickListener(this));
        // Every dismissal, confirmed or not, runs updatePriceLabel, which removes the dim overlay
        // and greys the header if no price is set.
        pricePopup.setOnDismissListener(() -> updatePriceLabel());
        // The first label is built from minPrice and maxPrice, which are both 0 on first open, so
        // it reads 0-0 followed by the currency text.
        selectText.setText(minPrice + "-" + maxPrice + "元");
        priceSeekBar.setOnSeekBarChangeListener(new PriceSeekListener(this, selectText));
    }

    /**
     * Builds the sort popup and shows it at once. Each radio gets its own drawable instance
     * because setCompoundDrawables draws with the bounds set on the drawable, and those bounds
     * must be set on each instance before it is attached.
     */
    private void showSortPopup() {
        View view = getLayoutInflater().inflate(R.layout.price_sort_pop, null);
        RadioGroup sortRadioGroup = view.findViewById(R.id.rg_sort_price);
        sortAllRadio = view.findViewById(R.id.rb_sort_all);
        sortHighRadio = view.findViewById(R.id.rb_sort_high);
        sortLowRadio = view.findViewById(R.id.rb_sort_low);
        Drawable allDrawable = getResources().getDrawable(R.drawable.bg_price_sort);
        Drawable highDrawable = getResources().getDrawable(R.drawable.bg_price_sort);
        Drawable lowDrawable = getResources().getDrawable(R.drawable.bg_price_sort);
        allDrawable.setBounds(0, 0, ScreenUtils.dp2px(11), ScreenUtils.dp2px(8));
        highDrawable.setBounds(0, 0, ScreenUtils.dp2px(11), ScreenUtils.dp2px(8));
        lowDrawable.setBounds(0, 0, ScreenUtils.dp2px(11), ScreenUtils.dp2px(8));
        sortAllRadio.setCompoundDrawables(null, null, allDrawable, null);
        sortHighRadio.setCompoundDrawables(null, null, highDrawable, null);
        sortLowRadio.setCompoundDrawables(null, null, lowDrawable, null);
        sortPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.WRAP_CONTENT, true);
        sortPopup.setBackgroundDrawable(new BitmapDrawable());
        sortPopup.setOutsideTouchable(true);
        sortPopup.setFocusable(true);
        sortPopup.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
        sortPopup.showAsDropDown(binding.line, 0, 0);
        binding.popBgView.setVisibility(View.VISIBLE);
        // The popup starts on the unsorted option; the radio group remembers later choices for the
        // next time the popup is shown.
        sortAllRadio.setChecked(true);
        sortRadioGroup.setOnCheckedChangeListener(new SortCheckListener(this));
        // Every dismissal copies the sort values into searchModel and reloads page 1, even when
        // the user did not change the option.
        sortPopup.setOnDismissListener(() -> {
            if (priceSortType == -1) {
                binding.priceSort.setTextColor(ContextCompat.getColor(activity, R.color.black_66));
                binding.priceSortTopImg.setVisibility(View.GONE);
                binding.priceSortBottomImg.setVisibility(View.VISIBLE);
            }
            binding.priceSort.setChecked(false);
            binding.popBgView.setVisibility(View.GONE);
            searchModel.sortType = priceSortType;
            searchModel.sortOrder = priceSortOrder;
            refreshCourses();
        });
    }

    /**
     * Reuses the price popup layout for class hours, so the radio ids keep their price names while
     * the labels are rewritten below with the unit text.
     */
    private void showDurationPopup() {
        View durationView = getLayoutInflater().inflate(R.layout.price_select_dialog, null);
        TextView selectText = durationView.findViewById(R.id.select_text);
        TextView tvReset = durationView.findViewById(R.id.tv_reset);
        durationAllRadio = durationView.findViewById(R.id.rb_all_price);
        TextView tvSearch = durationView.findViewById(R.id.tv_search);
        RadioGroup radioGroup = durationView.findViewById(R.id.rg_pop_select);
        duration10Radio = durationView.findViewById(R.id.rb_price_10);
        duration20Radio = durationView.findViewById(R.id.rb_price_20);
        duration30Radio = durationView.findViewById(R.id.rb_price_30);
        duration40Radio = durationView.findViewById(R.id.rb_price_40);
        durationMoreRadio = durationView.findViewById(R.id.rb_price_more);
        // Bands are 0-5, 5-10, 10-15 and 15-20 followed by unit, plus a fifth option for 20 and
        // above.
        duration10Radio.setText("0-5" + unit);
        duration20Radio.setText("5-10" + unit);
        duration30Radio.setText("10-15" + unit);
        duration40Radio.setText("15-20" + unit);
        durationMoreRadio.setText("20" + unit + "以上");
        durationSeekBar = durationView.findViewById(R.id.bSeekBar);
        durationPopup = new PopupWindow(durationView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.WRAP_CONTENT, true);
        durationPopup.setBackgroundDrawable(new BitmapDrawable());
        durationPopup.setOutsideTouchable(true);
        durationPopup.setFocusable(true);
        durationPopup.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
        durationPopup.showAsDropDown(binding.line, 0, 0);
        binding.popBgView.setVisibility(View.VISIBLE);
        // Like the price popup, the listeners receive this fragment and the label, and dismissal
        // runs updateDurationLabel to remove the overlay.
        radioGroup.setOnCheckedChangeListener(new CoursePriceCheckListener(this, selectText));
        tvReset.setOnClickListener(new JpkRefreshClickListener(this));
        tvSearch.setOnClickListener(new JpkFilterConfirmListener(this));
        durationPopup.setOnDismissListener(() -> updateDurationLabel());
        selectText.setText(minPrice + "-" + maxPrice + unit);
        durationSeekBar.setOnSeekBarChangeListener(new TextRangeListener(this, selectText));
    }

    /**
     * Applies the label settings from the presenter. The industry row is changed only on pageType
     * 0, and hiding it also drops every industry selection so a hidden filter cannot keep
     * narrowing the search.
     */
    @Override
    public void showMajorState(boolean showIndustry, boolean showLabel, int labelPos) {
        if (pageType == 0) {
            if (showIndustry) {
                binding.rlIndustry.setVisibility(View.VISIBLE);
            } else {
                binding.rlIndustry.setVisibility(View.GONE);
                industryIndexes = null;
                industrySelected = null;
                industryId = -1;
                if (searchModel != null && searchModel.industryIds != null) {
                    searchModel.industryIds.clear();
                }
            }
        }
        // The mark filter shows only when labelPos matches pageType (0 with 0, 1 with 1) or is
        // -1. Otherwise it is hidden, and when showLabel is false its ids are cleared too.
        if (showLabel) {
            if ((labelPos == 0 && pageType == 0) || (labelPos == 1 && pageType == 1) || labelPos == -1) {
                binding.rlMark.setVisibility(View.VISIBLE);
            } else if (labelPos == -2) {
                binding.rlMark.setVisibility(View.GONE);
            } else {
                binding.rlMark.setVisibility(View.GONE);
            }
        } else {
            binding.rlMark.setVisibility(View.GONE);
            if (searchModel != null && searchModel.markIds != null) {
                searchModel.markIds.clear();
                markIndexes = null;
                markSelected = null;
            }
        }
    }

    /**
     * With null titles only the loader is removed and zhichengPicker stays null, so the next tap
     * on the header requests the titles again.
     */
    @Override
    public void showTitleList(ArrayList<TitleModel> titles) {
        dismissLoading();
        if (titles == null) {
            return;
        }
        zhichengAddresses = buildZhichengAddresses(titles);
        zhichengPicker = new AreaPickerViewPop(getActivity(), zhichengAddresses, false);
        zhichengPicker.setOnDismissListener(new AddressDismissListener(this));
        // The callback only records the pick: the number of indexes gives the tree depth, so [2,
        // 1] means the second child of the third top-level title; the id is parsed back from the
        // string the builder stored.
        zhichengPicker.setAreaPickerViewCallback(indexes -> {
            zhichengIndexes = indexes;
            if (indexes.length == 1) {
                zhichengId = Integer.parseInt(zhichengAddresses.get(indexes[0]).getId());
            }
            if (indexes.length == 2) {
                zhichengId = Integer.parseInt(zhichengAddresses.get(indexes[0]).getCityList().get(indexes[1]).getId());
            }
            if (indexes.length == 3) {
                zhichengId = Integer.parseInt(zhichengAddresses.get(indexes[0]).getCityList().get(indexes[1])
                        .getDistrictList().get(indexes[2]).getId());
            }
        });
        showZhichengPicker();
    }

    /**
     * Turns the three-level title data into the picker's tree, storing ids as strings. Unlike
     * buildIndustryAddresses, it calls size() on getCity() and getArea() without null checks, so
     * both must be non-null for every entry.
     */
    private List<AddressBean> buildZhichengAddresses(ArrayList<TitleModel> titles) {
        List<TitleModel> list = titles;
        List<AddressBean> addressBeans = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            AddressBean addressBean = new AddressBean();
            addressBean.setName(list.get(i).getName());
            addressBean.setId(list.get(i).getId() + "");
            List<AddressBean.City> cities = new ArrayList<>();
            for (int j = 0; j < list.get(i).getCity().size(); j++) {
                // City and District are inner classes, so each one is created through its parent
                // instance.
                AddressBean.City city = addressBean.new City();
                city.setName(list.get(i).getCity().get(j).getName());
                city.setId(list.get(i).getCity().get(j).getId() + "");
                cities.add(city);
                List<AddressBean.City.District> districts = new ArrayList<>();
                for (int l = 0; l < list.get(i).getCity().get(j).getArea().size(); l++) {
                    AddressBean.City.District district = city.new District();
                    district.setName(list.get(i).getCity().get(j).getArea().get(l).getName());
                    district.setId(list.get(i).getCity().get(j).getArea().get(l).getId() + "");
                    districts.add(district);
                }
                city.setDistrictList(districts);
            }
            addressBean.setCityList(cities);
            addressBeans.add(addressBean);
        }
        return addressBeans;
    }

    /**
     * Builds a two-level tree from the mark data and also stores it in markAddresses; cities get
     * no district lists.
     */
    private List<AddressBean> buildMarkAddresses(ClassMarkModel classMarkModel) {
        markAddresses = new ArrayList<>();
        for (int i = 0; i < classMarkModel.getData().size(); i++) {
            AddressBean addressBean = new AddressBean();
            addressBean.setName(classMarkModel.getData().get(i).getName());
            addressBean.setId(classMarkModel.getData().get(i).getId() + "");
            List<AddressBean.City> cities = new ArrayList<>();
            for (int j = 0; j < classMarkModel.getData().get(i).getSecond().size(); j++) {
                AddressBean.City city = addressBean.new City();
                city.setName(classMarkModel.getData().get(i).getSecond().get(j).getName());
                city.setId(classMarkModel.getData().get(i).getSecond().get(j).getId() + "");
                cities.add(city);
            }
            addressBean.setCityList(cities);
            markAddresses.add(addressBean);
        }
        return markAddresses;
    }

    /**
     * Builds the mark picker from the returned data and opens it; the callback keeps the raw
     * indexes and the resolved markId until the picker's search button commits them.
     */
    @Override
    public void showClassMark(ClassMarkModel classMarkModel) {
        dismissLoading();
        List<AddressBean> list = buildMarkAddresses(classMarkModel);
        markPicker = new AreaPickerViewPop(getActivity(), list, false);
        markPicker.setOnDismissListener(new FilterDismissListener(this));
        // The callback captures this call's list, so ids are resolved against the same tree the
        // picker shows.
        markPicker.setAreaPickerViewCallback(indexes -> {
            markIndexes = indexes;
            if (indexes.length == 1) {
                markId = Integer.parseInt(list.get(markIndexes[0]).getId());
            }
            if (indexes.length == 2) {
                markId = Integer.parseInt(list.get(markIndexes[0]).getCityList().get(markIndexes[1]).getId());
            }
            if (indexes.length == 3) {
                markId = Integer.parseInt(list.get(markIndexes[0]).getCityList().get(markIndexes[1]).getDistrictList()
                        .get(markIndexes[2]).getId());
            }
        });
        showMarkPicker();
    }

    /**
     * Handles one page of search results. Page 1 clears the list and then shows recommendations,
     * matches with a count header, or plain results, depending on whether any filter is active;
     * later pages append. A null list clears the adapter on page 1 and ends loading otherwise.
     */
    @Override
    public void showGoodClass(GoodClassBean.DataBean data) {
        binding.llRecommendLayout.setVisibility(View.GONE);
        KeyBoardUtils.hideSoftInput(getActivity());
        binding.refreshLayout.finishRefresh();
        // A configuration unit of 0 or 1 selects the hour label used by the duration header and
        // popup; other values leave the previous unit unchanged.
        if (data.getClassConf() != null) {
            if (data.getClassConf().getUnit() == 0) {
                unit = getString(R.string.class_hour);
                binding.timeCheck.setText(unit);
            } else if (data.getClassConf().getUnit() == 1) {
                unit = getString(R.string.credit_hour);
                binding.timeCheck.setText(unit);
            }
        }
        if (data.getList() != null) {
            // Fallback for a null adapter; initListener normally creates it before the first
            // result.
            if (courseAdapter == null) {
                binding.myRecycleview.setLayoutManager(new LinearLayoutManager(getContext()));
                courseAdapter = new GoodCourseAdapter(data.getList());
                binding.myRecycleview.setAdapter(courseAdapter);
            }
            if (page == 1) {
                // The old rows are cleared before branching, so in the recommendation branch the
                // main list stays empty and only the recommendation grid shows courses.
                courseAdapter.getData().clear();
                courseAdapter.notifyDataSetChanged();
                if (hasAnyFilter()) {
                    binding.courseChangeTitle.rootLayout.setVisibility(View.GONE);
                    if (data.getList().size() > 0) {
                        // A blankRecommend of 1 means the returned courses are suggestions rather
                        // than matches: at most six are shown in a three-column grid, so a list of
                        // 10 shows items 0 to 5, and totalCount is 0.
                        if (data.getBlankRecommend() == 1) {
                            totalCount = 0;
                            binding.searchTitle.rootLayout.setVisibility(View.GONE);
                            binding.llRecommendLayout.setVisibility(View.VISIBLE);
                            List<CourseBean> subList = data.getList().size() > 6 ? data.getList().subList(0, 6) : data.getList();
                            recommendAdapter = new CourseAdapter(subList);
                            binding.rvRecommend.setAdapter(recommendAdapter);
                            binding.rvRecommend.setLayoutManager(new NonScrollGridLayoutManager(this, activity, 3));
                            recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
                                CourseBean courseBean = (CourseBean) adapter.getData().get(position);
                                Map<String, Object> params = AnalyticsHelper.getCleanParams();
                                params.put("key_teacher_name", courseBean.getTeacher());
                                // The analytics course type maps 0 to professional, 1 to public
                                // and any other value to helping.
                                params.put("key_course_type", getString(courseBean.getType() == 0 ? R.string
                                        .professional_course : (courseBean.getType
                                        () == 1 ? R.string.public_need_course : R.string.helping_course)));
                                AnalyticsHelper.logEventObject(activity, "course_detail_recommend", params);
                                GoodCourseDetailsActivity.start(activity, courseBean.getId());
                            });
                        } else {
                            // Real matches fill the main list, and the header shows the server
                            // total together with the follow-up prompts that onClick can collapse.
                            binding.llRecommendLayout.setVisibility(View.GONE);
                            courseAdapter.setNewData(data.getList());
                            totalCount = data.getTotal();
                            binding.searchTitle.tvNum.setText("" + data.getTotal());
                            binding.searchTitle.rootLayout.setVisibility(View.VISIBLE);
                            binding.searchTitle.tvNumUnit.setText(getString(R.string.search_empty_hint2));
                            binding.searchTitle.tvNumTag.setVisibility(View.VISIBLE);
                            binding.searchTitle.tvNumHint.setVisibility(View.VISIBLE);
                            binding.searchTitle.tvNumAction.setVisibility(View.VISIBLE);
                        }
                    } else {
                        totalCount = 0;
                        binding.searchTitle.rootLayout.setVisibility(View.GONE);
                    }
                } else {
                    // Without filters, pageType 0 reacts to sindustryStatus: 1 arms the zhuanye
                    // dialog check, 2 shows the confirmation header, and any other value hides
                    // that header.
                    if (pageType == 0) {
                        if (data.getSindustryStatus() == 1) {
                            pendingZhuanyeCheck = true;
                        } else if (data.getSindustryStatus() == 2) {
                            binding.courseChangeTitle.rootLayout.setVisibility(View.VISIBLE);
                            binding.courseChangeTitle.tvCourseSearchDes.setText(getString(R.string.zhuanye_course_sure));
                            binding.courseChangeTitle.tvLeft.setVisibility(View.VISIBLE);
                            binding.courseChangeTitle.tvRight.setText(getString(R.string.check_on));
                        } else {
                            binding.courseChangeTitle.rootLayout.setVisibility(View.GONE);
                        }
                    }
                    // -1 marks an unfiltered search for the feedback screen.
                    totalCount = -1;
                    courseAdapter.setNewData(data.getList());
                    binding.llRecommendLayout.setVisibility(View.GONE);
                    binding.searchTitle.rootLayout.setVisibility(View.GONE);
                }
                // Page 1 always starts at the top so a new search is not shown scrolled down.
                binding.myRecycleview.scrollToPosition(0);
            } else {
                binding.llRecommendLayout.setVisibility(View.GONE);
                courseAdapter.addData(data.getList());
                courseAdapter.loadMoreComplete();
            }
            // Checked for every page, so a single-page first result also stops further load-more
            // calls.
            if (data.isLastPage()) courseAdapter.loadMoreEnd();
        } else {
            if (page == 1) {
                courseAdapter.setNewData(data.getList());
            } else {
                courseAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * 刷新数据
     */
    public void refreshCourses() {
        if (presenter != null && binding != null) {
            presenter.loadLabelSettings();

            page = 1;
            searchModel.keyword = ((CorseTabFragment) getParentFragment()).getSearchKeyword();
            if (presenter == null) {
                return;
            }
            presenter.searchCourses(pageType, page, 20, searchModel);
        }
    }

    /**
     * 未设置专业时弹出专业选择框
     */
    public void showZhuanyeDialogIfNeeded() {
        if (pendingZhuanyeCheck) {
            if (AccountPrefs.isAccountSigned() && AccountPrefs.getUserData().getUser().getSindustryId() == 0)
                new CourseEditZhuanYeDialog(activity).showSafely();
        }
    }

    /**
     * Empties the list and stops the refresh indicator; page is left unchanged, so the next
     * load-more continues from it.
     */
    @Override
    public void showError(String msg) {
        courseAdapter.setNewData(null);
        binding.refreshLayout.finishRefresh();
    }

    /**
     * Shows the industry picker starting from the committed path. The three buttons are re-bound
     * on each opening: the icon closes without applying, reset clears the filter and reloads while
     * the picker stays open, and search commits the pending pick.
     */
    private void showIndustryPicker() {
        binding.industryCheck.setTextColor(ContextCompat.getColor(activity, R.color.FD6F43));
        binding.industryTopImg.setVisibility(View.VISIBLE);
        binding.industryBottomImg.setVisibility(View.GONE);
        binding.popBgView.setVisibility(View.VISIBLE);
        industryPicker.showAsDropDown(binding.line);
        industryPicker.setSelect(industrySelected);
        industryPicker.setBottomView();
        industryPicker.getIvBtn().setOnClickListener(v -> {
            updateIndustryLabel();
            industryPicker.dismiss();
        });
        industryPicker.getRest().setOnClickListener(v -> {
            resetIndustrySelection();
            refreshCourses();
        });
        industryPicker.getSearch().setOnClickListener(v -> {
            // When nothing new was picked, industryId is -1 and any earlier committed id stays in
            // industryIds.
            if (industryId != -1) {
                searchModel.industryIds.clear();
                searchModel.industryIds.add(industryId);
                industrySelected = industryIndexes;
            }
            // An empty list after search means no industry applies, so the header is greyed and
            // both paths are dropped.
            if (searchModel.industryIds != null && searchModel.industryIds.size() == 0) {
                updateIndustryLabel();
                industryIndexes = null;
                industrySelected = null;
                searchModel.industryIds.clear();
            }
            industryPicker.dismiss();
            refreshCourses();
        });
    }

    /**
     * Keeps the dictionary for later rebuilds, builds the industry tree, creates the picker and
     * opens it.
     */
    @Override
    public void showDictionary(DictionaryModel data) {
        dismissLoading();
        industryModel = data;
        industryAddresses = buildIndustryAddresses(data);
        industryPicker = new AreaPickerViewPop(getActivity(), industryAddresses, false);
        industryPicker.setOnDismissListener(new ProvinceDismissListener(this));
        // Like the other pickers, the callback only records the pending pick; searchModel changes
        // when the search button is pressed.
        industryPicker.setAreaPickerViewCallback(indexes -> {
            if (searchModel.industryIds == null) {
                searchModel.industryIds = new ArrayList<>();
            }
            industryIndexes = indexes;
            if (indexes.length == 1) {
                industryId = Integer.parseInt(industryAddresses.get(indexes[0]).getId());
            }
            if (indexes.length == 2) {
                industryId = Integer.parseInt(industryAddresses.get(indexes[0]).getCityList().get(indexes[1]).getId());
            }
            if (indexes.length == 3) {
                industryId = Integer.parseInt(industryAddresses.get(indexes[0]).getCityList().get(indexes[1])
                        .getDistrictList().get(indexes[2]).getId());
            }
        });
        showIndustryPicker();

    }

    @Override
    public void showCheckInfo(CheckInfoBean checkInfoBean) {
        // A complete profile adds the last clicked course to the cart; otherwise the user
        // is asked to complete their data.
        if (checkInfoBean.isIsWhole()) {
            presenter.addToCart(courseId);
        } else {
            new SimpleCommonDialog(activity, getString(R.string.personal_data_deficiency),
                    getString(R.string.finish_info_hint), true, new UnitCheckCallback(this, checkInfoBean)).showSafely();
        }
    }

    /**
     * Builds up to three levels and skips null child lists. While walking, it sets industryIndexes
     * to the path of the current industryId, so an id found at the second level of top item 2,
     * position 1, gives [2, 1]. Null or empty data returns an empty list and leaves
     * industryIndexes untouched.
     */
    private List<AddressBean> buildIndustryAddresses(DictionaryModel data) {
        List<AddressBean> addressBeans = new ArrayList<>();
        if (data.getData() != null && data.getData().size() > 0) {
            for (int i = 0; i < data.getData().size(); i++) {
                AddressBean addressBean = new AddressBean();
                addressBean.setName(data.getData().get(i).getIndustryName());
                addressBean.setId(data.getData().get(i).getId() + "");
                if (industryId != -1 && data.getData().get(i).getId() == industryId) {
                    industryIndexes = new int[]{i};
                }
                List<AddressBean.City> cities = new ArrayList<>();
                if (data.getData().get(i).getList() != null) {
                    for (int j = 0; j < data.getData().get(i).getList().size(); j++) {
                        AddressBean.City city = addressBean.new City();
                        city.setName(data.getData().get(i).getList().get(j).getIndustryName());
                        city.setId(data.getData().get(i).getList().get(j).getId() + "");
                        cities.add(city);
                        List<AddressBean.City.District> districts = new ArrayList<>();
                        if (industryId != -1 && data.getData().get(i).getList().get(j).getId() == industryId) {
                            industryIndexes = new int[]{i, j};
                        }
                        if (data.getData().get(i).getList().get(j).getList() != null) {
                            for (int l = 0; l < data.getData().get(i).getList().get(j).getList().size(); l++) {
                                AddressBean.City.District district = city.new District();
                                district.setName(data.getData().get(i).getList().get(j).getList().get(l).getIndustryName());
                                district.setId(data.getData().get(i).getList().get(j).getList().get(l).getId() + "");
                                districts.add(district);
                                if (industryId != -1 && data.getData().get(i).getList().get(j).getList().get(l).getId() ==
                                        industryId) {
                                    industryIndexes = new int[]{i, j, l};
                                }
                            }
                            city.setDistrictList(districts);
                        }
                    }
                }

                addressBean.setCityList(cities);
                addressBeans.add(addressBean);
            }
        }

        return addressBeans;
    }

    /**
     * Entry point for selecting an industry from outside the picker. An id of 0 or -1 clears the
     * industry filter; any other id replaces it. Sort, mark, title, duration and price filters are
     * reset first, so the labels updated afterwards show the cleared state before the reload.
     */
    public void onIndustrySelected(int industryId, String industryName) {
        this.industryId = industryId;
        if (searchModel.industryIds == null) {
            searchModel.industryIds = new ArrayList<>();
        }
        if (this.industryId == -1 || this.industryId == 0) {
            binding.industryCheck.setTextColor(ContextCompat.getColor(activity, R.color.black_66));
            binding.industryTopImg.setVisibility(View.GONE);
            binding.industryBottomImg.setVisibility(View.VISIBLE);
            searchModel.industryIds.clear();
            this.industryId = -1;
        } else {
            searchModel.industryIds.clear();
            binding.industryCheck.setTextColor(ContextCompat.getColor(activity, R.color.FD6F43));
            binding.industryTopImg.setVisibility(View.VISIBLE);
            binding.industryBottomImg.setVisibility(View.GONE);
            searchModel.industryIds.add(this.industryId);
        }
        // The reset helpers touch popup radios and picker state only when a value is set or a
        // picker exists, so they are harmless before those views are created.
        resetSortSelection();
        resetMarkSelection();
        resetZhichengSelection();
        resetDurationRange();
        resetPriceRange();
        updateIndustryLabel();
        updateZhichengLabel();
        updateMarkLabel();
        updatePriceLabel();
        updateDurationLabel();
        refreshCourses();
    }

    /**
     * Lists count when non-empty. Hour and price ranges count when only the minimum is set, or
     * when the maximum parses above 0: maxPrice "0" gives false, minPrice "10" with an empty
     * maximum gives true. Non-empty maximum strings must be numeric or parseInt throws. A keyword
     * alone also counts.
     */
    private boolean hasAnyFilter() {
        if (searchModel.industryIds != null && searchModel.industryIds.size() > 0) {
            return true;
        }
        if (searchModel.markIds != null && searchModel.markIds.size() > 0) {
            return true;
        }
        if (searchModel.titleIds != null && searchModel.titleIds.size() > 0) {
            return true;
        }
        return (TextUtils.isEmpty(searchModel.maxClassHour) && !TextUtils.isEmpty(searchModel.minClassHour))
                || (!TextUtils.isEmpty(searchModel.maxClassHour) && Integer.parseInt(searchModel.maxClassHour) > 0) ||
                (TextUtils.isEmpty(searchModel.maxPrice) && !TextUtils.isEmpty(searchModel.minPrice)) || (!TextUtils.isEmpty(searchModel.maxPrice)
                && Integer.parseInt(searchModel.maxPrice) > 0) || (!TextUtils.isEmpty(searchModel.keyword));
    }

    /**
     * Also normalises state: with no committed industry it sets industryId to -1 and
     * industryIndexes to an empty array, so only a positive id highlights the header.
     */
    final void updateIndustryLabel() {
        if (searchModel.industryIds == null || searchModel.industryIds.size() == 0) {
            industryId = -1;
            industryIndexes = new int[]{};
        }
        if (industryId > 0) {
            binding.industryCheck.setTextColor(ContextCompat.getColor(activity, R.color.FD6F43));
            binding.industryTopImg.setVisibility(View.VISIBLE);
            binding.industryBottomImg.setVisibility(View.GONE);
        } else {
            binding.industryCheck.setTextColor(ContextCompat.getColor(activity, R.color.black_66));
            binding.industryTopImg.setVisibility(View.GONE);
            binding.industryBottomImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing until the industry picker exists; otherwise it clears both paths and the
     * committed ids and hands the picker a null selection.
     */
    private void resetIndustrySelection() {
        if (industryPicker != null) {
            industryIndexes = null;
            industrySelected = null;
            if (searchModel.industryIds != null) {
                searchModel.industryIds.clear();
            }
            industryPicker.setSelect(industrySelected);
            industryId = -1;
        }
    }

    /**
     * Same structure as showIndustryPicker, but a pick is committed only when zhichengId is above
     * 0, so both the initial -1 and the 0 set by reset fail the test.
     */
    private void showZhichengPicker() {
        binding.zcCheck.setTextColor(ContextCompat.getColor(activity, R.color.FD6F43));
        binding.zcTopImg.setVisibility(View.VISIBLE);
        binding.zcBottomImg.setVisibility(View.GONE);
        binding.popBgView.setVisibility(View.VISIBLE);
        zhichengPicker.showAsDropDown(binding.line);
        zhichengPicker.setSelect(zhichengSelected);
        zhichengPicker.setTitle(getString(R.string.chose_zhicheng));
        zhichengPicker.setBottomView();
        zhichengPicker.getIvBtn().setOnClickListener(v -> {
            updateZhichengLabel();
            zhichengPicker.dismiss();
        });
        zhichengPicker.getRest().setOnClickListener(v -> {
            resetZhichengSelection();
            refreshCourses();
        });
        zhichengPicker.getSearch().setOnClickListener(v -> {
            if (zhichengId > 0) {
                searchModel.titleIds.clear();
                searchModel.titleIds.add(zhichengId);
                zhichengSelected = zhichengIndexes;
            }
            if (searchModel.titleIds != null && searchModel.titleIds.size() == 0) {
                updateZhichengLabel();
                zhichengIndexes = null;
                zhichengSelected = null;
                searchModel.titleIds.clear();
            }
            zhichengPicker.dismiss();
            refreshCourses();
        });
    }

    /**
     * Highlights the header exactly when titleIds holds at least one id.
     */
    final void updateZhichengLabel() {
        if (searchModel.titleIds != null && searchModel.titleIds.size() > 0) {
            binding.zcCheck.setTextColor(ContextCompat.getColor(activity, R.color.FD6F43));
            binding.zcTopImg.setVisibility(View.VISIBLE);
            binding.zcBottomImg.setVisibility(View.GONE);
        } else {
            binding.zcCheck.setTextColor(ContextCompat.getColor(activity, R.color.black_66));
            binding.zcTopImg.setVisibility(View.GONE);
            binding.zcBottomImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets zhichengId to 0 rather than -1; both fail the positive check in the search handler, so
     * neither re-applies a title.
     */
    private void resetZhichengSelection() {
        if (zhichengPicker != null) {
            zhichengId = 0;
            zhichengIndexes = null;
            zhichengSelected = null;
            searchModel.titleIds.clear();
            zhichengPicker.setSelect(zhichengSelected);
        }
    }

    /**
     * Unlike the industry and title pickers, setSelect runs before showAsDropDown, and search
     * always empties markIds first.
     */
    private void showMarkPicker() {
        binding.markCheck.setTextColor(ContextCompat.getColor(activity, R.color.FD6F43));
        binding.markTopImg.setVisibility(View.VISIBLE);
        binding.markBottomImg.setVisibility(View.GONE);
        binding.popBgView.setVisibility(View.VISIBLE);
        markPicker.setSelect(markSelected);
        markPicker.showAsDropDown(binding.line);
        markPicker.setTitle("选择标签");
        markPicker.setBottomView();
        markPicker.getIvBtn().setOnClickListener(v -> {
            updateMarkLabel();
            markPicker.dismiss();
        });
        markPicker.getRest().setOnClickListener(v -> {
            resetMarkSelection();
            refreshCourses();
        });
        markPicker.getSearch().setOnClickListener(v -> {
            // Clearing first means confirming with markId at -1 after a reset removes the mark
            // filter instead of keeping the old one.
            searchModel.markIds.clear();
            if (markId > 0) {
                markSelected = markIndexes;
                searchModel.markIds.add(markId);
            }
            if (searchModel.markIds != null && searchModel.markIds.size() == 0) {
                updateMarkLabel();
                markIndexes = null;
                markSelected = null;
            }
            markPicker.dismiss();
            refreshCourses();
        });
    }

    /**
     * Highlights the mark header exactly when markIds is non-empty.
     */
    final void updateMarkLabel() {
        if (searchModel.markIds != null && searchModel.markIds.size() > 0) {
            binding.markCheck.setTextColor(ContextCompat.getColor(activity, R.color.FD6F43));
            binding.markTopImg.setVisibility(View.VISIBLE);
            binding.markBottomImg.setVisibility(View.GONE);
        } else {
            binding.markCheck.setTextColor(ContextCompat.getColor(activity, R.color.black_66));
            binding.markTopImg.setVisibility(View.GONE);
            binding.markBottomImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing before the mark picker exists; otherwise it clears the pending and committed
     * selections and sets markId back to -1.
     */
    private void resetMarkSelection() {
        if (markPicker != null) {
            markId = -1;
            markIndexes = null;
            markSelected = null;
            searchModel.markIds.clear();
            markPicker.setSelect(markSelected);
        }
    }

    /**
     * Acts only when a price bound is above 0; the "all" radio is re-checked and the query strings
     * emptied, so hasAnyFilter no longer counts price.
     */
    final void resetPriceRange() {
        if (minPrice > 0 || maxPrice > 0) {
            priceSelection = 0;
            priceAllRadio.setChecked(true);
            minPrice = 0;
            maxPrice = 0;
            searchModel.minPrice = "";
            searchModel.maxPrice = "";
        }
    }

    /**
     * Mirror of resetPriceRange for class hours; it relies on the duration popup's radios once
     * hours have been set.
     */
    final void resetDurationRange() {
        if (durationMinHours > 0 || durationMaxHours > 0) {
            durationSelection = 0;
            durationAllRadio.setChecked(true);
            durationMinHours = 0;
            durationMaxHours = 0;
            searchModel.minClassHour = "";
            searchModel.maxClassHour = "";
        }
    }

    /**
     * Resets only when both sort values are set, then copies the cleared values into searchModel
     * without reloading; the caller reloads.
     */
    private void resetSortSelection() {
        if (priceSortOrder != -1 && priceSortType != -1) {
            priceSortType = -1;
            priceSortOrder = -1;
            sortAllRadio.setChecked(true);
            sortHighRadio.setChecked(false);
            sortLowRadio.setChecked(false);
            binding.priceSort.setTextColor(ContextCompat.getColor(activity, R.color.black_66));
            binding.priceSortTopImg.setVisibility(View.GONE);
            binding.priceSortBottomImg.setVisibility(View.VISIBLE);
            binding.priceSort.setChecked(false);
            binding.popBgView.setVisibility(View.GONE);
            searchModel.sortType = priceSortType;
            searchModel.sortOrder = priceSortOrder;
        }
    }

    /**
     * Greys the header only when both price strings are empty, but always unchecks it and removes
     * the dim overlay that each opening shows.
     */
    private void updatePriceLabel() {
        if (TextUtils.isEmpty(searchModel.minPrice) && TextUtils.isEmpty(searchModel.maxPrice)) {
            binding.priceCheck.setTextColor(ContextCompat.getColor(activity, R.color.black_66));
            binding.priceTopImg.setVisibility(View.GONE);
            binding.priceBottomImg.setVisibility(View.VISIBLE);
        }
        binding.priceCheck.setChecked(false);
        binding.popBgView.setVisibility(View.GONE);
    }

    /**
     * Same rule as updatePriceLabel, applied to the class-hour strings and the time header.
     */
    private void updateDurationLabel() {
        if (TextUtils.isEmpty(searchModel.minClassHour) && TextUtils.isEmpty(searchModel.maxClassHour)) {
            binding.timeCheck.setTextColor(ContextCompat.getColor(activity, R.color.black_66));
            binding.timeTopImg.setVisibility(View.GONE);
            binding.timeBottomImg.setVisibility(View.VISIBLE);
        }
        binding.timeCheck.setChecked(false);
        binding.popBgView.setVisibility(View.GONE);
    }
}
