/*
 * Shows a paged course list and lets the user narrow it by title, tag, industry, price range,
 * class-hour range and price order. Every filter writes into the one shared SearchModel, resets
 * pageNum to 1 and calls getClassData(0, pageNum, 20, model); results come back through
 * getclassdata or getclassdataError, which replace or append rows according to pageNum. The title,
 * tag and industry pickers are built only after their presenter callbacks return data, and are
 * reused on later taps. The price, class-hour and sort popups are inflated on the first tap and
 * kept. Search text is always read from the parent, which must be a CorseTabFragment.
 */
package com.alratix.home.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.R;
import com.alratix.UmengUtils;
import com.alratix.ZhugeUtil;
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
import com.alratix.home.dialog.IndustryPop;
import com.alratix.home.presenter.ClassPresenter;
import com.alratix.home.view.ClassView;
import com.alratix.listener.OnConfirmListener;
import com.alratix.login.activity.RegisterEditActivity;
import com.alratix.login.activity.SelectUnitActivity;
import com.alratix.view.MyBidirectionalSeekBar;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as both the screen and the ClassView that receives every result of the ClassPresenter it
 * creates in initView.
 */
@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class SpecializedFragment extends BaseFragment<ClassView, ClassPresenter> implements ClassView {

    private List<ClassModel.DataBean.CourseDetailBean.ListBean> listBeans = new ArrayList<>();
    /**
     * One-based page number for the next request. Each filter change sets it back to 1 and
     * LoadMore raises it. getclassdataError lowers it again after a failed later page.
     * getclassdata reads it when the answer arrives to choose between replacing and appending, so
     * it must not change while a request is pending.
     */
    private int pageNum=1;
    private GoodCourseAdapter adapter;
    private CustomLoadMoreView loadMoreView;
    /**
     * Holds every filter that is sent with each request: money/money1, classHour/classHour1,
     * zclist, marklist, hyList and isAsc/orderType. Each popup writes its own fields here. name is
     * copied from the parent fragment just before each request, and haveSearchTerm reads these
     * same fields to decide how a first page is shown.
     */
    private SearchModel model=new SearchModel();
    private FragmentContentBinding binding;
    private List<AddressBean> markBeans;
    private boolean isrest; //是否清空了标签
    private boolean isrest1; //是否清空了职称
    private boolean isResetIndustry; //是否重置行业
    private boolean istitleselect; //是否选择了职称
    private boolean ismarkselect; //是否选择了标签
    private List<AddressBean> titleData;
    private List<AddressBean> addressBeans;
    /**
     * Index path last reported by the title picker callback, one to three levels deep. It is
     * passed back to setSelect whenever the picker reopens, and null means nothing is picked.
     */
    private int[] o;
    private int[] markrest;
    private int[] titlerest;

    /**
     * zclist collects the ids along the picked title path as the picker reports it. zclist2 is the
     * list placed in model.zclist, and on search it receives only the last id of that path. For
     * example, picking {2, 0} gives zclist [id of group 2, id of its first child], and zclist2
     * gets only the child id.
     */
    private List<Integer> zclist=new ArrayList<>();
    private List<Integer> zclist2=new ArrayList<>();
    /**
     * Tag counterpart of zclist/zclist2: marklist holds up to two ids from the tag picker, and
     * marklist2, sent as model.marklist, gets only the deepest one on search.
     */
    private List<Integer> marklist=new ArrayList<>();
    private List<Integer> marklist2=new ArrayList<>();

    /**
     * Each of these three popups is created on its first tap by its init method, which also shows
     * it. Later taps only show it again.
     */
    private PopupWindow mPricePop;
    private PopupWindow mClassHourPop;
    private PopupWindow mPriceSortPop;
    /**
     * 已搜索的价格区间
     */
    private int minPValue, maxPValue;
    private int pricePosition;  //当前选中的价格区间位置
    private int searchPricePosition;  //已搜索的价格区间位置
    /**
     * Range being edited in the price popup, changed by the radio buttons and by the seek bar. It
     * reaches minPValue/maxPValue and the model only when search is pressed, so closing the popup
     * without searching leaves the request unchanged.
     */
    private int maxPriceValue, minPriceValue;
    /**
     * Class-hour range being edited, handled like minPriceValue/maxPriceValue and committed to
     * minXFValue/maxXFValue only on search.
     */
    private int minClassHourValue, maxClassHourValue;
    private int classHourPosition;  //当前选中的课时区间位置
    private int searchClassHourPosition;  //已搜索的课时区间位置
    /**
     * Class-hour range last searched. It is used to put the seek bar back when the popup reopens
     * on the same radio choice.
     */
    private int minXFValue, maxXFValue;
    private RadioButton rb_price10,rb_price20,rb_price30,rb_price40, priceReset, classHourReset;
    private RadioButton rb_sort_all,rb_sort_high,rb_sort_low;  //价格排序
    private RadioButton rb_class_hour10,rb_class_hour20,rb_class_hour30,rb_class_hour40,rb_class_hourmore;  //课时选择
    private MyBidirectionalSeekBar priceSeekBar, classHourSeekBar;  //滑动选择条

    /**
     * Created in gettitle and getmark once the presenter returns data; while null, a tap on the
     * filter row fetches the data first.
     */
    private AreaPickerViewPop pickerViewPopZC;
    private AreaPickerViewPop pickerViewPopBQ;

    private IndustryPop industryPop;
    private List<IndustryModel.DataBean> industryModels = new ArrayList<>();
    /**
     * Id of the searched industry, or -1 when there is none; setIndustryId turns 0 into -1 as
     * well. A search puts it into model.hyList.
     */
    private int industry = -1;
    /**
     * Adapter position currently highlighted in the industry popup, or -1. Item taps move it
     * before any search is made.
     */
    private int selectIndustry = -1;
    /**
     * Adapter position of the industry last searched, or -1. The dismiss and close handlers use it
     * to put the highlight back on the searched item.
     */
    private int searchPosition = -1;


    private int isAsc = -1;  //单价排序，0为从高到低，1为从低到高，默认-1
    /**
     * -1 requests no ordering. Both price-sort choices set it to 1, and isAsc then gives the
     * direction.
     */
    private int orderType = -1;
    private int courseId;  //课程添加购物车id
    /**
     * Set to 2 or 3 in getclassdata, following the unit value the server reports.
     */
    private int type;
    private String hangye;  //行业
    private String zhicheng;  //职称
    /**
     * Filled from the first page that carries a class configuration. The class-hour radio labels
     * and the range text append it.
     */
    private String classUint;  //课时单位
    private String industryName;
    private PopupWindow mPop;
    /**
     * 记录点击搜索用于埋点
     * 且 -1 代表初始化没有点击搜索
     */
    private int searchTotalNum = -1;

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
        // The root binding and the included title layout both get this fragment as their click
        // handler; onClick below handles tv_yes and tv_not from the included title.
        binding = DataBindingUtil.bind(mRootView);
        binding.setClick(this);
        binding.layoutIncludeTitle.setClick(this);
        // Created here so initData, which runs afterward and sends the first request, already has
        // a presenter.
        mPresenter=new ClassPresenter(this);
        loadMoreView = new CustomLoadMoreView();
        binding.rlIndustry.setVisibility(View.VISIBLE);
    }
    @Override
    protected void initData() {
        super.initData();
        // Starts empty and is filled by getclassdata; the null check there only matters if this
        // setup has not run.
        adapter=new GoodCourseAdapter(new ArrayList<>());
        binding.myRecycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.myRecycleview.setAdapter(adapter);
        // Only the cart icon is handled. A course qualifies when buyStatus is 0 or isBuy is 1.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            CourseBean bean = (CourseBean) adapter.getData().get(position);
            if (view.getId() == R.id.iv_add_cart) {//添加购物车
                //只有未购买或者购买中才可以添加购物车
                if (bean.getBuyStatus() == 0 || bean.getIsBuy() == 1) {
                    Map<String, Object> params = UmengUtils.getParamsMap();
                    params.put("key_teacher_name", bean.getTeacher());
                    params.put("key_course_type", "专业课");
                    UmengUtils.onEventClick(mActivity, "jpk_list_add_car");
                    //添加到购物车
                    courseId=bean.getId();
                    mPresenter.infoWholeChk();
                }
            }
        });
        adapter.isShowShoppingCart(true);
        // Load-more calls LoadMore, which moves to the next page with the same filter model.
        adapter.setOnLoadMoreListener(() -> LoadMore(), binding.myRecycleview);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Repeated taps inside the fast-click window are ignored, so only one detail screen
            // opens.
            if (!FastClickUtils.isFastClick()){
                // this.adapter names the field, because the lambda parameter has the same name.
                CourseBean bean = (CourseBean) this.adapter.getData().get(position);
                courseId=bean.getId();
                Map<String, Object> params = UmengUtils.getParamsMap();
                params.put("key_teacher_name", bean.getTeacher());
                params.put("key_course_type", "专业课");
                UmengUtils.onEventClick(mActivity, "jpk_click");
                GoodCourseDetailsActivity.openActivity(getContext(),courseId );
            }

        });
        // The empty view's feedback action passes the current searchTotalNum: -1 when no search
        // was made, 0 when a search found nothing.
        adapter.setEmptyView(EmptyUtils.getEmptyViewWithClick2(mActivity, R.mipmap.no_data_img,
                "本次未搜索到相关课程\n您可以变更搜索条件重新进行查询", "直接反馈", () -> MyFeedBackActivity.openThis(mActivity, 0, FeedType.JPK, searchTotalNum)));
        adapter.setLoadMoreView(loadMoreView);
        // The cast throws if this fragment is hosted by any parent other than CorseTabFragment;
        // every request path here depends on it.
        model.name=((CorseTabFragment)getParentFragment()).getSearchData();
        model.isAsc = isAsc;
        model.orderType = orderType;
        // The first page is requested straight away with the default sort of -1/-1. The leading 0
        // and page size 20 are the same on every request in this class.
        mPresenter.getClassData(0,pageNum,20,model);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum=1;
            model.name=((CorseTabFragment)getParentFragment()).getSearchData();
            mPresenter.getClassData(0,pageNum,20,model);
            // Lets the refresh indicator run for at most 5000 ms; getclassdata and
            // getclassdataError call finishRefresh() themselves as soon as an answer arrives.
            binding.refreshLayout.finishRefresh(5000);
        });

    }
    //推荐课程列表
    private CourseAdapter recommendAdapter;
    /**
     * On page 1 the list is first cleared and then filled in one of three ways. With a search term
     * and blankRecommend == 1, up to six courses go to the recommendation grid while the main list
     * stays empty, so the empty view shows. With a search term otherwise, the rows and a
     * result-count banner appear. Without a search term, the rows appear with no banner. Later
     * pages append. A null list clears page 1 or ends load-more.
     */
    @Override
    public void getclassdata(GoodClassBean.DataBean data) {
        binding.llRecommendLayout.setVisibility(View.GONE);
        KeyBoardUtils.hideSoftInput(getActivity());
        binding.refreshLayout.finishRefresh();
        // Unit 0 labels the duration filter 课时 and sets type 2; unit 1 labels it 学分 and sets type
        // 3. Any other unit leaves both as they were.
        if (data.getClassConf()!=null){
            if (data.getClassConf().getUnit()==0){//课时
                classUint="课时";
                binding.timeCheck.setText(classUint);
                type=2;
            }else if (data.getClassConf().getUnit()==1){//学分
                classUint="学分";
                binding.timeCheck.setText(classUint);
                type=3;
            }
        }
        if (data.getList()!=null){
            if (adapter==null){
                binding.myRecycleview.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter=new GoodCourseAdapter(data.getList());
                binding.myRecycleview.setAdapter(adapter);
            }
            if (pageNum==1){
                // Clearing first makes sure the empty view shows whenever the branches below do
                // not call setNewData.
                adapter.setNewData(null);
                if (haveSearchTerm()) { //有搜索条件
                    if (data.getList().size() > 0) {
                        if (data.getBlankRecommend() == 1) {
                            searchTotalNum = 0;
                            binding.layoutIncludeTitle.llSearchTitle.setVisibility(View.GONE);
                            binding.llRecommendLayout.setVisibility(View.VISIBLE);
                            // subList(0, 6) is a view of the first six items, so a response of ten
                            // courses shows six tiles in two rows of three.
                            recommendAdapter = new CourseAdapter(data.getList().size() > 6 ? data.getList().subList(0, 6) : data.getList());
                            binding.rvRecommend.setAdapter(recommendAdapter);
                            // Vertical scrolling is turned off so the grid lays out all its rows
                            // inside the surrounding layout rather than scrolling by itself.
                            binding.rvRecommend.setLayoutManager(new GridLayoutManager(mActivity, 3) {
                                @Override
                                public boolean canScrollVertically() {
                                    return false;
                                }
                            });
                            recommendAdapter.setOnItemClickListener((adapter1, view, position) -> {
                                CourseBean bean = (CourseBean) adapter1.getData().get(position);
                                Map<String, Object> params = UmengUtils.getParamsMap();
                                params.put("key_teacher_name", bean.getTeacher());
                                // Course type 0 and 1 get their own labels; every other value
                                // falls to the third label.
                                params.put("key_course_type", bean.getType() == 0 ? "专业课" : (bean.getType() == 1 ? "公需课" : "考前辅导课"));
                                UmengUtils.onEventObject(mActivity, "course_detail_recommend", params);
                                GoodCourseDetailsActivity.openActivity(mActivity, bean.getId());
                            });
                        } else {
                            binding.llRecommendLayout.setVisibility(View.GONE);
                            adapter.setNewData(data.getList());
                            // The server total, not the page size, drives both the banner count
                            // and the value handed to feedback.
                            searchTotalNum = data.getTotal();
                            binding.layoutIncludeTitle.tvResultNum.setText(data.getTotal() + "");
                            binding.layoutIncludeTitle.llSearchTitle.setVisibility(View.VISIBLE);
                            binding.layoutIncludeTitle.tvEnd.setText("条结果，");
                            binding.layoutIncludeTitle.tvNeed.setVisibility(View.VISIBLE);
                            binding.layoutIncludeTitle.tvYes.setVisibility(View.VISIBLE);
                            binding.layoutIncludeTitle.tvNot.setVisibility(View.VISIBLE);
                        }
                    } else {
                        searchTotalNum = 0;
                        binding.layoutIncludeTitle.llSearchTitle.setVisibility(View.GONE);
                    }
                } else {
                    // -1 marks that this list came from no search, for the feedback screen.
                    searchTotalNum = -1;
                    adapter.setNewData(data.getList());
                    binding.llRecommendLayout.setVisibility(View.GONE);
                    binding.layoutIncludeTitle.llSearchTitle.setVisibility(View.GONE);
                }
                // Brings a fresh first page into view even if the user had scrolled far down the
                // previous result.
                binding.myRecycleview.scrollToPosition(0);
            }else {
                binding.llRecommendLayout.setVisibility(View.GONE);
                adapter.addData(data.getList());
                adapter.loadMoreComplete();
            }
            // Checked after both the replace and the append path, so even a single-page first
            // result stops further load-more calls.
            if (data.isLastPage()){
                adapter.loadMoreEnd();
            }
        }else {
            // A missing list clears the screen on page 1; on a later page it ends load-more and
            // keeps the rows already loaded.
            if (pageNum==1){
                adapter.setNewData(data.getList());
            }else {
                adapter.loadMoreEnd();
            }
        }
    }

    /**
     * 验证个人信息是否填写完整
     *
     * @param checkInfoBean 返回数据，是否已经完善信息：isWhole-false 代表未填写完成；
     *                      isWhole-true 代表已经
     */
    @Override
    public void checkUserInfoIsAll(CheckInfoBean checkInfoBean) {
        // A complete profile goes straight to adding the stored courseId. Otherwise a dialog asks
        // the user to finish it, and confirming leads to the edit screen when unit is positive, or
        // to unit selection when it is zero or less.
        if (checkInfoBean.isIsWhole()) {
            //添加到购物车
            mPresenter.addShoppingCar(courseId);
        } else {
            //先完善信息
            new SimpleCommonDialog(mActivity, "您的个人资料未填写完成，请前往个人中心进行修改", "完善信息提醒", true, new OnConfirmListener() {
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
    public void getclassdataError(String error) {
        // A failed first-page load clears the list so the empty view shows. A failed later page
        // keeps the loaded pages and lets load-more try the same page again.
        if (pageNum > 1) {
            // For example, if page 3 fails, pageNum drops to 2, and the next load-more raises it
            // back to 3.
            pageNum--;
            adapter.loadMoreFail();
        } else {
            adapter.setNewData(null);
        }
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void addUserPlanClass() {

    }

    /**
     * Raises pageNum before sending, so getclassdata sees a value above 1 and appends. The model
     * is not touched, which keeps every active filter.
     */
    private void LoadMore() {
        pageNum++;
        mPresenter.getClassData(0,pageNum,20,model);
    }

    @Override
    protected void initListener() {
        super.initListener();
        //职称选择
        binding.jobTitleRl.setOnClickListener(v -> {
            Map<String, Object> params = UmengUtils.getParamsMap();
            params.put("key_course_title_search", "职称");
            UmengUtils.onEventObject(mActivity, "jpk_title_search", params);

            // The first tap fetches titles and shows a loading state; gettitle ends that state,
            // builds the picker and shows it. Later taps reuse the picker.
            if (pickerViewPopZC==null){
                showLoading();
                mPresenter.getTitle();
            }else {
                titleshow();
            }

        });
        //标签选择
        binding.rlMark.setOnClickListener(v -> {
            Map<String, Object> params = UmengUtils.getParamsMap();
            params.put("key_course_title_search", "标签");
            UmengUtils.onEventObject(mActivity, "jpk_title_search", params);
            // Same lazy path as titles: getmark builds and shows the tag picker. The argument 1 is
            // passed as it stands.
            if (pickerViewPopBQ==null){
                showLoading();
                mPresenter.getMark(1);
            }else {
                markshow();
            }
        });


        //行业选择
        binding.rlIndustry.setOnClickListener(v -> {
            Map<String, Object> params = UmengUtils.getParamsMap();
            params.put("key_course_title_search", "行业");
            UmengUtils.onEventObject(mActivity, "jpk_title_search", params);
            if (industryPop == null) {
                //获取行业数据接口
                showLoading();
                mPresenter.getIndustry();
            } else {
                //将弹出框的选中状态恢复为已搜索的行业
                for (int i = 0; i < industryModels.size(); i++) {
                    IndustryModel.DataBean data = industryModels.get(i);
                    if (industry == data.getId()) {
                        searchPosition = i;
                        data.setSelect(true);
                    } else {
                        data.setSelect(false);
                    }
                }
                binding.industryCheck.setTextColor(ContextCompat.getColor(mActivity,R.color.FD6F43));
                binding.industryTopImg.setVisibility(View.VISIBLE);
                binding.industryBottomImg.setVisibility(View.GONE);
                binding.popBgView.setVisibility(View.VISIBLE);
                industryPop.showAsDropDown(binding.line);
                // The list is refreshed after showing, so the selection flags set just above are
                // what the popup displays.
                industryPop.updateDialog(industryModels);
            }
        });

        //价格选择
        binding.rlPrice.setOnClickListener(v -> {
            Map<String, Object> params = UmengUtils.getParamsMap();
            params.put("key_course_title_search", "价格");
            UmengUtils.onEventObject(mActivity, "jpk_title_search", params);

            binding.priceCheck.setTextColor(ContextCompat.getColor(mActivity,R.color.FD6F43));
            binding.priceTopImg.setVisibility(View.VISIBLE);
            binding.priceBottomImg.setVisibility(View.GONE);

            // The popup is not shown once the host activity is destroyed, because showing a window
            // over a dead activity fails.
            if (!getActivity().isDestroyed()) {
                // The first tap only builds the popup, which shows itself with empty values; the
                // restore below is for later taps.
                if (mPricePop==null) initPricePopWindow();
                else {
                    binding.popBgView.setVisibility(View.VISIBLE);
                    mPricePop.showAsDropDown(binding.line);
                    // Positions 1 to 4 map to the four fixed ranges. When a radio actually
                    // changes, the group listener runs again and re-applies setNumber and the
                    // searched progress.
                    if (searchPricePosition != 0) {//提供选择恢复
                        priceSeekBar.setProgress(minPValue, maxPValue);
                        if (searchPricePosition == 1) {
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
                    } else priceReset.setChecked(true);
                }
            }
        });

        //课时选择
        binding.rlClassHour.setOnClickListener(v -> {
            Map<String, Object> params = UmengUtils.getParamsMap();
            params.put("key_course_title_search", "课时");
            UmengUtils.onEventObject(mActivity, "jpk_title_search", params);
            binding.timeCheck.setTextColor(ContextCompat.getColor(mActivity,R.color.FD6F43));
            binding.timeTopImg.setVisibility(View.VISIBLE);
            binding.timeBottomImg.setVisibility(View.GONE);
            if (!getActivity().isDestroyed()) {
                if (mClassHourPop==null) initClassHourPopWindow();
                else {
                    binding.popBgView.setVisibility(View.VISIBLE);
                    mClassHourPop.showAsDropDown(binding.line);
                    // Same restore as the price popup, using the searched class-hour range and
                    // position.
                    if (searchClassHourPosition != 0) {//提供选择恢复
                        classHourSeekBar.setProgress(minXFValue, maxXFValue);
                        if (searchClassHourPosition == 1) {
                            rb_class_hour10.setChecked(true);
                        }
                        if (searchClassHourPosition == 2) {
                            rb_class_hour20.setChecked(true);
                        }
                        if (searchClassHourPosition == 3) {
                            rb_class_hour30.setChecked(true);
                        }
                        if (searchClassHourPosition == 4) {
                            rb_class_hour40.setChecked(true);
                        }
                    } else classHourReset.setChecked(true);
                }
            }
        });

        //单价排序
        binding.rlPriceSort.setOnClickListener(v -> {
            Map<String, Object> params = UmengUtils.getParamsMap();
            params.put("key_course_title_search", "价格排序");
            UmengUtils.onEventObject(mActivity, "jpk_title_search", params);
            binding.priceSort.setTextColor(ContextCompat.getColor(mActivity,R.color.FD6F43));
            binding.priceSortTopImg.setVisibility(View.VISIBLE);
            binding.priceSortBottomImg.setVisibility(View.GONE);
            if (!getActivity().isDestroyed()) {
                // The sort popup requests data from its dismiss listener, so opening it here sends
                // nothing by itself.
                if (mPriceSortPop==null) initPriceSortPop();
                else {
                    binding.popBgView.setVisibility(View.VISIBLE);
                    mPriceSortPop.showAsDropDown(binding.line);
                }
            }
        });
    }

    //初始化价格排序弹框
    private void initPriceSortPop() {
        View priceSortView = getLayoutInflater().inflate(R.layout.price_sort_pop, null);//加载布局
        RadioGroup rg_sort_price = priceSortView.findViewById(R.id.rg_sort_price);
        rb_sort_all = priceSortView.findViewById(R.id.rb_sort_all);
        rb_sort_high = priceSortView.findViewById(R.id.rb_sort_high);
        rb_sort_low = priceSortView.findViewById(R.id.rb_sort_low);
        // Each button gets its own Drawable instance. setCompoundDrawables uses the bounds already
        // set on the drawable, so the 11 by 8 dp bounds must be applied first.
        Drawable drawable= getResources().getDrawable(R.drawable.bg_price_sort);
        Drawable drawableHigh= getResources().getDrawable(R.drawable.bg_price_sort);
        Drawable drawableLow= getResources().getDrawable(R.drawable.bg_price_sort);
        drawable.setBounds(0, 0, ScreenUtils.dp2px(11), ScreenUtils.dp2px(8));
        drawableHigh.setBounds(0, 0, ScreenUtils.dp2px(11), ScreenUtils.dp2px(8));
        drawableLow.setBounds(0, 0, ScreenUtils.dp2px(11), ScreenUtils.dp2px(8));
        rb_sort_all.setCompoundDrawables(null,null,drawable,null);
        rb_sort_high.setCompoundDrawables(null,null,drawableHigh,null);
        rb_sort_low.setCompoundDrawables(null,null,drawableLow,null);
        // A non-null background and outside-touchable let a tap outside close the popup, and that
        // close runs the dismiss listener below.
        mPriceSortPop = new PopupWindow(priceSortView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPriceSortPop.setBackgroundDrawable(new BitmapDrawable());
        mPriceSortPop.setOutsideTouchable(true);
        mPriceSortPop.setFocusable(true);
        mPriceSortPop.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
        mPriceSortPop.showAsDropDown(binding.line, 0, 0);
        binding.popBgView.setVisibility(View.VISIBLE);
        // Checked before the change listener is attached, so building the popup neither dismisses
        // it nor sends a request.
        rb_sort_all.setChecked(true);
        rg_sort_price.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // all gives isAsc -1 and orderType -1; high gives 0 and 1; low gives 1 and 1. The
                // radios are set by hand as well, so exactly one stays checked.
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
                // Any close, whether by a choice or by a tap outside, reaches the dismiss
                // listener, and that listener sends the request.
                mPriceSortPop.dismiss();
            }
        });
        mPriceSortPop.setOnDismissListener(() -> {
            // The header keeps its highlight only while a sort order is active.
            if (isAsc==-1){
                binding.priceSort.setTextColor(ContextCompat.getColor(mActivity,R.color.black_66));
                binding.priceSortTopImg.setVisibility(View.GONE);
                binding.priceSortBottomImg.setVisibility(View.VISIBLE);
            }
            binding.priceSort.setChecked(false);
            binding.popBgView.setVisibility(View.GONE);
            // Copies the sort choice into the model and reloads from page 1. Closing the popup
            // without a new choice therefore repeats the current query.
            model.isAsc = isAsc;
            model.orderType = orderType;
            pageNum=1;
            model.name=((CorseTabFragment)getParentFragment()).getSearchData();
            mPresenter.getClassData(0,pageNum,20,model);
        });
    }

    //初始化价格弹出框
    private void initPricePopWindow() {
        // The layout has radio ranges, a two-thumb seek bar and reset/search buttons. The
        // class-hour popup inflates the same layout.
        View priceSelectView = getLayoutInflater().inflate(R.layout.price_select_dialog, null);//加载布局
        TextView select_text = priceSelectView.findViewById(R.id.select_text);  //进度值
        TextView tv_reset = priceSelectView.findViewById(R.id.tv_reset);  //重置
        priceReset = priceSelectView.findViewById(R.id.rb_all_price);  //全部价格
        rb_price10 = priceSelectView.findViewById(R.id.rb_price_10);  //十元以内
        rb_price20 = priceSelectView.findViewById(R.id.rb_price_20);  //10-20元
        rb_price30 = priceSelectView.findViewById(R.id.rb_price_30);  //20-30元
        rb_price40 = priceSelectView.findViewById(R.id.rb_price_40);  //30-40元
        TextView tv_search = priceSelectView.findViewById(R.id.tv_search);  //搜索
        RadioGroup rg_pop_select = priceSelectView.findViewById(R.id.rg_pop_select);  //单选组
        priceSeekBar = priceSelectView.findViewById(R.id.bSeekBar);  //滑动选择器
        mPricePop = new PopupWindow(priceSelectView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPricePop.setBackgroundDrawable(new BitmapDrawable());
        mPricePop.setOutsideTouchable(true);
        mPricePop.setFocusable(true);
        mPricePop.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
        mPricePop.showAsDropDown(binding.line, 0, 0);
        binding.popBgView.setVisibility(View.VISIBLE);
        rg_pop_select.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                select_text.setVisibility(View.VISIBLE);
                priceSeekBar.setVisibility(View.VISIBLE);
                // Each preset sets the editable bounds; for example rb_price_20 gives min 10, max
                // 20, position 2. All prices and 40+ hide the seek bar, and 40+ sets min 40, max
                // 0, meaning a lower bound only.
                switch (checkedId) {
                    case R.id.rb_all_price:
                        maxPriceValue = 0;
                        minPriceValue = 0;
                        select_text.setVisibility(View.GONE);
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
                        minPriceValue =40;
                        select_text.setVisibility(View.GONE);
                        priceSeekBar.setVisibility(View.GONE);
                        pricePosition = 5;
                        break;
                }
                // Limits the seek bar to the preset range. If this preset is the one last
                // searched, the searched sub-range is shown again; otherwise the full preset range
                // is shown.
                priceSeekBar.setNumber(minPriceValue, maxPriceValue);
                if (searchPricePosition == pricePosition) {//提供选择恢复
                    select_text.setText(minPValue + "-" + maxPValue + "元");
                    priceSeekBar.setProgress(minPValue, maxPValue);
                } else {
                    priceSeekBar.setProgress(0, 0);
                    select_text.setText(minPriceValue + "-" + maxPriceValue + "元");
                }
            }
        });

        // priceReset clears only when a non-zero range is being edited, but the request is sent in
        // either case, so reset always reloads page 1.
        tv_reset.setOnClickListener(new View.OnClickListener() {//重置
            @Override
            public void onClick(View view) {
                priceReset();
                pageNum=1;
                model.name=((CorseTabFragment)getParentFragment()).getSearchData();
                mPresenter.getClassData(0,pageNum,20,model);
            }
        });

        //搜索
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Commits the edited range. A zero becomes an empty string, so a choice of 0-10
                // sends money "" and money1 "10", and 40+ sends money "40" and money1 "". A 0/0
                // range also forces the searched position to 0.
                minPValue = minPriceValue;
                maxPValue = maxPriceValue;
                if (minPValue == 0 && maxPValue == 0) pricePosition = 0;
                searchPricePosition = pricePosition;
                model.money = (minPValue==0?"":minPValue+"");
                model.money1 = (maxPValue==0?"":maxPValue+"");
                // The model is filled before dismissing because pricePopDismiss reads model.money
                // to decide whether the header stays highlighted.
                mPricePop.dismiss();
                pageNum=1;
                model.name=((CorseTabFragment)getParentFragment()).getSearchData();
                mPresenter.getClassData(0,pageNum,20,model);
            }
        });
        mPricePop.setOnDismissListener(() -> pricePopDismiss());
        // Shows "0-0元" when first opened, because nothing is edited yet.
        select_text.setText(minPriceValue + "-" + maxPriceValue + "元");
        // Dragging replaces the preset bounds directly, so the next search sends the dragged
        // values.
        priceSeekBar.setOnSeekBarChangeListener(new MyBidirectionalSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(int min, int max) {
                maxPriceValue = max;
                minPriceValue = min;
                select_text.setText(minPriceValue + "-" + maxPriceValue + "元");
            }
        });
    }

    /**
     * Keeps the price header highlighted only while the model carries a price bound, then always
     * clears the checked state and the dim overlay. setIndustryId also calls it to refresh the
     * header.
     */
    private void pricePopDismiss() {
        if (TextUtils.isEmpty(model.money)&&TextUtils.isEmpty(model.money1)){
            binding.priceCheck.setTextColor(ContextCompat.getColor(mActivity,R.color.black_66));
            binding.priceTopImg.setVisibility(View.GONE);
            binding.priceBottomImg.setVisibility(View.VISIBLE);
        }
        binding.priceCheck.setChecked(false);
        binding.popBgView.setVisibility(View.GONE);
    }
    //初始化课时弹出框
    private void initClassHourPopWindow() {
        // Reuses the price layout and its rb_price_* ids, relabelled as class-hour ranges 0-5,
        // 5-10, 10-15, 15-20 and 20+ in the unit from the server.
        View classHourSelectView = getLayoutInflater().inflate(R.layout.price_select_dialog, null);//加载布局
        TextView select_text = classHourSelectView.findViewById(R.id.select_text);  //进度值
        TextView tv_reset = classHourSelectView.findViewById(R.id.tv_reset);  //重置
        classHourReset = classHourSelectView.findViewById(R.id.rb_all_price);  //全部课时
        TextView tv_search = classHourSelectView.findViewById(R.id.tv_search);  //搜索
        RadioGroup rg_pop_select = classHourSelectView.findViewById(R.id.rg_pop_select);  //单选组
        rb_class_hour10 = classHourSelectView.findViewById(R.id.rb_price_10);  //单选按钮
        rb_class_hour20 = classHourSelectView.findViewById(R.id.rb_price_20);  //单选按钮
        rb_class_hour30 = classHourSelectView.findViewById(R.id.rb_price_30);  //单选按钮
        rb_class_hour40 = classHourSelectView.findViewById(R.id.rb_price_40);  //单选按钮
        rb_class_hourmore = classHourSelectView.findViewById(R.id.rb_price_more);  //单选按钮
        rb_class_hour10.setText("0"+"-"+"5"+classUint);
        rb_class_hour20.setText("5"+"-"+"10"+classUint);
        rb_class_hour30.setText("10"+"-"+"15"+classUint);
        rb_class_hour40.setText("15"+"-"+"20"+classUint);
        rb_class_hourmore.setText("20"+classUint+"以上");
        classHourSeekBar = classHourSelectView.findViewById(R.id.bSeekBar);  //滑动选择器
        mClassHourPop = new PopupWindow(classHourSelectView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mClassHourPop.setBackgroundDrawable(new BitmapDrawable());
        mClassHourPop.setOutsideTouchable(true);
        mClassHourPop.setFocusable(true);
        mClassHourPop.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
        mClassHourPop.showAsDropDown(binding.line, 0, 0);
        binding.popBgView.setVisibility(View.VISIBLE);
        rg_pop_select.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                select_text.setVisibility(View.VISIBLE);
                classHourSeekBar.setVisibility(View.VISIBLE);
                // Same mapping as the price popup, scaled to class hours: for example rb_price_30
                // gives min 10, max 15, position 3, and 20+ gives min 20, max 0.
                switch (checkedId) {
                    case R.id.rb_all_price:
                        maxClassHourValue = 0;
                        minClassHourValue = 0;
                        select_text.setVisibility(View.GONE);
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
                        minClassHourValue =20;
                        select_text.setVisibility(View.GONE);
                        classHourSeekBar.setVisibility(View.GONE);
                        classHourPosition = 5;
                        break;
                }
                classHourSeekBar.setNumber(minClassHourValue, maxClassHourValue);
                if (searchClassHourPosition == classHourPosition) {//提供选择恢复
                    select_text.setText(minXFValue + "-" + maxXFValue + classUint);
                    classHourSeekBar.setProgress(minXFValue, maxXFValue);
                } else {
                    classHourSeekBar.setProgress(0, 0);
                    select_text.setText(minClassHourValue + "-" + maxClassHourValue + classUint);
                }
            }
        });

        tv_reset.setOnClickListener(new View.OnClickListener() {//重置
            @Override
            public void onClick(View view) {
                classHourReset();
                pageNum=1;
                model.name=((CorseTabFragment)getParentFragment()).getSearchData();
                mPresenter.getClassData(0,pageNum,20,model);
            }
        });

        //搜索
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, the 5-10 preset dragged to 6-9 sends classHour "6" and classHour1
                // "9". A 0 lower bound is sent as "".
                minXFValue = minClassHourValue;
                maxXFValue = maxClassHourValue;
                if (minXFValue == 0 && maxXFValue == 0)
                    classHourPosition = 0;
                searchClassHourPosition = classHourPosition;
                model.classHour = (minXFValue==0?"":minXFValue+"");
                model.classHour1 = (maxXFValue==0?"":maxXFValue+"");
                mClassHourPop.dismiss();
                pageNum=1;
                model.name=((CorseTabFragment)getParentFragment()).getSearchData();
                mPresenter.getClassData(0,pageNum,20,model);
            }
        });
        // classHourPopDismiss reads model.classHour, which the search handler fills before
        // dismissing, to decide whether the header stays highlighted.
        mClassHourPop.setOnDismissListener(() -> classHourPopDismiss());
        select_text.setText(minClassHourValue + "-" + maxClassHourValue + classUint);
        classHourSeekBar.setOnSeekBarChangeListener(new MyBidirectionalSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(int min, int max) {
                maxClassHourValue = max;
                minClassHourValue = min;
                select_text.setText(minClassHourValue + "-" + maxClassHourValue + classUint);
            }
        });
    }

    /**
     * Classhour counterpart of pricePopDismiss: the header stays highlighted only while the model
     * has a class-hour bound.
     */
    private void classHourPopDismiss() {
        if (TextUtils.isEmpty(model.classHour)&&TextUtils.isEmpty(model.classHour1)){
            binding.timeCheck.setTextColor(ContextCompat.getColor(mActivity,R.color.black_66));
            binding.timeTopImg.setVisibility(View.GONE);
            binding.timeBottomImg.setVisibility(View.VISIBLE);
        }
        binding.timeCheck.setChecked(false);
        binding.popBgView.setVisibility(View.GONE);
    }

    /**
     * Highlights the title header and shows the picker with the stored path. The close, reset and
     * search handlers are attached again on every call, and each call replaces the previous ones.
     * gettitle calls this after building the picker, and later taps call it directly.
     */
    private void titleshow() {

        binding.zcCheck.setTextColor(ContextCompat.getColor(mActivity,R.color.FD6F43));
        binding.zcTopImg.setVisibility(View.VISIBLE);
        binding.zcBottomImg.setVisibility(View.GONE);
        binding.popBgView.setVisibility(View.VISIBLE);
        pickerViewPopZC.setSelect(o);
        pickerViewPopZC.showAsDropDown(binding.line);
        pickerViewPopZC.setTitle("选择职称");
        pickerViewPopZC.setBottomView();
        pickerViewPopZC.setTitleGone();
        pickerViewPopZC.getIvBtn().setOnClickListener(v -> {
            // Closing without a confirmed title throws away the path picked in this session and
            // removes the header highlight.
            if (!istitleselect){
                o = null;
                zclist.clear();
                zclist2.clear();
                titleCheckDown();
            }
            pickerViewPopZC.dismiss();
        });
        // zhichengReset clears the path and model.zclist, then the list reloads with the picker
        // still open.
        pickerViewPopZC.getRest().setOnClickListener(v -> {
            zhichengReset();
            pageNum=1;
            model.name=((CorseTabFragment)getParentFragment()).getSearchData();
            mPresenter.getClassData(0,pageNum,20,model);
        });
        pickerViewPopZC.getSearch().setOnClickListener(v -> {
            // An empty pick on search counts as clearing the title filter; any pick marks it as
            // confirmed so the dismiss listener keeps the highlight.
            if (zclist!=null && zclist.size()==0) {

                titleCheckDown();
                isrest1 = true;
                istitleselect = false;
            } else {
                istitleselect = true;
                isrest1 = false;
            }
            if (isrest1) {
                o = null;
                zclist.clear();
                zclist2.clear();
            }
            pickerViewPopZC.dismiss();

            // Only the deepest id is sent. For example, a pick of group 12 then child 40 sends
            // model.zclist [40].
            if (zclist!=null && zclist.size()>0){
                zclist2.add(zclist.get(zclist.size()-1));
            }
            model.zclist = zclist2;
            pageNum=1;
            model.name=((CorseTabFragment)getParentFragment()).getSearchData();
            mPresenter.getClassData(0,pageNum,20,model);
            // Sends a search statistic with the current title label, industry label and search
            // text.
            ZhugeUtil.searchStat(0,zhicheng,hangye,((CorseTabFragment)getParentFragment()).getSearchData());
        });

        // isrest1 is reset to false once the picker is set up.
        isrest1 = false;
    }

    /**
     * Reads the status bar height resource id by reflection from the platform's internal dimension
     * class and turns it into pixels. Any exception along the way gives -1.
     */
    private int getStateBar() {
        int result = -1;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            result = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
            result = -1;
        }
        return result;
    }

    /**
     * Puts the title header back to its plain colour and the down arrow; markCheckDown does the
     * same for tags.
     */
    private void titleCheckDown() {
        binding.zcCheck.setTextColor(ContextCompat.getColor(mActivity,R.color.black_66));
        binding.zcTopImg.setVisibility(View.GONE);
        binding.zcBottomImg.setVisibility(View.VISIBLE);
        binding.zcCheck.setChecked(false);
    }
    private void markCheckDown() {
        binding.markCheck.setTextColor(ContextCompat.getColor(mActivity,R.color.black_66));
        binding.markTopImg.setVisibility(View.GONE);
        binding.markBottomImg.setVisibility(View.VISIBLE);
        binding.markCheck.setChecked(false);
    }
    /**
     * Tag version of titleshow. Its search handler sends no statistic.
     */
    private void markshow() {
        binding.markCheck.setTextColor(ContextCompat.getColor(mActivity,R.color.FD6F43));
        binding.markTopImg.setVisibility(View.VISIBLE);
        binding.markBottomImg.setVisibility(View.GONE);
        binding.popBgView.setVisibility(View.VISIBLE);
        pickerViewPopBQ.setSelect(p);
        pickerViewPopBQ.showAsDropDown(binding.line);
        pickerViewPopBQ.setTitle("选择标签");
        pickerViewPopBQ.setBottomView();
        pickerViewPopBQ.setTitleGone();
        pickerViewPopBQ.getIvBtn().setOnClickListener(v -> {
            // Closing without a confirmed tag throws away the pending path and removes the
            // highlight.
            if (!ismarkselect){
                p=null;
                marklist.clear();
                marklist2.clear();
                markCheckDown();
            }
            pickerViewPopBQ.dismiss();
        });
        pickerViewPopBQ.getRest().setOnClickListener(v -> {
            markReset();
            pageNum=1;
            model.name=((CorseTabFragment)getParentFragment()).getSearchData();
            mPresenter.getClassData(0,pageNum,20,model);
        });
        pickerViewPopBQ.getSearch().setOnClickListener(v -> {

            // An empty pick means the tag filter is cleared; marklist2 then stays empty and
            // model.marklist sends nothing.
            if (marklist!=null && marklist.size()==0) {

                markCheckDown();
                isrest = true;
                ismarkselect = false;
            } else {
                ismarkselect = true;
                isrest = false;
            }
            if (isrest) {

                p=null;
                marklist.clear();
                marklist2.clear();
            }

            pickerViewPopBQ.dismiss();
            // Only the deepest tag id is sent, so a group-and-child pick sends the child id alone.
            if (marklist!=null && marklist.size()>0){
                marklist2.add(marklist.get(marklist.size()-1));
            }
            model.marklist = marklist2;
            pageNum=1;
            model.name=((CorseTabFragment)getParentFragment()).getSearchData();
            mPresenter.getClassData(0,pageNum,20,model);
        });
        isrest = false;
    }

    @Override
    public void getmarkflat() {

    }

    @Override
    public void gettitleflat() {

    }
    /**
     * Index path last reported by the tag picker, at most two levels; null means nothing is
     * picked.
     */
    private int[] p;

    /**
     * Turns the tag tree into the picker's two-level label/value form and also stores the result
     * in markBeans. Ids become strings here, and the picker callback parses them back with
     * Integer.parseInt.
     */
    private List<AddressBean> getTitleDatatwo(ClassMarkModel model) {
        markBeans = new ArrayList<AddressBean>();
        for (int i = 0; i < model.getData().size(); i++) {
            AddressBean model0 = new AddressBean();
            model0.setLabel(model.getData().get(i).getName());
            model0.setValue(model.getData().get(i).getId()+"");
            List<AddressBean.CityBean> children = new ArrayList<AddressBean.CityBean>();
            for (int j = 0; j < model.getData().get(i).getSecond().size(); j++) {
                AddressBean.CityBean model1 = model0.new CityBean();
                model1.setLabel(model.getData().get(i).getSecond().get(j).getName());
                model1.setValue(model.getData().get(i).getSecond().get(j).getId()+"");
                children.add(model1);
            }
            model0.setChildren(children);
            markBeans.add(model0);
        }
        return markBeans;
    }


    /**
     * Receives CommentEvent on the main thread. The body only reads the event type and changes no
     * state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBusEvent(CommentEvent event) {
        event.getType();
    }

    /**
     * @param list 需要处理的筛选项数据
     * @return 可以用于 地址选择器
     */
    private List<AddressBean> getTitleData(ArrayList<TitleModel> list) {
        // Turns the title tree into the picker's three-level label/value form and also stores it
        // in addressBeans. Ids are kept as strings for the picker and parsed back in the gettitle
        // callback.
        addressBeans = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            AddressBean model1 = new AddressBean();
            model1.setLabel(list.get(i).getName());
            model1.setValue(list.get(i).getId() + "");
            List<AddressBean.CityBean> children = new ArrayList<>();
            for (int j = 0; j < list.get(i).getCity().size(); j++) {
                AddressBean.CityBean model2 = model1.new CityBean();
                model2.setLabel(list.get(i).getCity().get(j).getName());
                model2.setValue(list.get(i).getCity().get(j).getId() + "");
                children.add(model2);
                List<AddressBean.CityBean.AreaBean> areas = new ArrayList<>();
                for (int k = 0; k < list.get(i).getCity().get(j).getArea().size(); k++) {
                    AddressBean.CityBean.AreaBean model3 = model2.new AreaBean();
                    model3.setLabel(list.get(i).getCity().get(j).getArea().get(k).getName());
                    model3.setValue(list.get(i).getCity().get(j).getArea().get(k).getId() + "");
                    areas.add(model3);
                }
                model2.setChildren(areas);
            }
            model1.setChildren(children);
            addressBeans.add(model1);
        }
        return addressBeans;
    }

    @Override
    public void gettitle(ArrayList<TitleModel> title) {
        dismissLoading();
        // A null result leaves pickerViewPopZC null, so the next tap on the title row asks the
        // presenter again.
        if (title == null) {
            return;
        }
        titleData = getTitleData(title);
        pickerViewPopZC = new AreaPickerViewPop(getActivity(), titleData, false);
        // Unless a title search was confirmed, closing the picker removes the header highlight;
        // the dim overlay is always hidden.
        pickerViewPopZC.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!istitleselect){
                    titleCheckDown();
                }
                isrest1 = false;
                binding.popBgView.setVisibility(View.GONE);
            }
        });
        // Rebuilds zclist from the reported path and joins the labels into zhicheng for the
        // statistic. For example {1, 2} gives [id of group 1, id of its third child]. Nothing is
        // sent until search is pressed.
        pickerViewPopZC.setAreaPickerViewCallback(value -> {
            o = value;
            zclist.clear();
            zclist2.clear();
            if (o.length==1){
                zclist.add(Integer.parseInt(titleData.get(o[0]).getValue()));
                zhicheng = titleData.get(o[0]).getLabel();
            }
            if (o.length==2) {
                zclist.add(Integer.parseInt(titleData.get(o[0]).getValue()));
                zclist.add(Integer.parseInt(titleData.get(o[0]).getChildren().get(o[1]).getValue()));
                zhicheng = titleData.get(o[0]).getLabel()+titleData.get(o[0]).getChildren().get(o[1]).getLabel();
            }
            if (o.length==3){
                zclist.add(Integer.parseInt(titleData.get(o[0]).getValue()));
                zclist.add(Integer.parseInt(titleData.get(o[0]).getChildren().get(o[1]).getValue()));
                zclist.add(Integer.parseInt(titleData.get(o[0]).getChildren().get(o[1]).getChildren().get(o[2]).getValue()));
                zhicheng = titleData.get(o[0]).getLabel()+titleData.get(o[0]).getChildren().get(o[1]).getLabel()+ titleData.get(o[0]).getChildren().get(o[1]).getChildren().get(o[2]).getLabel();
            }
        });

        titleshow();

    }



    @Override
    public void getmark(ClassMarkModel mark) {
        dismissLoading();
        // The local list, not the titleData field, backs this picker's callback, so the title data
        // stays unchanged.
        List<AddressBean> titleData = getTitleDatatwo(mark);
        pickerViewPopBQ = new AreaPickerViewPop(getActivity(), titleData, false);
        pickerViewPopBQ.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!ismarkselect){
                    markCheckDown();
                }
                isrest = false;
                binding.popBgView.setVisibility(View.GONE);
            }
        });
        // Tag paths are one or two levels deep; a deeper path would add nothing to marklist.
        pickerViewPopBQ.setAreaPickerViewCallback(value -> {
            p = value;
            marklist.clear();
            marklist2.clear();
            if (p.length==1){
                marklist.add(Integer.parseInt(titleData.get(p[0]).getValue()));
            }
            if ( p.length==2) {
                marklist.add(Integer.parseInt(titleData.get(p[0]).getValue()));
                marklist.add(Integer.parseInt(titleData.get(p[0]).getChildren().get(p[1]).getValue()));
            }
        });


        markshow();

    }


    @Override
    public void getIndustry(IndustryModel industryModel) {
        dismissLoading();
        binding.industryCheck.setTextColor(ContextCompat.getColor(mActivity, R.color.FD6F43));
        binding.industryTopImg.setVisibility(View.VISIBLE);
        binding.industryBottomImg.setVisibility(View.GONE);
        // When the list is null or empty, no popup is created, so the next tap on the industry row
        // fetches again.
        industryModels = industryModel.getData();
        if (industryModels != null && industryModels.size() != 0) {
            for (int i = 0; i < industryModels.size(); i++) {
                // Marks the searched industry id, so a value set earlier through setIndustryId
                // shows as selected.
                if (industry == industryModels.get(i).getId()) {  //获取选中的position
                    industryModels.get(i).setSelect(true);
                    //设置已选中值
                    selectIndustry = i;
                    searchPosition = i;
                }
            }
            industryPop = new IndustryPop(getActivity(), industryModels);
            industryPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // With no industry searched (-1 or 0), a highlight left from browsing is
                    // dropped. Otherwise the highlight moves back to searchPosition. For example,
                    // searched item 2 and highlighted item 5 becomes searched and highlighted item
                    // 2 again.
                    if ((industry == -1 || industry == 0) && selectIndustry != -1) {
                        //清除选择
                        industryModels.get(selectIndustry).setSelect(false);
                        selectIndustry = -1;
                        industryPop.getAdapter().notifyDataSetChanged();
                    } else {
                        if (searchPosition > -1 && searchPosition != selectIndustry) {
                            if (selectIndustry != -1)
                                industryModels.get(selectIndustry).setSelect(false);
                            industryModels.get(searchPosition).setSelect(true);
                            industryPop.getAdapter().notifyDataSetChanged();
                            selectIndustry = searchPosition;
                        }
                    }
                    binding.popBgView.setVisibility(View.GONE);
                    changeHYView();
                }
            });
            industryPop.showAsDropDown(binding.line);
            // A name passed in through setIndustryId becomes the popup heading when the popup is
            // first built.
            if (!TextUtils.isEmpty(industryName)) industryPop.setTitleTxt(industryName);
            binding.popBgView.setVisibility(View.VISIBLE);
            // A tap only moves the highlight and the heading; nothing is requested until search is
            // pressed.
            industryPop.getAdapter().setOnItemClickListener((adapter, view, position) -> {
                if (selectIndustry == position) return;
                if (selectIndustry >= 0)
                    industryModels.get(selectIndustry).setSelect(false);
                industryModels.get(position).setSelect(true);
                industryPop.setTitleTxt(industryModels.get(position).getIndustryName());
                industryPop.getAdapter().notifyDataSetChanged();
                selectIndustry = position;
            });
            // Empties model.hyList, clears both marked positions and the stored id and name, and
            // reloads page 1 with no industry filter.
            industryPop.getRest().setOnClickListener(v -> {
                if (model.hyList !=null) model.hyList.clear();
                //清除选择
                if (selectIndustry>= 0) {
                    industryModels.get(selectIndustry).setSelect(false);
                    industryPop.getAdapter().notifyDataSetChanged();
                }
                //清除提供选择
                if (searchPosition > -1) {
                    industryModels.get(searchPosition).setSelect(false);
                    industryPop.getAdapter().notifyDataSetChanged();
                }
                industryName = "";
                industryPop.setTitleTxt("");
                industry = -1;
                selectIndustry = -1;
                searchPosition = -1;
                changeHYView();
                pageNum=1;
                model.name=((CorseTabFragment)getParentFragment()).getSearchData();
                mPresenter.getClassData(0,pageNum,20,model);
            });
            // The close button puts the highlight back on the searched industry before dismissing,
            // so a browse without a search does not linger.
            industryPop.getImageView().setOnClickListener(v -> {
                if (industry == -1 && selectIndustry != -1) {
                    industryModels.get(selectIndustry).setSelect(false);
                    selectIndustry = -1;
                    industryPop.getAdapter().notifyDataSetChanged();
                } else {
                    if (searchPosition > -1 && searchPosition != selectIndustry) {
                        if (selectIndustry != -1)
                            industryModels.get(selectIndustry).setSelect(false);
                        industryModels.get(searchPosition).setSelect(true);
                        industryPop.getAdapter().notifyDataSetChanged();
                    }
                }
                industryPop.dismiss();
                changeHYView();
            });
            // Commits the highlighted industry and sends its id alone in hyList. With nothing
            // highlighted, the previous industry id, if any, is sent again.
            industryPop.getSearch().setOnClickListener(v -> {
                if (selectIndustry != -1) {
                    searchPosition = selectIndustry;
                    industry = industryPop.getAdapter().getData().get(selectIndustry).getId();
                    hangye = industryPop.getAdapter().getData().get(selectIndustry).getIndustryName();
                }
                if (model.hyList ==null) model.hyList = new ArrayList<>();
                if (industry != -1) {
                    model.hyList.clear();
                    model.hyList.add(industry);
                }
                pageNum=1;
                model.name=((CorseTabFragment)getParentFragment()).getSearchData();
                mPresenter.getClassData(0,pageNum,20,model);
                ZhugeUtil.searchStat(0,zhicheng,hangye,((CorseTabFragment)getParentFragment()).getSearchData());
                // Dismissing after the commit leaves searchPosition equal to selectIndustry, so
                // the dismiss listener changes no highlight.
                industryPop.dismiss();
                changeHYView();
            });
        }
    }


    // 更改行业view
    private void changeHYView() {
        // Does nothing while the popup is open, because the header is highlighted then anyway.
        // Afterward the highlight stays only when a searched position or a positive industry id
        // exists.
        if (industryPop != null && industryPop.isShowing()) return;
        if (searchPosition > -1 || industry > 0) {
            binding.industryCheck.setTextColor(ContextCompat.getColor(mActivity, R.color.FD6F43));
            binding.industryTopImg.setVisibility(View.VISIBLE);
            binding.industryBottomImg.setVisibility(View.GONE);
        } else {
            binding.industryCheck.setTextColor(ContextCompat.getColor(mActivity, R.color.black_66));
            binding.industryTopImg.setVisibility(View.GONE);
            binding.industryBottomImg.setVisibility(View.VISIBLE);
        }
    }

    //重新刷新数据
    public void reloadData() {
        // Calls before initView has run are ignored, because the presenter and binding do not
        // exist yet. Otherwise reloads page 1 with the parent's search text and all active
        // filters.
        if (mPresenter == null || binding == null) return;
        pageNum = 1;
        model.name=((CorseTabFragment)getParentFragment()).getSearchData();
        if (mPresenter==null){
            mPresenter=new ClassPresenter(this);
        }
        mPresenter.getClassData(0,pageNum,20,model);
    }

    /**
     * Uses the given text as the search name rather than reading it from the parent. The statistic
     * still reads the parent's current text.
     */
    public void reloadData(String searchData) {
        if (mPresenter == null || binding == null) return;
        pageNum = 1;
        model.name=searchData;
        if (mPresenter==null){
            return;
        }
        mPresenter.getClassData(0,pageNum,20,model);
        ZhugeUtil.searchStat(0,zhicheng,hangye,((CorseTabFragment)getParentFragment()).getSearchData());
    }

    @Override
    public void onClick(View view) {
        // Both answers collapse the banner to a plain count; tv_not also opens feedback with the
        // current result total.
        switch (view.getId()) {
            case R.id.tv_not: //没有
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
    //恢复价格排序原值
    private void priceSortReset() {
        // isAsc and orderType leave -1 only through the sort popup's listener, so the radio
        // buttons used here exist whenever this branch runs. Only the model is updated here; the
        // caller sends the request.
        if (orderType!=-1&&isAsc!=-1){
            isAsc = -1;
            orderType = -1;
            rb_sort_all.setChecked(true);
            rb_sort_high.setChecked(false);
            rb_sort_low.setChecked(false);
            binding.priceSort.setTextColor(ContextCompat.getColor(mActivity,R.color.black_66));
            binding.priceSortTopImg.setVisibility(View.GONE);
            binding.priceSortBottomImg.setVisibility(View.VISIBLE);
            binding.priceSort.setChecked(false);
            binding.popBgView.setVisibility(View.GONE);
            model.isAsc = isAsc;
            model.orderType = orderType;
        }
    }
    /**
     * Acts only after the tag picker exists. model.marklist is pointed at the now-empty marklist2,
     * so the next request has no tag filter.
     */
    private void markReset() {
        if (pickerViewPopBQ!=null) {
            isrest = true;
            ismarkselect = false;
            p=null;
            marklist.clear();
            marklist2.clear();
            pickerViewPopBQ.setSelect(p);
            model.marklist = marklist2;
        }
    }
    /**
     * Title counterpart of markReset: it clears the path and both id lists and leaves model.zclist
     * empty.
     */
    private void zhichengReset() {
        if (pickerViewPopZC!=null) {
            isrest1 = true;
            o = null;
            zclist.clear();
            zclist2.clear();
            istitleselect = false;
            pickerViewPopZC.setSelect(o);
            model.zclist = zclist2;
        }
    }
    /**
     * The edited class-hour values become non-zero only through the class-hour popup's listeners,
     * so classHourReset exists whenever this branch runs. Both model bounds become empty strings.
     */
    private void classHourReset() {
        if (minClassHourValue>0||maxClassHourValue>0){
            searchClassHourPosition = 0;
            classHourReset.setChecked(true);
            minClassHourValue = 0;
            maxClassHourValue = 0;
            model.classHour = "";
            model.classHour1 = "";
        }
    }
    /**
     * Price counterpart of classHourReset, guarded by the same rule through the price popup's
     * listeners.
     */
    private void priceReset() {
        if (minPriceValue>0||maxPriceValue>0){
            searchPricePosition = 0;
            priceReset.setChecked(true);
            minPriceValue = 0;
            maxPriceValue = 0;
            model.money = "";
            model.money1 = "";
        }
    }

    /**
     * 设置行业Id
     *
     * @param industry 行业Id
     */
    public void setIndustryId(int industry, String industryName) {
        // Reads binding and mActivity, so it must run after initView. An id of 0 or -1 clears the
        // industry filter and is stored as -1; any other id becomes the only entry of hyList.
        // Price order, title, class hour and price are then reset, while tags are kept, and page 1
        // reloads.
        this.industry = industry;
        if (model.hyList ==null) model.hyList = new ArrayList<>();
        if (this.industry == -1 || this.industry == 0) {
            binding.industryCheck.setTextColor(ContextCompat.getColor(mActivity, R.color.black_66));
            binding.industryTopImg.setVisibility(View.GONE);
            binding.industryBottomImg.setVisibility(View.VISIBLE);
            model.hyList.clear();
            this.industry = -1;
        } else {
            this.industryName = industryName;
            model.hyList.clear();
            binding.industryCheck.setTextColor(ContextCompat.getColor(mActivity, R.color.FD6F43));
            binding.industryTopImg.setVisibility(View.VISIBLE);
            binding.industryBottomImg.setVisibility(View.GONE);
            model.hyList.add(this.industry);

        }
        // Keeps the heading of an already built popup in step with the new industry name.
        if (industryPop != null)
            if (this.industry != 0 ){
                industryPop.setTitleTxt(industryName);
            }else {
                industryPop.setTitleTxt("");
            }
        priceSortReset();
        zhichengReset();
        classHourReset();
        priceReset();
        changeHYView();
        titleCheckDown();
        pricePopDismiss();
        classHourPopDismiss();
        reloadData();
    }

    /**
     * 用户发起过搜索
     */
    private boolean haveSearchTerm() {
        // Checks industry, tags, titles, class hours, price and search text in turn. A lower bound
        // with no upper bound counts, for example classHour "20" with classHour1 "", and so does a
        // positive upper bound such as money1 "10". The values parsed here were produced from ints
        // by the search handlers.
        if (model.hyList != null && model.hyList.size() > 0) {
            return true;
        } else if (model.marklist != null && model.marklist.size() > 0) {
            return true;
        } else if (model.zclist != null && model.zclist.size() > 0) {
            return true;
        } else if (TextUtils.isEmpty(model.classHour1) && !TextUtils.isEmpty(model.classHour)) {
            return true;
        } else if (!TextUtils.isEmpty(model.classHour1) && Integer.parseInt(model.classHour1) > 0) {
            return true;
        } else if (TextUtils.isEmpty(model.money1) && !TextUtils.isEmpty(model.money)) {
            return true;
        } else if (!TextUtils.isEmpty(model.money1) && Integer.parseInt(model.money1) > 0) {
            return true;
        } else if (!TextUtils.isEmpty(model.name)) {
            return true;
        }
        return false;
    }

}
