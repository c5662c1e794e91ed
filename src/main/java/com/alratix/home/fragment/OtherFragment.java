/*
 * Shows a paged, filterable course list inside a parent CorseTabFragment, and turns each filter
 * choice into fields of one shared SearchModel. The filter headers open drop-downs: title and tag
 * pickers built once the presenter returns their data, an industry dialog, price and class-hour
 * range popups, and a price sort popup. Each drop-down is built on first use and reused after
 * that. Applying or resetting a filter sets pageNum back to 1, copies the parent's search text
 * into the model and asks ClassPresenter for data. Results come back through the ClassView
 * callbacks, where getclassdata replaces or appends rows and chooses between search results, a
 * recommendation grid and the feedback prompt. The cart icon runs a profile-completeness check
 * before it adds a course.
 */
package com.alratix.home.fragment;

import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.R;
import com.alratix.UmengUtils;
import com.alratix.addressselect.AddressBean;
import com.alratix.addressselect.AreaPickerViewPop;
import com.alratix.bean.CheckInfoBean;
import com.alratix.bean.CourseBean;
import com.alratix.bean.GoodClassBean;
import com.alratix.classicalcourse.activity.GoodCourseDetailsActivity;
import com.alratix.common.base.fragment.BaseFragment;
import com.alratix.common.model.ClassMarkModel;
import com.alratix.common.model.IndustryModel;
import com.alratix.common.model.TitleModel;
import com.alratix.common.util.EmptyUtils;
import cn.jzvd.FastClickUtils;
import com.alratix.common.util.ScreenUtils;
import com.alratix.common.util.SearchModel;
import com.alratix.common.widget.loadmore.CustomLoadMoreView;
import com.alratix.databinding.FragmentContentBinding;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.event.CommentEvent;
import com.alratix.feedback.FeedType;
import com.alratix.feedback.MyFeedBackActivity;
import com.alratix.home.adapter.CourseAdapter;
import com.alratix.home.adapter.GoodCourseAdapter;
import com.alratix.home.dialog.IndustryDialog;
import com.alratix.home.presenter.ClassPresenter;
import com.alratix.home.view.ClassView;
import com.alratix.listener.OnConfirmListener;
import com.alratix.login.activity.RegisterEditActivity;
import com.alratix.login.activity.SelectUnitActivity;
import com.alratix.view.MyBidirectionalSeekBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class OtherFragment extends BaseFragment<ClassView, ClassPresenter> implements ClassView {
    private FragmentContentBinding binding;
    private List<AddressBean> addressBeans;
    private GoodCourseAdapter adapter;
    private CustomLoadMoreView loadMoreView;
    /**
     * The page most recently requested. It is set to 1 before every fresh query, incremented by
     * loadMore, and decremented again when a later page fails, so that the next load-more retries
     * the same page.
     */
    private int pageNum = 1;
    /**
     * The single filter object sent with every data request. Each popup writes only its own fields
     * (money/money1, classHour/classHour1, zclist, marklist, hyList, isAsc/orderType), so filters
     * from different popups add up across requests.
     */
    private SearchModel model = new SearchModel();
    private AreaPickerViewPop areaPickerViewtitle;
    private AreaPickerViewPop areaPickerViewtitletwo;
    private List<AddressBean> titleData;
    private List<AddressBean> markBeans;
    /**
     * Index path last reported by the title picker callback. It is passed back to the picker on
     * reopen so the previous choice shows again, and null means nothing is selected.
     */
    private int[] titleSelected;
    /**
     * Holds the ids along the picked title path, root first. zclist2 keeps only the deepest id,
     * which is the value that is actually searched.
     */
    private List<Integer> zclist = new ArrayList<>();
    private List<Integer> zclist2 = new ArrayList<>();
    private int[] markrest;
    private int[] titlerest;
    private boolean isrest;
    private boolean isrest1;
    private boolean istitleselect;
    private boolean ismarkselect;
    /**
     * Index path of the last tag picker selection. It is handled the same way as titleSelected,
     * with marklist and marklist2 as the full path and the searched leaf id.
     */
    private int[] markSelected;
    private List<Integer> marklist = new ArrayList<>();
    private List<Integer> marklist2 = new ArrayList<>();
    /**
     * Position highlighted in the industry dialog but not yet searched. It is -1 when nothing is
     * highlighted.
     */
    private int selectIndustry = -1;
    private IndustryDialog industryDialog;
    private List<IndustryModel.DataBean> industryModels = new ArrayList<>();
    /**
     * Id of the industry applied by the last search, or -1 for none. searchPosition is the
     * matching list position, so the dialog can restore that highlight when an uncommitted choice
     * is thrown away.
     */
    private int industry = -1;
    private int searchPosition = -1;
    /**
     * Sort fields copied into model each time the sort popup closes. Both are -1 for the default
     * order, 0 for the high option and 1 for the low option.
     */
    private int isAsc = -1;
    private int orderType = -1;

    private int searchTotalNum = -1;//-1表示无搜索条件 控制反馈按钮的显示隐藏以及总数

    @Override
    protected void initView() {
        super.initView();
        // Binds the already inflated root view. The click handlers are set on both the main layout
        // and the included title layout, so that onClick receives the tv_yes and tv_not taps.
        binding = DataBindingUtil.bind(mRootView);
        binding.setClick(this);
        binding.layoutIncludeTitle.setClick(this);
        mPresenter = new ClassPresenter(this);
        loadMoreView = new CustomLoadMoreView();
    }

    @Override
    protected void initData() {
        super.initData();
        // The adapter starts empty and is filled by getclassdata. The listeners below read the
        // adapter's current data by position, so they always see the rows as they are now.
        adapter = new GoodCourseAdapter(new ArrayList<>());
        binding.myRecycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.myRecycleview.setAdapter(adapter);
        adapter.isShowShoppingCart(true);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the cart icon is handled. The profile check runs only when buyStatus is 0
                // or isBuy is 1, and courseId is remembered so that checkUserInfoIsAll can add the
                // right course once the presenter answers.
                CourseBean bean = (CourseBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_add_cart:
                        if (bean.getBuyStatus() == 0 || bean.getIsBuy() == 1) {
                            courseId = bean.getId();
                            mPresenter.infoWholeChk();
                        }

                        break;
                }
            }
        });
        // FastClickUtils drops rapid repeat taps so the details screen opens only once. The tapped
        // course's id is stored in courseId before navigation.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (!FastClickUtils.isFastClick()) {
                CourseBean bean = (CourseBean) this.adapter.getData().get(position);
                courseId = bean.getId();
                Map<String, Object> paramsMap = UmengUtils.getParamsMap();
                paramsMap.put("key_teacher_name", bean.getTeacher());
                paramsMap.put("key_course_type", "考前辅导课");
                UmengUtils.onEventClick(mActivity, "jpk_click");
                GoodCourseDetailsActivity.openActivity(getContext(), courseId);
            }
        });
        adapter.setOnLoadMoreListener(() -> loadMore(), binding.myRecycleview);
        adapter.setLoadMoreView(loadMoreView);
        model.isAsc = isAsc;
        model.orderType = orderType;
        // The parent fragment must be a CorseTabFragment, otherwise this cast throws. Reading its
        // search text here and before every later query keeps the list in step with the parent's
        // search box.
        model.name = ((CorseTabFragment) getParentFragment()).getSearchData();
        mPresenter.getClassData(2, pageNum, 20, model);

        // The empty view's button sends the current searchTotalNum to the feedback screen, so the
        // value passed is whatever getclassdata last worked out, for example 0 after a search that
        // matched nothing.
        adapter.setEmptyView(EmptyUtils.getEmptyViewWithClick2(mActivity, R.mipmap.no_data_img, "本次未搜索到相关课程\n您可以变更搜索条件重新进行查询", "直接反馈", () ->
                MyFeedBackActivity.openThis(mActivity, 0, FeedType.JPK, searchTotalNum)));

        // Pull-to-refresh restarts from page 1 with the current filters. The spinner is also
        // stopped early by getclassdata and getclassdataError when a response arrives, and the
        // 5000 passed here sets the latest moment it stops.
        binding.refreshLayout.setOnRefreshListener(layout -> {
            pageNum = 1;
            model.name = ((CorseTabFragment) getParentFragment()).getSearchData();
            mPresenter.getClassData(2, pageNum, 20, model);
            binding.refreshLayout.finishRefresh(5000);
        });
    }

    @Override
    protected void initListener() {
        super.initListener();

        // The title picker needs server data first. On the first tap it only requests it, and
        // gettitle builds and shows the picker; later taps reuse it through titleshow.
        binding.jobTitleRl.setOnClickListener(view -> {
            if (areaPickerViewtitle == null) {
                showLoading();
                mPresenter.getTitle();
            } else {
                titleshow();
            }
        });

        binding.rlMark.setOnClickListener(view -> {
            if (areaPickerViewtitletwo == null) {
                showLoading();
                mPresenter.getMark(2);
            } else {
                markshow();
            }
        });

        // The industry dialog is built lazily by getIndustry. If that response had no industries
        // the dialog stays null, so the next tap asks the server again.
        binding.rlIndustry.setOnClickListener(view -> {
            if (industryDialog == null) {
                showLoading();
                mPresenter.getIndustry();
            } else {
                industryDialog.showDialog();
            }
        });

        // The header is highlighted before the popup opens; the popup's dismiss listener turns it
        // back to grey only if no price range is applied. The isDestroyed check keeps a popup from
        // being attached to a finished activity's window.
        binding.rlPrice.setOnClickListener(view -> {
            binding.priceCheck.setTextColor(ContextCompat.getColor(mActivity, R.color.FD6F43));
            binding.priceTopImg.setVisibility(View.VISIBLE);
            binding.priceBottomImg.setVisibility(View.GONE);
            if (!getActivity().isDestroyed()) {
                if (mPricePop == null) {
                    initPricePopWindow();
                } else {
                    binding.popBgView.setVisibility(View.VISIBLE);
                    mPricePop.showAsDropDown(binding.line);
                    // When the popup is reopened, the last searched range is put back: the seek
                    // bar gets minPValue and maxPValue, and the radio for positions 1 to 4 is
                    // rechecked. Position 0 checks the "all" radio instead.
                    if (searchPricePosition != 0) {
                        priceSeekBar.setProgress(minPValue, maxPValue);
                        if (searchPricePosition == 1)
                            rb_price10.setChecked(true);
                        if (searchPricePosition == 2)
                            rb_price20.setChecked(true);
                        if (searchPricePosition == 3)
                            rb_price30.setChecked(true);
                        if (searchPricePosition == 4)
                            rb_price40.setChecked(true);
                    } else
                        priceReset.setChecked(true);
                }
            }
        });
        // Works the same way as the price header, but for the class-hour popup and its own saved
        // values minXFValue and maxXFValue.
        binding.rlClassHour.setOnClickListener(view -> {
            binding.timeCheck.setTextColor(ContextCompat.getColor(mActivity, R.color.FD6F43));
            binding.timeTopImg.setVisibility(View.VISIBLE);
            binding.timeBottomImg.setVisibility(View.GONE);

            if (!getActivity().isDestroyed()) {
                if (mClassHourPop == null) {
                    initClassHourPopWindow();
                } else {
                    binding.popBgView.setVisibility(View.VISIBLE);
                    mClassHourPop.showAsDropDown(binding.line);
                    if (searchClassHourPosition != 0) {
                        classHourSeekBar.setProgress(minXFValue, maxXFValue);
                        if (searchClassHourPosition == 1)
                            rb_class_hour10.setChecked(true);
                        if (searchClassHourPosition == 2)
                            rb_class_hour20.setChecked(true);
                        if (searchClassHourPosition == 3)
                            rb_class_hour30.setChecked(true);
                        if (searchClassHourPosition == 4)
                            rb_class_hour40.setChecked(true);
                    } else
                        classHourReset.setChecked(true);
                }
            }
        });

        // The sort popup keeps its last radio state between openings, so reopening it only shows
        // it again; closing it always reloads the list.
        binding.rlPriceSort.setOnClickListener(view -> {
            binding.priceSort.setTextColor(ContextCompat.getColor(mActivity, R.color.FD6F43));
            binding.priceSortTopImg.setVisibility(View.VISIBLE);
            binding.priceSortBottomImg.setVisibility(View.GONE);
            if (!getActivity().isDestroyed()) {
                if (mPriceSortPop == null) {
                    initPriceSortPop();
                } else {
                    binding.popBgView.setVisibility(View.VISIBLE);
                    mPriceSortPop.showAsDropDown(binding.line);
                }
            }
        });

    }

    private PopupWindow mPriceSortPop;

    private void initPriceSortPop() {
        View view = getLayoutInflater().inflate(R.layout.price_sort_pop, null);
        RadioGroup rg_sort_price = view.findViewById(R.id.rg_sort_price);
        RadioButton rb_sort_all = view.findViewById(R.id.rb_sort_all);
        RadioButton rb_sort_high = view.findViewById(R.id.rb_sort_high);
        RadioButton rb_sort_low = view.findViewById(R.id.rb_sort_low);

        // Each radio button gets its own drawable instance with explicit bounds of 11 by 8 dp.
        // setCompoundDrawables, unlike the intrinsic-size variant, uses only the bounds set here.
        Drawable all = getResources().getDrawable(R.drawable.bg_price_sort);
        Drawable high = getResources().getDrawable(R.drawable.bg_price_sort);
        Drawable low = getResources().getDrawable(R.drawable.bg_price_sort);

        all.setBounds(0, 0, ScreenUtils.dp2px(11), ScreenUtils.dp2px(8));
        high.setBounds(0, 0, ScreenUtils.dp2px(11), ScreenUtils.dp2px(8));
        low.setBounds(0, 0, ScreenUtils.dp2px(11), ScreenUtils.dp2px(8));
        rb_sort_all.setCompoundDrawables(null, null, all, null);
        rb_sort_high.setCompoundDrawables(null, null, high, null);
        rb_sort_low.setCompoundDrawables(null, null, low, null);

        mPriceSortPop = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        // 需要设置一下此参数，点击外边可消失
        mPriceSortPop.setBackgroundDrawable(new BitmapDrawable());
        //设置点击窗口外边窗口消失
        mPriceSortPop.setOutsideTouchable(true);
        // 设置此参数获得焦点，否则无法点击
        mPriceSortPop.setFocusable(true);
        mPriceSortPop.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
        // The popup is shown right after it is built, so the first tap both creates and opens it.
        mPriceSortPop.showAsDropDown(binding.line, 0, 0);
        binding.popBgView.setVisibility(View.VISIBLE);
        // The default option is checked before the change listener is attached. If it were checked
        // afterwards, the listener would run and dismiss the popup at once.
        rb_sort_all.setChecked(true);
        rg_sort_price.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_sort_all:
                        isAsc = -1;
                        orderType = -1;
                        rb_sort_all.setChecked(true);
                        rb_sort_high.setChecked(false);
                        rb_sort_low.setChecked(false);
                        break;
                    case R.id.rb_sort_high:
                        isAsc = 0;
                        orderType = 0;
                        rb_sort_high.setChecked(true);
                        rb_sort_all.setChecked(false);
                        rb_sort_low.setChecked(false);
                        break;
                    case R.id.rb_sort_low:
                        isAsc = 1;
                        orderType = 1;
                        rb_sort_low.setChecked(true);
                        rb_sort_all.setChecked(false);
                        rb_sort_high.setChecked(false);
                        break;
                    default:
                        break;
                }
                mPriceSortPop.dismiss();
            }
        });
        // Runs on every close, including a tap outside with no change. It copies isAsc and
        // orderType into model and reloads page 1. The header stays orange unless the default
        // order (-1) is active.
        mPriceSortPop.setOnDismissListener(() -> {
            if (isAsc == -1) {
                binding.priceSort.setTextColor(ContextCompat.getColor(mActivity, R.color.black_66));
                binding.priceSortTopImg.setVisibility(View.GONE);
                binding.priceSortBottomImg.setVisibility(View.VISIBLE);
            }

            binding.priceSort.setChecked(false);
            binding.popBgView.setVisibility(View.GONE);
            model.isAsc = isAsc;
            model.orderType = orderType;
            pageNum = 1;
            model.name = ((CorseTabFragment) getParentFragment()).getSearchData();
            mPresenter.getClassData(2, pageNum, 20, model);
        });
    }

    private PopupWindow mPricePop;
    private MyBidirectionalSeekBar priceSeekBar;
    private int maxPriceValue;
    private int minPriceValue;
    /**
     * Which range button is checked in the open popup. Compared with searchPricePosition, it
     * decides whether the seek bar shows the last searched values or starts fresh.
     */
    private int pricePosition;//0 全部，1->0-10,2->10-20,3->20-30,...,5->40以上
    private int searchPricePosition;//上一次搜索的位置 0表示默认全部
    /**
     * Seek bar values captured at the last search. They are restored when the popup reopens on the
     * same position.
     */
    private int maxPValue;//上一次的先择值
    private int minPValue;
    private RadioButton priceReset, rb_price10, rb_price20, rb_price30, rb_price40;

    private void initPricePopWindow() {
        View view = getLayoutInflater().inflate(R.layout.price_select_dialog, null);
        TextView tv_progress = view.findViewById(R.id.select_text);
        TextView tv_reset = view.findViewById(R.id.tv_reset);
        priceReset = view.findViewById(R.id.rb_all_price);
        rb_price10 = view.findViewById(R.id.rb_price_10);
        rb_price20 = view.findViewById(R.id.rb_price_20);
        rb_price30 = view.findViewById(R.id.rb_price_30);
        rb_price40 = view.findViewById(R.id.rb_price_40);
        TextView tv_search = view.findViewById(R.id.tv_search);
        RadioGroup rg_pop_select = view.findViewById(R.id.rg_pop_select);
        priceSeekBar = view.findViewById(R.id.bSeekBar);

        // The popup layout is shared with the class-hour popup. Only the labels and value ranges
        // differ.
        mPricePop = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        // 需要设置一下此参数，点击外边可消失
        mPricePop.setBackgroundDrawable(new BitmapDrawable());
        //设置点击窗口外边窗口消失
        mPricePop.setOutsideTouchable(true);
        // 设置此参数获得焦点，否则无法点击
        mPricePop.setFocusable(true);
        mPricePop.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
        mPricePop.showAsDropDown(binding.line, 0, 0);
        binding.popBgView.setVisibility(View.VISIBLE);

        rg_pop_select.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                tv_progress.setVisibility(View.VISIBLE);
                priceSeekBar.setVisibility(View.VISIBLE);
                switch (checkedId) {

                    case R.id.rb_all_price:
                        maxPriceValue = 0;
                        minPriceValue = 0;
                        tv_progress.setVisibility(View.GONE);
                        priceSeekBar.setVisibility(View.GONE);
                        pricePosition = 0;
                        break;
                    case R.id.rb_price_10:
                        maxPriceValue = 10;
                        minPriceValue = 0;
                        pricePosition = 1;
                        break;

                    case R.id.rb_price_20:
                        maxPriceValue = 20;
                        minPriceValue = 10;
                        pricePosition = 2;
                        break;
                    case R.id.rb_price_30:
                        maxPriceValue = 30;
                        minPriceValue = 20;
                        pricePosition = 3;

                        break;
                    case R.id.rb_price_40:
                        maxPriceValue = 40;
                        minPriceValue = 30;
                        pricePosition = 4;
                        break;
                    case R.id.rb_price_more:
                        maxPriceValue = 0;
                        minPriceValue = 40;
                        tv_progress.setVisibility(View.GONE);
                        priceSeekBar.setVisibility(View.GONE);
                        pricePosition = 5;
                        break;
                }

                // For example, the user picks rb_price_20 (10 to 20). If the last search also used
                // position 2 with 12 to 18, the bar is restored to 12 to 18 and the text shows
                // "12-18元". Otherwise the bar is set to 0,0 and the text shows "10-20元".
                priceSeekBar.setNumber(minPriceValue, maxPriceValue);
                //判断是否需要SeekBar显示上次的先择
                if (searchPricePosition == pricePosition) {
                    tv_progress.setText(minPValue + "-" + maxPValue + "元");
                    priceSeekBar.setProgress(minPValue, maxPValue);
                } else {
                    priceSeekBar.setProgress(0, 0);
                    tv_progress.setText(minPriceValue + "-" + maxPriceValue + "元");
                }
            }
        });

        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset clears the price filter and reloads at once, but leaves the popup open.
                // The dismiss listener then greys the header, because both money fields are now
                // empty.
                searchPricePosition = 0;
                priceReset.setChecked(true);
                minPriceValue = 0;
                maxPriceValue = 0;
                model.money = "";
                model.money1 = "";
                pageNum = 1;
                model.name = ((CorseTabFragment) getParentFragment()).getSearchData();
                mPresenter.getClassData(2, pageNum, 20, model);
            }
        });

        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Commits the values currently held, which the seek bar may have changed. A value
                // of 0 becomes an empty string, so 0 to 10 sends money="" and money1="10", and
                // "more" sends money="40" and money1="" as an open upper bound. A 0/0 range is
                // recorded as position 0.
                minPValue = minPriceValue;
                maxPValue = maxPriceValue;
                if (minPValue == 0 && maxPValue == 0) {
                    pricePosition = 0;
                }
                searchPricePosition = pricePosition;
                model.money = minPValue == 0 ? "" : minPValue + "";
                model.money1 = maxPValue == 0 ? "" : maxPValue + "";
                mPricePop.dismiss();
                pageNum = 1;
                model.name = ((CorseTabFragment) getParentFragment()).getSearchData();
                mPresenter.getClassData(2, pageNum, 20, model);
            }
        });
        mPricePop.setOnDismissListener(() -> {

            // The header stays highlighted while any price bound is applied. Otherwise it returns
            // to grey with the down arrow.
            if (TextUtils.isEmpty(model.money) && TextUtils.isEmpty(model.money1)) {
                binding.priceCheck.setTextColor(ContextCompat.getColor(mActivity, R.color.black_66));
                binding.priceTopImg.setVisibility(View.GONE);
                binding.priceBottomImg.setVisibility(View.VISIBLE);

            }

            binding.priceCheck.setChecked(false);
            binding.popBgView.setVisibility(View.GONE);
        });

        tv_progress.setText(minPriceValue + "-" + maxPriceValue + "元");

        // Dragging the bar overwrites the pending min and max. Those values only reach the model
        // when search is tapped.
        priceSeekBar.setOnSeekBarChangeListener(new MyBidirectionalSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(int minPrice, int maxPrice) {
                maxPriceValue = maxPrice;
                minPriceValue = minPrice;
                tv_progress.setText(minPrice + "-" + maxPrice + "元");
            }
        });

    }

    private int type;
    private PopupWindow mClassHourPop;
    private MyBidirectionalSeekBar classHourSeekBar;
    private int maxClassHourValue;
    private int minClassHourValue;
    /**
     * Which class-hour range button is checked in the open popup. It is compared with
     * searchClassHourPosition in the same way as the price popup.
     */
    private int classHourPosition;//0 全部，1->0-5,2->5-10,3->10-15,...,5->20以上
    private int searchClassHourPosition;//上一次搜索的位置 0表示默认全部
    private int minXFValue;
    private int maxXFValue;

    private RadioButton classHourReset, rb_class_hour10, rb_class_hour20, rb_class_hour30, rb_class_hour40;
    private RadioButton rb_class_hourmore;
    /**
     * Unit label chosen by getclassdata from the server's class configuration. It is appended to
     * the range labels built in initClassHourPopWindow.
     */
    private String classUint;

    private void initClassHourPopWindow() {
        View view = getLayoutInflater().inflate(R.layout.price_select_dialog, null);
        TextView tv_progress = view.findViewById(R.id.select_text);
        TextView tv_reset = view.findViewById(R.id.tv_reset);
        classHourReset = view.findViewById(R.id.rb_all_price);
        TextView tv_search = view.findViewById(R.id.tv_search);
        RadioGroup rg_pop_select = view.findViewById(R.id.rg_pop_select);
        rb_class_hour10 = view.findViewById(R.id.rb_price_10);
        rb_class_hour20 = view.findViewById(R.id.rb_price_20);
        rb_class_hour30 = view.findViewById(R.id.rb_price_30);
        rb_class_hour40 = view.findViewById(R.id.rb_price_40);
        rb_class_hourmore = view.findViewById(R.id.rb_price_more);
        // The labels are built once, when the popup is created, from the classUint in effect at
        // that time.
        rb_class_hour10.setText("0-5" + classUint);
        rb_class_hour20.setText("5-10" + classUint);
        rb_class_hour30.setText("10-15" + classUint);
        rb_class_hour40.setText("15-20" + classUint);
        rb_class_hourmore.setText("20" + classUint + "以上");

        classHourSeekBar = view.findViewById(R.id.bSeekBar);

        mClassHourPop = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        // 需要设置一下此参数，点击外边可消失
        mClassHourPop.setBackgroundDrawable(new BitmapDrawable());
        //设置点击窗口外边窗口消失
        mClassHourPop.setOutsideTouchable(true);
        // 设置此参数获得焦点，否则无法点击
        mClassHourPop.setFocusable(true);
        mClassHourPop.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
        mClassHourPop.showAsDropDown(binding.line, 0, 0);
        binding.popBgView.setVisibility(View.VISIBLE);

        rg_pop_select.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                tv_progress.setVisibility(View.VISIBLE);
                classHourSeekBar.setVisibility(View.VISIBLE);
                // Uses the same radio ids as the price layout but with class-hour bounds: 0 to 5,
                // 5 to 10, 10 to 15, 15 to 20, and "more" as min 20 with no upper bound.
                switch (checkedId) {

                    case R.id.rb_all_price:
                        maxClassHourValue = 0;
                        minClassHourValue = 0;
                        tv_progress.setVisibility(View.GONE);
                        classHourSeekBar.setVisibility(View.GONE);
                        classHourPosition = 0;
                        break;
                    case R.id.rb_price_10:
                        maxClassHourValue = 5;
                        minClassHourValue = 0;
                        classHourPosition = 1;
                        break;

                    case R.id.rb_price_20:
                        maxClassHourValue = 10;
                        minClassHourValue = 5;
                        classHourPosition = 2;
                        break;
                    case R.id.rb_price_30:
                        maxClassHourValue = 15;
                        minClassHourValue = 10;
                        classHourPosition = 3;

                        break;
                    case R.id.rb_price_40:
                        maxClassHourValue = 20;
                        minClassHourValue = 15;
                        classHourPosition = 4;
                        break;
                    case R.id.rb_price_more:
                        maxClassHourValue = 0;
                        minClassHourValue = 20;
                        tv_progress.setVisibility(View.GONE);
                        classHourSeekBar.setVisibility(View.GONE);
                        classHourPosition = 5;
                        break;
                }

                // Restores the last searched class-hour values only when the same range position
                // is chosen again. Otherwise the bar starts at 0,0 and the text shows the range
                // bounds.
                classHourSeekBar.setNumber(minClassHourValue, maxClassHourValue);
                //判断是否需要SeekBar显示上次的先择
                if (searchClassHourPosition == classHourPosition) {
                    tv_progress.setText(minXFValue + "-" + maxXFValue + classUint);
                    classHourSeekBar.setProgress(minXFValue, maxXFValue);
                } else {
                    classHourSeekBar.setProgress(0, 0);
                    tv_progress.setText(minClassHourValue + "-" + maxClassHourValue + classUint);

                }
            }
        });

        // Clears only the class-hour fields of model and reloads page 1. The other filters stay
        // applied.
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchClassHourPosition = 0;
                classHourReset.setChecked(true);
                minClassHourValue = 0;
                maxClassHourValue = 0;
                model.classHour = "";
                model.classHour1 = "";

                pageNum = 1;
                model.name = ((CorseTabFragment) getParentFragment()).getSearchData();
                mPresenter.getClassData(2, pageNum, 20, model);
            }
        });

        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Commits the pending range. Zero bounds become empty strings, for example 20 to 0
                // sends classHour="20" and classHour1="" for the "more" choice.
                minXFValue = minClassHourValue;
                maxXFValue = maxClassHourValue;
                if (minXFValue == 0 && maxXFValue == 0) {
                    classHourPosition = 0;
                }
                searchClassHourPosition = classHourPosition;
                model.classHour = minXFValue == 0 ? "" : minXFValue + "";
                model.classHour1 = maxXFValue == 0 ? "" : maxXFValue + "";
                mClassHourPop.dismiss();
                pageNum = 1;
                model.name = ((CorseTabFragment) getParentFragment()).getSearchData();
                mPresenter.getClassData(2, pageNum, 20, model);
            }
        });

        // The header is greyed only when both class-hour bounds are empty, so an applied range
        // keeps it highlighted after closing.
        mClassHourPop.setOnDismissListener(() -> {
            if (TextUtils.isEmpty(model.classHour) && TextUtils.isEmpty(model.classHour1)) {
                binding.timeCheck.setTextColor(ContextCompat.getColor(mActivity, R.color.black_66));
                binding.timeTopImg.setVisibility(View.GONE);
                binding.timeBottomImg.setVisibility(View.VISIBLE);
            }

            binding.timeCheck.setChecked(false);
            binding.popBgView.setVisibility(View.GONE);
        });

        tv_progress.setText(minPriceValue + "-" + maxPriceValue + classUint);

        // Dragging updates the pending class-hour bounds and the text, with the unit appended.
        classHourSeekBar.setOnSeekBarChangeListener(new MyBidirectionalSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(int minPrice, int maxPrice) {
                maxClassHourValue = maxPrice;
                minClassHourValue = minPrice;
                tv_progress.setText(minPrice + "-" + maxPrice + classUint);
            }
        });

    }

    /**
     * Highlights the title header and reopens the picker on the remembered index path. The close,
     * reset and search listeners are attached again each time it is shown, replacing the previous
     * ones.
     */
    private void titleshow() {
        binding.zcCheck.setTextColor(ContextCompat.getColor(mActivity, R.color.FD6F43));
        binding.zcTopImg.setVisibility(View.VISIBLE);
        binding.zcBottomImg.setVisibility(View.GONE);
        areaPickerViewtitle.setSelect(titleSelected);
        binding.popBgView.setVisibility(View.VISIBLE);
        areaPickerViewtitle.showAsDropDown(binding.line);
        areaPickerViewtitle.setTitle("选择职称");
        areaPickerViewtitle.setBottomView();
        areaPickerViewtitle.setTitleGone();
        areaPickerViewtitle.getIvBtn().setOnClickListener(view -> {//关闭
            // Closing without a committed title search throws away the uncommitted selection and
            // greys the header. A committed selection is kept as it is.
            if (!istitleselect) {
                titleSelected = null;
                zclist.clear();
                zclist2.clear();
                titleCheckDown();
            }
            areaPickerViewtitle.dismiss();

        });
        //重置
        areaPickerViewtitle.getRest().setOnClickListener(view -> {
            // Reset clears the selection and the searched leaf id, then reloads page 1 with an
            // empty title filter while the picker stays open.
            isrest1 = true;
            istitleselect = false;
            titleSelected = null;
            zclist.clear();
            zclist2.clear();
            areaPickerViewtitle.setSelect(titleSelected);//设置默认选择
            model.zclist = zclist2;
            pageNum = 1;
            model.name = ((CorseTabFragment) getParentFragment()).getSearchData();
            mPresenter.getClassData(2, pageNum, 20, model);
        });
        //搜索
        areaPickerViewtitle.getSearch().setOnClickListener(view -> {
            // Searching with nothing selected counts as a reset. It greys the header and clears
            // the lists, so only a non-empty path sets istitleselect.
            if (zclist != null && zclist.size() == 0) {
                titleCheckDown();
                istitleselect = false;
                isrest1 = true;

            } else {
                istitleselect = true;
                isrest1 = false;
            }
            if (isrest1) {
                titleSelected = null;
                zclist.clear();
                zclist2.clear();
            }
            areaPickerViewtitle.dismiss();
            if (zclist != null && zclist.size() > 0) {
                // Only the deepest picked id is searched. For example, path [title 7, child 12]
                // gives zclist [7, 12] and zclist2 [12].
                zclist2.add(zclist.get(zclist.size() - 1));
            }
            // model.zclist gets its own copy of zclist2, so the picker callback's zclist2.clear()
            // does not empty the filter held by model.
            model.zclist = new ArrayList<>(zclist2);

            pageNum = 1;
            model.name = ((CorseTabFragment) getParentFragment()).getSearchData();
            mPresenter.getClassData(2, pageNum, 20, model);

        });
        isrest1 = false;
    }

    /**
     * Reads the internal status_bar_height dimension id by reflection and converts it to pixels.
     * It returns -1 if any step throws, which the height calculation in getIndustry then subtracts
     * as-is.
     */
    private int getStateBar() {
        int statusBarHeight = -1;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            String heightStr = clazz.getField("status_bar_height").get(object).toString();
            int height = Integer.parseInt(heightStr);
            statusBarHeight = getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    /**
     * Returns the title header to its unselected look: grey text, down arrow, unchecked.
     */
    private void titleCheckDown() {
        binding.zcCheck.setTextColor(ContextCompat.getColor(mActivity, R.color.black_66));
        binding.zcTopImg.setVisibility(View.GONE);
        binding.zcBottomImg.setVisibility(View.VISIBLE);
        binding.zcCheck.setChecked(false);
    }

    private void markCheckDown() {
        binding.markCheck.setTextColor(ContextCompat.getColor(mActivity, R.color.black_66));
        binding.markTopImg.setVisibility(View.GONE);
        binding.markBottomImg.setVisibility(View.VISIBLE);
        binding.markCheck.setChecked(false);
    }

    /**
     * Does for the tag picker what titleshow does for titles, with markSelected, marklist and
     * marklist2 in place of the title fields.
     */
    private void markshow() {
        binding.markCheck.setTextColor(ContextCompat.getColor(mActivity, R.color.FD6F43));
        binding.markTopImg.setVisibility(View.VISIBLE);
        binding.markBottomImg.setVisibility(View.GONE);
        areaPickerViewtitletwo.setSelect(markSelected);
        binding.popBgView.setVisibility(View.VISIBLE);
        areaPickerViewtitletwo.showAsDropDown(binding.line);
        areaPickerViewtitletwo.setTitle("选择标签");
        areaPickerViewtitletwo.setBottomView();
        areaPickerViewtitletwo.setTitleGone();
        areaPickerViewtitletwo.getIvBtn().setOnClickListener(view -> {//关闭
            if (!ismarkselect) {
                markSelected = null;
                marklist.clear();
                marklist2.clear();
                markCheckDown();
            }
            areaPickerViewtitletwo.dismiss();

        });
        //重置
        areaPickerViewtitletwo.getRest().setOnClickListener(view -> {
            isrest = true;
            ismarkselect = false;
            markSelected = null;
            marklist.clear();
            marklist2.clear();
            areaPickerViewtitletwo.setSelect(markSelected);//设置默认选择
            // model.marklist is set to marklist2 itself and not to a copy, so the picker callback
            // and later resets, which clear marklist2, also change the list held by model.
            model.marklist = marklist2;
            pageNum = 1;
            model.name = ((CorseTabFragment) getParentFragment()).getSearchData();
            mPresenter.getClassData(2, pageNum, 20, model);

        });
        //搜索
        areaPickerViewtitletwo.getSearch().setOnClickListener(view -> {
            // An empty selection is treated as a reset, the same as in the title search. Otherwise
            // only the deepest picked tag id is added to marklist2 below.
            if (marklist != null && marklist.size() == 0) {
                markCheckDown();
                isrest = true;
                ismarkselect = false;
            } else {
                isrest = false;
                ismarkselect = true;
            }
            if (isrest) {
                markSelected = null;
                marklist.clear();
                marklist2.clear();

            }
            areaPickerViewtitletwo.dismiss();
            if (marklist != null && marklist.size() > 0) {
                marklist2.add(marklist.get(marklist.size() - 1));

            }
            model.marklist = marklist2;

            pageNum = 1;
            model.name = ((CorseTabFragment) getParentFragment()).getSearchData();
            mPresenter.getClassData(2, pageNum, 20, model);

        });
        isrest = false;
    }

    /**
     * Converts the three-level title tree into the picker's AddressBean tree. Each level keeps its
     * name as the label and its id as a string value, which the picker callback later turns back
     * into an int with Integer.parseInt.
     */
    private List<AddressBean> getTitleData(ArrayList<TitleModel> title) {
        addressBeans = new ArrayList<>();
        for (int i = 0; i < title.size(); i++) {
            AddressBean addressBean = new AddressBean();
            addressBean.setLabel(title.get(i).getName());
            addressBean.setValue(title.get(i).getId() + "");
            List<AddressBean.CityBean> cityBeans = new ArrayList<>();
            for (int j = 0; j < title.get(i).getCity().size(); j++) {
                AddressBean.CityBean cityBean = addressBean.new CityBean();
                cityBean.setLabel(title.get(i).getCity().get(j).getName());
                cityBean.setValue(title.get(i).getCity().get(j).getId() + "");
                cityBeans.add(cityBean);

                List<AddressBean.CityBean.AreaBean> areaBeans = new ArrayList<>();
                for (int k = 0; k < title.get(i).getCity().get(j).getArea().size(); k++) {
                    AddressBean.CityBean.AreaBean areaBean = cityBean.new AreaBean();
                    areaBean.setLabel(title.get(i).getCity().get(j).getArea().get(k).getName());
                    areaBean.setValue(title.get(i).getCity().get(j).getArea().get(k).getId() + "");
                    areaBeans.add(areaBean);
                }

                cityBean.setChildren(areaBeans);
            }

            addressBean.setChildren(cityBeans);

            addressBeans.add(addressBean);
        }
        return addressBeans;
    }

    @Override
    public void gettitle(ArrayList<TitleModel> title) {
        dismissLoading();
        // A null response leaves areaPickerViewtitle null, so the next tap on the header asks the
        // presenter again.
        if (title == null) {
            return;
        }

        titleData = getTitleData(title);
        areaPickerViewtitle = new AreaPickerViewPop(getActivity(), titleData, false);
        // Greys the header on any close unless a title search is committed, and hides the dimmed
        // background in every case.
        areaPickerViewtitle.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!istitleselect)
                    titleCheckDown();
                binding.popBgView.setVisibility(View.GONE);
            }
        });
        // Rebuilds zclist from the picked index path each time the selection changes. For example,
        // selected {2, 0, 1} looks up node 2, its child 0 and that child's child 1, and stores
        // their three ids in that order.
        areaPickerViewtitle.setAreaPickerViewCallback(selected -> {
            titleSelected = selected;
            zclist.clear();
            zclist2.clear();
            if (selected.length == 1) {
                zclist.add(Integer.parseInt(titleData.get(selected[0]).getValue()));
            }
            if (selected.length == 2) {
                zclist.add(Integer.parseInt(titleData.get(selected[0]).getValue()));
                zclist.add(Integer.parseInt(titleData.get(selected[0]).getChildren().get(selected[1]).getValue()));
            }
            if (selected.length == 3) {
                zclist.add(Integer.parseInt(titleData.get(selected[0]).getValue()));
                zclist.add(Integer.parseInt(titleData.get(selected[0]).getChildren().get(selected[1]).getValue()));
                zclist.add(Integer.parseInt(titleData.get(selected[0]).getChildren().get(selected[1]).getChildren().get(selected[2]).getValue()));
            }
        });
        titleshow();
    }

    /**
     * Builds a two-level tree from the tag model: top-level tags and their second-level children.
     * The value strings are ids, as in getTitleData.
     */
    private List<AddressBean> getTitleDatatwo(ClassMarkModel model) {

        markBeans = new ArrayList<>();
        for (int i = 0; i < model.getData().size(); i++) {
            AddressBean addressBean = new AddressBean();
            addressBean.setLabel(model.getData().get(i).getName());
            addressBean.setValue(model.getData().get(i).getId() + "");
            List<AddressBean.CityBean> cityBeans = new ArrayList<>();
            for (int j = 0; j < model.getData().get(i).getSecond().size(); j++) {
                AddressBean.CityBean cityBean = addressBean.new CityBean();
                cityBean.setLabel(model.getData().get(i).getSecond().get(j).getName());
                cityBean.setValue(model.getData().get(i).getSecond().get(j).getId() + "");
                cityBeans.add(cityBean);

            }
            addressBean.setChildren(cityBeans);
            markBeans.add(addressBean);
        }
        return markBeans;
    }

    @Override
    public void getmark(ClassMarkModel model) {
        dismissLoading();
        // The tree is kept in a local that the selection callback below captures, so the callback
        // resolves indexes against this response's data.
        List<AddressBean> titleDatatwo = getTitleDatatwo(model);
        areaPickerViewtitletwo = new AreaPickerViewPop(getActivity(), titleDatatwo, false);
        areaPickerViewtitletwo.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!ismarkselect) {
                    binding.markCheck.setTextColor(ContextCompat.getColor(mActivity, R.color.black_66));
                    binding.markTopImg.setVisibility(View.GONE);
                    binding.markBottomImg.setVisibility(View.VISIBLE);
                    binding.markCheck.setChecked(false);
                }
                isrest = false;
                binding.popBgView.setVisibility(View.GONE);
            }
        });
        areaPickerViewtitletwo.setAreaPickerViewCallback(selected -> {
            markSelected = selected;
            marklist.clear();
            marklist2.clear();
            // Tags have only two levels. A one- or two-element index path is turned into the
            // matching ids in marklist.
            if (selected.length == 1) {
                marklist.add(Integer.parseInt(titleDatatwo.get(markSelected[0]).getValue()));
            }
            if (selected.length == 2) {
                marklist.add(Integer.parseInt(titleDatatwo.get(markSelected[0]).getValue()));
                marklist.add(Integer.parseInt(titleDatatwo.get(markSelected[0]).getChildren().get(markSelected[1]).getValue()));
            }

        });
        markshow();
    }

    @Override
    public void getmarkflat() {

    }

    @Override
    public void gettitleflat() {

    }

    @Override
    public void getIndustry(IndustryModel model) {
        dismissLoading();
        binding.industryCheck.setTextColor(ContextCompat.getColor(mActivity, R.color.FD6F43));
        binding.industryTopImg.setVisibility(View.VISIBLE);
        binding.industryBottomImg.setVisibility(View.GONE);
        this.industryModels = model.getData();
        // An empty or missing list shows a toast and leaves industryDialog null. changeHYView then
        // sets the header back to match whether an industry search is applied.
        if (industryModels == null || industryModels.size() == 0) {
            showToast("很抱歉，暂无行业信息");
            changeHYView();
        } else {
            industryDialog = new IndustryDialog(getActivity(), industryModels);
            industryDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                    // Throws away an uncommitted highlight on close. With nothing applied, the
                    // highlight is cleared. With an applied industry that differs from the
                    // highlight, the applied one is shown again. For example, applied position 2
                    // with 5 tapped ends with only 2 selected and selectIndustry set to 2.
                    if (industry == -1 && selectIndustry != -1) {
                        industryModels.get(selectIndustry).setSelect(false);
                        selectIndustry = -1;
                        industryDialog.getAdapter().notifyDataSetChanged();
                    } else if (searchPosition > -1 && searchPosition != selectIndustry) {
                        if (selectIndustry != -1)
                            industryModels.get(selectIndustry).setSelect(false);

                        industryModels.get(searchPosition).setSelect(true);
                        selectIndustry = searchPosition;
                        industryDialog.getAdapter().notifyDataSetChanged();
                    }
                    changeHYView();
                }
            });
            industryDialog.setCanceledOnTouchOutside(false);
            industryDialog.showDialog();

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) industryDialog.getRecyclerView().getLayoutParams();
            // Sizes the list to the screen height minus fixed dp allowances and the status bar.
            // For example, on a 1920 px screen where dpToPx scales by 3 and the status bar is 72
            // px, this gives 1920 - 495 - 255 - 72 = 1098 px.
            layoutParams.height = ScreenUtils.getScreenHeight() - ScreenUtils.dpToPx(72 + 72 + 21) - ScreenUtils.dpToPx(43 + 42) - getStateBar();
            industryDialog.getRecyclerView().setLayoutParams(layoutParams);
            // Single-choice highlighting. The previous item is unselected before the tapped one is
            // selected, and tapping the current item does nothing. Nothing is searched until the
            // search button is tapped.
            industryDialog.getAdapter().setOnItemClickListener((adapter, view, position) -> {
                if (selectIndustry == position)
                    return;
                if (selectIndustry >= 0)
                    industryModels.get(selectIndustry).setSelect(false);

                industryModels.get(position).setSelect(true);
                industryDialog.getAdapter().notifyDataSetChanged();
                selectIndustry = position;
            });


            // Reset clears both the highlighted and the applied selection, empties hyList and
            // reloads page 1 right away, while the dialog stays open.
            industryDialog.getRest().setOnClickListener(view -> {//点击重置
                if (this.model.hyList != null)
                    this.model.hyList.clear();
                if (selectIndustry >= 0) {
                    industryModels.get(selectIndustry).setSelect(false);
                    industryDialog.getAdapter().notifyDataSetChanged();
                }
                if (searchPosition > -1) {
                    industryModels.get(searchPosition).setSelect(false);
                    industryDialog.getAdapter().notifyDataSetChanged();
                }

                industry = -1;
                selectIndustry = -1;
                searchPosition = -1;
                changeHYView();
                if (this.model.hyList != null)
                    this.model.hyList.clear();
                pageNum = 1;
                this.model.name = ((CorseTabFragment) getParentFragment()).getSearchData();
                mPresenter.getClassData(2, pageNum, 20, this.model);
            });
            // The close icon applies the same rollback as the dismiss listener, then cancels the
            // dialog and updates the header.
            industryDialog.getImageView().setOnClickListener(view -> {
                if (industry == -1 && selectIndustry != -1) {
                    industryModels.get(selectIndustry).setSelect(false);
                    selectIndustry = -1;
                    industryDialog.getAdapter().notifyDataSetChanged();
                } else if (searchPosition > -1 && searchPosition != selectIndustry) {
                    if (selectIndustry != -1)
                        industryModels.get(selectIndustry).setSelect(false);
                    industryModels.get(searchPosition).setSelect(true);
                    industryDialog.getAdapter().notifyDataSetChanged();
                }
                industryDialog.cancel();
                changeHYView();
            });
            // Searching commits the highlighted position and looks up its id. If nothing is
            // highlighted, the previously applied industry id is sent again. hyList always ends up
            // holding at most one id.
            industryDialog.getSearch().setOnClickListener(view -> {//点击搜索
                if (selectIndustry != -1) {
                    searchPosition = selectIndustry;
                    industry = ((IndustryModel.DataBean) industryDialog.getAdapter().getData().get(selectIndustry)).getId();
                }
                if (this.model.hyList == null)
                    this.model.hyList = new ArrayList<>();
                if (industry != -1) {
                    this.model.hyList.clear();
                    this.model.hyList.add(industry);
                }
                pageNum = 1;
                this.model.name = ((CorseTabFragment) getParentFragment()).getSearchData();
                mPresenter.getClassData(2, pageNum, 20, this.model);
                industryDialog.cancel();
                changeHYView();
            });
            industryDialog.setTitle("选择行业");

        }
    }

    /**
     * The header is left alone while the dialog is open, so the orange "open" look stays. Once
     * closed, the header is highlighted only if an industry search is applied (searchPosition
     * above -1).
     */
    private void changeHYView() {
        if (industryDialog != null && industryDialog.isShowing()) {
            return;
        }

        if (searchPosition > -1) {
            binding.industryCheck.setTextColor(ContextCompat.getColor(mActivity, R.color.FD6F43));
            binding.industryTopImg.setVisibility(View.VISIBLE);
            binding.industryBottomImg.setVisibility(View.GONE);
        } else {
            binding.industryCheck.setTextColor(ContextCompat.getColor(mActivity, R.color.black_66));
            binding.industryTopImg.setVisibility(View.GONE);
            binding.industryBottomImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The fragment registers for events because useEventBus returns true. PROGRESS_SELECT and
     * every other type currently lead to no action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommentEvent event) {
        switch (event.getType()) {
            case CommentEvent.PROGRESS_SELECT:

                break;
            default:
                break;
        }
    }

    @Override
    public void getclassdata(GoodClassBean.DataBean datas) {
        KeyBoardUtils.hideSoftInput(getActivity());
        binding.refreshLayout.finishRefresh();
        // The server's unit decides the label: 0 gives "课时" and type 2, 1 gives "学分" and type 3.
        // Any other value keeps the previous label.
        if (datas.getClassConf() != null) {
            if (datas.getClassConf().getUnit() == 0) {
                classUint = "课时";
                binding.timeCheck.setText(classUint);
                type = 2;
            } else if (datas.getClassConf().getUnit() == 1) {
                classUint = "学分";
                binding.timeCheck.setText(classUint);
                type = 3;
            }
        }
        if (datas.getList() != null) {
            if (adapter == null) {
                binding.myRecycleview.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter = new GoodCourseAdapter(datas.getList());
                binding.myRecycleview.setAdapter(adapter);
            }
            if (pageNum == 1) {
                // This clears the list in place and refreshes the view. The branches that show
                // results call setNewData afterwards.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                // Decides which page-1 layout to show. With active filters or text, the result
                // either replaces the blank state with a recommendation grid (blankRecommend 1) or
                // shows the results with a count and a yes/no prompt. With no filters,
                // searchTotalNum goes back to -1 and no prompt is shown.
                if (haveSearchTerm()) {
                    if (datas.getList().size() > 0) {
                        if (datas.getBlankRecommend() == 1) {
                            searchTotalNum = 0;
                            //替换为空白为推荐课程view
                            binding.layoutIncludeTitle.llSearchTitle.setVisibility(View.GONE);
                            binding.llRecommendLayout.setVisibility(View.VISIBLE);
                            // The recommendation grid shows at most six courses. subList(0, 6) is
                            // a view onto the response list, not a separate list.
                            recommendAdapter = new CourseAdapter(datas.getList().size() > 6 ? datas.getList().subList(0, 6) : datas.getList());
                            binding.rvRecommend.setAdapter(recommendAdapter);
                            // Vertical scrolling of the grid is turned off so that it does not
                            // scroll on its own inside the page.
                            binding.rvRecommend.setLayoutManager(new GridLayoutManager(mActivity, 3) {
                                @Override
                                public boolean canScrollVertically() {
                                    return false;
                                }
                            });
                            recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
                                CourseBean bean = (CourseBean) adapter.getData().get(position);
                                Map<String, Object> paramsMap = UmengUtils.getParamsMap();
                                paramsMap.put("key_teacher_name", bean.getTeacher());
                                paramsMap.put("key_course_type", bean.getType() == 0 ? "专业课" : (bean.getType() == 1 ? "公需课" : "考前辅导课"));
                                UmengUtils.onEventObject(mActivity, "course_detail_recommend", paramsMap);
                                GoodCourseDetailsActivity.openActivity(mActivity, bean.getId());
                            });
                        } else {
                            //替换为空白为搜索结果
                            binding.llRecommendLayout.setVisibility(View.GONE);
                            adapter.setNewData(datas.getList());
                            if (datas.getList().size() > 0) {
                                searchTotalNum = datas.getTotal();
                                binding.layoutIncludeTitle.tvResultNum.setText(datas.getTotal() + "");
                                binding.layoutIncludeTitle.llSearchTitle.setVisibility(View.VISIBLE);
                                binding.layoutIncludeTitle.tvEnd.setText("条结果，");
                                binding.layoutIncludeTitle.tvNeed.setVisibility(View.VISIBLE);
                                binding.layoutIncludeTitle.tvYes.setVisibility(View.VISIBLE);
                                binding.layoutIncludeTitle.tvNot.setVisibility(View.VISIBLE);
                            } else {
                                searchTotalNum = 0;
                                binding.layoutIncludeTitle.llSearchTitle.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // Filters or text are active but nothing matched. searchTotalNum becomes 0
                        // and the main list, cleared above, falls back to the empty view with its
                        // feedback button.
                        searchTotalNum = 0;
                        binding.layoutIncludeTitle.llSearchTitle.setVisibility(View.GONE);
                    }


                } else {
                    searchTotalNum = -1;
                    adapter.setNewData(datas.getList());

                    binding.llRecommendLayout.setVisibility(View.GONE);
                    binding.layoutIncludeTitle.llSearchTitle.setVisibility(View.GONE);//这里是不需要显示反馈的 所以重置为-1
                }
                binding.myRecycleview.scrollToPosition(0);
            } else {
                // Later pages are appended and the load-more footer is reset. When isLastPage is
                // set, the footer switches to its end state below.
                adapter.addData(datas.getList());
                adapter.loadMoreComplete();
            }
            if (datas.isLastPage()) {
                adapter.loadMoreEnd();
            }
        } else {
            // A null list on page 1 clears the rows. On a later page it simply ends load-more.
            if (pageNum == 1) {
                adapter.setNewData(datas.getList());
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void checkUserInfoIsAll(CheckInfoBean checkInfoBean) {
        // Second step of the cart flow started by the cart icon. Only a complete profile adds the
        // stored courseId to the cart. Otherwise a dialog sends the user to RegisterEditActivity
        // when unit is above 0, or to SelectUnitActivity when it is not.
        if (checkInfoBean.isIsWhole()) {
            mPresenter.addShoppingCar(courseId);
        } else {
            new SimpleCommonDialog(mActivity, "您的个人资料未填写完成，请前往个人中心进行修改",
                    "完善信息提醒", true,
                    new OnConfirmListener() {
                        @Override
                        public void onConfirmListener() {
                            if (checkInfoBean.getUnit() > 0) {
                                intent2Activity(RegisterEditActivity.class);
                            } else {
                                intent2Activity(SelectUnitActivity.class);
                            }
                        }
                    }).showDialog();
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_content;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected boolean needLazyLoad() {
        return false;
    }

    @Override
    public void getclassdataError(String errorMsg) {
        // An error on page 1 clears the list; on a later page it marks load-more failed. Both
        // stop the refresh spinner.
        if (pageNum == 1) {
            adapter.setNewData(null);
        } else {
            // Stepping pageNum back makes the retry in loadMore request the same page that just
            // failed.
            pageNum--;
            adapter.loadMoreFail();
        }
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void addUserPlanClass() {

    }

    private CourseAdapter recommendAdapter;
    private int courseId;

    /**
     * Uses the model as it is, without refreshing name from the parent, so extra pages match the
     * query that produced page 1.
     */
    private void loadMore() {
        pageNum++;
        mPresenter.getClassData(2, pageNum, 20, model);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // "Not helpful" collapses the prompt to a plain count and opens feedback with the
            // current result count. "Helpful" only collapses the prompt.
            case R.id.tv_not:
                binding.layoutIncludeTitle.tvEnd.setText("条结果。");
                binding.layoutIncludeTitle.tvNeed.setVisibility(View.GONE);
                binding.layoutIncludeTitle.tvYes.setVisibility(View.GONE);
                binding.layoutIncludeTitle.tvNot.setVisibility(View.GONE);
                MyFeedBackActivity.openThis(mActivity, 0, FeedType.JPK, searchTotalNum);
                break;
            case R.id.tv_yes:
                binding.layoutIncludeTitle.tvEnd.setText("条结果。");
                binding.layoutIncludeTitle.tvNeed.setVisibility(View.GONE);
                binding.layoutIncludeTitle.tvYes.setVisibility(View.GONE);
                binding.layoutIncludeTitle.tvNot.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 重新加载数据
     */
    public void reloadData() {
        // Returns early before initView has run, when there is no binding or presenter yet.
        // Otherwise it restarts from page 1 with the parent's current search text.
        if (mPresenter == null || binding == null) {
            return;
        }
        pageNum = 1;
        model.name = ((CorseTabFragment) getParentFragment()).getSearchData();
        if (mPresenter == null) return;
        mPresenter.getClassData(2, pageNum, 20, model);
    }

    /**
     * 重新加载数据
     */
    public void reloadData(String titleName) {
        // Same as reloadData(), but searches for the given name instead of reading it from the
        // parent fragment.
        if (mPresenter == null || binding == null) {
            return;
        }
        pageNum = 1;
        model.name = titleName;
        if (mPresenter == null) return;
        mPresenter.getClassData(2, pageNum, 20, model);
    }

    /**
     * 判断是否有影响搜索条数的条件
     */
    private boolean haveSearchTerm() {
        // True if any filter narrows the results. Open-ended ranges count as well: classHour="20"
        // with classHour1="" is true, and so is money="" with money1="10". The parseInt calls are
        // safe because these fields are only ever set to digits or to "".
        return model.hyList != null && model.hyList.size() > 0 || //行业
                model.marklist != null && model.marklist.size() > 0 || //标签
                model.zclist != null && model.zclist.size() > 0 || //职称
                TextUtils.isEmpty(model.classHour1) && !TextUtils.isEmpty(model.classHour) ||
                !TextUtils.isEmpty(model.classHour1) && Integer.parseInt(model.classHour1) > 0 || //课时
                TextUtils.isEmpty(model.money1) && !TextUtils.isEmpty(model.money) ||
                !TextUtils.isEmpty(model.money1) && Integer.parseInt(model.money1) > 0 || //价格
                !TextUtils.isEmpty(model.name);//名称
    }
}
