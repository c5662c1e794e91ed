/*
 * Lists courses that can be added to a study plan and lets the user filter, tick and submit them.
 * Every filter (tag picker, price, learn-time, sort) and the search box edit the one shared
 * request object, reset pageIndex to 1 and call presenter.addCourse. Results come back through
 * showAddCourseResult, which replaces or appends adapter data, re-ticks items already in
 * selectedCourses and re-wires the item tap that keeps selectedCourses and the running totals in
 * step. The tv_addcourse click then either opens the order screen or calls addPlanClasses, and
 * onClassesAdded closes the host activity. initListener and initData rely on the binding,
 * presenter and plan arguments that initView sets up.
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
import com.alratix.addressselect.AddressBean;
import com.alratix.addressselect.AreaPickerViewPop;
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
import com.alratix.feedback.FeedType;
import com.alratix.feedback.MyFeedBackActivity;
import com.alratix.shopping.activity.ShoppingOrderActivity;
import com.alratix.studyplan.activity.TrainAddCourseActivity;
import com.alratix.studyplan.adapter.TrainAddCourseAdapter;
import com.alratix.studyplan.net.StudyPlanPresenter2;
import com.alratix.studyplan.view.PlanCourseAddView;
import com.alratix.view.MyBidirectionalSeekBar;

import java.util.ArrayList;
import java.util.List;

public class GxFragment extends BaseFragment<PlanCourseAddView, StudyPlanPresenter2> implements PlanCourseAddView{
    /**
     * Bound to rootView in initView; every view access in this class goes through it, so it must
     * exist before any listener fires.
     */
    FragmentTrainAddcourseBinding binding;
    /**
     * Single query object reused for every fetch; each filter changes only its own fields, so
     * earlier choices stay in effect until they are cleared explicitly.
     */
    TrainAddCourseModel request = new TrainAddCourseModel();
    /**
     * 1 means a fresh query: showAddCourseResult then replaces the list and resets totals, while
     * any larger value appends. loadMoreCourses is the only place that increments it.
     */
    int pageIndex = 1;
    /**
     * Courses ticked by the user, kept in step with each adapter item's isIschose flag and matched
     * to freshly loaded items by classId.
     */
    private List<TrainPlanAddCourseModel.DataBean.ListBeanX.ListBean> selectedCourses = new ArrayList<>();
    private TrainAddCourseAdapter adapter;

    private boolean showEmptyFlag = true;
    private boolean fromStudyPlan;
    /**
     * Enforced on tick only when maxClassHour is 0; when an hour cap exists the cap is checked at
     * submit instead.
     */
    private int canAddCount;//最多能继续添加的课程数量，用于检测添加是否合法
    private int planId;//学习计划Id
    private int userPlanId;//用户学习计划id
    /**
     * Read in showAddCourseResult to choose unitLabel and hourType; any other value leaves both
     * unchanged.
     */
    private int studyScore;//0课时，1学分
    /**
     * 0 means no cap; otherwise tv_addcourse refuses to submit while totalLearnTime exceeds it.
     */
    private double maxClassHour;//总学分
    private int priceType;
    private int planType;
    private CustomLoadMoreView loadMoreView;

    // 分类标签相关--------------------------------------------------------------------------------
    private int[] selectedClassMarkIndexes;
    /**
     * Indices saved when the picker's confirm button was last pressed; they are re-applied to the
     * picker each time it opens and restored by the close button.
     */
    private int[] pendingClassMarkIndexes;
    /**
     * The classFyStr last confirmed, restored when the picker is cancelled.
     */
    private String confirmedClassFyStr = "";
    /**
     * Null until showClassMark builds it from the loaded tag list; the row4 click uses this null
     * check to decide between loading tags and reopening.
     */
    private AreaPickerViewPop classMarkPopup;
    private String classFyName;
    private int hourType;//2:课时，3：学分


    // 筛选相关---------------------------------------------------------------------------------------
    PopupWindow priceWindow, learnTimeWindow, sortWindow=null;//价格popwindow
    private RadioButton price10Radio, price20Radio, price30Radio, price40Radio;
    private RadioButton learnTime10Radio, learnTime20Radio, learnTime30Radio, learnTime40Radio, learnTimeMoreRadio;
    RadioButton allPriceRadio, learnTimeAllRadio;
    MyBidirectionalSeekBar priceSeekBar, learnTimeSeekBar;
    /**
     * priceSelectedIndex and learnTimeSelectedIndex use 0 for the "all" radio and 1 to 4 for the
     * four range radios; the seek start/end pairs are re-applied when a popup is reopened.
     */
    int priceMin, priceMax, learnTimeMinSpare, learnTimeMaxSpare,priceSeekStart, priceSeekEnd,
            learnTimeSeekStart, learnTimeSeekEnd, learnTimeSpare, priceSpare, priceSelectedIndex, learnTimeSelectedIndex;
    /**
     * Running sums of the ticked courses' price and learn time, updated through DecimalUtils on
     * every tick and untick and zeroed by resetTotals.
     */
    private double totalPrice, totalLearnTime;//总价格，总学时
    /**
     * classFyPending is true after a non-empty tag was confirmed; the picker's close button uses
     * it to choose between clearing the tag filter and rolling back to the confirmed one.
     */
    boolean resetFlag, classFyPending;
    /**
     * -1 means no sort chosen; both values are copied into the request only when the sort popup is
     * dismissed.
     */
    int sortAsc = -1, orderType = -1;//排序
    /**
     * Set from studyScore in showAddCourseResult and appended to the learn-time range labels and
     * the bottom-bar captions.
     */
    String unitLabel;//设置标签的单位
    /**
     * -1 when no filter is active, 0 when a filtered search found nothing, otherwise the server's
     * total; passed to the feedback screen.
     */
    private int totalResults = -1;//搜索结果总数

    private boolean unusedFlag = false;

    /**
     * 显示筛选分类的
     */
    private void showClassMarkPopup() {
        // Highlights the tag tab and swaps its arrow icon while the picker is open;
        // resetClassFySelection reverses this.
        binding.check2.setTextColor(ContextCompat.getColor(activity,R.color.FD6F43));
        binding.icon4.setVisibility(View.VISIBLE);
        binding.icon3.setVisibility(View.GONE);
        // Shows the last confirmed selection, so picks made in a session that was then cancelled
        // do not reappear.
        classMarkPopup.setSelect(pendingClassMarkIndexes);
        binding.divider2.setVisibility(View.VISIBLE);
        classMarkPopup.showAsDropDown(binding.divider1);
        LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) classMarkPopup.getViewPager()
                .getLayoutParams();
        // The picker's pager takes the screen height minus 165dp, 125dp and the status bar; e.g. a
        // 2000px screen at 3x density with a 72px bar gives 2000 - (495 + 375 + 72) = 1058px.
        int delHeight = ScreenUtils.dp2px(165) + ScreenUtils.dp2px(125) + getStatusBarHeight();
        int height = ScreenUtils.getScreenHeight() - delHeight;
        para.height = height;
        classMarkPopup.getViewPager().setLayoutParams(para);
        classMarkPopup.setTitle(getString(R.string.chose_biaoqian));
        classMarkPopup.setBottomView();
        classMarkPopup.setTitleGone();

        //弹窗取消
        classMarkPopup.getIvBtn().setOnClickListener(view1 -> {
            if (!classFyPending) {
                selectedClassMarkIndexes = null;
                pendingClassMarkIndexes = null;
                request.classFyStr = "";
                resetClassFySelection();
            } else {
                selectedClassMarkIndexes = pendingClassMarkIndexes;
                request.classFyStr = confirmedClassFyStr;
            }
            classMarkPopup.dismiss();
        });

        //弹窗重置
        classMarkPopup.getRest()
                .setOnClickListener(v -> {
                    // Reset clears the tag filter and reloads page 1 while leaving the picker
                    // open; the tab highlight stays until confirm or close.
                    resetFlag = true;
                    selectedClassMarkIndexes = null;
                    pendingClassMarkIndexes = null;
                    classFyPending = false;
                    classFyName = request.classFyStr = "";
                    pageIndex = 1;
                    // The search text always comes from the host, so this fragment must be hosted
                    // by TrainAddCourseActivity or the cast fails.
                    request.search = ((TrainAddCourseActivity) getActivity()).getSearchText();
                    presenter.addCourse(pageIndex, request);
                });

        //弹窗确定
        classMarkPopup.getSearch().setOnClickListener(v -> {
            // Confirm: an empty classFyStr is treated as a reset and un-highlights the tab, while
            // a non-empty one marks the tag filter as pending.
            if (TextUtils.isEmpty(request.classFyStr)) {
                resetClassFySelection();
                resetFlag = true;
                classFyPending = false;
            } else {
                resetFlag = false;
                classFyPending = true;
            }
            // resetFlag was just set by the branch above, so this runs only in the empty case and
            // drops stale indices.
            if (resetFlag) {
                selectedClassMarkIndexes = null;
                request.classFyStr = "";
            }
            // Snapshot the confirmed state that the close button rolls back to later.
            pendingClassMarkIndexes = selectedClassMarkIndexes;
            confirmedClassFyStr = request.classFyStr;
            classMarkPopup.dismiss();
            pageIndex = 1;
            request.search = ((TrainAddCourseActivity) getActivity()).getSearchText();
            presenter.addCourse(pageIndex, request);
        });
        // Each opening starts with resetFlag false; the reset button sets it and confirm then
        // overwrites it.
        resetFlag = false;
    }

    /**
     * Empties the selection and zeroes the totals, refreshing the count (text6), hours (text5) and
     * price (text9). Item isIschose flags are left alone, so callers that keep the list on screen
     * clear those themselves.
     */
    private void resetTotals() {
        totalPrice = 0.0;
        totalLearnTime = 0.0;
        selectedCourses.clear();
        binding.text6.setText("" + selectedCourses.size());
        binding.text5.setText("" + totalLearnTime);
        binding.text9.setText("" + totalPrice);
    }

    /**
     * 获取状态栏高度
     */
    private int getStatusBarHeight() {
        // Looks up the platform's internal status_bar_height dimension id by reflection and
        // resolves it to pixels; any exception along the way leaves the result at -1.
        int height = -1;
        try {
            Class<?> aClass = Class.forName("com.android.internal.R$dimen");
            Object o = aClass.newInstance();
            int resId = Integer.parseInt(aClass.getField("status_bar_height").get(o).toString());
            height = getResources().getDimensionPixelSize(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return height;
    }

    private boolean hasAnyFilter() {
        // False only when every text filter is empty and neither range is set. An open-ended range
        // such as priceBegin 20 with priceEnd 0 still counts as a filter, while sorting alone
        // never does.
        if (TextUtils.isEmpty(request.titleStr)
                && TextUtils.isEmpty(request.classFyStr)
                && TextUtils.isEmpty(request.search)
                && TextUtils.isEmpty(request.industryStr)
                && request.priceEnd <= 0
                && !(request.priceEnd == 0 && request.priceBegin > 0)
                && request.learnTimeEnd <= 0
                && !(request.learnTimeBegin > 0 && request.learnTimeEnd == 0)
        ) {
            return false;
        }
        return true;
    }

    /**
     * Hides the price part of the bottom bar; initView calls it when priceType is 0.
     */
    private void hideTotals() {
        binding.text7.setVisibility(View.GONE);
        binding.text8.setVisibility(View.GONE);
        binding.text9.setVisibility(View.GONE);
    }

    private void showLearnTimePopup() {
        // Reuses the price popup layout for learn time, relabelling the four range radios with
        // unitLabel as 0-5, 5-10, 10-15, 15-20 and a "20 and above" option.
        View contentView = getLayoutInflater().inflate(R.layout.price_select_dialog, null);
        TextView selectText = contentView.findViewById(R.id.select_text);//选中的值
        TextView reset = contentView.findViewById(R.id.tv_reset);//重置
        // The radios are kept in fields so the row7 click can re-check the saved choice when the
        // popup reopens.
        learnTimeAllRadio = contentView.findViewById(R.id.rb_all_price);
        TextView search = contentView.findViewById(R.id.tv_search);//完成
        RadioGroup radioGroup = contentView.findViewById(R.id.rg_pop_select);
        learnTime10Radio = contentView.findViewById(R.id.rb_price_10);
        learnTime20Radio = contentView.findViewById(R.id.rb_price_20);
        learnTime30Radio = contentView.findViewById(R.id.rb_price_30);
        learnTime40Radio = contentView.findViewById(R.id.rb_price_40);
        learnTimeMoreRadio = contentView.findViewById(R.id.rb_price_more);
        learnTime10Radio.setText("0-5" + unitLabel);
        learnTime20Radio.setText("5-10" + unitLabel);
        learnTime30Radio.setText("10-15" + unitLabel);
        learnTime40Radio.setText("15-20" + unitLabel);
        learnTimeMoreRadio.setText("20" + unitLabel + "以上");
        learnTimeSeekBar = contentView.findViewById(R.id.bSeekBar);//进度条
        // A background drawable together with focusable and outside-touchable lets a tap outside
        // the window dismiss it.
        learnTimeWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置PopupWindows动画
        learnTimeWindow.setBackgroundDrawable(new BitmapDrawable());
        learnTimeWindow.setOutsideTouchable(true);
        learnTimeWindow.setFocusable(true);//设置popw获取焦点
        learnTimeWindow.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
        learnTimeWindow.showAsDropDown(binding.divider1);
        binding.divider2.setVisibility(View.VISIBLE);
        // Radio changes, reset, confirm and seek-bar moves are each handled by a separate listener
        // object that is given this fragment; the last two also get selectText to update.
        radioGroup.setOnCheckedChangeListener(new LearnTimeRadioListener2(this, selectText));

        reset.setOnClickListener(new ResetLearnTimeListener(this));

        search.setOnClickListener(new LearnTimeConfirmListener(this));

        //添加pop窗口关闭事件
        learnTimeWindow.setOnDismissListener(() -> {
            // The tab stays highlighted after closing only if some learn-time bound was applied;
            // the tab's checked state and the divider are cleared either way.
            if (request.learnTimeBegin == 0 && request.learnTimeEnd == 0) {
                binding.check5.setTextColor(ContextCompat.getColor(activity,R.color.black_66));
                binding.icon10.setVisibility(View.GONE);
                binding.icon9.setVisibility(View.VISIBLE);
            }
            binding.check5.setChecked(false);
            binding.divider2.setVisibility(View.GONE);
        });
        selectText.setText(priceMin + "-" + priceMax + unitLabel);
        learnTimeSeekBar.setOnSeekBarChangeListener(new LearnTimeRangeListener(this, selectText));

    }

    private void showPricePopup() {
        // Same layout as the learn-time popup, but the radios keep the labels from the layout and
        // the range text uses 元.
        View contentView = getLayoutInflater().inflate(R.layout.price_select_dialog, null);
        TextView selectText = contentView.findViewById(R.id.select_text);
        TextView reset = contentView.findViewById(R.id.tv_reset);
        allPriceRadio = contentView.findViewById( R.id.rb_all_price);
        price10Radio = contentView.findViewById(R.id.rb_price_10);
        price20Radio = contentView.findViewById(R.id.rb_price_20);
        price30Radio = contentView.findViewById(R.id.rb_price_30);
        price40Radio = contentView.findViewById(R.id.rb_price_40);
        TextView search = contentView.findViewById(R.id.tv_search);
        RadioGroup radioGroup = contentView.findViewById(R.id.rg_pop_select);
        priceSeekBar = contentView.findViewById(R.id.bSeekBar);
        priceWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置PopupWindows动画
        priceWindow.setBackgroundDrawable(new BitmapDrawable());
        priceWindow.setOutsideTouchable(true);
        priceWindow.setFocusable(true);//设置popw获取焦点
        priceWindow.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
        priceWindow.showAsDropDown(binding.divider1);
        binding.divider2.setVisibility(View.VISIBLE);
        radioGroup.setOnCheckedChangeListener(new PriceRadioListener2(this, selectText));

        reset.setOnClickListener(new ResetPriceListener(this));

        search.setOnClickListener(new PriceConfirmListener(this));

        //添加pop窗口关闭事件
        priceWindow.setOnDismissListener(() -> {
            // Mirrors the learn-time dismiss: the price tab stays highlighted only while a price
            // bound is set.
            if (request.priceBegin == 0 && request.priceEnd == 0) {
                binding.check3.setTextColor(ContextCompat.getColor(activity,R.color.black_66));
                binding.icon8.setVisibility(View.GONE);
                binding.icon5.setVisibility(View.VISIBLE);
            }
            binding.check3.setChecked(false);
            binding.divider2.setVisibility(View.GONE);
        });
        selectText.setText(priceMin + "-" + priceMax + "元");
        priceSeekBar.setOnSeekBarChangeListener(new PriceRangeListener(this, selectText));
    }

    private void showSortPopup() {
        View contentView = getLayoutInflater().inflate(R.layout.price_sort_pop, null);
        RadioGroup radioGroup = contentView.findViewById(R.id.rg_sort_price);
        RadioButton sort1 = contentView.findViewById(R.id.rb_sort_all);
        RadioButton sort2 = contentView.findViewById(R.id.rb_sort_high);
        RadioButton sort3 = contentView.findViewById(R.id.rb_sort_low);
        // Each radio gets its own drawable with 11x8dp bounds set first, because
        // setCompoundDrawables draws with the drawable's existing bounds.
        Drawable drawable = getResources().getDrawable(R.drawable.bg_price_sort);
        Drawable drawable2 = getResources().getDrawable(R.drawable.bg_price_sort);
        Drawable drawable3 = getResources().getDrawable(R.drawable.bg_price_sort);
        drawable.setBounds(0, 0, ScreenUtils.dp2px(11.0F), ScreenUtils.dp2px(8.0F));
        drawable2.setBounds(0, 0, ScreenUtils.dp2px(11.0F), ScreenUtils.dp2px(8.0F));
        drawable3.setBounds(0, 0, ScreenUtils.dp2px(11.0F), ScreenUtils.dp2px(8.0F));
        sort1.setCompoundDrawables(null, null, drawable, null);//只放右边
        sort2.setCompoundDrawables(null, null, drawable2, null);//只放右边
        sort3.setCompoundDrawables(null, null, drawable3, null);//只放右边

        sortWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置PopupWindows动画
        sortWindow.setBackgroundDrawable(new BitmapDrawable());
        sortWindow.setOutsideTouchable(true);
        sortWindow.setFocusable(true);//设置popw获取焦点
        sortWindow.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
        sortWindow.showAsDropDown(binding.divider1, 0, 0);
        binding.divider2.setVisibility(View.VISIBLE);
        // Checked before the listener is attached, so this default does not trigger
        // SortRadioListener2.
        sort1.setChecked(true);
        radioGroup.setOnCheckedChangeListener(new SortRadioListener2(this, sort1, sort2, sort3));
        //添加pop窗口关闭事件
        sortWindow.setOnDismissListener(() -> {
            if (sortAsc == -1) {
                binding.check4.setTextColor(ContextCompat.getColor(activity,R.color.black_66));
                binding.icon7.setVisibility(View.GONE);
                binding.icon6.setVisibility(View.VISIBLE);
            }
            binding.check4.setChecked(false);
            binding.divider2.setVisibility(View.GONE);
            request.isAsc = sortAsc;
            request.orderType = orderType;
            pageIndex = 1;
            request.search = ((TrainAddCourseActivity) getActivity()).getSearchText();
            presenter.addCourse(pageIndex, request);
        });
    }

    /**
     * Returns the tag tab to its idle look: grey text, down icon, unchecked.
     */
    final void resetClassFySelection() {
        binding.check2.setTextColor(ContextCompat.getColor(activity,R.color.black_66));
        binding.icon4.setVisibility(View.GONE);
        binding.icon3.setVisibility(View.VISIBLE);
        binding.check2.setChecked(false);
    }

    /**
     * Public entry point that unticks every loaded item and clears the selection and totals; it
     * does nothing when no course is selected.
     */
    public void clearSelectedCourses() {
        if (selectedCourses.size() > 0) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).isIschose()) {
                    adapter.getData().get(i).setIschose(false);
                }
            }
            resetTotals();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Two-column grid; showAddCourseResult only switches to a single column if the adapter is
        // missing.
        binding.courseList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new TrainAddCourseAdapter(R.layout.item_class_course);
        binding.courseList.setAdapter(adapter);
        adapter.setEmptyView(EmptyViewUtils.getEmptyViewWithIcon(getActivity(), R.mipmap.no_data_img, ""));
        // planClassType and isBuy are fixed for every query; planId comes from the arguments read
        // in initView.
        request.planClassType = 1;//planType
        request.planId = planId;
        request.isBuy=0;
        /** 排序*/
        request.isAsc = sortAsc;
        request.orderType = orderType;

        pageIndex = 1;
        request.search = ((TrainAddCourseActivity) getActivity()).getSearchText();
        // The first page loads right away with the host's current search text, and the loading
        // indicator is dismissed in showAddCourseResult.
        presenter.addCourse(pageIndex, request);
        showLoading();
    }

    /**
     * Needed because the row6 click calls Activity.isDestroyed, which requires API 17.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    protected void initData() {
        super.initData();

        /** 分类标签筛选*/
        binding.row4.setOnClickListener(view -> {
                    // Tags are fetched once: the first tap loads them, showClassMark builds and
                    // opens the picker, and later taps just reopen it.
                    if (classMarkPopup == null) {
                        showLoading();
                        presenter.loadClassMark(1);
                    } else {
                        showClassMarkPopup();
                    }
                }
        );

        /** 价格筛选*/
        binding.row5.setOnClickListener(view -> {
                    binding.check3.setTextColor(ContextCompat.getColor(activity,R.color.FD6F43));
                    binding.icon8.setVisibility(View.VISIBLE);
                    binding.icon5.setVisibility(View.GONE);
                    if (priceWindow == null) {
                        showPricePopup();
                    } else {
                        binding.divider2.setVisibility(View.VISIBLE);
                        priceWindow.showAsDropDown(binding.divider1);
                        // Reopening restores the saved choice: index 1 to 4 re-checks the matching
                        // radio and the saved seek range, and index 0 checks "all".
                        if (priceSelectedIndex != 0) {
                            priceSeekBar.setProgress(priceSeekStart, priceSeekEnd);
                            if (priceSelectedIndex == 1)
                                price10Radio.setChecked(true);
                            if (priceSelectedIndex == 2)
                                price20Radio.setChecked(true);
                            if (priceSelectedIndex == 3)
                                price30Radio.setChecked(true);
                            if (priceSelectedIndex == 4)
                                price40Radio.setChecked(true);
                        } else {
                            allPriceRadio.setChecked(true);
                        }
                    }
                }
        );

        /** 学时筛选*/
        binding.row7.setOnClickListener(view -> {
                    binding.check5.setTextColor(ContextCompat.getColor(activity,R.color.FD6F43));
                    binding.icon10.setVisibility(View.VISIBLE);
                    binding.icon9.setVisibility(View.GONE);
                    if (learnTimeWindow == null) {
                        showLearnTimePopup();
                    } else {
                        binding.divider2.setVisibility(View.VISIBLE);
                        learnTimeWindow.showAsDropDown(binding.divider1);
                        // Same restore logic as the price tab, using the learn-time index and seek
                        // range.
                        if (learnTimeSelectedIndex != 0) {
                            learnTimeSeekBar.setProgress(learnTimeSeekStart, learnTimeSeekEnd);
                            if (learnTimeSelectedIndex == 1)
                                learnTime10Radio.setChecked(true);
                            if (learnTimeSelectedIndex == 2)
                                learnTime20Radio.setChecked(true);
                            if (learnTimeSelectedIndex == 3)
                                learnTime30Radio.setChecked(true);
                            if (learnTimeSelectedIndex == 4)
                                learnTime40Radio.setChecked(true);
                        } else {
                            learnTimeAllRadio.setChecked(true);
                        }
                    }
                }

        );

        /** 综合排序筛选*/
        binding.row6.setOnClickListener(view -> {
                    binding.check4.setTextColor(ContextCompat.getColor(activity,R.color.FD6F43));
                    binding.icon7.setVisibility(View.VISIBLE);
                    binding.icon6.setVisibility(View.GONE);
                    // Skips showing the popup once the host activity has been destroyed.
                    if (!getActivity().isDestroyed()) {
                        if (sortWindow == null) {
                            showSortPopup();
                        } else {
                            binding.divider2.setVisibility(View.VISIBLE);
                            sortWindow.showAsDropDown(binding.divider1);
                        }
                    }

                }
        );

    }

    @Override
    protected void initView() {
        super.initView();
        binding =  DataBindingUtil.bind(rootView);
        // Created here rather than by the base class, so the presenter exists before initListener
        // issues the first query.
        presenter=new StudyPlanPresenter2(this);
        loadMoreView = new CustomLoadMoreView();
        binding.setData(this);
        binding.numTitle.setCourse(this);
        // Keys must match those written by newInstance; a missing key yields false, 0 or 0.0.
        fromStudyPlan = getArguments().getBoolean("FROM_STUDY_PLAN");
        canAddCount = getArguments().getInt("CAN_ADD_COUNT");
        planId = getArguments().getInt("PLANID");
        priceType = getArguments().getInt("PRICE_TYPE");
        planType = getArguments().getInt("PLAN_TYPE");
        userPlanId = getArguments().getInt("USERPLANID");
        studyScore = getArguments().getInt("studyScore");
        maxClassHour = getArguments().getDouble("MAXCLASSHOUR");
        // row1 is always hidden on this screen.
        binding.row1.setVisibility(View.GONE);
        if (priceType == 0) {
            hideTotals();
        }
        if (fromStudyPlan) {
            // When opened from a study plan the submit button reads as a pay action, matching the
            // order-screen branch in onClick.
            binding.text1.setText(getString(R.string.go_pay));
        }

        // The answer arrives in showPlanState, which decides whether the tag tab is shown.
        presenter.loadPlanInfo();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_train_addcourse;
    }

    @Override
    protected boolean isLazyLoadEnabled() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // tv_yes and tv_not both close the feedback prompt in the result header; tv_not also
            // opens feedback with the current totalResults.
            case R.id.tv_yes:
                binding.numTitle.tvNumUnit.setText("条结果。");
                binding.numTitle.tvNumHint.setVisibility(View.GONE);
                binding.numTitle.tvNumTag.setVisibility(View.GONE);
                binding.numTitle.tvNumAction.setVisibility(View.GONE);
                break;
            case R.id.tv_not:
                binding.numTitle.tvNumUnit.setText("条结果。");
                binding.numTitle.tvNumHint.setVisibility(View.GONE);
                binding.numTitle.tvNumTag.setVisibility(View.GONE);
                binding.numTitle.tvNumAction.setVisibility(View.GONE);
                //跳转反馈意见
                MyFeedBackActivity.start(activity, 0, FeedType.JPK, totalResults);
                break;
            case R.id.tv_addcourse:
                //课程数，学时数，是否超过总学分？
                if (ClickUtils.isFastDoubleClick())
                    return;
                // Hour cap check: with maxClassHour 10 and 12.5 hours selected, a dialog is shown
                // and nothing is submitted; 0 disables the check.
                if (maxClassHour != 0 && maxClassHour < totalLearnTime) {
                    new SimpleCommonDialog(getActivity(), getString(R.string.add_class_hint), getString(R.string.hint), null).show();
                    return;
                }

                if (selectedCourses.size() != 0) {
                    // Builds parallel comma-joined strings in selection order, e.g. ids "12,15,20"
                    // and statuses "1,0,1", plus an id list for the order screen.
                    StringBuffer ids = new StringBuffer();
                    StringBuffer status = new StringBuffer();
                    //课程ID集合字符串
                    ArrayList<Integer> list = new ArrayList<>();
                    for (int i = 0; i < selectedCourses.size(); i++) {
                        if (i == selectedCourses.size() - 1) {
                            ids.append(selectedCourses.get(i).getClassId());
                            status.append(selectedCourses.get(i).getBuyStatus());
                        } else {
                            ids.append(selectedCourses.get(i).getClassId() + ",");
                            status.append(selectedCourses.get(i).getBuyStatus() + ",");
                        }
                        list.add(selectedCourses.get(i).getClassId());
                    }

                    if (fromStudyPlan) {
                        //去支付
                        ShoppingOrderActivity.startOrderWithPlan(activity, ShoppingOrderActivity.TYPE_COURSE, userPlanId, 0,0,0,0,1, list,null, true,planId,true);
                    } else {
                        // This branch runs only when fromStudyPlan is false, so the last argument
                        // is always 1 here.
                        presenter.addPlanClasses(userPlanId, ids.toString(), status.toString(), !fromStudyPlan?1:0);
                    }
                    // The stored userPlanId is cleared as soon as either path starts, before any
                    // server reply.
                    AccountPrefs.clearUserPlanId();//把userPlanId清空
                } else {
                    ToastUtils.showShort(getString(R.string.please_chose_add_course));
                }
                break;
            case R.id.tv_cancle:
                if (ClickUtils.isFastDoubleClick())
                    return;
                // With ticks present, cancel only clears them; with none it closes the screen.
                if (selectedCourses.size() > 0) {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (adapter.getData().get(i).isIschose()) {
                            adapter.getData().get(i).setIschose(false);
                        }
                    }
                    resetTotals();
                    adapter.notifyDataSetChanged();
                } else {
                    getActivity().finish();
                }
                break;

        }
    }

    /**
     * Called from outside to run a new search from page 1; nothing is sent while the presenter is
     * still null.
     */
    public void searchCourse(String search) {
        pageIndex = 1;
        request.search = search;
        if (presenter != null) {
            presenter.addCourse( pageIndex,request);
        }
    }

    /**
     * Packs the plan parameters under the keys initView reads back.
     */
    public static GxFragment newInstance( int planId, int userPlanId, int priceType,
                                                      int studyScore, int planType, int canAddCount, double maxClassHour, boolean fromStudyPlan) {

        GxFragment fragment = new GxFragment();
        Bundle args = new Bundle();
        args.putBoolean("FROM_STUDY_PLAN", fromStudyPlan);
        args.putInt("PLAN_TYPE", planType);
        args.putInt("PLANID", planId);
        args.putInt("USERPLANID", userPlanId);
        args.putInt("PRICE_TYPE", priceType);
        args.putInt("studyScore", studyScore);
        args.putInt("CAN_ADD_COUNT", canAddCount);
        args.putDouble("MAXCLASSHOUR", maxClassHour);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Title list callback is not used by this screen.
     */
    @Override
    public void showTitles(ArrayList<TitleModel> models) {

    }

    @Override
    public void showAddCourseResult(TrainPlanAddCourseModel model, String search) {
        // Every result ends the loading state and hides the keyboard before the list is updated.
        dismissLoading();
        KeyBoardUtils.hideSoftInput(getActivity());//释放当前页面VD相关
        binding.bottomLayout.setVisibility(View.VISIBLE);
        binding.row2.setVisibility(View.VISIBLE);
        // A fresh query empties selectedCourses, so the classId matching below only re-ticks items
        // on pages after the first.
        if (pageIndex == 1) {//第一次刷新，初始化所有已选总数
            resetTotals();
        }


        // A null course list skips all of the setup below and just hands null to the adapter.
        if (model.getData().getList().getList() != null) {
            //标签参数
            if (studyScore == 0) {//课时
                unitLabel = getString(R.string.class_hour);
                binding.check5.setText(unitLabel);
                hourType = 2;
            } else if (studyScore == 1) {//学分
                unitLabel = getString(R.string.credit_hour);
                binding.check5.setText(unitLabel);
                hourType = 3;
            }
            binding.text3.setText("已选" + unitLabel + "：");
            binding.text4.setText(unitLabel);

            // Normally set in initListener; if missing, it is recreated with a single-column
            // layout.
            if (adapter == null) {//监测之前是以什么形式展示的，一个一列or两列
                binding.courseList.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter = new TrainAddCourseAdapter(R.layout.item_class_course);
                binding.courseList.setAdapter(adapter);
            }
            // Marks incoming items whose classId is already selected, so ticks survive paging;
            // this compares every selected course with every new item.
            if (selectedCourses != null && selectedCourses.size() != 0) {
                //如果已勾选数组>0，那么，复选框都要为true
                if (model.getData().getList().getList() != null && model.getData().getList().getList().size() > 0) {
                    for (TrainPlanAddCourseModel.DataBean.ListBeanX.ListBean lb : selectedCourses) {
                        for (TrainPlanAddCourseModel.DataBean.ListBeanX.ListBean mdlb : model.getData().getList().getList()) {
                            if (lb.getClassId() == mdlb.getClassId()) {
                                mdlb.setIschose(true);
                            }
                        }
                    }
                }

            }

            // The result-count header appears only for an active filter with results, e.g. a total
            // of 37 shows "37 条结果，" and the feedback prompt.
            if (pageIndex == 1) {//循环check是否选中，并且初始化adapter
                adapter.setNewData(model.getData().getList().getList());
                //点击搜索查询，才要显示
                if (hasAnyFilter()) {
                    if (model.getData().getList().getList().size() > 0) {
                        totalResults = model.getData().getList().getTotal();
                        binding.numTitle.tvNum.setText("" + model.getData().getList().getTotal());
                        binding.numTitle.rootLayout.setVisibility(View.VISIBLE);
                        binding.numTitle.tvNumUnit.setText("条结果，");
                        binding.numTitle.tvNumHint.setVisibility(View.VISIBLE);
                        binding.numTitle.tvNumTag.setVisibility(View.VISIBLE);
                        binding.numTitle.tvNumAction.setVisibility(View.VISIBLE);
                        binding.bottomLayout.setVisibility(View.VISIBLE);
                    } else {
                        // A filtered search with no results hides the bottom bar and row2 and
                        // offers a feedback link in the empty view.
                        totalResults = 0;
                        binding.bottomLayout.setVisibility(View.GONE);
                        binding.row2.setVisibility(View.GONE);
                        binding.numTitle.rootLayout.setVisibility(View.GONE);
                        adapter.setEmptyView(EmptyViewUtils.getEmptyViewWithSecondaryClick(activity, R.mipmap.no_data_img, getString(R.string.search_course_empty), getString(R.string.immediate_feed_back), () -> MyFeedBackActivity.start(activity, 0, FeedType.JPK, totalResults)));
                    }

                } else {
                    totalResults = -1;
                    binding.numTitle.rootLayout.setVisibility(View.GONE);
                }

            } else {//分页校验
                adapter.addData(model.getData().getList().getList());
            }

            // The empty view is reset after each page: the feedback variant when filtered, the
            // plain "no result" one otherwise.
            if (hasAnyFilter()) {
                adapter.setEmptyView(EmptyViewUtils.getEmptyViewWithSecondaryClick(activity, R.mipmap.no_data_img, getString(R.string.search_course_empty), getString(R.string.immediate_feed_back), () -> MyFeedBackActivity.start(activity, 0, FeedType.JPK, totalResults)));
            } else {
                adapter.setEmptyView(EmptyViewUtils.getEmptyViewWithIcon(activity, R.mipmap.no_data_img, getString(R.string.no_result)));
            }
            // Ends the load-more spinner started by the previous load-more trigger.
            adapter.loadMoreComplete();
            adapter.setLoadMoreView(loadMoreView);

        } else {//如果没有
            adapter.setNewData(model.getData().getList().getList());
        }

        //点击checkBox进行勾选，用于添加学习计划操作
        adapter.setOnItemClickListener((adapter, view, i) -> {

            TrainPlanAddCourseModel.DataBean.ListBeanX.ListBean listBean = this.adapter.getData().get(i);
            KeyBoardUtils.hideSoftInput(getActivity());//释放当前页面VD相关
            if (this.adapter.getData().get(i).isIschose()) {//已选择==true
                this.adapter.getData().get(i).setIschose(false);
                //在已选择的数组里面
                for (int count = 0; count < selectedCourses.size(); count++) {
                    if (selectedCourses.get(count).getClassId() == this.adapter.getData().get(i).getClassId()) {
                        selectedCourses.remove(count);
                    }

                }
                // The payload (0 for untick, 1 for tick) is passed to notifyItemChanged for a
                // partial rebind of that row.
                this.adapter.notifyItemChanged(i, 0);
                //总价计算
                totalPrice = DecimalUtils.subtract(totalPrice, listBean.getPrice());
                totalLearnTime = DecimalUtils.subtract(totalLearnTime, listBean.getLearnTime());

                binding.text6.setText("" + selectedCourses.size());
                binding.text5.setText("" + totalLearnTime);
                binding.text9.setText("" + totalPrice);

            } else {
                //未选择
                if (selectedCourses.size() >= canAddCount && maxClassHour == 0) {
                    new SimpleCommonDialog(getActivity(), getString(R.string.add_course_num_is_too_many), getString(R.string.hint), null).show();
                    return;
                }
                this.adapter.getData().get(i).setIschose(true);
                selectedCourses.add(this.adapter.getData().get(i));
                this.adapter.notifyItemChanged(i, 1);
                totalPrice = DecimalUtils.add(totalPrice, listBean.getPrice());
                totalLearnTime = DecimalUtils.add(totalLearnTime, listBean.getLearnTime());

                binding.text6.setText("" + selectedCourses.size());
                binding.text5.setText("" + totalLearnTime);
                binding.text9.setText("" + totalPrice);

            }
        });

        //加载更多
        adapter.setOnLoadMoreListener(() -> loadMoreCourses(adapter, model), binding.courseList);
    }

    private List<AddressBean> addressBeans;

    /**
     * Converts the two-level tag tree into AddressBean entries with City children, ids turned into
     * strings; picker indices point back into this list in the same order.
     */
    private List<AddressBean> buildAddressList(ClassMarkModel jsonBean) {
        addressBeans = new ArrayList<>();
        for (int i = 0; i < jsonBean.getData().size(); i++) {
            AddressBean addressBean = new AddressBean();
            addressBean.setName(jsonBean.getData().get(i).getName());
            addressBean.setId(jsonBean.getData().get(i).getId() + "");
            List<AddressBean.City> cityBeans = new ArrayList<>();
            for (int j = 0; j < jsonBean.getData().get(i).getSecond().size(); j++) {
                AddressBean.City cityBean = addressBean.new City();
                cityBean.setName(jsonBean.getData().get(i).getSecond().get(j).getName());
                cityBean.setId(jsonBean.getData().get(i).getSecond().get(j).getId() + "");
                cityBeans.add(cityBean);
            }
            addressBean.setCityList(cityBeans);
            addressBeans.add(addressBean);
        }
        return addressBeans;
    }

    @Override
    public void onClassesAdded() {
        ToastUtils.showShort(getString(R.string.course_add_success));
        // Waits 500 ms after the toast, then asks the host activity to finish with its result.
        new Handler().postDelayed(() -> ((TrainAddCourseActivity) getActivity()).finishWithResult(), 500);
    }

    private void loadMoreCourses(TrainAddCourseAdapter adapter, TrainPlanAddCourseModel model) {
        //没有下一页时结束加载更多
        if (model.getData().getList().isIsLastPage()) {
            adapter.loadMoreEnd();
            return;
        }
        pageIndex++;
        presenter.addCourse(pageIndex, request);
    }

    @Override
    public void showClassMark(ClassMarkModel classMarkModel) {
        dismissLoading();
        List<AddressBean> list = buildAddressList(classMarkModel);
        // Built once per fragment from the loaded tags; row4 reopens this instance afterwards.
        classMarkPopup = new AreaPickerViewPop(getActivity(), list, false);
        classMarkPopup.setOnDismissListener(new FilterDismissListener(this));

        // Maps picked indices to a tag name: one index gives the first-level name, two give the
        // second-level name under it, and any other length gives an empty string. The name, not
        // the id, becomes classFyStr.
        classMarkPopup.setAreaPickerViewCallback(indices -> {
            selectedClassMarkIndexes = indices;
            classFyName = "";
            if (selectedClassMarkIndexes.length == 1) {
                classFyName = list.get(selectedClassMarkIndexes[0]).getName();
            }
            if (selectedClassMarkIndexes.length == 2) {
                classFyName = list.get(selectedClassMarkIndexes[0]).getCityList().get(selectedClassMarkIndexes[1]).getName();
            }
            request.classFyStr = classFyName;
        });

        // Opens the picker right after the tags arrive, completing the first row4 tap.
        showClassMarkPopup();

    }

    @Override
    public void showPlanState(boolean isCollected, boolean enableFilter, int sourceType) {
        // With filtering off, the tag tab is hidden and any tag filter is cleared; with it on, the
        // tab shows only for sourceType 1 or -1.
        if (!enableFilter) {//不开启
            binding.row4.setVisibility(View.GONE);
            if (request != null) {
                selectedClassMarkIndexes = null;
                request.classFyStr = "";
            }
        } else {
            if (sourceType == 1 || sourceType == -1) {
                binding.row4.setVisibility(View.VISIBLE);
            } else {
                binding.row4.setVisibility(View.GONE);
            }

        }

    }

}
