/*
 * Shows a paged two-column grid of courses that the user can pick and add to a study plan, with
 * title, classification, price and hour or credit filters. Every filter writes into the one shared
 * requestModel. initView reads the arguments and initListener sends page 1 through the presenter.
 * The result comes back in showAddCourseResult, which fills the adapter, re-marks chosen courses
 * and wires item clicks and load-more. The title and classification pickers are built lazily: the
 * first check of their tab asks the presenter for data, and showTitles or showClassMark then
 * builds the dialog and opens it. Each filter or search change resets pageNo to 1 and requests
 * again. tv_addcourse sends the chosen class ids through addPlanClasses, and onClassesAdded closes
 * the host activity.
 */
package com.alratix.studyplan.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jzvd.KeyBoardUtils;

import com.ruffian.library.widget.RTextView;
import com.alratix.R;
import com.alratix.addressselect.AddressBean;
import com.alratix.addressselect.AreaPickerDialog;
import com.alratix.common.base.fragment.BaseFragment;
import com.alratix.common.model.ClassMarkModel;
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
import com.alratix.databinding.FragmentTrainAddcourseBinding;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.studyplan.activity.TrainAddCourseActivity;
import com.alratix.studyplan.adapter.TrainAddCourseAdapter;
import com.alratix.studyplan.net.StudyPlanPresenter2;
import com.alratix.studyplan.view.PlanCourseAddView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * @describe:将课程添加进计划
 */
public class ZGKFragment extends BaseFragment<PlanCourseAddView, StudyPlanPresenter2> implements PlanCourseAddView {
    /**
     * Set in initView; every view access below goes through it, so initView must run before any
     * other callback here.
     */
    private FragmentTrainAddcourseBinding binding;
    /**
     * Copied into requestModel.planClassType by initListener.
     */
    private int planType;//课程类型
    private TrainAddCourseAdapter adapter;
    /**
     * Attached to the adapter after each non-empty page of results.
     */
    private CustomLoadMoreView loadMoreView;
    /**
     * Selects the last argument of addPlanClasses: 0 when true, 1 when false.
     */
    private boolean fromStudyPlan;
    //可添加课程数量
    private int canAddCount;
    //课程类型
    public static final String PLAN_TYPE = "PLAN_TYPE";
    /**
     * Argument key for the kcCount passed to newInstance; item clicks enforce it as a cap on
     * chosenCourses only while maxClassHour is 0.
     */
    public static final String CAN_ADD_COUNT = "CAN_ADD_COUNT";

    //职称选择器
    private AreaPickerDialog titleDialog;
    /**
     * Null until showClassMark builds it; the check2 listener uses that null to decide between
     * loading data and reopening the dialog.
     */
    private AreaPickerDialog classFyDialog;
    /**
     * The tree the title picker shows; index paths from its selection listener are resolved
     * against this list.
     */
    private List<AddressBean> titleAddressBeans;
    /**
     * Index paths with one entry per picker level; null means nothing is picked. The path is
     * passed back to setSelectedPath so that a reopened dialog shows it.
     */
    private int[] titleSelectedIndex, classFySelectedIndex;
    /**
     * The classification path and classFyStr last confirmed, restored when the dialog is closed.
     */
    private int[] confirmedClassFyIndex;
    /**
     * Written only by the classification search button, together with confirmedClassFyIndex; the
     * close button restores both when a choice was confirmed.
     */
    private String confirmedClassFyStr = "";
    /**
     * Replaced with a new list on every buildTitleAddress call.
     */
    private List<AddressBean> titleAddressList;
    /**
     * Replaced with a new list on every buildClassFyAddress call.
     */
    private List<AddressBean> classFyAddressList;
    /**
     * Set by showAddCourseResult from studyScore and passed to showFilterPopup by the check5 tab;
     * it stays 0 until the first non-empty page arrives.
     */
    private int hourType;//type类型;1-价格，2-课时 3-学分
    //是否已确认选择了筛选条件
    private boolean titleSelectedFlag, classFySelectedFlag;
    /**
     * 1-based page number. Every filter or search change resets it to 1 and loadMoreCourses raises
     * it. showAddCourseResult reads it to decide between replacing the list and appending to it.
     */
    private int pageNo = 1;
    /**
     * Name of the picked node, kept alongside requestModel.titleStr and requestModel.classFyStr,
     * which are the values actually sent.
     */
    private String titleText, classFyText;
    /**
     * True after a reset, or after a confirm with nothing picked; cleared each time the popup
     * opens or its dialog is cancelled.
     */
    private boolean titleChecked, classFyChecked;
    /**
     * Decides how zero bounds are shown when a range popup reopens: as empty text while true, as
     * "0" while false. Search clears it unless both boxes are empty; reset sets it again.
     */
    private boolean defaultFilter = true;//是否使用过默认的过滤条件做筛选
    private boolean unusedFlag = false;
    /**
     * A new window is created by each showFilterPopup call; the search button dismisses it through
     * this field.
     */
    private PopupWindow popupWindow;

    /**
     * Packs every value into the arguments Bundle, which initView reads back under the same keys.
     * classHour becomes maxClassHour, where 0 means no hour cap; kcCount becomes the course count
     * cap.
     */
    public static ZGKFragment newInstance(int planId, int userPlanId, int studyScore, int planType, int kcCount, double classHour, boolean fromStudyPlan) {
        ZGKFragment conflictFragment = new ZGKFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(CAN_ADD_COUNT, kcCount);
        bundle.putInt(PLAN_TYPE, planType);
        bundle.putInt("PLANID", planId);
        bundle.putInt("USERPLANID", userPlanId);
        bundle.putInt("studyScore", studyScore);
        bundle.putBoolean("fromStudyPlan", fromStudyPlan);
        bundle.putDouble("MAXCLASSHOUR", classHour);
        conflictFragment.setArguments(bundle);
        return conflictFragment;
    }

    private double totalHours;
    private double maxClassHour;
    /**
     * The selection across all loaded pages. It holds the adapter's own item objects and is
     * cleared whenever a page-1 result arrives.
     */
    private List<TrainPlanAddCourseModel.DataBean.ListBeanX.ListBean> chosenCourses = new ArrayList<>();

    /**
     * Single filter state shared by search, all four filters and load-more; each request sends
     * this same object along with pageNo.
     */
    private TrainAddCourseModel requestModel = new TrainAddCourseModel();

    /**
     * Plan id sent as the first argument of addPlanClasses.
     */
    private int userPlanId;
    private int planId;
    private int studyScore;

    /**
     * Looks up the platform's internal status_bar_height dimen id through reflection and converts
     * it to pixels. If any step throws, it returns -1, so the picker heights computed below come
     * out 1 px larger.
     */
    private int getStatusBarHeight() {
        int result = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int resId = Integer.parseInt(field.get(o).toString());
            result = getResources().getDimensionPixelSize(resId);
        } catch (Exception e) {
            e.printStackTrace();
            result = -1;
        }
        return result;
    }


    /**
     * Restores the unselected colour and arrow. Unchecking fires the check2 listener with false,
     * which does nothing, so no popup reopens.
     */
    private void resetClassFyTab() {
        binding.check2.setTextColor(ContextCompat.getColor(activity, R.color.black_66));
        binding.icon4.setVisibility(View.GONE);
        binding.icon3.setVisibility(View.VISIBLE);
        binding.check2.setChecked(false);
    }

    /**
     * Turns the three-level TitleModel tree into AddressBean, City and District objects, with ids
     * converted to strings. For example, one title with 2 cities of 3 areas each gives 1
     * AddressBean, 2 City and 6 District objects. The result is also kept in titleAddressList.
     */
    private List<AddressBean> buildTitleAddress(ArrayList<TitleModel> titles) {
        titleAddressList = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            AddressBean addressBeans = new AddressBean();
            addressBeans.setName(titles.get(i).getName());
            addressBeans.setId("" + titles.get(i).getId());
            List<AddressBean.City> citys = new ArrayList<>();
            for (int j = 0; j < titles.get(i).getCity().size(); j++) {
                AddressBean.City city = addressBeans.new City();//需要这样创建内部类实例对象
                city.setName(titles.get(i).getCity().get(j).getName());
                city.setId("" + titles.get(i).getCity().get(j).getId());
                citys.add(city);

                // The districts are attached after the city was already added to citys; it is the
                // same object, so the list still sees them.
                List<AddressBean.City.District> districts = new ArrayList<>();
                for (int k = 0; k < titles.get(i).getCity().get(j).getArea().size(); k++) {
                    AddressBean.City.District district = city.new District();
                    district.setName(titles.get(i).getCity().get(j).getArea().get(k).getName());
                    district.setId("" + titles.get(i).getCity().get(j).getArea().get(k).getId());
                    districts.add(district);
                }
                city.setDistricts(districts);
            }
            addressBeans.setCities(citys);
            titleAddressList.add(addressBeans);
        }
        return titleAddressList;
    }

    /**
     * Highlights the tab, preselects the last path, shows the dialog and then sizes its pager.
     * Close, reset and search listeners are reattached on every open.
     */
    private void showClassFyPopup() {
        binding.check2.setTextColor(ContextCompat.getColor(activity, R.color.FD6F43));
        binding.icon4.setVisibility(View.VISIBLE);
        binding.icon3.setVisibility(View.GONE);
        //设置默认选中项
        classFyDialog.setSelectedPath(classFySelectedIndex);
        classFyDialog.show();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) classFyDialog.getViewPager().getLayoutParams();
        // Pager height is the screen height minus dip2px(165), dip2px(125) and the status bar. If
        // those give 1920, 495, 375 and 72 px, the pager gets 978 px.
        layoutParams.height = (ScreenUtils.getScreenHeight() - ScreenUtils.dip2px(165) - ScreenUtils.dip2px(125) - getStatusBarHeight());
        classFyDialog.getViewPager().setLayoutParams(layoutParams);
        classFyDialog.setDialogTitle(getString(R.string.chose_biaoqian));
        classFyDialog.showBottomLine();
        // With no confirmed choice, close drops any unconfirmed pick and resets the tab. Otherwise
        // it rolls back to the last confirmed path and string, so a pick that was not searched is
        // discarded.
        classFyDialog.getCloseButton().setOnClickListener(view -> {
            if (!classFySelectedFlag) {
                classFySelectedIndex = null;
                requestModel.classFyStr = "";
                resetClassFyTab();
            } else {
                classFySelectedIndex = confirmedClassFyIndex;
                requestModel.classFyStr = confirmedClassFyStr;
            }
            classFyDialog.dismiss();
        });
        // Clears the pick, the flag and the filter string, then reloads page 1 while the dialog
        // stays open.
        classFyDialog.getResetButton().setOnClickListener(view -> {
            classFyChecked = true;
            classFySelectedIndex = null;
            classFySelectedFlag = false;
            classFyText = requestModel.classFyStr = "";
            classFyDialog.setSelectedPath(classFySelectedIndex);
            pageNo = 1;
            presenter.addCourse(pageNo, requestModel);
        });
        // An empty classFyStr means nothing is picked, so the confirm is treated as a clear;
        // otherwise the choice is marked confirmed. In both cases the confirmed pair is saved
        // before page 1 is requested.
        classFyDialog.getSearchView().setOnClickListener(view -> {
            if (TextUtils.isEmpty(requestModel.classFyStr)) {
                resetClassFyTab();
                classFyChecked = true;
                classFySelectedFlag = false;
            } else {
                classFyChecked = false;
                classFySelectedFlag = true;
            }
            // classFyChecked is true here only in the empty branch, so this just nulls the path
            // alongside the already empty string.
            if (classFyChecked) {
                classFySelectedIndex = null;
                requestModel.classFyStr = "";
            }
            confirmedClassFyIndex = classFySelectedIndex;
            confirmedClassFyStr = requestModel.classFyStr;
            classFyDialog.dismiss();
            pageNo = 1;
            presenter.addCourse(pageNo, requestModel);
        });
        // Runs when the open finishes, so a checked flag left by an earlier reset does not carry
        // into this session.
        classFyChecked = false;
    }

    /**
     * Resets the total and the two counters: text6 shows the count and text5 the hours. It does
     * not unmark adapter items; callers that need that do it first.
     */
    private void clearChosenCourses() {
        totalHours = 0;
        chosenCourses.clear();
        binding.text6.setText(chosenCourses.size() + "");
        binding.text5.setText("" + totalHours);
    }

    private void resetTitleTab() {
        binding.check6.setTextColor(ContextCompat.getColor(activity, R.color.black_66));
        binding.icon12.setVisibility(View.GONE);
        binding.icon11.setVisibility(View.VISIBLE);
        binding.check6.setChecked(false);
    }

    /**
     * Same flow as showClassFyPopup, except that close only clears when nothing was confirmed.
     * Otherwise titleSelectedIndex and titleStr keep whatever the last pick set.
     */
    private void showTitlePopup() {
        binding.check6.setTextColor(ContextCompat.getColor(activity, R.color.FD6F43));
        binding.icon12.setVisibility(View.VISIBLE);
        binding.icon11.setVisibility(View.GONE);
        //设置默认选中项
        titleDialog.setSelectedPath(titleSelectedIndex);
        titleDialog.show();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleDialog.getViewPager().getLayoutParams();
        layoutParams.height = (ScreenUtils.getScreenHeight() - ScreenUtils.dip2px(165)- ScreenUtils.dip2px(125) - getStatusBarHeight());
        titleDialog.getViewPager().setLayoutParams(layoutParams);
        titleDialog.setDialogTitle(getString(R.string.chose_zhicheng));
        titleDialog.showBottomLine();
        // Closing without a confirmed title drops the pick and resets the tab.
        titleDialog.getCloseButton().setOnClickListener(view -> {
            if (!titleSelectedFlag) {
                titleSelectedIndex = null;
                requestModel.titleStr = "";
                resetTitleTab();
            }
            titleDialog.dismiss();
        });
        // Clears the title pick and reloads page 1 while the dialog stays open.
        titleDialog.getResetButton().setOnClickListener(view -> {
            titleChecked = true;
            titleSelectedFlag = false;
            titleSelectedIndex = null;
            titleText = requestModel.titleStr = "";
            titleDialog.setSelectedPath(titleSelectedIndex);
            pageNo = 1;
            presenter.addCourse(pageNo, requestModel);
        });
        // An empty titleStr is treated as a clear; anything else is marked as confirmed before
        // page 1 is requested.
        titleDialog.getSearchView().setOnClickListener(view -> {
            if (TextUtils.isEmpty(requestModel.titleStr)) {
                resetTitleTab();
                titleChecked = true;
                titleSelectedFlag = false;
            } else {
                titleChecked = false;
                titleSelectedFlag = true;
            }
            if (titleChecked) {
                titleSelectedIndex = null;
                requestModel.titleStr = "";
            }
            titleDialog.dismiss();
            pageNo = 1;
            presenter.addCourse(pageNo, requestModel);
        });
        titleChecked = false;
    }


    /**
     * Sets up the two-column grid and the fixed request fields, then sends page 1. It needs
     * planType and planId already read by initView. The cast makes TrainAddCourseActivity the
     * required host, and the host supplies the starting search text.
     */
    @Override
    protected void initListener() {
        super.initListener();
        binding.courseList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new TrainAddCourseAdapter(R.layout.item_class_course);
        binding.courseList.setAdapter(adapter);
        adapter.setEmptyView(EmptyViewUtils.getEmptyViewWithIcon(activity, R.mipmap.no_data_img, "暂无结果"));
        requestModel.planClassType = planType;
        requestModel.planId = planId;
        requestModel.isBuy = 1;
        pageNo = 1;
        requestModel.search = ((TrainAddCourseActivity) getActivity()).getSearchText();
        presenter.addCourse(pageNo, requestModel);
    }

    @Override
    protected void initData() {
        super.initData();
        // Until titleDialog exists, checking the tab shows loading and asks the presenter for
        // data; showTitles dismisses loading, builds the dialog and opens it. Unchecking does
        // nothing here, because the dialogs reset the tab themselves.
        binding.check6.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                if (titleDialog == null) {
                    showLoading();
                    presenter.loadRecommendCourses();
                } else {
                    showTitlePopup();
                }
            }
        });
        binding.check2.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                // Same lazy build for the classification picker; showClassMark builds the dialog
                // and opens it.
                if (classFyDialog == null) {
                    showLoading();
                    presenter.loadClassMark(0);
                } else {
                    showClassFyPopup();
                }
            }
        });
        //价格
        binding.check3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.check3.setTextColor(ContextCompat.getColor(activity, R.color.FD6F43));
                binding.icon8.setVisibility(View.VISIBLE);
                binding.icon5.setVisibility(View.GONE);
                // The price popup always uses type 1 and shows the tv1 and tv2 labels.
                showFilterPopup(true, 1);
            }
        });
        binding.check5.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.check5.setTextColor(ContextCompat.getColor(activity, R.color.FD6F43));
                binding.icon10.setVisibility(View.VISIBLE);
                binding.icon9.setVisibility(View.GONE);
                // The hour or credit popup follows hourType and keeps the labels hidden.
                showFilterPopup(false, hourType);
            }
        });
    }

    /**
     * Entry point for the host's search box. The presenter check covers calls made before initView
     * has created it.
     */
    public void search(String searchContent) {
        pageNo = 1;
        requestModel.search = searchContent;
        if (presenter != null) {
            presenter.addCourse(pageNo, requestModel);
        }
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_train_addcourse;
    }

    @Override
    protected boolean isLazyLoadEnabled() {
        return false;
    }

    /**
     * Binds the root view, creates the presenter and reads every argument. getArguments() must be
     * non-null, so the fragment should be made through newInstance. It then hides the top layout
     * and three text views.
     */
    @Override
    protected void initView() {
        super.initView();
        binding = DataBindingUtil.bind(rootView);
        presenter = new StudyPlanPresenter2(this);
        loadMoreView = new CustomLoadMoreView();
        // Gives the layout this fragment as its data variable.
        binding.setData(this);
        fromStudyPlan = getArguments().getBoolean("fromStudyPlan");
        planType = getArguments().getInt(PLAN_TYPE);
        canAddCount = getArguments().getInt(CAN_ADD_COUNT);
        planId = getArguments().getInt("PLANID");
        userPlanId = getArguments().getInt("USERPLANID");
        studyScore = getArguments().getInt("studyScore");
        maxClassHour = getArguments().getDouble("MAXCLASSHOUR");

        binding.topLayout.setVisibility(View.GONE);
        binding.text8.setVisibility(View.INVISIBLE);
        binding.text7.setVisibility(View.INVISIBLE);
        binding.text9.setVisibility(View.INVISIBLE);
    }

    /**
     * Clears the chosen marks, the list, totalHours and both counters.
     */
    public void clearSelection() {
        // With nothing chosen, it returns without touching the adapter or the counters.
        if (chosenCourses.size() > 0) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).isIschose()) {
                    adapter.getData().get(i).setIschose(false);
                }
            }
            clearChosenCourses();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Both buttons ignore rapid repeat taps through ClickUtils.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancle:
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                } else {
                    // Cancel first clears an existing selection; only a second tap with nothing
                    // chosen closes the activity.
                    if (chosenCourses.size() > 0) {
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            if (adapter.getData().get(i).isIschose()) {
                                adapter.getData().get(i).setIschose(false);
                            }
                        }
                        clearChosenCourses();
                        adapter.notifyDataSetChanged();
                    } else {
                        getActivity().finish();
                    }
                }
                break;
            case R.id.tv_addcourse:
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                } else {
                    // The hour cap is checked only on submit, and 0 disables it. For example, with
                    // a cap of 10 and chosen courses of 4.5 and 6 hours, 10.5 > 10 shows the hint
                    // and nothing is sent.
                    if (maxClassHour != 0 && maxClassHour < totalHours) {
                        new SimpleCommonDialog(getActivity(), getString(R.string.add_class_hint), getString(R.string.hint), null).show();
                        return;
                    }
                    if (chosenCourses.size() == 0) {
                        ToastUtils.showShort(getString(R.string.please_chose_add_course));
                    } else {
                        // Builds parallel comma lists, for ids 12, 34 and 56 giving "12,34,56" and
                        // "1,1,1", with one study time of 1 per course.
                        StringBuffer courseIds = new StringBuffer();
                        StringBuffer studyTimes = new StringBuffer();
                        for (int i = 0; i < chosenCourses.size(); i++) {
                            if (i == chosenCourses.size() - 1) {
                                courseIds.append(chosenCourses.get(i).getClassId());
                                studyTimes.append(1);
                            } else {
                                courseIds.append(chosenCourses.get(i).getClassId()).append(",");
                                studyTimes.append(1).append(",");
                            }
                        }
                        presenter.addPlanClasses(userPlanId, courseIds.toString(), studyTimes.toString(), fromStudyPlan ? 0 : 1);
                        // The stored user plan id is cleared right after the request is issued,
                        // without waiting for its result.
                        AccountPrefs.clearUserPlanId();
                    }
                }
                break;
                default:
                    break;
        }
    }


    /**
     * Builds only two picker levels from the data and its second list, so classification paths
     * have at most 2 indices. It replaces classFyAddressList on each call.
     */
    private List<AddressBean> buildClassFyAddress(ClassMarkModel classMarkModel) {
        classFyAddressList = new ArrayList<>();
        for (int i = 0; i < classMarkModel.getData().size(); i++) {
            AddressBean addressBeans = new AddressBean();
            addressBeans.setName(classMarkModel.getData().get(i).getName());
            addressBeans.setId("" + classMarkModel.getData().get(i).getId());
            List<AddressBean.City> citys = new ArrayList<>();
            for (int j = 0; j < classMarkModel.getData().get(i).getSecond().size(); j++) {
                AddressBean.City city = addressBeans.new City();//需要这样创建内部类实例对象
                city.setName(classMarkModel.getData().get(i).getSecond().get(j).getName());
                city.setId("" + classMarkModel.getData().get(i).getSecond().get(j).getId());
                citys.add(city);
            }
            addressBeans.setCities(citys);
            classFyAddressList.add(addressBeans);
        }
        return classFyAddressList;
    }

    /**
     * Shows the success toast, then calls the host's finishWithResult after 500 ms. The Handler
     * posts to the looper of the calling thread.
     */
    @Override
    public void onClassesAdded() {
        ToastUtils.showShort(getString(R.string.course_add_success));
        TrainAddCourseActivity activity = (TrainAddCourseActivity) this.activity;
        if (activity != null) {
            new Handler().postDelayed(activity::finishWithResult, 500);
        }
    }

    /**
     * Builds a fresh range popup on each call. Focus and INPUT_METHOD_NEEDED let the two EditTexts
     * take the keyboard, and the background drawable allows outside touches to dismiss it.
     */
    private void showFilterPopup(boolean active, int type) {
        View contentView = getLayoutInflater().inflate(R.layout.select_dialog, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        Drawable bg = new BitmapDrawable();
        popupWindow.setBackgroundDrawable(bg);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        popupWindow.setFocusable(true);
        TextView tv1 = contentView.findViewById(R.id.textview1);
        TextView tv2 = contentView.findViewById(R.id.textview2);
        EditText et1 = contentView.findViewById(R.id.edittext1);
        EditText et2 = contentView.findViewById(R.id.edittext2);
        RTextView reset = contentView.findViewById(R.id.rest_tv);
        TextView search = contentView.findViewById(R.id.search_tv);

        // Type 1 sets price hints, 2 class-hour hints and 3 credit hints; any other value leaves
        // the layout's hints in place.
        switch (type) {
            case 1:
                et1.setHint(getString(R.string.input_money));
                et2.setHint(getString(R.string.input_money));
                break;
            case 2:
                et1.setHint(getString(R.string.input_class_hour));
                et2.setHint(getString(R.string.input_class_hour));
                break;
            case 3:
                et1.setHint(getString(R.string.input_xuefen));
                et2.setHint(getString(R.string.input_xuefen));
                break;
        }

        if (active) {
            tv1.setVisibility(View.VISIBLE);
            tv2.setVisibility(View.VISIBLE);
        }
        // Prefills the boxes from requestModel; every non-price type shares the learnTime fields.
        // With priceBegin 0 and priceEnd 50 the boxes show "" and "50" while defaultFilter is
        // true, or "0" and "50" after a search.
        if (defaultFilter) {
            if (type == 1) {
                et1.setText(requestModel.priceBegin == 0 ? "" : requestModel.priceBegin + "");
                et2.setText(requestModel.priceEnd == 0 ? "" : requestModel.priceEnd + "");
            } else {

                et1.setText(requestModel.learnTimeBegin == 0 ? "" : requestModel.learnTimeBegin + "");
                et2.setText(requestModel.learnTimeEnd == 0 ? "" : requestModel.learnTimeEnd + "");
            }

        } else {
            if (type == 1) {

                et1.setText(requestModel.priceBegin == 0 ? "0" : requestModel.priceBegin + "");
                et2.setText(requestModel.priceEnd == 0 ? "0" : requestModel.priceEnd + "");
            } else {
                et1.setText(requestModel.learnTimeBegin == 0 ? "0" : requestModel.learnTimeBegin + "");
                et2.setText(requestModel.learnTimeEnd == 0 ? "0" : requestModel.learnTimeEnd + "");
            }

        }

        // Zeroes only the bounds of this popup's type and reloads page 1; the popup stays open.
        reset.setOnClickListener(v -> {
            et1.setText("");
            et2.setText("");
            switch (type) {
                case 1:
                    requestModel.priceBegin = 0;
                    requestModel.priceEnd = 0;
                    break;
                case 2:
                case 3:
                    requestModel.learnTimeBegin = 0;
                    requestModel.learnTimeEnd = 0;
                    break;
            }
            defaultFilter = true;
            pageNo = 1;
            presenter.addCourse(pageNo, requestModel);


        });
        // A single filled box sets that bound and zeroes the other. Two filled boxes are put in
        // order, so entering 80 and 20 sends begin 20 and end 80. Two empty boxes zero both bounds
        // and restore defaultFilter.
        search.setOnClickListener(v -> {
            defaultFilter = false;
            switch (type) {
                case 2:
                case 3:
                    if (!TextUtils.isEmpty(et1.getText().toString()) && TextUtils.isEmpty(et2.getText().toString())) {
                        requestModel.learnTimeBegin = Integer.parseInt(TextUtils.isEmpty(et1.getText().toString().trim()) ? "0" : et1.getText().toString().trim());
                        requestModel.learnTimeEnd = 0;
                    } else if (TextUtils.isEmpty(et1.getText().toString()) && !TextUtils.isEmpty(et2.getText().toString())) {
                        requestModel.learnTimeEnd = Integer.parseInt(TextUtils.isEmpty(et2.getText().toString().trim()) ? "0" : et2.getText().toString().trim());
                        requestModel.learnTimeBegin = 0;
                    } else if (!TextUtils.isEmpty(et1.getText().toString()) && !TextUtils.isEmpty(et2.getText().toString())) {
                        if (Integer.parseInt(et1.getText().toString()) > Integer.parseInt(et2.getText().toString())) {
                            requestModel.learnTimeBegin = Integer.parseInt(TextUtils.isEmpty(et2.getText().toString().trim()) ? "0" : et2.getText().toString().trim());
                            requestModel.learnTimeEnd = Integer.parseInt(TextUtils.isEmpty(et1.getText().toString().trim()) ? "0" : et1.getText().toString().trim());
                            et1.setText(TextUtils.isEmpty(et2.getText().toString().trim()) ? "0" : et2.getText().toString().trim());
                            et2.setText(TextUtils.isEmpty(et1.getText().toString().trim()) ? "0" : et1.getText().toString().trim());
                        } else {
                            requestModel.learnTimeBegin = Integer.parseInt(TextUtils.isEmpty(et1.getText().toString().trim()) ? "0" : et1.getText().toString().trim());
                            requestModel.learnTimeEnd = Integer.parseInt(TextUtils.isEmpty(et2.getText().toString().trim()) ? "0" : et2.getText().toString().trim());
                        }
                    } else {
                        requestModel.learnTimeBegin = 0;
                        requestModel.learnTimeEnd = 0;
                        defaultFilter = true;
                    }
                    pageNo = 1;
                    presenter.addCourse(pageNo, requestModel);
                    break;
                case 1:
                    // Price follows the same rules as the hour branch above, on priceBegin and
                    // priceEnd.
                    if (!TextUtils.isEmpty(et1.getText().toString()) && TextUtils.isEmpty(et2.getText().toString())) {
                        requestModel.priceBegin = Integer.parseInt(TextUtils.isEmpty(et1.getText().toString().trim()) ? "0" : et1.getText().toString().trim());
                        requestModel.priceEnd = 0;
                    } else if (TextUtils.isEmpty(et1.getText().toString()) && !TextUtils.isEmpty(et2.getText().toString())) {
                        requestModel.priceEnd = Integer.parseInt(TextUtils.isEmpty(et2.getText().toString().trim()) ? "0" : et2.getText().toString().trim());
                        requestModel.priceBegin = 0;
                    } else if (!TextUtils.isEmpty(et1.getText().toString()) && !TextUtils.isEmpty(et2.getText().toString())) {
                        if (Integer.parseInt(et1.getText().toString()) > Integer.parseInt(et2.getText().toString())) {
                            requestModel.priceBegin = Integer.parseInt(TextUtils.isEmpty(et2.getText().toString().trim()) ? "0" : et2.getText().toString().trim());
                            requestModel.priceEnd = Integer.parseInt(TextUtils.isEmpty(et1.getText().toString().trim()) ? "0" : et1.getText().toString().trim());
                            et1.setText(TextUtils.isEmpty(et2.getText().toString().trim()) ? "0" : et2.getText().toString().trim());
                            et2.setText(TextUtils.isEmpty(et1.getText().toString().trim()) ? "0" : et1.getText().toString().trim());
                        } else {
                            requestModel.priceBegin = Integer.parseInt(TextUtils.isEmpty(et1.getText().toString().trim()) ? "0" : et1.getText().toString().trim());
                            requestModel.priceEnd = Integer.parseInt(TextUtils.isEmpty(et2.getText().toString().trim()) ? "0" : et2.getText().toString().trim());
                        }

                    } else {
                        requestModel.priceBegin = 0;
                        requestModel.priceEnd = 0;
                        defaultFilter = true;
                    }
                    pageNo = 1;
                    presenter.addCourse(pageNo, requestModel);
                    break;
            }

            // Dismissing also runs the dismiss listener below, which updates the tab.
            popupWindow.dismiss();
            binding.shadeView.setVisibility(View.GONE);

        });
        // The tab stays highlighted only while one bound is non-zero. It is always unchecked so
        // that the next tap fires its listener again; unchecking fires the listener with false,
        // which does nothing.
        popupWindow.setOnDismissListener(() -> {
            if (type == 1) {
                if (requestModel.priceBegin == 0 && requestModel.priceEnd == 0) {
                    binding.check3.setTextColor(ContextCompat.getColor(activity, R.color.black_66));
                    binding.icon8.setVisibility(View.GONE);
                    binding.icon5.setVisibility(View.VISIBLE);
                }
                binding.check3.setChecked(false);
            } else {
                if (requestModel.learnTimeBegin == 0 && requestModel.learnTimeEnd == 0) {
                    binding.check5.setTextColor(ContextCompat.getColor(activity, R.color.black_66));
                    binding.icon10.setVisibility(View.GONE);
                    binding.icon9.setVisibility(View.VISIBLE);
                }
                binding.check5.setChecked(false);
            }
            binding.shadeView.setVisibility(View.GONE);
        });
        // Drops the popup below topLayout and shows the shade behind it.
        popupWindow.showAsDropDown(binding.topLayout, 0, 0);
        binding.shadeView.setVisibility(View.VISIBLE);
    }

    /**
     * Handles every page of results. Page 1 replaces the list and resets the selection; later
     * pages append. Each call reattaches the empty view, the item click handler and the load-more
     * listener.
     */
    @Override
    public void showAddCourseResult(TrainPlanAddCourseModel arrangePlanCourseModel, String msg) {
        KeyBoardUtils.hideSoftInput(getActivity());
        if (pageNo == 1) {
            clearChosenCourses();
        }
        // On page 1 a null or empty list goes straight to the adapter; on later pages load-more
        // ends. The hour and credit labels and hourType are then left as they were.
        if (arrangePlanCourseModel.getData().getList().getList() == null || arrangePlanCourseModel.getData().getList().getList().size() <= 0) {
            if (pageNo == 1) {
                adapter.setNewData(arrangePlanCourseModel.getData().getList().getList());
            } else {
                adapter.loadMoreEnd();
            }
        } else {
            // studyScore 0 switches the labels to class hours and hourType to 2; 1 switches them
            // to credits and hourType to 3. Any other value leaves both as they were.
            if (studyScore == 0) {//是课时的话
                binding.check5.setText(getString(R.string.class_hour));
                binding.text3.setText(getString(R.string.chose_class_hour));
                binding.text4.setText(getString(R.string.class_hour));
                hourType = 2;
            } else if (studyScore == 1) {
                binding.check5.setText(getString(R.string.credit_hour));
                binding.text3.setText(getString(R.string.chose_xuefen));
                binding.text4.setText(getString(R.string.credit_hour));
                hourType = 3;
            }

            // The adapter is normally created in initListener; this branch builds a single-column
            // list only when a result arrives before that.
            if (adapter == null) {
                binding.courseList.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter = new TrainAddCourseAdapter(R.layout.item_class_course);
                binding.courseList.setAdapter(adapter);
            }
            // Marks items whose classId matches a chosen course. Page 1 has already cleared
            // chosenCourses, so this only matters for later pages: a chosen id 7 turning up on
            // page 2 is shown as marked.
            if (chosenCourses != null && chosenCourses.size() != 0) {
                //设置为原来的选中的
                if (arrangePlanCourseModel.getData().getList().getList() != null && arrangePlanCourseModel.getData().getList().getList().size() > 0) {
                    for (TrainPlanAddCourseModel.DataBean.ListBeanX.ListBean item : chosenCourses) {
                        for (TrainPlanAddCourseModel.DataBean.ListBeanX.ListBean item1 : arrangePlanCourseModel.getData().getList().getList()) {
                            if (item.getClassId() == item1.getClassId()) {
                                item1.setIschose(true);
                            }
                        }
                    }
                }
            }
            if (pageNo == 1) {
                adapter.setNewData(arrangePlanCourseModel.getData().getList().getList());
            } else {
                adapter.addData(arrangePlanCourseModel.getData().getList().getList());
            }
            adapter.loadMoreComplete();
            adapter.setLoadMoreView(loadMoreView);
        }
        adapter.setEmptyView(EmptyViewUtils.getEmptyViewWithIcon(activity, R.mipmap.no_data_img, "暂无结果"));
        // Replaces the click handler on every result. Tapping a marked item unmarks it and removes
        // its id from chosenCourses; tapping an unmarked item adds it if the limit allows.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            TrainPlanAddCourseModel.DataBean.ListBeanX.ListBean listBean = (TrainPlanAddCourseModel.DataBean.ListBeanX.ListBean) adapter.getData().get(position);
            KeyBoardUtils.hideSoftInput(getActivity());
            if (((TrainPlanAddCourseModel.DataBean.ListBeanX.ListBean) adapter.getData().get(position)).isIschose()) {
                ((TrainPlanAddCourseModel.DataBean.ListBeanX.ListBean) adapter.getData().get(position)).setIschose(false);
                for (int i = 0; i < chosenCourses.size(); i++) {
                    if (chosenCourses.get(i).getClassId() == ((TrainPlanAddCourseModel.DataBean.ListBeanX.ListBean) adapter.getData().get(position)).getClassId()) {
                        chosenCourses.remove(i);
                    }
                }
                // The hour total is updated through DecimalUtils on each mark and unmark, and both
                // counters are refreshed.
                totalHours = DecimalUtils.subtract(totalHours, listBean.getLearnTime());
                binding.text6.setText(chosenCourses.size() + "");
                binding.text5.setText("" + totalHours);
                // Payload 0 on unmark and 1 on mark is passed to the adapter's partial rebind of
                // that item.
                adapter.notifyItemChanged(position, 0);
            } else {
                // The count cap applies only while maxClassHour is 0. With an hour cap, any number
                // of courses can be picked and the total is checked on submit. With canAddCount 3
                // and no hour cap, a fourth pick shows the hint.
                if ((chosenCourses.size() < canAddCount) || maxClassHour != 0) {
                    ((TrainPlanAddCourseModel.DataBean.ListBeanX.ListBean) adapter.getData().get(position)).setIschose(true);
                    chosenCourses.add(adapter.getData().get(position));
                    totalHours = DecimalUtils.add(totalHours, listBean.getLearnTime());
                    binding.text6.setText(chosenCourses.size() + "");
                    binding.text5.setText("" + totalHours);
                    adapter.notifyItemChanged(position, 1);
                } else {
                    new SimpleCommonDialog(getActivity(), getString(R.string.add_course_num_is_too_many), getString(R.string.hint), null).show();
                }
            }
        });
        // The listener captures this response, so load-more always checks the most recently
        // received page.
        adapter.setOnLoadMoreListener(() -> loadMoreCourses(adapter, arrangePlanCourseModel), binding.courseList);
    }

    /**
     * Stops when the captured page says it is the last one. Otherwise it requests the next page,
     * and because pageNo is then above 1 the result is appended.
     */
    private void loadMoreCourses(TrainAddCourseAdapter adapter, TrainPlanAddCourseModel arrangePlanCourseModel) {
        boolean lastPage = arrangePlanCourseModel.getData().getList().isIsLastPage();
        if (lastPage) {
            adapter.loadMoreEnd();
        } else {
            pageNo += 1;
            presenter.addCourse(pageNo, requestModel);
        }
    }

    /**
     * A null list returns after dismissing loading and leaves titleDialog null, so the next tab
     * check asks for data again.
     */
    @Override
    public void showTitles(ArrayList<TitleModel> titles) {
        dismissLoading();
        if (titles == null) {
            return;
        }
        titleAddressBeans = buildTitleAddress(titles);

        titleDialog = new AreaPickerDialog(getContext(), R.style.Dialog_Class, titleAddressBeans, Gravity.BOTTOM, false);
        android.view.WindowManager.LayoutParams layoutParams = titleDialog.getWindow().getAttributes();
        // Window height is the screen height minus dip2px(165); the pager inside is sized again
        // when the popup opens.
        layoutParams.height = (ScreenUtils.getScreenHeight() - ScreenUtils.dip2px(165));
        titleDialog.getWindow().setAttributes(layoutParams);
        titleDialog.setCanceledOnTouchOutside(true);
        // Touching outside cancels the dialog; the tab is reset unless a title was confirmed.
        titleDialog.setOnCancelListener(dialog -> {
            if (!titleSelectedFlag) {
                resetTitleTab();
            }
            titleChecked = false;
        });
        // The path length gives the level that was picked. For example, [2, 0] selects city 0 of
        // title 2. titleStr is written at once but is sent only by search or reset.
        titleDialog.setSelectionListener(selectedIndex -> {
            titleSelectedIndex = selectedIndex;
            titleText = "";
            if (selectedIndex.length == 1) {//选择了第一级
                titleText = titleAddressBeans.get(titleSelectedIndex[0]).getName();
            }
            if (selectedIndex.length == 2) {//选择了第二级
                titleText = titleAddressBeans.get(titleSelectedIndex[0]).getCities().get(titleSelectedIndex[1]).getName();
            }
            if (selectedIndex.length == 3) {
                titleText = titleAddressBeans.get(titleSelectedIndex[0]).getCities().get(titleSelectedIndex[1]).getDistricts().get(titleSelectedIndex[2]).getName();
            }
            requestModel.titleStr = titleText;
        });
        showTitlePopup();
    }

    /**
     * Builds the two-level classification picker the same way as showTitles, but with no null
     * check on the model, then opens it.
     */
    @Override
    public void showClassMark(ClassMarkModel classMarkModel) {
        dismissLoading();
        List<AddressBean> classFyList = buildClassFyAddress(classMarkModel);
        classFyDialog = new AreaPickerDialog(getContext(), R.style.Dialog_Class, classFyList, Gravity.BOTTOM, false);
        android.view.WindowManager.LayoutParams layoutParams = classFyDialog.getWindow().getAttributes();
        layoutParams.height = (ScreenUtils.getScreenHeight() - ScreenUtils.dip2px(165));
        classFyDialog.getWindow().setAttributes(layoutParams);
        classFyDialog.setCanceledOnTouchOutside(true);
        classFyDialog.setOnCancelListener(dialog -> {
            if (!classFySelectedFlag) {
                resetClassFyTab();
            }
            classFyChecked = false;
        });
        classFyDialog.setSelectionListener(selectedIndex -> {
            classFySelectedIndex = selectedIndex;
            classFyText = "";
            // A one-index path names a top-level mark; a two-index path names one of its
            // second-level marks.
            if (selectedIndex.length == 1) {//选择了第一级
                classFyText = classFyList.get(classFySelectedIndex[0]).getName();
            }
            if (selectedIndex.length == 2) {//选择了第二级
                classFyText = classFyList.get(classFySelectedIndex[0]).getCities().get(classFySelectedIndex[1]).getName();
            }
            requestModel.classFyStr = classFyText;
        });
        showClassFyPopup();
    }

    /**
     * Plan push state is not used by this fragment.
     */
    @Override
    public void showPlanState(boolean studyPlanPushed, boolean studyPlanCanPush, int type) {

    }
}
