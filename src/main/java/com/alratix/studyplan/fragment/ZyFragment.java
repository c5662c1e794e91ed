/*
 * Shows a paged grid of courses that can be added to a study plan, with filters for industry,
 * title, class mark, price, learning time and sort order, and lets the user pick courses while
 * keeping a running count, price and hour total. initView reads the fragment arguments and creates
 * the presenter, and initListener sends the first page request. Each filter popup or picker writes
 * its field into the shared courseQuery and asks the presenter again from page 1.
 * showAddCourseResult either replaces the list or appends to it, and it rebinds the load-more and
 * item-click listeners. Submitting either opens the order screen or asks the presenter to add the
 * classes, and onClassesAdded then finishes the host activity.
 */
package com.alratix.studyplan.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jzvd.KeyBoardUtils;

import com.alratix.R;
import com.alratix.addressselect.AddressBean;
import com.alratix.addressselect.AreaPickerViewPop;
import com.alratix.common.base.fragment.BaseFragment;
import com.alratix.common.model.ClassMarkModel;
import com.alratix.common.model.DictionaryModel;
import com.alratix.common.model.IndustryModel;
import com.alratix.common.model.TitleModel;
import com.alratix.common.model.TrainAddCourseModel;
import com.alratix.common.model.TrainPlanAddCourseModel;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.DecimalUtils;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.common.util.ScreenUtils;
import com.alratix.common.util.ToastUtils;
import com.alratix.common.widget.loadmore.CustomLoadMoreView;
import com.alratix.data.ApiManager;
import com.alratix.databinding.FragmentTrainAddcourseBinding;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.event.CommentEvent;
import com.alratix.feedback.FeedType;
import com.alratix.feedback.MyFeedBackActivity;
import com.alratix.home.dialog.CourseEditZhuanYeDialog;
import com.alratix.login.activity.LoginActivity;
import com.alratix.shopping.activity.ShoppingOrderActivity;
import com.alratix.studyplan.activity.TrainAddCourseActivity;
import com.alratix.studyplan.adapter.TrainAddCourseAdapter;
import com.alratix.studyplan.net.StudyPlanPresenter2;
import com.alratix.studyplan.view.PlanCourseAddView;
import com.alratix.view.MyBidirectionalSeekBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the PlanCourseAddView for StudyPlanPresenter2, so the presenter reports results through
 * the overridden show and on methods below. All UI work goes through the data binding created in
 * initView.
 */
public class ZyFragment extends BaseFragment<PlanCourseAddView, StudyPlanPresenter2> implements PlanCourseAddView {

    /**
     * Bound from rootView in initView, so any method that touches views depends on initView having
     * run first.
     */
    FragmentTrainAddcourseBinding binding;
    /**
     * Each of these popups is built on its first tap and reused afterwards, and a later tap only
     * restores its previous selection before showing it again.
     */
    PopupWindow pricePopup;
    PopupWindow learnTimePopup;
    /**
     * Set only when the matching popup is built, so they stay null until the price or
     * learning-time row has been tapped once.
     */
    MyBidirectionalSeekBar priceSeekBar,learnSeekBar;
    RadioButton priceAllButton,learnAllButton;
    private RadioButton price10Button,learn10Button;
    private RadioButton price20Button,learn20Button;
    private RadioButton price30Button,learn30Button;
    private RadioButton price40Button,learn40Button;
    private RadioButton learnMoreButton;
    private CustomLoadMoreView loadMoreView;
    private TrainAddCourseAdapter courseAdapter;
    /**
     * The one query object that every filter writes into. Each request sends the whole object, so
     * filters add up until each one is reset on its own.
     */
    TrainAddCourseModel courseQuery = new TrainAddCourseModel();
    /**
     * A value of 1 means a fresh list: showAddCourseResult then replaces the data and clears the
     * totals. loadMoreCourses raises it before each next-page request.
     */
    int pageNo = 1;
    /**
     * Holds the courses the user has picked. Item taps add and remove them, resetCourseTotals
     * empties it, and its class ids re-mark matching beans on later pages.
     */
    private List<TrainPlanAddCourseModel.DataBean.ListBeanX.ListBean> chosenCourses = new ArrayList<>();
    private boolean flagH = true;
    private boolean fromStudyPlan = false;
    private int lastIndustryId = -1;
    /**
     * Running sums kept with DecimalUtils on each tap. totalLearnHours is checked against
     * maxClassHour before submitting.
     */
    private double totalPrice, totalLearnHours;
    private List<IndustryModel.DataBean> industryBeans = new ArrayList<>();
    /**
     * industryIdChosen is -1 when no industry is picked. It is seeded from lzIndustryId and later
     * set by the picker callback, and it is written into courseQuery.industryStr on first load and
     * on confirm.
     */
    private int industryIdChosen = -1, industryIdSelected = -1;
    /**
     * Both start at -1, meaning no sort. The sort popup's dismiss listener copies them into
     * courseQuery.isAsc and orderType.
     */
    int sortOrder = -1, sortType = -1;

    @Override
    protected boolean isLazyLoadEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_train_addcourse;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    /**
     * priceOption 0 means the all-prices button. Values 1 to 4 re-check the matching preset button
     * on reopen, and priceSeekStart and priceSeekEnd restore the seek bar.
     */
    int priceMin, priceMax, priceSeekStart, priceSeekEnd, priceSeekFlag, priceOption;
    /**
     * Learning-time counterparts of the price fields. The preset choice itself is kept in
     * learnOption.
     */
    int learnTimeMin, learnTimeMax, learnSeekStart, learnSeekEnd, learnTimeIndex;
    PopupWindow sortPopup;

    /**
     * Stays -1 until a filtered result arrives. It then holds the server total, or 0 for an empty
     * result, and is passed to the feedback screen.
     */
    private int totalCount = -1;

    /**
     * Read from the arguments. A value above 0 hides the top filter bar and preselects that
     * industry. At 0, initListener instead excludes industryOtherIds from the query.
     */
    private int lzIndustryId = 0;

    /**
     * Builds the sort popup once and shows it under divider1. divider2 is shown while it is open
     * and hidden again by the dismiss listener.
     */
    private void showSortPopup() {

        View view = getLayoutInflater().inflate(R.layout.price_sort_pop, null);
        RadioGroup rg_sort = view.findViewById(R.id.rg_sort_price);
        RadioButton sortAllButton = view.findViewById(R.id.rb_sort_all);
        RadioButton sortHighButton = view.findViewById(R.id.rb_sort_high);
        RadioButton sortLowButton = view.findViewById(R.id.rb_sort_low);
        // Each button gets its own Drawable instance because the bounds set below belong to that
        // instance.
        Drawable drawable1 = getResources().getDrawable(R.drawable.bg_price_sort);
        Drawable drawable2 = getResources().getDrawable(R.drawable.bg_price_sort);
        Drawable drawable3 = getResources().getDrawable(R.drawable.bg_price_sort);
        // setCompoundDrawables only draws a drawable whose bounds are set, here 11 by 8 dp
        // converted to pixels.
        drawable1.setBounds(0, 0, ScreenUtils.dp2px(11), ScreenUtils.dp2px(8));
        drawable2.setBounds(0, 0, ScreenUtils.dp2px(11), ScreenUtils.dp2px(8));
        drawable3.setBounds(0, 0, ScreenUtils.dp2px(11), ScreenUtils.dp2px(8));
        sortAllButton.setCompoundDrawables(null, null, drawable1, null);
        sortHighButton.setCompoundDrawables(null, null, drawable2, null);
        sortLowButton.setCompoundDrawables(null, null, drawable3, null);

        sortPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        sortPopup.setBackgroundDrawable(new BitmapDrawable());//window外触摸消失
        sortPopup.setOutsideTouchable(true);
        sortPopup.setFocusable(true);
        sortPopup.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
        sortPopup.showAsDropDown(binding.divider1, 0, 0);
        binding.divider2.setVisibility(View.VISIBLE);

        // Runs only when the popup is first built, because later taps on row6 reuse the popup
        // without rebuilding it.
        sortAllButton.setChecked(true);

        rg_sort.setOnCheckedChangeListener(new SortRadioListener(this, sortAllButton, sortHighButton, sortLowButton));

        // Dismissing always reloads from page 1 with the current sort fields and search text,
        // whether or not the selection changed.
        sortPopup.setOnDismissListener(() -> {
            // If no sort is active, the row6 header goes back to grey with the default arrow icon.
            if (sortOrder == -1) {
                binding.check4.setTextColor(ContextCompat.getColor(activity, R.color.black_66));
                binding.icon7.setVisibility(View.GONE);
                binding.icon6.setVisibility(View.VISIBLE);
            }
            binding.check4.setChecked(false);
            binding.divider2.setVisibility(View.GONE);
            courseQuery.isAsc = sortOrder;
            courseQuery.orderType = sortType;
            pageNo = 1;
            // The cast assumes the host is TrainAddCourseActivity. The same current search text is
            // read before every reload in this class.
            courseQuery.search = ((TrainAddCourseActivity) getActivity()).getSearchText();
            presenter.addCourse(pageNo, courseQuery);
        });

    }

    /**
     * Industry tree built from the dictionary. Index paths from the picker callback point into it.
     */
    List<AddressBean> industryList;
    private AreaPickerViewPop industryPicker;

    /**
     * Holds the confirmed path that is restored with setSelect on reopen. pendingIndustryIndexes
     * holds the latest unconfirmed path and is copied here on confirm.
     */
    private int[] industryIndexes;//选中的行业下标
    int[] pendingIndustryIndexes;


    private int userPlanId;
    private int planId;
    private int priceType;
    private int canAddCount;
    private int studyScore;
    /**
     * Set in showAddCourseResult from studyScore, and used as the unit suffix on the learning-time
     * labels and totals.
     */
    String unitLabel;
    private int unitType;
    private int planType;
    private double maxClassHour;
    /**
     * Set when the last confirm or reset left that filter empty, and read by the confirm handlers.
     */
    private boolean titleReset, classFyReset;
    /**
     * True after a non-empty class mark selection was confirmed. The cancel button then restores
     * that selection instead of clearing it.
     */
    boolean classFyChanged; //筛选框的选中状态
    /**
     * industryPicked is true after a confirmed non-empty industry, and the cancel button reads it
     * to decide whether to clear the pending choice.
     */
    private boolean industryPicked, industryCleared;
    private AreaPickerViewPop classMarkPicker, titlePicker;

    /**
     * May be null. Ids listed here are excluded from both the course query and the industry picker
     * tree.
     */
    private ArrayList<Integer> industryOtherIds;

    /**
     * Sets up a two-column grid with an empty view and fills the query defaults: planClassType 0,
     * isBuy 0, the sort fields and planId. It then requests page 1 and shows loading until
     * showAddCourseResult dismisses it.
     */
    @Override
    protected void initListener() {
        super.initListener();
        binding.courseList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        courseAdapter = new TrainAddCourseAdapter(R.layout.item_class_course);
        binding.courseList.setAdapter(courseAdapter);
        courseAdapter.setEmptyView(EmptyViewUtils.getEmptyViewWithIcon(activity, R.mipmap.no_data_img, ""));
        courseQuery.planClassType = 0;
        courseQuery.isBuy = 0;
        pageNo = 1;
        courseQuery.isAsc = sortOrder;
        courseQuery.orderType = sortType;
        courseQuery.planId = planId;
        //第一次过来传入 lzIndustryId则为选中状态
        if (industryIdChosen > 0) {
            // The id is sent as decimal text, so an id of 15 becomes "15".
            courseQuery.industryStr = industryIdChosen + "";
        }
        // Other industries are excluded only when no fixed industry was passed in.
        if (industryOtherIds != null && industryOtherIds.size() > 0 && lzIndustryId == 0) {
            courseQuery.excludeIndustryIds = industryOtherIds;
        }
        courseQuery.search = ((TrainAddCourseActivity) getActivity()).getSearchText();
        presenter.addCourse(pageNo, courseQuery);
        showLoading();
    }

    /**
     * isDestroyed, called in the row6 handler, needs API 17, which is why the annotation is here.
     * Each header row opens its own popup, and pickers whose data comes from the server are
     * created when that data arrives.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    protected void initData() {
        super.initData();
        // On the first tap there is no picker yet, so the dictionary is fetched; onIndustryLoaded
        // then builds the picker and shows it.
        binding.row3.setOnClickListener(v -> {
            if (industryPicker == null) {
                showLoading();
                initOnce(); //字典接口只调用一次
            } else {
                showIndustryPicker();
            }
        });

        // titlePicker is created only in showTitles. Until then each tap shows loading and asks
        // the presenter again.
        binding.row1.setOnClickListener(v -> {
            if (titlePicker == null) {
                showLoading();
                presenter.loadRecommendCourses();
            } else {
                showTitlePicker();
            }
        });
        // classMarkPicker is created in showClassMark. Until then each tap asks the presenter for
        // class marks.
        binding.row4.setOnClickListener(v -> {
            if (classMarkPicker == null) {
                showLoading();
                presenter.loadClassMark(0);
            } else {
                showClassFyPicker();
            }
        });

        // The header turns highlighted before the popup opens. The popup's dismiss listener turns
        // it grey again only if the price range is still 0 to 0.
        binding.row5.setOnClickListener(v -> {
            binding.check3.setTextColor(ContextCompat.getColor(activity, R.color.FD6F43));
            binding.icon8.setVisibility(View.VISIBLE);
            binding.icon5.setVisibility(View.GONE);
            if (pricePopup == null) {
                showPricePopup();
            } else {
                //展示
                binding.divider2.setVisibility(View.VISIBLE);
                pricePopup.showAsDropDown(binding.divider1);
                // Restores the last choice. For example, priceOption 2 sets the seek bar to the
                // saved start and end and checks price20Button.
                if (priceOption != 0) {
                    priceSeekBar.setProgress(priceSeekStart, priceSeekEnd);

                    if (priceOption == 1) {
                        price10Button.setChecked(true);
                    }
                    if (priceOption == 2) {
                        price20Button.setChecked(true);
                    }
                    if (priceOption == 3) {
                        price30Button.setChecked(true);
                    }
                    if (priceOption == 4) {
                        price40Button.setChecked(true);
                    }
                } else {
                    priceAllButton.setChecked(true);
                }
            }
        });
        // Same flow as the price row, using learnTimePopup and the learning-time fields.
        binding.row7.setOnClickListener(v -> {
            binding.check5.setTextColor(ContextCompat.getColor(activity, R.color.FD6F43));
            binding.icon10.setVisibility(View.VISIBLE);
            binding.icon9.setVisibility(View.GONE);
            if (learnTimePopup == null) {
                showLearnTimePopup();
            } else {

                //展示
                binding.divider2.setVisibility(View.VISIBLE);
                learnTimePopup.showAsDropDown(binding.divider1);
                // learnOption uses the same scheme as priceOption: 0 is the all button and 1 to 4
                // are the preset buttons.
                if (learnOption != 0) {
                    learnSeekBar.setProgress(learnSeekStart, learnSeekEnd);

                    if (learnOption == 1) {
                        learn10Button.setChecked(true);
                    }
                    if (learnOption == 2) {
                        learn20Button.setChecked(true);
                    }
                    if (learnOption == 3) {
                        learn30Button.setChecked(true);
                    }
                    if (learnOption == 4) {
                        learn40Button.setChecked(true);
                    }
                } else {
                    learnAllButton.setChecked(true);
                }
            }
        });
        binding.row6.setOnClickListener(v -> {
            binding.check4.setTextColor(ContextCompat.getColor(activity, R.color.FD6F43));
            binding.icon7.setVisibility(View.VISIBLE);
            binding.icon6.setVisibility(View.GONE);
            // If the activity is already destroyed, no popup is shown, though the header has
            // already been highlighted above.
            if (getActivity().isDestroyed()) {
                return;
            } else {
                if (sortPopup == null) {
                    showSortPopup();
                } else {
                    //展示
                    binding.divider2.setVisibility(View.VISIBLE);
                    sortPopup.showAsDropDown(binding.divider1);
                }
            }
        });
    }

    /**
     * True when any text filter is set or a price or learning-time range is active. A range counts
     * when its end is above 0, or when its end is 0 and its begin is above 0, which is an
     * open-ended lower bound. For example, begin 20 and end 0 counts, but 0 and 0 does not. This
     * decides between the result-count header and the recommendation banner.
     */
    private boolean hasFilter() {
        return !(TextUtils.isEmpty(courseQuery.titleStr)
                && TextUtils.isEmpty(courseQuery.classFyStr)
                && TextUtils.isEmpty(courseQuery.search)
                && TextUtils.isEmpty(courseQuery.industryStr)
                && courseQuery.priceEnd <= 0 && !(courseQuery.priceEnd == 0 && courseQuery.priceBegin > 0)
                && courseQuery.learnTimeEnd <= 0 && !(courseQuery.learnTimeBegin > 0 && courseQuery.learnTimeEnd == 0));
    }


    /**
     * Binds the layout, creates the presenter and reads the bundle. getArguments is dereferenced
     * directly, so the fragment needs the bundle that newInstance builds.
     */
    @Override
    protected void initView() {
        super.initView();
        binding = DataBindingUtil.bind(rootView);
        presenter = new StudyPlanPresenter2(this);
        loadMoreView = new CustomLoadMoreView();
        binding.setData(this);
        binding.numTitle.setCourse(this);
        binding.row3.setVisibility(View.VISIBLE);
        // These keys must match the ones written in newInstance; a missing key falls back to the
        // Bundle default of 0 or false.
        fromStudyPlan = getArguments().getBoolean("FROM_STUDY_PLAN");
        planId = getArguments().getInt("PLANID");
        priceType = getArguments().getInt("PRICE_TYPE", 0);
        canAddCount = getArguments().getInt("CAN_ADD_COUNT");
        studyScore = getArguments().getInt("studyScore");
        userPlanId = getArguments().getInt("USERPLANID");
        planType = getArguments().getInt("PLAN_TYPE");
        maxClassHour = getArguments().getDouble("maxClassHour");
        lzIndustryId = getArguments().getInt("lzIndustryId");
        industryOtherIds = getArguments().getIntegerArrayList("industryOtherIds");

        // With priceType 0 the price tip views are hidden, and text9 is also where totalPrice is
        // shown.
        if (priceType == 0) {
            hideTipViews();
        }
        // A fixed industry removes the top filter bar and becomes the preselected industry id.
        if (lzIndustryId > 0) {
            binding.topLayout.setVisibility(View.GONE);
            industryIdChosen = lzIndustryId;
        }
        if (fromStudyPlan) {
            binding.text1.setText(getString(R.string.go_pay));
        }
        binding.changeTitle.setCourse(this);

        // Signed-in users with no industry set and isNotFoundMajor 0 are shown the major edit
        // dialog.
        if (AccountPrefs.isAccountSigned()) {
            if (AccountPrefs.getUserData().getUser().getSindustryId() == 0 && AccountPrefs.getUserData().getUser().getIsNotFoundMajor() == 0) {
                new CourseEditZhuanYeDialog(activity).showSafely();
            }
        }
        presenter.loadPlanInfo();
    }

    /**
     * Hides the three price tip views; showing them again is left to the layout.
     */
    private void hideTipViews() {
        binding.text7.setVisibility(View.GONE);
        binding.text8.setVisibility(View.GONE);
        binding.text9.setVisibility(View.GONE);
    }


    /**
     * 0 means all learning times; 1 to 4 are the preset buttons learn10Button to learn40Button.
     */
    int learnOption;

    /**
     * Reuses the price layout and relabels its preset buttons as learning-time bands of 0-5, 5-10,
     * 10-15, 15-20 and above 20 in unitLabel. The radio group, reset, confirm and seek-bar events
     * go to helper listeners that receive this fragment and the summary text.
     */
    private void showLearnTimePopup() {
        View view = getLayoutInflater().inflate(R.layout.price_select_dialog, null);
        TextView selectLearnText = view.findViewById(R.id.select_text);
        TextView tv_reset = view.findViewById(R.id.tv_reset);
        learnAllButton = view.findViewById(R.id.rb_all_price);
        TextView tv_yes = view.findViewById(R.id.tv_search);
        RadioGroup rg_price = view.findViewById(R.id.rg_pop_select);
        learn10Button = view.findViewById(R.id.rb_price_10);
        learn20Button = view.findViewById(R.id.rb_price_20);
        learn30Button = view.findViewById(R.id.rb_price_30);
        learn40Button = view.findViewById(R.id.rb_price_40);
        learnMoreButton = view.findViewById(R.id.rb_price_more);
        // unitLabel is read when the popup is built, so the labels keep the unit that was current
        // at first open.
        learn10Button.setText("0-5" + unitLabel);
        learn20Button.setText("5-10" + unitLabel);
        learn30Button.setText("10-15" + unitLabel);
        learn40Button.setText("15-20" + unitLabel);
        learnMoreButton.setText("20" + unitLabel + "以上");
        learnSeekBar = view.findViewById(R.id.bSeekBar);

        learnTimePopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        learnTimePopup.setBackgroundDrawable(new BitmapDrawable());//window外触摸消失
        learnTimePopup.setOutsideTouchable(true);
        learnTimePopup.setFocusable(true);
        learnTimePopup.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
        learnTimePopup.showAsDropDown(binding.divider1);
        binding.divider2.setVisibility(View.VISIBLE);
        rg_price.setOnCheckedChangeListener(new LearnTimeRadioListener(this, selectLearnText));

        tv_reset.setOnClickListener(new ResetLearnTimeClickListener(this));
        tv_yes.setOnClickListener(new StudyTimeConfirmListener(this));
        // Dismissing does not reload. It only resets the header when both learning-time bounds in
        // the query are still 0, then hides divider2.
        learnTimePopup.setOnDismissListener(() -> {
            if (courseQuery.learnTimeBegin == 0 && courseQuery.learnTimeEnd == 0) {
                binding.check5.setTextColor(ContextCompat.getColor(activity, R.color.black_66));
                binding.icon10.setVisibility(View.GONE);
                binding.icon9.setVisibility(View.VISIBLE);
            }
            binding.check5.setChecked(false);
            binding.divider2.setVisibility(View.GONE);
        });
        selectLearnText.setText(priceMin + "-" + priceMax + unitLabel);
        learnSeekBar.setOnSeekBarChangeListener(new StudyTimeRangeListener(this, selectLearnText));
    }

    /**
     * Builds the price popup once from the shared layout. Radio, reset, confirm and seek-bar
     * events go to helper listeners given this fragment and selectText, and the range is shown in
     * yuan.
     */
    private void showPricePopup() {
        View view = getLayoutInflater().inflate(R.layout.price_select_dialog, null);
        TextView selectText = view.findViewById(R.id.select_text);
        TextView tv_reset = view.findViewById(R.id.tv_reset);
        priceAllButton = view.findViewById(R.id.rb_all_price);
        price10Button = view.findViewById(R.id.rb_price_10);
        price20Button = view.findViewById(R.id.rb_price_20);
        price30Button = view.findViewById(R.id.rb_price_30);
        price40Button = view.findViewById(R.id.rb_price_40);
        TextView tv_yes = view.findViewById(R.id.tv_search);
        RadioGroup rg_price = view.findViewById(R.id.rg_pop_select);
        priceSeekBar = view.findViewById(R.id.bSeekBar);
        pricePopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pricePopup.setBackgroundDrawable(new BitmapDrawable());//window外触摸消失
        pricePopup.setOutsideTouchable(true);
        pricePopup.setFocusable(true);
        pricePopup.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
        pricePopup.showAsDropDown(binding.divider1);
        binding.divider2.setVisibility(View.VISIBLE);
        rg_price.setOnCheckedChangeListener(new PriceRadioListener(this, selectText));

        tv_reset.setOnClickListener(new ResetAllClickListener(this));
        tv_yes.setOnClickListener(new ConfirmPriceClickListener(this));
        // Same dismiss rule as learning time: the header goes grey only when priceBegin and
        // priceEnd are both 0.
        pricePopup.setOnDismissListener(() -> {
            if (courseQuery.priceBegin == 0 && courseQuery.priceEnd == 0) {
                binding.check3.setTextColor(ContextCompat.getColor(activity, R.color.black_66));
                binding.icon8.setVisibility(View.GONE);
                binding.icon5.setVisibility(View.VISIBLE);
            }
            binding.check3.setChecked(false);
            binding.divider2.setVisibility(View.GONE);
        });
        selectText.setText(priceMin + "-" + priceMax + "元");
        priceSeekBar.setOnSeekBarChangeListener(new PriceSeekBarListener(this, selectText));
    }

    /**
     * Requests the industry dictionary through ApiManager, with the result handed to a
     * DictionaryResultCallback that holds this fragment.
     */
    public void initOnce() {
        ApiManager.getInstance().getDictionary(new DictionaryResultCallback(this));
    }

    /**
     * Handles the footer and banner buttons by view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The fast double-click guard keeps a second tap from acting. With courses chosen, the
            // first tap only clears the selection; with none chosen, it closes the screen.
            case R.id.tv_cancle:
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                // Clears the chosen flag on the loaded rows, then empties chosenCourses and the
                // totals through resetCourseTotals.
                if (chosenCourses.size() > 0) {
                    for (int i = 0; i < courseAdapter.getData().size(); i++) {
                        if (courseAdapter.getData().get(i).isIschose()) {
                            courseAdapter.getData().get(i).setIschose(false);
                        }
                    }
                    resetCourseTotals();
                    courseAdapter.notifyDataSetChanged();
                } else {
                    getActivity().finish();
                }
                break;
            case R.id.tv_addcourse:
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                //检查是否超出限制
                if (maxClassHour != 0 && maxClassHour < totalLearnHours) {
                    SimpleCommonDialog confirmDialog = new SimpleCommonDialog(getActivity(), getString(R.string.add_class_hint), getString(R.string.hint), null);
                    confirmDialog.show();
                } else
                    //提交课程
                    if (chosenCourses.size() == 0) {
                        ToastUtils.showShort(getString(R.string.please_chose_add_course));
                    } else {
                        // Builds two comma-joined strings in the same order. Chosen ids 3 and 7
                        // with buy status 0 and 1 give "3,7" and "0,1".
                        StringBuffer classIds = new StringBuffer();
                        StringBuffer buyStatus = new StringBuffer();
                        ArrayList<Integer> courseList = new ArrayList<>();
                        for (int i = 0; i < chosenCourses.size(); i++) {
                            // The last element is appended without a trailing comma.
                            if (i == chosenCourses.size() - 1) {
                                classIds.append(chosenCourses.get(i).getClassId());
                                buyStatus.append(chosenCourses.get(i).getBuyStatus());
                            } else {
                                classIds.append(chosenCourses.get(i).getClassId() + ",");
                                buyStatus.append(chosenCourses.get(i).getBuyStatus() + ",");
                            }
                            courseList.add(chosenCourses.get(i).getClassId());
                        }
                        // From a study plan, the chosen ids go straight to the order screen.
                        // Otherwise the presenter adds them, and onClassesAdded handles the
                        // result.
                        if (fromStudyPlan) {
                            ShoppingOrderActivity.startOrderWithPlan(activity, ShoppingOrderActivity.TYPE_COURSE, userPlanId, 0, 0, 0, 0, 1, courseList, null, true, planId, true);
                        } else {
                            // Here fromStudyPlan is false, so the last argument evaluates to 1.
                            presenter.addPlanClasses(userPlanId, classIds.toString(), buyStatus.toString(), fromStudyPlan ? 0 : 1);
                        }
                        // Runs after either submit path, once at least one course is chosen.
                        AccountPrefs.clearUserPlanId();
                    }

                break;
            // Confirms the hint: the unit text ends with a full stop and the hint, action and tag
            // views are hidden.
            case R.id.tv_yes:
                //隐藏三个提示控件
                binding.numTitle.tvNumUnit.setText("条结果。");
                binding.numTitle.tvNumHint.setVisibility(View.GONE);
                binding.numTitle.tvNumAction.setVisibility(View.GONE);
                binding.numTitle.tvNumTag.setVisibility(View.GONE);
                break;
            // Hides the hint like tv_yes, then opens feedback with the latest filtered totalCount.
            case R.id.tv_not:
                //隐藏三个提示控件
                binding.numTitle.tvNumUnit.setText("条结果。");
                binding.numTitle.tvNumHint.setVisibility(View.GONE);
                binding.numTitle.tvNumAction.setVisibility(View.GONE);
                binding.numTitle.tvNumTag.setVisibility(View.GONE);
                MyFeedBackActivity.start(activity, 0, FeedType.JPK, totalCount);
                break;
            // The close-tips request's result goes to a HideLoadingCallback holding this fragment.
            case R.id.tv_not_tips:
                ApiManager.getInstance().closeIndustryTips(new HideLoadingCallback(this));
                break;
            // Signed-out users go to login; signed-in users get the major edit dialog.
            case R.id.tv_edit:
                if (!AccountPrefs.isAccountSigned()) {
                    launchActivity(LoginActivity.class);
                } else {
                    new CourseEditZhuanYeDialog(activity).showSafely();
                }
                break;
        }
    }

    /**
     * Receives events because isEventBusEnabled returns true.
     */
    @Subscribe
    public void onEventAction(CommentEvent commentEvent) {
        // After the major changes, page 1 is reloaded with an empty search, while the other
        // filters stay in courseQuery.
        if (commentEvent.getType() == CommentEvent.CHANGE_ZHUANYE_REFRESH_COURSE) {
            //更改专业后刷新课程
            searchCourses("");
        }
    }

    /**
     * Clears the selection like the cancel button but never finishes the activity, and does
     * nothing when no course is chosen.
     */
    public void clearChosenCourses() {
        if (chosenCourses.size() > 0) {
            for (int i = 0; i < courseAdapter.getData().size(); i++) {
                if (courseAdapter.getData().get(i).isIschose()) {
                    courseAdapter.getData().get(i).setIschose(false);
                }
            }
            resetCourseTotals();
            courseAdapter.notifyDataSetChanged();
        }
    }

    private List<AddressBean> titleBeans;
    /**
     * titleIndexes and classFyIndexes hold the latest unconfirmed picker paths. titleChosen and
     * classFyChosen hold the confirmed paths passed to setSelect on reopen.
     */
    private int[] titleIndexes, titleChosen, classFyIndexes, classFyChosen;
    /**
     * The classFyStr last confirmed, restored when the class mark picker is cancelled.
     */
    private String confirmedClassFyStr = "";

    /**
     * Maps the three-level title list into AddressBean, City and District objects so
     * AreaPickerViewPop can show it, turning int ids into strings. The result is also kept in
     * titleBeans.
     */
    private List<AddressBean> buildTitleAddresses(ArrayList<TitleModel> list) {
        titleBeans = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            AddressBean addressBean = new AddressBean();
            addressBean.setName(list.get(i).getName());
            addressBean.setId(list.get(i).getId() + "");
            List<AddressBean.City> cities = new ArrayList<>();
            for (int city = 0; city < list.get(i).getCity().size(); city++) {
                AddressBean.City city1 = addressBean.new City();
                city1.setName(list.get(i).getCity().get(city).getName());
                city1.setId(list.get(i).getCity().get(city).getId() + "");
                cities.add(city1);
                List<AddressBean.City.District> districts = new ArrayList<>();
                for (int k = 0; k < list.get(i).getCity().get(city).getArea().size(); k++) {
                    AddressBean.City.District district = city1.new District();
                    district.setName(list.get(i).getCity().get(city).getArea().get(k).getName());
                    district.setId(list.get(i).getCity().get(city).getArea().get(k).getId() + "");
                    districts.add(district);
                }
                city1.setDistrictList(districts);
            }
            addressBean.setCityList(cities);
            titleBeans.add(addressBean);
        }
        return titleBeans;
    }

    boolean titleChecked;

    /**
     * Packs every setting into the argument bundle under the keys that initView reads back.
     */
    public static ZyFragment newInstance(int planId, int userPlanId, int priceType, int studyScore, int planType, int canAddCount, double maxClassHour, boolean fromStudyPlan, int lzIndustryId, ArrayList<Integer> industryOtherIds) {
        ZyFragment fragment = new ZyFragment();
        Bundle args = new Bundle();
        args.putInt("PLAN_TYPE", planType);
        args.putInt("PRICE_TYPE", priceType);
        args.putInt("CAN_ADD_COUNT", canAddCount);
        args.putInt("PLANID", planId);
        args.putInt("USERPLANID", userPlanId);
        args.putInt("studyScore", studyScore);
        args.putDouble("maxClassHour", maxClassHour);
        args.putBoolean("FROM_STUDY_PLAN", fromStudyPlan);
        args.putInt("lzIndustryId", lzIndustryId);
        args.putIntegerArrayList("industryOtherIds", industryOtherIds);
        fragment.setArguments(args);
        return fragment;
    }

    private List<AddressBean> industryAddressList;

    /**
     * Maps class marks into a two-level tree with no District lists. The result is also stored in
     * industryAddressList.
     */
    private List<AddressBean> buildClassMarkAddresses(ClassMarkModel model) {
        industryAddressList = new ArrayList<>();
        for (int i = 0; i < model.getData().size(); i++) {
            AddressBean addressBean = new AddressBean();
            addressBean.setName(model.getData().get(i).getName());
            addressBean.setId(model.getData().get(i).getId() + "");
            List<AddressBean.City> cities = new ArrayList<>();
            for (int city = 0; city < model.getData().get(i).getSecond().size(); city++) {
                AddressBean.City city1 = addressBean.new City();
                city1.setName(model.getData().get(i).getSecond().get(city).getName());
                city1.setId(model.getData().get(i).getSecond().get(city).getId() + "");
                cities.add(city1);
            }
            addressBean.setCityList(cities);
            industryAddressList.add(addressBean);
        }
        return industryAddressList;
    }

    /**
     * Called after the presenter has added the classes: shows a success toast, then closes with a
     * result.
     */
    @Override
    public void onClassesAdded() {
        ToastUtils.showShort(getString(R.string.course_add_success));
        // new Handler() binds to the calling thread's looper, and the finish runs 500 ms later.
        new Handler().postDelayed(() -> ((TrainAddCourseActivity) getActivity()).finishWithResult(), 500);
    }

    /**
     * Public entry for a new search that keeps all other filters. The presenter check covers calls
     * made before initView has created it.
     */
    public void searchCourses(String key) {
        pageNo = 1;
        courseQuery.search = key;
        // Starts from page 1, so the response replaces the list and clears the chosen courses.
        if (presenter != null) {
            presenter.addCourse(pageNo, courseQuery);
        }
    }

    /**
     * Puts the title header back to its unselected look: grey text, default arrow and unchecked.
     */
    final void resetTitle() {
        binding.check6.setTextColor(ContextCompat.getColor(activity, R.color.black_66));
        binding.icon12.setVisibility(View.GONE);
        binding.icon11.setVisibility(View.VISIBLE);
        binding.check6.setChecked(false);
    }

    /**
     * Same reset as resetTitle, for the class mark header.
     */
    private void resetClassFy() {
        binding.check2.setTextColor(ContextCompat.getColor(activity, R.color.black_66));
        binding.icon4.setVisibility(View.GONE);
        binding.icon3.setVisibility(View.VISIBLE);
        binding.check2.setChecked(false);
    }

    /**
     * Highlights the title header, restores the confirmed path and shows the picker. Its cancel,
     * reset and confirm buttons are rebound on each open, so they always see the current state.
     */
    private void showTitlePicker() {
        binding.check6.setTextColor(ContextCompat.getColor(activity, R.color.FD6F43));
        binding.icon12.setVisibility(View.VISIBLE);
        binding.icon11.setVisibility(View.GONE);
        // titleChosen is null when no title is confirmed, which passes null to setSelect.
        titlePicker.setSelect(titleChosen);
        binding.divider2.setVisibility(View.VISIBLE);
        titlePicker.showAsDropDown(binding.divider1);
        titlePicker.setTitle(getString(R.string.chose_zhicheng));
        titlePicker.setBottomView();
        titlePicker.setTitleGone();
        // Cancel with nothing confirmed clears the title filter and header; with a confirmed title
        // it only dismisses.
        titlePicker.getIvBtn().setOnClickListener(v -> {
            if (!titleChecked) {
                titleIndexes = null;
                titleChosen = null;
                courseQuery.titleStr = "";
                resetTitle();
            }
            titlePicker.dismiss();
        });
        // Reset clears the title filter and reloads page 1 while the picker stays open.
        titlePicker.getRest().setOnClickListener(v -> {
            titleReset = true;
            titleIndexes = null;
            titleChosen = null;
            titleChecked = false;
            courseQuery.titleStr = "";
            pageNo = 1;
            courseQuery.search = ((TrainAddCourseActivity) getActivity()).getSearchText();
            presenter.addCourse(pageNo, courseQuery);
        });
        // Confirm treats an empty titleStr as a reset. Otherwise it marks the title as confirmed,
        // copies the pending path to titleChosen and reloads page 1.
        titlePicker.getSearch().setOnClickListener(v -> {
            if (TextUtils.isEmpty(courseQuery.titleStr)) {
                resetTitle();
                titleReset = true;
                titleChecked = false;
            } else {
                titleReset = false;
                titleChecked = true;
            }
            // After a reset the pending path and the query field are cleared, so titleChosen
            // becomes null.
            if (titleReset) {
                titleIndexes = null;
                courseQuery.titleStr = "";
            }
            titleChosen = titleIndexes;
            titlePicker.dismiss();
            pageNo = 1;
            courseQuery.search = ((TrainAddCourseActivity) getActivity()).getSearchText();
            presenter.addCourse(pageNo, courseQuery);
        });
        // Cleared after the listeners are wired; they read it only when tapped later.
        titleReset = false;
    }

    /**
     * Same flow as the title picker, but cancel puts back the last confirmed path and string.
     * Picker changes that were never confirmed are dropped from courseQuery that way.
     */
    private void showClassFyPicker() {
        binding.check2.setTextColor(ContextCompat.getColor(activity, R.color.FD6F43));
        binding.icon4.setVisibility(View.VISIBLE);
        binding.icon3.setVisibility(View.GONE);
        classMarkPicker.setSelect(classFyChosen);
        binding.divider2.setVisibility(View.VISIBLE);
        classMarkPicker.showAsDropDown(binding.divider1);
        classMarkPicker.setTitle(getString(R.string.chose_biaoqian));
        classMarkPicker.setBottomView();
        classMarkPicker.setTitleGone();
        // With classFyChanged false nothing was confirmed, so the filter is emptied; otherwise
        // classFyIndexes and classFyStr return to their confirmed values.
        classMarkPicker.getIvBtn().setOnClickListener(v -> {
            if (!classFyChanged) {
                classFyIndexes = null;
                classFyChosen = null;
                courseQuery.classFyStr = "";
                resetClassFy();
            } else {
                classFyIndexes = classFyChosen;
                courseQuery.classFyStr = confirmedClassFyStr;
            }
            classMarkPicker.dismiss();
        });
        classMarkPicker.getRest().setOnClickListener(v -> {
            classFyReset = true;
            classFyIndexes = null;
            classFyChosen = null;
            classFyChanged = false;
            courseQuery.classFyStr = "";
            pageNo = 1;
            courseQuery.search = ((TrainAddCourseActivity) getActivity()).getSearchText();
            presenter.addCourse(pageNo, courseQuery);
        });
        // An empty class mark string counts as a reset. Otherwise the selection is marked as
        // confirmed before reloading.
        classMarkPicker.getSearch().setOnClickListener(v -> {
            if (TextUtils.isEmpty(courseQuery.classFyStr)) {
                resetClassFy();
                classFyReset = true;
                classFyChanged = false;
            } else {
                classFyReset = false;
                classFyChanged = true;
            }
            if (classFyReset) {
                classFyIndexes = null;
                courseQuery.classFyStr = "";
            }
            classFyChosen = classFyIndexes;
            // Saved so that a later cancel can restore it.
            confirmedClassFyStr = courseQuery.classFyStr;
            classMarkPicker.dismiss();
            pageNo = 1;
            courseQuery.search = ((TrainAddCourseActivity) getActivity()).getSearchText();
            presenter.addCourse(pageNo, courseQuery);
        });
        // Cleared after the listeners are wired, the same as titleReset.
        classFyReset = false;
    }

    /**
     * Zeroes both totals, empties chosenCourses and refreshes the footer. Doubles print as "0.0",
     * so text5 and text9 show 0.0 while text6 shows 0.
     */
    private void resetCourseTotals() {
        totalLearnHours = 0;
        totalPrice = 0;
        chosenCourses.clear();
        // text6 shows the chosen count, text5 the learning-time total and text9 the price total.
        binding.text6.setText(chosenCourses.size() + "");
        binding.text5.setText(totalLearnHours + "");
        binding.text9.setText(totalPrice + "");
    }

    /**
     * Handles every course page response. Because page 1 clears chosenCourses first, the
     * re-marking loop below only has work to do on later pages.
     */
    @Override
    public void showAddCourseResult(TrainPlanAddCourseModel courseModel, String filterStr) {
        dismissLoading();
        // A fresh search drops every earlier selection and its totals.
        if (pageNo == 1) {
            resetCourseTotals();
        }
        KeyBoardUtils.hideSoftInput(getActivity());
        binding.bottomLayout.setVisibility(View.VISIBLE);

        if (binding.row2.getVisibility() == View.GONE) {
            binding.row2.setVisibility(View.VISIBLE);
        }
        // With no list in the response the adapter is emptied, and the load-more and click
        // listeners below are still bound.
        if (courseModel.getData().getList() == null || courseModel.getData().getList().getList() == null) {
            courseAdapter.setNewData(null);
        } else {
            // Only reached if initListener has not created the adapter; this fallback uses a
            // single-column LinearLayoutManager.
            if (courseAdapter == null) {
                binding.courseList.setLayoutManager(new LinearLayoutManager(getContext()));
                courseAdapter = new TrainAddCourseAdapter(R.layout.item_class_course);
                binding.courseList.setAdapter(courseAdapter);
            }
            // Sets the chosen flag on new rows whose classId matches a chosen course, so the
            // selection shows on appended pages. It compares each chosen course with each new row.
            if (chosenCourses != null && chosenCourses.size() != 0) {
                if (courseModel.getData().getList().getList() != null && courseModel.getData().getList().getList().size() > 0) {
                    for (TrainPlanAddCourseModel.DataBean.ListBeanX.ListBean chosenCourse : chosenCourses) {
                        for (TrainPlanAddCourseModel.DataBean.ListBeanX.ListBean bean : courseModel.getData().getList().getList()) {
                            if (chosenCourse.getClassId() == bean.getClassId()) {
                                bean.setIschose(true);
                            }
                        }
                    }
                }
            }
            // Page 1 replaces the data, and later pages are appended.
            if (pageNo == 1) {
                courseAdapter.setNewData(courseModel.getData().getList().getList());
                //有筛选条件时显示筛选结果 否则展示专业推荐
                if (hasFilter()) {
                    binding.changeTitle.rootLayout.setVisibility(View.GONE);
                    // For a non-empty filtered page, a total of 37 shows "37" followed by the
                    // comma unit text, and the hint views are shown.
                    if (courseModel.getData().getList().getList().size() > 0) {
                        totalCount = courseModel.getData().getList().getTotal();
                        binding.numTitle.tvNum.setText(courseModel.getData().getList().getTotal() + "");

                        binding.numTitle.rootLayout.setVisibility(View.VISIBLE);
                        binding.numTitle.tvNumUnit.setText("条结果，");
                        binding.numTitle.tvNumHint.setVisibility(View.VISIBLE);
                        binding.numTitle.tvNumAction.setVisibility(View.VISIBLE);
                        binding.numTitle.tvNumTag.setVisibility(View.VISIBLE);
                        binding.bottomLayout.setVisibility(View.VISIBLE);
                    } else {
                        // An empty filtered result hides the footer, row2 and the count header.
                        // The empty view's feedback button then sends totalCount 0.
                        totalCount = 0;
                        binding.bottomLayout.setVisibility(View.GONE);
                        binding.row2.setVisibility(View.GONE);
                        binding.numTitle.rootLayout.setVisibility(View.GONE);

                        courseAdapter.setEmptyView(EmptyViewUtils.getEmptyViewWithSecondaryClick(activity, R.mipmap.no_data_img, getString(R.string.search_course_empty), getString(R.string.immediate_feed_back), () -> {
                            //这个totalCount是根据筛选条件来反馈的课程数量
                            MyFeedBackActivity.start(activity, 0, FeedType.JPK, totalCount);
                        }));
                    }
                } else {
                    binding.numTitle.rootLayout.setVisibility(View.GONE);
                    if (courseModel.getData().getIndustryStatus() == 2) {
                        binding.changeTitle.rootLayout.setVisibility(View.VISIBLE);
                        binding.changeTitle.tvCourseSearchDes.setText(getString(R.string.zhuanye_course_sure));
                        binding.changeTitle.tvRight.setVisibility(View.VISIBLE);
                        binding.changeTitle.tvLeft.setText(getString(R.string.check_on));
                    } else {
                        binding.changeTitle.rootLayout.setVisibility(View.GONE);
                    }
                }

            } else {
                courseAdapter.addData(courseModel.getData().getList().getList());
            }
            // studyScore 0 selects the class-hour label with unitType 2, and 1 selects the credit
            // label with unitType 3. Any other value keeps the previous label.
            if (studyScore == 0) {
                //课时
                unitLabel = getString(R.string.class_hour);
                binding.check5.setText(unitLabel);
                unitType = 2;
            } else if (studyScore == 1) {
                //学分
                unitLabel = getString(R.string.credit_hour);
                binding.check5.setText(unitLabel);
                unitType = 3;
            }
            binding.text3.setText("已选" + unitLabel + "：");
            binding.text4.setText(unitLabel);
            courseAdapter.loadMoreComplete();
        }
        // Rebound on every response and capturing that response, so the last-page check always
        // uses the newest page.
        courseAdapter.setLoadMoreView(loadMoreView);
        // The lambda passes the current courseModel to loadMoreCourses.
        courseAdapter.setOnLoadMoreListener(() -> loadMoreCourses(courseAdapter, courseModel), binding.courseList);
        // Tapping a row toggles its selection and updates the three footer counters with
        // DecimalUtils arithmetic.
        courseAdapter.setOnItemClickListener((adapter, view, position) -> {
            KeyBoardUtils.hideSoftInput(getActivity());
            TrainPlanAddCourseModel.DataBean.ListBeanX.ListBean recordBean = courseAdapter.getData().get(position);
            // Deselecting subtracts the row's price and learning time from the totals.
            if (courseAdapter.getData().get(position).isIschose()) {
                //从已选课程中移除该课程
                courseAdapter.getData().get(position).setIschose(false);
                for (int i = 0; i < chosenCourses.size(); i++) {
                    if (chosenCourses.get(i).getClassId() == courseAdapter.getData().get(position).getClassId()) {
                        chosenCourses.remove(i);
                    }
                }
                chosenCourses.remove(courseAdapter.getData().get(position));
                courseAdapter.notifyItemChanged(position, 0);
                // DecimalUtils keeps the decimal sums, for example 12.5 minus 2.5 gives 10.0.
                totalPrice = DecimalUtils.subtract(totalPrice, recordBean.getPrice());
                totalLearnHours = DecimalUtils.subtract(totalLearnHours, recordBean.getLearnTime());
                binding.text6.setText(chosenCourses.size() + "");
                binding.text5.setText(totalLearnHours + "");
                binding.text9.setText(totalPrice + "");
            } else {
                //设置为已经选中
                if (chosenCourses.size() < canAddCount || maxClassHour != 0) {
                    courseAdapter.getData().get(position).setIschose(true);
                    chosenCourses.add(courseAdapter.getData().get(position));
                    courseAdapter.notifyItemChanged(position, 1);
                    totalPrice = DecimalUtils.add(totalPrice, recordBean.getPrice());
                    totalLearnHours = DecimalUtils.add(totalLearnHours, recordBean.getLearnTime());
                    binding.text6.setText(chosenCourses.size() + "");
                    binding.text5.setText(totalLearnHours + "");
                    binding.text9.setText(totalPrice + "");
                } else {
                    // The dialog text is filled with canAddCount through the string resource
                    // argument.
                    SimpleCommonDialog confirmDialog = new SimpleCommonDialog(getActivity(), getString(R.string.add_course_num_hint, canAddCount), getString(R.string.hint), null);
                    confirmDialog.show();
                }
            }
        });
    }

    /**
     * Builds the industry picker tree from the dictionary. Null or empty data gives an empty list.
     */
    private List<AddressBean> buildIndustryAddresses(DictionaryModel model) {
        List<AddressBean> industryAddresses = new ArrayList<>();
        // Returns a new empty list, so the picker is still created with no entries.
        if (model.getData() == null || model.getData().size() == 0) {
            return industryAddresses;
        }
        for (int i = 0; i < model.getData().size(); i++) {

            //排除传入的其他行业
            if (industryOtherIds == null || industryOtherIds.size() <= 0 || !industryOtherIds.contains(model.getData().get(i).getId())) {
                AddressBean addressBean = new AddressBean();
                addressBean.setName(model.getData().get(i).getIndustryName());
                addressBean.setId(model.getData().get(i).getId() + "");
                List<AddressBean.City> cities = new ArrayList<>();

                // A null second level leaves the top entry with an empty city list.
                if (model.getData().get(i).getList() != null) {
                    for (int city = 0; city < model.getData().get(i).getList().size(); city++) {
                        AddressBean.City city1 = addressBean.new City();
                        city1.setName(model.getData().get(i).getList().get(city).getIndustryName());
                        city1.setId(model.getData().get(i).getList().get(city).getId() + "");
                        cities.add(city1);
                        List<AddressBean.City.District> districts = new ArrayList<>();
                        // District lists are attached only when the third level is present;
                        // otherwise the city keeps whatever default AddressBean.City has.
                        if (model.getData().get(i).getList().get(city).getList() != null) {
                            for (int k = 0; k < model.getData().get(i).getList().get(city).getList().size(); k++) {
                                AddressBean.City.District district = city1.new District();
                                district.setName(model.getData().get(i).getList().get(city).getList().get(k).getIndustryName());
                                district.setId(model.getData().get(i).getList().get(city).getList().get(k).getId() + "");
                                districts.add(district);
                            }
                            city1.setDistrictList(districts);
                        }
                    }
                }
                addressBean.setCityList(cities);
                industryAddresses.add(addressBean);
            }
        }
        return industryAddresses;
    }

    /**
     * Called by the adapter's load-more listener with the response that was current when it was
     * bound.
     */
    private void loadMoreCourses(TrainAddCourseAdapter addCourseAdapter, TrainPlanAddCourseModel courseModel) {
        // On the last page the adapter shows its end state and no request is sent.
        if (courseModel.getData().getList().isIsLastPage()) {
            addCourseAdapter.loadMoreEnd(true);
        } else {
            // The response for this higher page number is appended, not used as a replacement.
            pageNo++;
            presenter.addCourse(pageNo, courseQuery);
        }
    }


    /**
     * Builds the title picker from the presenter's list, binds its callback and opens it at once.
     */
    @Override
    public void showTitles(ArrayList<TitleModel> titleList) {
        dismissLoading();
        // With a null list, titlePicker stays null, so the next tap on row1 asks again.
        if (titleList == null) {
            return;
        }
        titleAddressList = buildTitleAddresses(titleList);
        titlePicker = new AreaPickerViewPop(getActivity(), titleAddressList, false);
        titlePicker.setOnDismissListener(new DismissRefreshListener(this));
        // The path length picks the level whose id is used: [2] gives the id of top item 2, [2,0]
        // its first child, and [2,0,1] that child's second district.
        titlePicker.setAreaPickerViewCallback(indexes -> {
            titleIndexes = indexes;
            String titleStr = "";
            if (titleIndexes.length == 1) {
                titleStr = titleAddressList.get(titleIndexes[0]).getId();
            }
            if (titleIndexes.length == 2) {
                titleStr = titleAddressList.get(titleIndexes[0]).getCityList().get(titleIndexes[1]).getId();
            }
            if (titleIndexes.length == 3) {
                titleStr = titleAddressList.get(titleIndexes[0]).getCityList().get(titleIndexes[1]).getDistrictList().get(titleIndexes[2]).getId();
            }
            courseQuery.titleStr = titleStr;
        });
        showTitlePicker();
    }

    private List<AddressBean> titleAddressList;

    /**
     * Builds the class mark picker, binds its callback and opens it. classMarkPicker is set here,
     * so later taps on row4 reuse it.
     */
    @Override
    public void showClassMark(ClassMarkModel classMarkModel) {
        dismissLoading();
        List<AddressBean> classMarkList = buildClassMarkAddresses(classMarkModel);
        classMarkPicker = new AreaPickerViewPop(getActivity(), classMarkList, false);
        classMarkPicker.setOnDismissListener(new DismissColorResetListener(this));
        // Stores the picked path and writes the id of the chosen level into classFyStr, which is
        // not yet confirmed.
        classMarkPicker.setAreaPickerViewCallback(indexes -> {
            classFyIndexes = indexes;
            String classMarkStr = "";
            if (classFyIndexes.length == 1) {
                classMarkStr = classMarkList.get(classFyIndexes[0]).getId();
            }
            if (classFyIndexes.length == 2) {
                classMarkStr = classMarkList.get(classFyIndexes[0]).getCityList().get(classFyIndexes[1]).getId();
            }
            if (classFyIndexes.length == 3) {
                classMarkStr = titleAddressList.get(classFyIndexes[0]).getCityList().get(classFyIndexes[1]).getDistrictList().get(classFyIndexes[2]).getId();
            }
            courseQuery.classFyStr = classMarkStr;
        });
        showClassFyPicker();
    }

    /**
     * Turns filter rows on or off for the plan. When a row is hidden, its filter is also removed
     * from the query so it cannot apply unseen.
     */
    @Override
    public void showPlanState(boolean planOne, boolean planFour, int addCourseStatus) {
        //planOne有专业推荐
        if (planOne) {
            binding.row3.setVisibility(View.VISIBLE);
        } else {
            binding.row3.setVisibility(View.GONE);
            industryIdChosen = -1;
            pendingIndustryIndexes= null;
            if (courseQuery != null) {
                courseQuery.industryStr = "";
            }
        }

        if (planFour) {
            // The class mark row appears only when addCourseStatus is 0 or -1.
            if (addCourseStatus == 0 || addCourseStatus == -1) {
                binding.row4.setVisibility(View.VISIBLE);
            } else {
                binding.row4.setVisibility(View.GONE);
            }
        } else {
            // Hiding the class mark row also clears its pending path and its query string.
            binding.row4.setVisibility(View.GONE);
            if (courseQuery != null) {
                classFyIndexes = null;
                courseQuery.classFyStr = "";
            }
        }
    }

    /**
     * Builds the industry picker from the dictionary result and opens it. Once industryPicker is
     * set, row3 taps reuse it.
     */
    public void onIndustryLoaded(DictionaryModel dictionaryModel) {
        dismissLoading();
        industryList = buildIndustryAddresses(dictionaryModel);
        industryPicker = new AreaPickerViewPop(getActivity(), industryList, false);
        industryPicker.setOnDismissListener(new DismissAddressResetListener(this));
        // Records the pending path and the chosen id. The id string comes from an int in
        // buildIndustryAddresses, so parseInt gets back the original value.
        industryPicker.setAreaPickerViewCallback(indexes -> {
            pendingIndustryIndexes = indexes;
            if (indexes.length == 1) {
                // One index means a top-level industry, for example indexes [4] take the id of the
                // fifth entry.
                industryIdChosen = Integer.parseInt(industryList.get(indexes[0]).getId());
            }
            if (indexes.length == 2) {
                industryIdChosen = Integer.parseInt(industryList.get(indexes[0]).getCityList().get(indexes[1]).getId());
            }
            if (indexes.length == 3) {
                industryIdChosen = Integer.parseInt(industryList.get(indexes[0]).getCityList().get(indexes[1]).getDistrictList().get(indexes[2]).getId());
            }
        });
        showIndustryPicker();
    }

    /**
     * Highlights the industry header when industryIdSelected is above -1 or courseQuery holds an
     * industry; otherwise it sets the grey, unselected look.
     */
    final void updateIndustryView() {
        if (industryIdSelected > -1 || !TextUtils.isEmpty(courseQuery.industryStr)) {
            binding.check1.setTextColor(ContextCompat.getColor(activity, R.color.FD6F43));
            binding.icon2.setVisibility(View.VISIBLE);
            binding.icon1.setVisibility(View.GONE);
        } else {
            binding.check1.setTextColor(ContextCompat.getColor(activity, R.color.black_66));
            binding.icon2.setVisibility(View.GONE);
            binding.icon1.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Highlights the header, shows the picker and restores the confirmed path. Cancel, reset and
     * confirm are rebound on each open.
     */
    private void showIndustryPicker() {
        binding.check1.setTextColor(ContextCompat.getColor(activity, R.color.FD6F43));
        binding.icon2.setVisibility(View.VISIBLE);
        binding.icon1.setVisibility(View.GONE);
        binding.divider2.setVisibility(View.VISIBLE);
        industryPicker.showAsDropDown(binding.divider1);
        // industryIndexes is null when nothing is confirmed, so the picker opens without a
        // selection.
        industryPicker.setSelect(industryIndexes);
        industryPicker.setBottomView();
        industryPicker.setTitleGone();
        // Cancel with no confirmed industry drops the pending path and any query value, then
        // refreshes the header. With a confirmed industry it only dismisses.
        industryPicker.getIvBtn().setOnClickListener(v -> {
            if (!industryPicked) {
                pendingIndustryIndexes = null;
                if (!TextUtils.isEmpty(courseQuery.industryStr)) {
                    courseQuery.industryStr = "";
                }
                updateIndustryView();
            }
            industryPicker.dismiss();
        });
        // Reset clears the whole industry state and reloads page 1 with the picker still open.
        industryPicker.getRest().setOnClickListener(v -> {
            clearIndustrySelection();
            pageNo = 1;
            courseQuery.search = ((TrainAddCourseActivity) getActivity()).getSearchText();
            presenter.addCourse(pageNo, courseQuery);
        });
        // Confirm applies the picked id and path, works out whether the result is empty, and
        // reloads page 1.
        industryPicker.getSearch().setOnClickListener(v -> {
            // With industryIdChosen at -1 nothing was picked, so the earlier industryStr and path
            // are kept.
            if (industryIdChosen != -1) {
                courseQuery.industryStr = "" + industryIdChosen;
                industryIndexes = pendingIndustryIndexes;
            }
            // An empty result marks the filter as cleared; otherwise it marks it as picked, which
            // cancel checks later.
            if (TextUtils.isEmpty(courseQuery.industryStr)) {
                updateIndustryView();
                industryCleared = true;
                industryPicked = false;
            } else {
                industryPicked = true;
                industryCleared = false;
            }
            // A cleared filter also drops both index paths, so the next open starts with no
            // selection.
            if (industryCleared) {
                pendingIndustryIndexes = null;
                industryIndexes = null;
                courseQuery.industryStr = "";
            }
            industryPicker.dismiss();
            pageNo = 1;
            courseQuery.search = ((TrainAddCourseActivity) getActivity()).getSearchText();
            presenter.addCourse(pageNo, courseQuery);
        });
        // Cleared after the listeners are wired; they set it again when used.
        industryCleared = false;
    }

    /**
     * Does nothing until the industry picker exists, since only the picker can have set this
     * state.
     */
    private void clearIndustrySelection() {
        if (industryPicker != null) {
            industryCleared = true;
            pendingIndustryIndexes = null;
            industryIndexes = null;
            courseQuery.industryStr = "";
            industryPicked = false;
            // Passes null so the open picker also drops its shown selection.
            industryPicker.setSelect(industryIndexes);
            // Resetting to -1 stops the next confirm from writing the old id back into the query.
            industryIdChosen = -1;
        }
    }
}
