/*
 * Shows a paged, pull-to-refresh course list inside a parent CorseTabFragment. The user can narrow
 * the list by tag, industry, price range, class-hour range and price order, or add a course to the
 * shopping cart. Every filter control writes into one shared SearchModel, sets pageNum to 1 and
 * asks ClassPresenter.getClassData for a fresh first page. The presenter answers through the
 * ClassView callbacks getclassdata or getclassdataError, which replace or append adapter rows
 * depending on pageNum. Tag and industry data load on first tap, and the price, class-hour and
 * sort popups are built on first tap and then reused, so their widget fields stay null until then.
 * Each filter keeps a working selection apart from the applied one, so closing a popup without
 * searching can bring back the last applied state.
 */
package com.alratix.home.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.alratix.common.model.ClassModel;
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

/**
 * Acts as the ClassView for its own ClassPresenter; the presenter calls back into getclassdata,
 * getclassdataError, getmark, getIndustry and checkUserInfoIsAll with the results of requests made
 * here.
 */
@SuppressLint("NewApi")
public class PublicDemandFragment extends BaseFragment<ClassView, ClassPresenter> implements ClassView {

    /**
     * Bound in initView from the root view; reloadData treats null here as views not yet created
     * and does nothing.
     */
    private FragmentContentBinding binding;
    private int type;
    boolean ishave = false;
    private GoodCourseAdapter adapter;
    /**
     * 1-based index of the last requested page. Every filter, reset or refresh sets it to 1 so the
     * response replaces the list, while LoadMore increments it so the response is appended.
     */
    private int pageNum = 1;
    private CustomLoadMoreView loadMoreView;
    private List<ClassModel.DataBean.CourseDetailBean.ListBean> listBeans = new ArrayList<>();
    /**
     * The single query object sent with every getClassData call. Name, price, class-hour, sort,
     * tag and industry fields written into it persist across requests until a reset clears them.
     */
    private SearchModel model = new SearchModel();
    private int userplanid;
    private AreaPickerViewPop pickerViewPopBQ;
    private static boolean isadd;
    private List<Integer> zclist = new ArrayList<>();
    private List<Integer> zclist2 = new ArrayList<>();
    private List<Integer> marklist = new ArrayList<>();
    private List<Integer> marklist2 = new ArrayList<>();
    private List<AddressBean> addressBeans;
    private List<AddressBean> titleData, titleData1;
    private int[] titlerest, markrest;
    private List<AddressBean> markBeans;
    private boolean istitleselect, ismarkselect, isrest, isrest1;
    /**
     * Index path last reported by the tag picker: one element for a top-level tag, two for a
     * top-level tag and its child. Null means no tag is chosen, and markshow passes it back to the
     * picker to restore the highlight.
     */
    private int[] p;
    private PopupWindow mPop, mClassHourPop, mPricePop, mPriceSortPop;
    private RadioButton priceReset, classHourReset, rb_sort_all, rb_sort_high, rb_sort_low;
    private RadioButton rb_price10, rb_price20, rb_price30, rb_price40;
    private MyBidirectionalSeekBar priceSeekBar, classHourSeekBar;
    /**
     * The P values hold the last applied price bounds and the Price values hold the bounds chosen
     * in the open popup. pricePosition is the chosen range button: 0 for all, 1 to 4 for the fixed
     * ranges and 5 for the open-ended top range.
     */
    private int maxPValue, minPValue, maxPriceValue, minPriceValue, pricePosition;
    /**
     * Same split as the price fields, for class hours: the XF values are the applied bounds and
     * the ClassHour values are the working ones.
     */
    private int maxXFValue, minXFValue, maxClassHourValue, minClassHourValue, classHourPosition;
    private RadioButton rb_class_hour10, rb_class_hour20, rb_class_hour30, rb_class_hour40, rb_class_hourmore;
    /**
     * Row index highlighted in the industry dialog but not necessarily searched yet; -1 when none.
     */
    private int selectIndustry = -1;
    private List<IndustryModel.DataBean> industryModels = new ArrayList<>();
    private IndustryDialog industryDialog;
    /**
     * Id of the industry in the last applied search, -1 when none. Together with searchPosition it
     * lets the dialog tell an abandoned pick from an applied one.
     */
    private int industry = -1;
    /**
     * Row index of the industry in the last applied search, -1 when none.
     */
    private int searchPosition = -1;
    /**
     * Range button of the last applied price search, with the same codes as pricePosition; 0 means
     * no price filter.
     */
    private int searchPricePosition;
    private int searchClassHourPosition;
    /**
     * Sort sent to the server. Both isAsc and orderType at -1 means no price ordering; orderType 1
     * with isAsc 0 is high to low, and with isAsc 1 low to high, as set by the sort popup.
     */
    private int isAsc = -1;
    private int orderType = -1;
    /**
     * -1 when the last first page had no search term, and 0 when a search found nothing or only
     * recommendations. Otherwise it is the total reported by the server; it is passed to the
     * feedback screen.
     */
    private int searchTotalNum = -1;
    private CourseAdapter recommendAdapter;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_content;
    }

    @Override
    protected boolean needLazyLoad() {
        return false;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        binding = DataBindingUtil.bind(mRootView);
        // The fragment handles clicks for both the main layout and the included search-title
        // layout, routed through onClick.
        binding.setClick(this);
        binding.layoutIncludeTitle.setClick(this);
        // The presenter must exist before initData, which sends the first request.
        mPresenter = new ClassPresenter(this);
        loadMoreView = new CustomLoadMoreView();
        binding.jobTitleRl.setVisibility(View.GONE);
    }


    @Override
    protected void initData() {
        super.initData();
        binding.myRecycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty; the first page response fills it.
        adapter = new GoodCourseAdapter(new ArrayList<>());
        binding.myRecycleview.setAdapter(adapter);
        adapter.isShowShoppingCart(true);
        // Only courses whose buyStatus is 0 or whose isBuy is 1 can be added. The id goes into the
        // courseId field before the profile check because checkUserInfoIsAll, called back later by
        // the presenter, reads it from there.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            CourseBean courseBean = ((CourseBean) adapter.getData().get(position));
            if (view.getId() == R.id.iv_add_cart) {//加入购物车
                if (courseBean.getBuyStatus() == 0 || courseBean.getIsBuy() == 1) {
                    Map<String, Object> map = UmengUtils.getParamsMap();
                    map.put("key_teacher_name", courseBean.getTeacher());
                    map.put("key_course_type", "公需课");
                    UmengUtils.onEventClick(mActivity, "jpk_list_add_car");
                    courseId = courseBean.getId();
                    //添加前先判断用户的个人信息是否完整
                    mPresenter.infoWholeChk();
                }
            }
        });
        // The FastClickUtils guard drops quick repeated taps so one tap opens one detail screen.
        // It reads this.adapter because the lambda parameter shadows the field.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (!FastClickUtils.isFastClick()) {
                CourseBean courseBean = (CourseBean) this.adapter.getData().get(position);
                courseId = courseBean.getId();
                Map<String, Object> map = UmengUtils.getParamsMap();
                map.put("key_teacher_name", courseBean.getTeacher());
                map.put("key_course_type", "公需课");
                UmengUtils.onEventClick(mActivity, "jpk_click");
                GoodCourseDetailsActivity.openActivity(getContext(), courseId);
            }
        });
        // Reaching the end of the list calls LoadMore, which requests the next page.
        adapter.setOnLoadMoreListener(this::LoadMore, binding.myRecycleview);
        adapter.setLoadMoreView(loadMoreView);
        // The empty view appears whenever the adapter holds no rows, including after a failed
        // first page or a search answered only with recommendations. Its feedback button reads
        // searchTotalNum when tapped, not when built.
        adapter.setEmptyView(EmptyUtils.getEmptyViewWithClick2(mActivity, R.mipmap.no_data_img, "本次未搜索到相关课程\n您可以变更搜索条件重新进行查询",
                "直接反馈", () -> MyFeedBackActivity.openThis(mActivity, 0, FeedType.JPK, searchTotalNum)));
        // The first request has no price order and uses the parent's current search text;
        // getParentFragment must be a CorseTabFragment or the cast throws.
        model.isAsc = isAsc;
        model.orderType = orderType;
        model.name = ((CorseTabFragment) getParentFragment()).getSearchData();
        mPresenter.getClassData(1, pageNum, 20, model);

        // Pull-to-refresh keeps every applied filter and only refreshes the search text before
        // fetching page 1 again.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            model.name = ((CorseTabFragment) getParentFragment()).getSearchData();
            this.mPresenter.getClassData(1, pageNum, 20, model);
            // Schedules the refresh indicator to close after 5000 ms in case no response closes it
            // first; both response callbacks call finishRefresh themselves.
            binding.refreshLayout.finishRefresh(5000);
        });

    }

    @RequiresApi(api = 17)
    @Override
    protected void initListener() {
        super.initListener();
        // On the first tap it shows loading and requests the tag tree, and getmark then builds and
        // shows the picker; later taps reuse the picker. The isDestroyed check keeps the popup
        // from being shown over a destroyed activity.
        binding.rlMark.setOnClickListener(view -> {
            if (!getActivity().isDestroyed()) {
                if (pickerViewPopBQ == null) {
                    showLoading();
                    mPresenter.getMark(0);
                } else {
                    markshow();
                }
            }
        });
        binding.rlIndustry.setOnClickListener(v -> {//行业筛选
            Map<String, Object> map = UmengUtils.getParamsMap();
            map.put("key_course_title_search", "行业");
            UmengUtils.onEventObject(mActivity, "jpk_title_search", map);
            // The dialog is only built in getIndustry, so null means the list has not loaded. If
            // it came back empty the dialog stays null and the next tap requests it again.
            if (industryDialog == null) {
                //首次显示，先直接获取行业列表数据
                showLoading();
                mPresenter.getIndustry();
            } else {//非首次显示
                industryDialog.showDialog();
            }
        });
        binding.rlPrice.setOnClickListener(v -> {//价格筛选
            Map<String, Object> map = UmengUtils.getParamsMap();
            map.put("key_course_title_search", "价格");
            UmengUtils.onEventObject(mActivity, "jpk_title_search", map);
            // The header is highlighted on open; pricePopDismiss greys it again on close unless
            // the model holds a price bound.
            binding.priceCheck.setTextColor(ContextCompat.getColor(mActivity, R.color.FD6F43));
            binding.priceTopImg.setVisibility(View.VISIBLE);
            binding.priceBottomImg.setVisibility(View.GONE);
            if (!getActivity().isDestroyed()) {
                // The first tap builds the popup, which shows itself; later taps only show it
                // again and restore the last applied range.
                if (mPricePop == null) {
                    initPricePopWindow();
                } else {
                    binding.popBgView.setVisibility(View.VISIBLE);
                    mPricePop.showAsDropDown(binding.line);
                    if (searchPricePosition != 0) {//上次搜索过价格
                        // Moves the seek bar to the applied bounds before re-checking the matching
                        // range button.
                        priceSeekBar.setProgress(minPValue, maxPValue);
                        if (searchPricePosition == 1) {//0-10均
                            rb_price10.setChecked(true);
                        }
                        if (searchPricePosition == 2) {
                            rb_price20.setChecked(true);
                        }
                        if (searchPricePosition == 3) {
                            rb_price30.setChecked(true);
                        }
                        if (searchPricePosition == 4) {
                            rb_price40.setChecked(true);
                        }
                    } else {
                        priceReset.setChecked(true);
                    }
                }
            }
        });
        binding.rlClassHour.setOnClickListener(v -> {//课时筛选
            Map<String, Object> map = UmengUtils.getParamsMap();
            map.put("key_course_title_search", "课时");
            UmengUtils.onEventObject(mActivity, "jpk_title_search", map);
            // Same open highlight as the price header; classHourPopDismiss undoes it unless a
            // class-hour bound is applied.
            binding.timeCheck.setTextColor(ContextCompat.getColor(mActivity, R.color.FD6F43));
            binding.timeTopImg.setVisibility(View.VISIBLE);
            binding.timeBottomImg.setVisibility(View.GONE);
            if (!getActivity().isDestroyed()) {
                // Built once like the price popup; later taps restore the last applied class-hour
                // range.
                if (mClassHourPop == null) {
                     initClassHourPopWindow();
                } else {
                    binding.popBgView.setVisibility(View.VISIBLE);
                    mClassHourPop.showAsDropDown(binding.line);
                    if (searchClassHourPosition != 0) {//上次搜索过课时
                        classHourSeekBar.setProgress(minXFValue, maxXFValue);
                        if (searchClassHourPosition == 1) {//0-5均
                            rb_class_hour10.setChecked(true);
                        }
                        if (searchClassHourPosition == 2) {//5-10均
                            rb_class_hour20.setChecked(true);
                        }
                        if (searchClassHourPosition == 3) {//10-15均
                            rb_class_hour30.setChecked(true);
                        }
                        if (searchClassHourPosition == 4) {//15-20均
                            rb_class_hour40.setChecked(true);
                        }
                    } else {
                        classHourReset.setChecked(true);
                    }
                }
            }
        });
        binding.rlPriceSort.setOnClickListener(v -> {//价格排序筛选
            Map<String, Object> map = UmengUtils.getParamsMap();
            map.put("key_course_title_search", "价格排序");
            UmengUtils.onEventObject(mActivity, "jpk_title_search", map);
            binding.priceSort.setTextColor(ContextCompat.getColor(mActivity, R.color.FD6F43));
            binding.priceSortTopImg.setVisibility(View.VISIBLE);
            binding.priceSortBottomImg.setVisibility(View.GONE);
            if (!getActivity().isDestroyed()) {
                // Also built once. Unlike price it needs no restore because its radio buttons keep
                // their checked state between showings.
                if (mPriceSortPop == null) {
                    initPriceSortPop();
                } else {
                    binding.popBgView.setVisibility(View.VISIBLE);
                    mPriceSortPop.showAsDropDown(binding.line);
                }
            }
        });
    }

    private int courseId;//要添加至购物车内的课程id
    @Override
    public void checkUserInfoIsAll(CheckInfoBean checkInfoBean) {
        //个人信息是否完整
        if (checkInfoBean.isIsWhole()) {//完整则直接加入购物车
            mPresenter.addShoppingCar(courseId);
        } else {//先完善用户的个人信息，才能加入购物车
            new SimpleCommonDialog(mActivity, "您的个人资料未填写完成，请前往个人中心进行修改", "完善信息提醒",
                    true, new OnConfirmListener() {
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

    /**
     * Builds, shows and wires the sort popup. Picking an option only records isAsc and orderType
     * and closes the popup. The dismiss listener then copies them into the model and fetches page
     * 1, so any dismissal, including a tap outside, reloads the list with the current sort.
     */
    private void initPriceSortPop() {
        View view = getLayoutInflater().inflate(R.layout.price_sort_pop, null);
        RadioGroup rg_sort_price = (RadioGroup) view.findViewById(R.id.rg_sort_price);
        rb_sort_all = (RadioButton) view.findViewById(R.id.rb_sort_all);
        rb_sort_high = (RadioButton) view.findViewById(R.id.rb_sort_high);
        rb_sort_low = (RadioButton) view.findViewById(R.id.rb_sort_low);
        // Three separate loads give each radio button its own drawable instance, so each keeps its
        // own bounds.
        Drawable drawable = getResources().getDrawable(R.drawable.bg_price_sort);
        Drawable drawable1 = getResources().getDrawable(R.drawable.bg_price_sort);
        Drawable drawable2 = getResources().getDrawable(R.drawable.bg_price_sort);
        drawable.setBounds(0, 0, ScreenUtils.dp2px(11), ScreenUtils.dp2px(8));//必须设置图片大小，否则不显示
        drawable1.setBounds(0, 0, ScreenUtils.dp2px(11), ScreenUtils.dp2px(8));//必须设置图片大小，否则不显示
        drawable2.setBounds(0, 0, ScreenUtils.dp2px(11), ScreenUtils.dp2px(8));//必须设置图片大小，否则不显示
        rb_sort_all.setCompoundDrawables(null, null, drawable, null);
        rb_sort_high.setCompoundDrawables(null, null, drawable1, null);
        rb_sort_low.setCompoundDrawables(null, null, drawable2, null);
        // The popup is focusable and outside-touchable with a background set, so a tap outside or
        // the back key closes it and runs the dismiss listener.
        mPriceSortPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPriceSortPop.setBackgroundDrawable(new BitmapDrawable());
        mPriceSortPop.setOutsideTouchable(true);
        mPriceSortPop.setFocusable(true);
        mPriceSortPop.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
        mPriceSortPop.showAsDropDown(binding.line, 0, 0);//显示在.下面
        binding.popBgView.setVisibility(View.VISIBLE);
        // Starts on the all option so the first showing matches isAsc -1.
        rb_sort_all.setChecked(true);
        rg_sort_price.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_sort_all:
                        isAsc = -1;
                        orderType = -1;
                        // Each case sets all three buttons explicitly, keeping exactly one
                        // checked.
                        rb_sort_all.setChecked(true);
                        rb_sort_high.setChecked(false);
                        rb_sort_low.setChecked(false);
                        break;
                    case R.id.rb_sort_high:
                        isAsc = 0;
                        orderType = 1;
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
                }
                mPriceSortPop.dismiss();
            }
        });
        mPriceSortPop.setOnDismissListener(() -> {
            // The header stays highlighted while a price order is active and is greyed only when
            // the order is back to none.
            if (isAsc == -1) {
                binding.priceSort.setTextColor(ContextCompat.getColor(mActivity, R.color.black_66));
                binding.priceSortTopImg.setVisibility(View.GONE);
                binding.priceSortBottomImg.setVisibility(View.VISIBLE);
            }
            binding.priceSort.setChecked(false);
            binding.popBgView.setVisibility(View.GONE);
            //进行筛选操作
            model.isAsc = isAsc;
            model.orderType = orderType;
            pageNum = 1;
            model.name = ((CorseTabFragment) getParentFragment()).getSearchData();
            mPresenter.getClassData(1, pageNum, 20, model);
        });
    }

    @Override
    public void getclassdataError(String error) {
        // A failed first page empties the list, which brings up the empty view with its feedback
        // link. A failed later page keeps the loaded pages and marks load-more failed.
        if (pageNum == 1) {
            adapter.setNewData(null);
        } else {
            // Rolling pageNum back keeps it equal to the last page that loaded, so the next
            // load-more asks for the failed page again.
            pageNum--;
            adapter.loadMoreFail();
        }
        binding.refreshLayout.finishRefresh();
    }

    /**
     * Unit label for class hours, taken from the server's class configuration in getclassdata. It
     * is appended to the class-hour popup labels and range text.
     */
    private String classUint;

    /**
     * Looks up the platform's internal status_bar_height resource id through reflection and
     * converts it to pixels. Any failure returns -1, which makes the industry list height computed
     * in getIndustry one pixel larger instead of failing.
     */
    private int getStateBar() {
        int statusBarHeightSystem;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            // The static field holds the resource id, read as an int through its string form.
            int height = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(object).toString());
            statusBarHeightSystem = getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
            statusBarHeightSystem = -1;
        }
        return statusBarHeightSystem;
    }

    @Override
    public void getclassdata(GoodClassBean.DataBean dataBean) {
        KeyBoardUtils.hideSoftInput(getActivity());
        binding.refreshLayout.finishRefresh();
        // The server's unit setting picks the label: unit 0 gives the class-hour word and type 2,
        // and unit 1 gives the credit word and type 3. The class-hour popup reads the label only
        // when it is first built.
        if (dataBean.getClassConf() != null) {
            if (dataBean.getClassConf().getUnit() == 0) {//课时
                classUint = "课时";
                binding.timeCheck.setText(classUint);
                type = 2;
            } else if (dataBean.getClassConf().getUnit() == 1) {//学分
                classUint = "学分";
                binding.timeCheck.setText(classUint);
                type = 3;
            }
        }
        // A null list is handled by the else branch at the end, as an empty first page or the end
        // of load-more.
        if (dataBean.getList() != null) {
            if (adapter == null) {
                binding.myRecycleview.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter = new GoodCourseAdapter(dataBean.getList());
                binding.myRecycleview.setAdapter(adapter);
            }
            // On a first page the old rows are cleared before deciding how to show the new ones.
            if (pageNum == 1) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                // With a search term, results come with a count and a feedback prompt. Without
                // one, the list is a plain browse and searchTotalNum goes back to -1.
                if (haveSearchTerm()) {//有搜索条件
                    if (dataBean.getList().size() > 0) {//有搜索到的数据结果
                        if (dataBean.getBlankRecommend() == 1) {//搜索结果为0条，显示推荐数据，此种情况下不显示人机交互
                            // The main adapter stays empty here, so its empty view shows alongside
                            // the recommendations, and searchTotalNum 0 tells feedback that
                            // nothing matched.
                            searchTotalNum = 0;
                            binding.layoutIncludeTitle.llSearchTitle.setVisibility(View.GONE);
                            binding.llRecommendLayout.setVisibility(View.VISIBLE);
                            // At most six recommendations are shown, in a three-column grid with
                            // its own vertical scrolling turned off. Ten returned items give
                            // subList(0, 6), two rows of three, while four items are shown as they
                            // are. subList is a view backed by the response list.
                            recommendAdapter = new CourseAdapter(dataBean.getList().size() > 6 ?
                                    dataBean.getList().subList(0, 6) : dataBean.getList());
                            binding.rvRecommend.setAdapter(recommendAdapter);
                            binding.rvRecommend.setLayoutManager(new GridLayoutManager(mActivity, 3) {
                                @Override
                                public boolean canScrollVertically() {
                                    return false;
                                }
                            });
                            recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
                                CourseBean item = (CourseBean) adapter.getData().get(position);
                                Map<String, Object> mMap = UmengUtils.getParamsMap();
                                mMap.put("key_teacher_name", item.getTeacher());
                                // Course type 0, 1 and any other value map to three different
                                // labels for the analytics event.
                                mMap.put("key_course_type", item.getType() == 0 ? "专业课" : (item.getType() == 1 ? "公需课" : "考前辅导课"));
                                UmengUtils.onEventObject(mActivity, "course_detail_recommend", mMap);
                                GoodCourseDetailsActivity.openActivity(mActivity, item.getId());
                            });
                        } else {
                            binding.llRecommendLayout.setVisibility(View.GONE);
                            // Real search hits are shown with the server total and the satisfied
                            // or not-satisfied prompt, which onClick later hides.
                            adapter.setNewData(dataBean.getList());
                            searchTotalNum = dataBean.getTotal();
                            binding.layoutIncludeTitle.tvResultNum.setText(dataBean.getTotal() + "");//搜索结果总数量
                            binding.layoutIncludeTitle.llSearchTitle.setVisibility(View.VISIBLE);
                            binding.layoutIncludeTitle.tvEnd.setText("条结果，");
                            binding.layoutIncludeTitle.tvNeed.setVisibility(View.VISIBLE);
                            binding.layoutIncludeTitle.tvYes.setVisibility(View.VISIBLE);
                            binding.layoutIncludeTitle.tvNot.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A search term with an empty first page leaves the adapter cleared, so
                        // the empty view with its feedback link shows.
                        searchTotalNum = 0;
                        binding.layoutIncludeTitle.llSearchTitle.setVisibility(View.GONE);
                    }
                } else {
                    searchTotalNum = -1;
                    adapter.setNewData(dataBean.getList());
                    binding.llRecommendLayout.setVisibility(View.GONE);
                    binding.layoutIncludeTitle.llSearchTitle.setVisibility(View.GONE);
                }
                // A new first page starts at the top even if the previous list was scrolled down.
                binding.myRecycleview.scrollToPosition(0);
            } else {
                // Later pages are appended, and the load-more footer is released for the next
                // scroll.
                binding.llRecommendLayout.setVisibility(View.GONE);
                adapter.addData(dataBean.getList());
                adapter.loadMoreComplete();
            }
            // Checked after every page, first or later; loadMoreEnd marks loading as finished.
            if (dataBean.isLastPage()) {//最后一页了 显示已经全部加载完毕
                adapter.loadMoreEnd();
            }
        } else {
            // A null list on the first page shows the empty view; on a later page it ends loading.
            if (pageNum == 1) {
                adapter.setNewData(dataBean.getList());
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    /**
     * Increments pageNum before requesting with the current model. getclassdataError rolls it back
     * on failure, so if page 3 fails, pageNum returns to 2 and the next scroll asks for page 3
     * again.
     */
    private void LoadMore() {
        pageNum++;
        mPresenter.getClassData(1, pageNum, 20, model);
    }


    @Override
    public void gettitle(ArrayList<TitleModel> models) {


    }

    @Override
    public void gettitleflat() {

    }

    @Override
    public void getmark(ClassMarkModel models) {
        // Presenter callback for the tag tree requested on the first tag tap. It builds the picker
        // once, wires its dismiss and selection callbacks, and shows it through markshow.
        dismissLoading();
        titleData1 = getTitleDatatwo(models);
        pickerViewPopBQ = new AreaPickerViewPop(getActivity(), titleData1, false);
        // On any dismissal the header is greyed unless a tag search is applied, and isrest is
        // cleared for the next showing.
        pickerViewPopBQ.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                if (!ismarkselect) {
                    markCheckDown();
                }
                isrest = false;
                binding.popBgView.setVisibility(View.GONE);
            }
        });
        //标签选择器
        pickerViewPopBQ.setAreaPickerViewCallback(p -> {
            // The picker reports only index paths; the server ids are read back from titleData1,
            // whose values getTitleDatatwo stored as decimal strings. For example, p = {2, 1} puts
            // the id of the third top-level tag, then the id of its second child, into marklist.
            this.p = p;
            marklist.clear();
            marklist2.clear();
            if (p.length == 1) {
                marklist.add(Integer.parseInt(titleData1.get(this.p[0]).getValue()));
            }
            if (p.length == 2) {
                marklist.add(Integer.parseInt(titleData1.get(this.p[0]).getValue()));
                marklist.add(Integer.parseInt(titleData1.get(this.p[0]).getChildren().get(this.p[1]).getValue()));
            }
        });
        markshow();
    }

    @Override
    public void getmarkflat() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommentEvent event) {
        event.getType();
    }

    /**
     * Highlights the tag header and shows the picker with the last path restored, then attaches
     * the close, reset and search handlers. setOnClickListener replaces earlier handlers, so
     * repeated showings do not stack them.
     */
    private void markshow() {
        binding.markCheck.setTextColor(ContextCompat.getColor(mActivity, R.color.FD6F43));
        binding.markTopImg.setVisibility(View.VISIBLE);
        binding.markBottomImg.setVisibility(View.GONE);
        pickerViewPopBQ.setSelect(p);
        binding.popBgView.setVisibility(View.VISIBLE);
        pickerViewPopBQ.showAsDropDown(binding.line);
        pickerViewPopBQ.setTitle("选择标签");
        pickerViewPopBQ.setBottomView();
        pickerViewPopBQ.setTitleGone();

        pickerViewPopBQ.getIvBtn().setOnClickListener(view -> {
            // Closing without an applied tag search throws away the pending path so the next
            // showing starts clear; with one applied, the path is kept.
            if (!ismarkselect) {
                p = null;
                marklist.clear();
                marklist2.clear();
                markCheckDown();
            }
            pickerViewPopBQ.dismiss();


        });

        // Reset clears the tag filter in the model and fetches page 1 while the picker stays open.
        pickerViewPopBQ.getRest().setOnClickListener(view -> {
            markReset();
            pageNum = 1;
            model.name = ((CorseTabFragment) getParentFragment()).getSearchData();
            mPresenter.getClassData(1, pageNum, 20, model);
        });

        pickerViewPopBQ.getSearch().setOnClickListener(view -> {
            // An empty pending selection is treated as a reset: the header is greyed and all tag
            // state is cleared.
            if (marklist != null && marklist.size() == 0) {
                markCheckDown();
                ismarkselect = false;
                isrest = true;
            } else {
                isrest = false;
                ismarkselect = true;
            }
            if (isrest) {
                p = null;
                marklist.clear();
                marklist2.clear();
                ismarkselect = false;
            }

            pickerViewPopBQ.dismiss();
            // Only the deepest chosen id is sent: marklist [7, 15] adds 15 to marklist2, and a
            // single top-level choice [7] adds 7.
            if (marklist != null && marklist.size() > 0) {
                marklist2.add(marklist.get(marklist.size() - 1));
            }
            // The model now refers to marklist2 itself, so any later clear of marklist2 also
            // empties the model's tag filter.
            model.marklist = marklist2;
            pageNum = 1;
            model.name = ((CorseTabFragment) getParentFragment()).getSearchData();
            mPresenter.getClassData(1, pageNum, 20, model);
        });
        isrest = false;
    }

    /**
     * Puts the title-filter header back to its idle look: grey text, down arrow, unchecked.
     */
    private void titleCheckDown() {
        binding.zcCheck.setTextColor(ContextCompat.getColor(mActivity, R.color.black_66));
        binding.zcTopImg.setVisibility(View.GONE);
        binding.zcBottomImg.setVisibility(View.VISIBLE);
        binding.zcCheck.setChecked(false);
    }

    /**
     * Puts the tag header back to its idle look; used when a picker session ends with no tag
     * search applied.
     */
    private void markCheckDown() {
        binding.markCheck.setTextColor(ContextCompat.getColor(mActivity, R.color.black_66));
        binding.markTopImg.setVisibility(View.GONE);
        binding.markBottomImg.setVisibility(View.VISIBLE);
        binding.markCheck.setChecked(false);
    }

    /**
     * Converts the two-level tag data into the picker's AddressBean tree. Each top tag becomes a
     * bean with its name as label and its id as a decimal string value, and each second-level tag
     * becomes a CityBean child the same way. A tag with no second-level entries gets an empty
     * children list, and the result is also kept in markBeans.
     */
    private List<AddressBean> getTitleDatatwo(ClassMarkModel models) {
        markBeans = new ArrayList<>();
        for (int i = 0; i < models.getData().size(); i++) {
            AddressBean addressBean = new AddressBean();
            addressBean.setLabel(models.getData().get(i).getName());
            addressBean.setValue(models.getData().get(i).getId() + "");
            List<AddressBean.CityBean> cityBeans = new ArrayList<>();
            for (int j = 0; j < models.getData().get(i).getSecond().size(); j++) {
                AddressBean.CityBean cityBean = addressBean.new CityBean();
                cityBean.setLabel(models.getData().get(i).getSecond().get(j).getName());
                cityBean.setValue(models.getData().get(i).getSecond().get(j).getId() + "");
                cityBeans.add(cityBean);
            }
            addressBean.setChildren(cityBeans);
            markBeans.add(addressBean);
        }
        return markBeans;
    }

    /**
     * Builds, shows and wires the price popup on first tap. Range buttons set the working bounds
     * and the seek bar fine-tunes them. Search copies them into the applied fields and the model
     * and fetches page 1, and Reset clears the price filter and fetches again at once.
     */
    private void initPricePopWindow() {
        View view = getLayoutInflater().inflate(R.layout.price_select_dialog, null);
        TextView selectText = (TextView) view.findViewById(R.id.select_text);
        TextView tvReset = (TextView) view.findViewById(R.id.tv_reset);
        priceReset = (RadioButton) view.findViewById(R.id.rb_all_price);
        rb_price10 = (RadioButton) view.findViewById(R.id.rb_price_10);
        rb_price20 = (RadioButton) view.findViewById(R.id.rb_price_20);
        rb_price30 = (RadioButton) view.findViewById(R.id.rb_price_30);
        rb_price40 = (RadioButton) view.findViewById(R.id.rb_price_40);
        TextView tvSearch = (TextView) view.findViewById(R.id.tv_search);
        RadioGroup rg_pop_select = (RadioGroup) view.findViewById(R.id.rg_pop_select);
        priceSeekBar = (MyBidirectionalSeekBar) view.findViewById(R.id.bSeekBar);
        mPricePop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPricePop.setBackgroundDrawable(new BitmapDrawable());
        mPricePop.setOutsideTouchable(true);
        mPricePop.setFocusable(true);
        mPricePop.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
        mPricePop.showAsDropDown(binding.line, 0, 0);//显示在.下面
        binding.popBgView.setVisibility(View.VISIBLE);
        rg_pop_select.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The range text and seek bar are shown by default and hidden only for all and the
                // open-ended top range, which have no span to drag.
                selectText.setVisibility(View.VISIBLE);
                priceSeekBar.setVisibility(View.VISIBLE);
                switch (checkedId) {
                    case R.id.rb_all_price:
                        maxPriceValue = 0;
                        minPriceValue = 0;
                        selectText.setVisibility(View.GONE);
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
                        // Open-ended range: lower bound 40 with upper bound 0. It becomes money
                        // "40" with an empty money1, meaning no upper limit.
                        maxPriceValue = 0;
                        minPriceValue = 40;
                        selectText.setVisibility(View.GONE);
                        priceSeekBar.setVisibility(View.GONE);
                        pricePosition = 5;
                        break;
                }
                priceSeekBar.setNumber(minPriceValue, maxPriceValue);//设置最大值 与最小值
                // Reopening the range that was last searched brings back the dragged values, while
                // another range shows its full span. After searching 12-18 inside 10-20, picking
                // that range again shows 12-18, while picking 0-10 shows 0-10.
                if (searchPricePosition == pricePosition) {
                    selectText.setText(minPValue + "-" + maxPValue + "元");
                    priceSeekBar.setProgress(minPValue, maxPValue);
                } else {
                    priceSeekBar.setProgress(0, 0);
                    selectText.setText(minPriceValue + "-" + maxPriceValue + "元");
                }
            }
        });
        // Reset applies at once. priceReset clears the model's price fields, but only when a
        // working bound is non-zero, and page 1 is fetched without closing the popup.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                priceReset();
                pageNum = 1;
                model.name = ((CorseTabFragment) getParentFragment()).getSearchData();
                mPresenter.getClassData(1, pageNum, 20, model);
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                minPValue = minPriceValue;
                maxPValue = maxPriceValue;
                if (minPValue == 0 && maxPValue == 0) {//全部价格
                    pricePosition = 0;
                }
                searchPricePosition = pricePosition;
                // A zero bound is sent as an empty string, meaning unbounded: 20-30 sends "20" and
                // "30", 0-10 sends "" and "10", and all sends two empty strings.
                model.money = minPValue == 0 ? "" : (minPValue + "");
                model.money1 = maxPValue == 0 ? "" : (maxPValue + "");
                mPricePop.dismiss();
                pageNum = 1;
                model.name = ((CorseTabFragment) getParentFragment()).getSearchData();
                mPresenter.getClassData(1, pageNum, 20, model);
            }
        });
        mPricePop.setOnDismissListener(() -> pricePopDismiss());
        selectText.setText(minPriceValue + "-" + maxPriceValue + "元");
        // Dragging updates the working bounds and the label as it moves; nothing is applied until
        // Search.
        priceSeekBar.setOnSeekBarChangeListener(new MyBidirectionalSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(int leftNumber, int rightNumber) {
                maxPriceValue = rightNumber;
                minPriceValue = leftNumber;
                selectText.setText(leftNumber + "-" + rightNumber + "元");
            }
        });
    }

    /**
     * Runs on every price popup close and from reloadData; the header stays highlighted only while
     * the model holds a price bound.
     */
    private void pricePopDismiss() {
        if (TextUtils.isEmpty(model.money) && TextUtils.isEmpty(model.money1)) {
            binding.priceCheck.setTextColor(ContextCompat.getColor(mActivity, R.color.black_66));
            binding.priceTopImg.setVisibility(View.GONE);
            binding.priceBottomImg.setVisibility(View.VISIBLE);
        }
        binding.priceCheck.setChecked(false);
        binding.popBgView.setVisibility(View.GONE);
    }

    /**
     * Class-hour counterpart of pricePopDismiss, keyed on the model's classHour fields.
     */
    private void classHourPopDismiss() {
        if (TextUtils.isEmpty(model.classHour) && TextUtils.isEmpty(model.classHour1)) {
            binding.timeCheck.setTextColor(ContextCompat.getColor(mActivity, R.color.black_66));
            binding.timeTopImg.setVisibility(View.GONE);
            binding.timeBottomImg.setVisibility(View.VISIBLE);
        }
        binding.timeCheck.setChecked(false);
        binding.popBgView.setVisibility(View.GONE);
    }

    /**
     * Same structure as the price popup, reusing its layout and view ids, with ranges in steps of
     * 5. Labels carry classUint as it is when the popup is first built, and Search writes
     * classHour and classHour1 instead of the price fields.
     */
    private void initClassHourPopWindow() {
        View view = getLayoutInflater().inflate(R.layout.price_select_dialog, null);
        TextView selectText = (TextView) view.findViewById(R.id.select_text);
        TextView tvReset = (TextView) view.findViewById(R.id.tv_reset);
        classHourReset = (RadioButton) view.findViewById(R.id.rb_all_price);
        TextView tvSearch = (TextView) view.findViewById(R.id.tv_search);
        RadioGroup rg_pop_select = (RadioGroup) view.findViewById(R.id.rg_pop_select);
        rb_class_hour10 = (RadioButton) view.findViewById(R.id.rb_price_10);
        rb_class_hour20 = (RadioButton) view.findViewById(R.id.rb_price_20);
        rb_class_hour30 = (RadioButton) view.findViewById(R.id.rb_price_30);
        rb_class_hour40 = (RadioButton) view.findViewById(R.id.rb_price_40);
        rb_class_hourmore = (RadioButton) view.findViewById(R.id.rb_price_more);
        rb_class_hour10.setText("0-5" + classUint);
        rb_class_hour20.setText("5-10" + classUint);
        rb_class_hour30.setText("10-15" + classUint);
        rb_class_hour40.setText("15-20" + classUint);
        // The top button is the open-ended range of 20 and above, sent as classHour "20" with an
        // empty classHour1.
        rb_class_hourmore.setText("20" + classUint + "以上");
        classHourSeekBar = (MyBidirectionalSeekBar) view.findViewById(R.id.bSeekBar);
        mClassHourPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mClassHourPop.setBackgroundDrawable(new BitmapDrawable());
        mClassHourPop.setOutsideTouchable(true);
        mClassHourPop.setFocusable(true);
        mClassHourPop.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
        mClassHourPop.showAsDropDown(binding.line, 0, 0);//显示在.下面
        binding.popBgView.setVisibility(View.VISIBLE);
        rg_pop_select.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                selectText.setVisibility(View.VISIBLE);
                classHourSeekBar.setVisibility(View.VISIBLE);
                switch (checkedId) {
                    case R.id.rb_all_price:
                        maxClassHourValue = 0;
                        minClassHourValue = 0;
                        selectText.setVisibility(View.GONE);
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
                        selectText.setVisibility(View.GONE);
                        classHourSeekBar.setVisibility(View.GONE);
                        classHourPosition = 5;
                        break;
                }
                classHourSeekBar.setNumber(minClassHourValue, maxClassHourValue);//设置最大值 与最小值
                // Same restore rule as price: the last searched range shows its applied values.
                if (searchClassHourPosition == classHourPosition) {
                    selectText.setText(minXFValue + "-" + maxXFValue + classUint);
                    classHourSeekBar.setProgress(minXFValue, maxXFValue);
                } else {
                    classHourSeekBar.setProgress(0, 0);
                    selectText.setText(minClassHourValue + "-" + maxClassHourValue + classUint);
                }
            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                classHourReset();
                pageNum = 1;
                model.name = ((CorseTabFragment) getParentFragment()).getSearchData();
                mPresenter.getClassData(1, pageNum, 20, model);
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                minXFValue = minClassHourValue;
                maxXFValue = maxClassHourValue;
                if (minXFValue == 0 && maxXFValue == 0) {//全部课时
                    classHourPosition = 0;
                }
                searchClassHourPosition = classHourPosition;
                // As with price, a zero bound is sent empty: 5-10 sends "5" and "10", and 20 and
                // above sends "20" and "".
                model.classHour = minXFValue == 0 ? "" : (minXFValue + "");
                model.classHour1 = maxXFValue == 0 ? "" : (maxXFValue + "");
                mClassHourPop.dismiss();
                pageNum = 1;
                model.name = ((CorseTabFragment) getParentFragment()).getSearchData();
                mPresenter.getClassData(1, pageNum, 20, model);
            }
        });
        mClassHourPop.setOnDismissListener(() -> classHourPopDismiss());
        selectText.setText(minClassHourValue + "-" + maxClassHourValue + classUint);
        classHourSeekBar.setOnSeekBarChangeListener(new MyBidirectionalSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(int leftNumber, int rightNumber) {
                maxClassHourValue = rightNumber;
                minClassHourValue = leftNumber;
                selectText.setText(leftNumber + "-" + rightNumber + classUint);
            }
        });
    }

    @Override
    public void addUserPlanClass() {

    }

    /**
     * Presenter callback for the industry list, fetched on the first industry tap; it builds the
     * dialog once and wires it. selectIndustry tracks the highlighted row, while searchPosition
     * and industry track the row and id last searched. Closing without Search puts the highlight
     * back on the searched row.
     */
    @Override
    public void getIndustry(IndustryModel models) {
        dismissLoading();
        binding.industryCheck.setTextColor(ContextCompat.getColor(mActivity, R.color.FD6F43));
        binding.industryTopImg.setVisibility(View.VISIBLE);
        binding.industryBottomImg.setVisibility(View.GONE);
        industryModels = models.getData();
        // With no data the dialog is never built, so the next tap requests the list again;
        // changeHYView restores the header because no dialog is showing.
        if (industryModels == null || industryModels.size() == 0) {
            showToast("很抱歉，暂无行业信息");
            changeHYView();
            return;
        }
        industryDialog = new IndustryDialog(getActivity(), industryModels);
        // Dialog.cancel also dismisses, so this listener runs after the close icon and Search as
        // well; it ends by redrawing the header.
        industryDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (industry == -1 && selectIndustry != -1) {//本次没有点确定按钮，上次有选择行业
                        //则，去除上次的选择行业状态，还原成原来的搜索状态
                    industryModels.get(selectIndustry).setSelect(false);
                    selectIndustry = -1;
                    industryDialog.getAdapter().notifyDataSetChanged();
                } else {
                    if (searchPosition > -1 && searchPosition != selectIndustry) {//本次搜索过行业，已有筛选过行业
                        //有可能在弹窗内选择至其他的专业内，则去除本次选择的专业
                        if (selectIndustry != -1) {
                            industryModels.get(selectIndustry).setSelect(false);
                        }
                        //把选中的置为选中状态
                        industryModels.get(searchPosition).setSelect(true);
                        selectIndustry = searchPosition;
                        industryDialog.getAdapter().notifyDataSetChanged();
                    }
                }
                changeHYView();
            }
        });
        // Taps outside do not close the dialog; only its own controls do.
        industryDialog.setCanceledOnTouchOutside(false);
        industryDialog.showDialog();
        //手动指定弹窗的高度，使其能出现上下滑动
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) industryDialog.getRecyclerView().getLayoutParams();
        // Worked case: on a 1920-pixel screen where 165dp is 495 px, 85dp is 255 px and the status
        // bar is 72 px, the list gets 1920 - 495 - 255 - 72 = 1098 px.
        layoutParams.height = ScreenUtils.getScreenHeight() - ScreenUtils.dpToPx(165) - ScreenUtils.dpToPx(85)
                - getStateBar();
        industryDialog.getRecyclerView().setLayoutParams(layoutParams);
        // Single selection: tapping the highlighted row does nothing, and otherwise the old row is
        // cleared before the new one is set. Nothing is searched until Search.
        industryDialog.getAdapter().setOnItemClickListener((adapter, view, position) -> {
            if (selectIndustry == position) return;
            if (selectIndustry >= 0) {
                industryModels.get(selectIndustry).setSelect(false);
            }
            industryModels.get(position).setSelect(true);
            industryDialog.getAdapter().notifyDataSetChanged();
            selectIndustry = position;
        });
        // Reset clears the industry filter and fetches page 1 with the dialog still open.
        industryDialog.getRest().setOnClickListener(v -> {
            industryReset();
            pageNum = 1;
            model.name = ((CorseTabFragment) getParentFragment()).getSearchData();
            mPresenter.getClassData(1, pageNum, 20, model);
        });
        industryDialog.getImageView().setOnClickListener(v -> {
            if (industry == -1 && selectIndustry != -1) {//本次没有点确定按钮，上次有选择行业
                //则，去除上次的选择行业状态，还原成原来的搜索状态
                industryModels.get(selectIndustry).setSelect(false);
                selectIndustry = -1;
                industryDialog.getAdapter().notifyDataSetChanged();
            } else if (searchPosition > -1 && searchPosition != selectIndustry) {//本次搜索过行业，已有筛选过行业
                //有可能在弹窗内选择至其他的专业内，则去除本次选择的专业
                if (selectIndustry != -1) {
                    industryModels.get(selectIndustry).setSelect(false);
                }
                //把选中的置为选中状态
                industryModels.get(searchPosition).setSelect(true);
                industryDialog.getAdapter().notifyDataSetChanged();
            }
            industryDialog.cancel();
            changeHYView();
        });
        // Search commits the highlighted row: industry gets its id, searchPosition its index, and
        // hyList then holds that one id. With no highlight, the earlier industry id, if any, stays
        // in hyList.
        industryDialog.getSearch().setOnClickListener(v -> {
            if (selectIndustry != -1) {
                industry = industryDialog.getAdapter().getData().get(selectIndustry).getId();
                searchPosition = selectIndustry;
            }
            // The list is created here on the first search if the model has none.
            if (model.hyList == null) model.hyList = new ArrayList<>();
            if (industry != -1) {
                model.hyList.clear();
                model.hyList.add(industry);
            }
            pageNum = 1;
            model.name = ((CorseTabFragment) getParentFragment()).getSearchData();
            mPresenter.getClassData(1, pageNum, 20, model);
            industryDialog.cancel();
            changeHYView();
        });
        industryDialog.setTitle("选择行业");
    }

    /**
     * Returns while the dialog is showing so the header keeps its open highlight. Otherwise it
     * highlights the header only when an industry search is applied (searchPosition above -1).
     */
    private void changeHYView() {
        if (industryDialog != null && industryDialog.isShowing()) return;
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


    @RequiresApi(api = 19)
    public void reloadData() {
        // Returns early before initView has created the presenter and binding. Industry and tag
        // filters are not cleared by this method.
        if (mPresenter == null || binding == null) {
            return;
        }
        // Clears the price order, class-hour and price filters and restores their headers. Each
        // reset touches popup widgets only after its own guard shows that popup was used, so
        // before any popup exists it does nothing.
        priceSortReset();
        classHourReset();
        priceReset();
        changeHYView();
        titleCheckDown();
        pricePopDismiss();
        classHourPopDismiss();
        pageNum = 1;
        // The search text is taken from the parent, unlike reloadData(String), which takes it from
        // the caller.
        model.name = ((CorseTabFragment) getParentFragment()).getSearchData();
        if (mPresenter != null) {
            mPresenter.getClassData(1, pageNum, 20, model);
        }
    }

    public void reloadData(String name) {
        if (mPresenter == null || binding == null) {
            return;
        }
        /*
           保持以前的筛选条件，只替换搜索框内容
       */
        pageNum = 1;
        // Every other filter in the model is left as it is.
        model.name = name;//搜索框内容
        if (mPresenter != null) {
            mPresenter.getClassData(1, pageNum, 20, model);
        }
    }


    @Override
    public void onClick(View v) {
        // Handles the satisfied or not-satisfied prompt in the search-result title. Either answer
        // hides the prompt and changes the sentence ending, and the not-satisfied answer also
        // opens feedback with searchTotalNum. The prompt comes back with each new first page of
        // search hits.
        switch (v.getId()) {
            case R.id.tv_not://课程搜索反馈
                binding.layoutIncludeTitle.tvEnd.setText("条结果。");
                binding.layoutIncludeTitle.tvNeed.setVisibility(View.GONE);
                binding.layoutIncludeTitle.tvYes.setVisibility(View.GONE);
                binding.layoutIncludeTitle.tvNot.setVisibility(View.GONE);
                MyFeedBackActivity.openThis(mActivity, 0, FeedType.JPK, searchTotalNum);
                break;
            case R.id.tv_yes://课程搜索满意
                binding.layoutIncludeTitle.tvEnd.setText("条结果。");
                binding.layoutIncludeTitle.tvNeed.setVisibility(View.GONE);
                binding.layoutIncludeTitle.tvYes.setVisibility(View.GONE);
                binding.layoutIncludeTitle.tvNot.setVisibility(View.GONE);
                break;
        }
    }

    private void priceSortReset() {
        // Returns when no order is active. isAsc and orderType only leave -1 through the sort
        // popup, so the radio buttons exist past this guard. The model is updated but nothing is
        // fetched; callers fetch afterwards.
        if (isAsc == -1 || orderType == -1) return;
        isAsc = -1;
        orderType = -1;
        rb_sort_all.setChecked(true);
        rb_sort_high.setChecked(false);
        rb_sort_low.setChecked(false);
        binding.priceSort.setTextColor(ContextCompat.getColor(mActivity, R.color.black_66));
        binding.priceSortTopImg.setVisibility(View.GONE);
        binding.priceSortBottomImg.setVisibility(View.VISIBLE);
        binding.priceSort.setChecked(false);
        binding.popBgView.setVisibility(View.GONE);
        //进行筛选操作
        model.isAsc = isAsc;
        model.orderType = orderType;
    }

    private void markReset() {
        // Acts only once the picker exists. Clearing marklist2 also clears model.marklist, since
        // they are the same list.
        if (pickerViewPopBQ != null) {
            isrest = true;
            p = null;
            ismarkselect = false;
            marklist.clear();
            marklist2.clear();
            pickerViewPopBQ.setSelect(p);
            model.marklist = marklist2;
        }
    }

    private void priceReset() {
        // The working bounds only become non-zero inside the price popup, so priceReset, the
        // button, exists past this guard.
        if (!(minPriceValue > 0 || maxPriceValue > 0)) return;
        searchPricePosition = 0;
        priceReset.setChecked(true);
        minPriceValue = 0;
        maxPriceValue = 0;
        model.money = "";
        model.money1 = "";
    }

    private void classHourReset() {
        // Same guard as priceReset: non-zero working bounds imply the class-hour popup was built.
        if (!(minClassHourValue > 0 || maxClassHourValue > 0)) return;
        searchClassHourPosition = 0;
        classHourReset.setChecked(true);
        minClassHourValue = 0;
        maxClassHourValue = 0;
        model.classHour = "";
        model.classHour1 = "";
    }

    private void industryReset() {
        // Called only from the dialog's reset button, so industryDialog is set. Both the
        // highlighted and the searched rows are cleared because they can differ, then the ids go
        // back to -1 and the header is redrawn.
        if (model.hyList != null) model.hyList.clear();
        if (selectIndustry >= 0) {//有选择行业，去除选择状态
            industryModels.get(selectIndustry).setSelect(false);
            industryDialog.getAdapter().notifyDataSetChanged();
        }
        if (searchPosition > -1) {//有搜索过行业，去除搜索过状态
            industryModels.get(searchPosition).setSelect(false);
            industryDialog.getAdapter().notifyDataSetChanged();
        }
        industry = -1;
        selectIndustry = -1;
        searchPosition = -1;
        changeHYView();
        if (model.hyList != null) model.hyList.clear();
    }

    /**
     * 判断有无搜索条件
     */
    private boolean haveSearchTerm() {
        // Decides whether a first page counts as a search, which turns on the result count, the
        // feedback prompt and recommendations. Any non-empty industry, tag or title list counts.
        if (model.hyList != null && model.hyList.size() > 0)
            return true;
        if (model.marklist != null && model.marklist.size() > 0)
            return true;
        if (model.zclist != null && model.zclist.size() > 0)
            return true;
        // && binds tighter than ||, so each line is one clause. A bound counts when the upper is
        // empty but the lower is set (open-ended range), or when the upper is above 0. Money "40"
        // with money1 "" is true, and money "" with money1 "10" is true. Both empty with no name
        // and no lists is false.
        return TextUtils.isEmpty(model.classHour1) && !TextUtils.isEmpty(model.classHour)
                || !TextUtils.isEmpty(model.classHour1) && Integer.parseInt(model.classHour1) > 0
                || TextUtils.isEmpty(model.money1) && !TextUtils.isEmpty(model.money)
                || !TextUtils.isEmpty(model.money1) && Integer.parseInt(model.money1) > 0
                || !TextUtils.isEmpty(model.name);
    }

}
