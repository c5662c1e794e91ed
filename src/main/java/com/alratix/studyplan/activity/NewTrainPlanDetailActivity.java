/*
 * Shows one training plan's courses in three selectable lists (the must, xuan and free lists,
 * learnType 0, 1 and 2), keeps running counts, hours and a price for the selection, and drives
 * activation and payment. Loading runs initData → showStudyPlanDetail, which stores planDetail and
 * has renderPlanDetail split the plan's ';'-separated configure string into configParts →
 * showPlanDetal, which rebuilds the lists and zeroes every counter. Row taps, the select-all
 * toggles and auto-select all change the same shared state: selectedModels, the per-list counters,
 * totalPrice and each row's isselect flag. Each then calls refreshPriceAndCounts to redraw and to
 * decide whether activation is allowed. Activation compares the selection with the user's saved
 * courses, sends removals before additions, and continues through continueActivation,
 * showCheckCourse and showCheckCode to the order or payment screens.
 */
package com.alratix.studyplan.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alratix.AnalyticsHelper;
import com.alratix.EventReporter;
import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.bean.LZIndustryPlanBean;
import com.alratix.common.BaseActivity;
import com.alratix.common.listener.ClickListener;
import com.alratix.common.model.CheckCourseModel;
import com.alratix.common.model.TrainPlanDetalDataModel;
import com.alratix.common.model.TrainPlanDetalModel;
import com.alratix.common.model.response.StudyPlanDetailModel;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.session.ActivityStack;
import com.alratix.common.util.DateUtils;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.DecimalUtils;
import com.alratix.common.util.ImageLoader;
import com.alratix.common.util.LogUtils;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.JsonHelper;
import com.alratix.databinding.ActivityNewTrainplanDetailBinding;
import com.alratix.dialog.NoticeDialog;
import com.alratix.dialog.RegisterDialog;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.dialog.SimpleTwoClickDialog;
import com.alratix.event.CommentEvent;
import com.alratix.home.dialog.CourseEditZhuanYeDialog;
import com.alratix.pay.activity.PaySuccessActivity;
import com.alratix.shopping.activity.ShoppingOrderActivity;
import com.alratix.studyplan.PlanSelector;
import com.alratix.studyplan.adapter.NewTrainPlanDetailAdapter;
import com.alratix.studyplan.net.PlanDetailPresenter;
import com.alratix.studyplan.view.PlanCheckView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as its own PlanCheckView. Requests go out through presenter, and the overridden view
 * callbacks below carry each following step, so most flows are split between a method that sends a
 * request and a callback that finishes the work.
 */
public class NewTrainPlanDetailActivity extends BaseActivity<PlanCheckView, PlanDetailPresenter> implements PlanCheckView, View.OnClickListener {
    /**
     * Static handle to the live screen: initView sets it, onDestroy clears it, and onPlanActivated
     * passes it to ActivityStack.finishActivity.
     */
    public static NewTrainPlanDetailActivity instance;
    //必修课 选修课 免费课
    private double mustSelectedCount, xuanSelectedCount, freeSelectedCount;
    /**
     * Sum of learnTime over the selected rows of each list. Toggles keep it with DecimalUtils.add
     * and subtract; validateSelectedCourses and the strict type 1 branch of onActivateClick
     * recompute it from selectedModels.
     */
    private double mustLearnTime, xuanLearnTime, freeLearnTime;
    private Intent intent;
    private Bundle extras;
    /**
     * Read from the launching intent in initData, with planId under the key "PlanId". userPlanId
     * identifies the user's copy of the plan in every presenter call.
     */
    int userPlanId, planId;
    private int prid;
    /**
     * When true, handleResetActive goes straight to the order screen, and showCheckCode passes 1
     * instead of 0 in that order request.
     */
    private boolean resetActive;
    //用户已选课程列表，初始查询到的数据
    private List<TrainPlanDetalDataModel> userClassModels = new ArrayList<>();
    //选中的课程
    private List<TrainPlanDetalDataModel> selectedModels = new ArrayList<>();
    /**
     * Newly allocated in each showPlanDetal and filled by splitPlanClasses and splitUserClasses.
     * They are handed to the adapters through setNewData and read by autoSelectCourses and
     * onClassesRemoved.
     */
    private List<TrainPlanDetalDataModel> planMustCourses, planXuanCourses, planFreeCourses;
    NewTrainPlanDetailAdapter mustAdapter;
    NewTrainPlanDetailAdapter xuanAdapter;
    NewTrainPlanDetailAdapter freeAdapter;
    private ActivityNewTrainplanDetailBinding binding;
    //已选课程中是否包含必修课
    private boolean hasMustCourse;
    //是否存在未购买课程
    private boolean hasUnpaidCourse;
    /**
     * Row most recently tapped in any list; onClassesRemoved reloads it from pendingDeleteModel
     * before updating counters.
     */
    private TrainPlanDetalDataModel currentModel;
    /**
     * Delete-confirmation dialog from setCheckEnabled. A second reply while it is showing is
     * ignored, and its confirm action sets it back to null.
     */
    private SimpleCommonDialog commonDialog;
    /**
     * Mirror the select-all buttons of each list. onClick flips them before calling the matching
     * toggle method, which then selects or clears every row according to the new value.
     */
    private boolean allMustChecked;
    private boolean allXuanChecked;
    private boolean allFreeChecked;
    private String hourUnit;//计划课时单位
    /**
     * Number of xuan rows that came from the user's own class list rather than the plan, counted
     * in splitUserClasses. openAddCourse compares it with the xuan maximum in configParts[6].
     */
    private int extraXuanCount;//计划外选修课数量
    /**
     * Price of selected must and xuan rows whose isBuy is not 1; bought rows add 0 and free rows
     * are never added. It appears on the activation button only for type 1 plans with priceType 1
     * that are not in activateStatus 5 and do not hide prices.
     */
    private double totalPrice;
    /**
     * Class ids passed to the order and payment screens. showPlanDetal seeds it with every saved
     * user class, and submitCourseChanges adds new ids and removes dropped ones.
     */
    private ArrayList<Integer> selectedClassIds = new ArrayList<>();
    /**
     * Plan header from showStudyPlanDetail. Most methods dereference it without a check, so they
     * rely on it having arrived.
     */
    private StudyPlanDetailModel planDetail;
    /**
     * Plan limits from renderPlanDetail, indexed as: 0-1 must count min-max, 2-3 must hours
     * min-max, 5-6 xuan count, 7-8 xuan hours, 10-11 free count, 12-13 free hours, and 14 an
     * optional flag that hides free-course hours when it is 1. For example "1;3;10;30;..." allows
     * one to three must courses worth 10 to 30 hours.
     */
    private String[] configParts;
    private boolean hasLoaded = false;
    //价格是否隐藏
    private boolean hidePrice = false;
    /**
     * Set in onActivateClick and read by continueActivation, where true means activate directly
     * instead of checking courses.
     */
    private boolean needActivate = false;
    //由is_strict和type决定：0、1为严格模式，3、4为非严格模式
    private int strictMode;
    //计划过期状态
    private int planExpired;
    //已选课程是否达到计划要求
    private boolean planMeetsRequirement;
    /**
     * Industry id of the entry in showIndustryPlans whose plan name equals this plan's name; it is
     * passed to the add-course screen.
     */
    private int lzIndustryId;
    //其他行业id
    private ArrayList<Integer> industryOtherIds = new ArrayList<>();
    //一键添加后自动全选选修课
    private boolean fastAdding;
    //当前需要删除的课程相关信息
    private int pendingDeleteLearnType, pendingDeletePosition;
    /**
     * Non-null while a single-course delete is in progress; onClassesRemoved clears it.
     */
    private TrainPlanDetalDataModel pendingDeleteModel;
    /**
     * Comma-separated class ids, and matching isBuy flags, still to be added after a removal.
     * onClassesRemoved sends them when no single-row delete is pending.
     */
    private String pendingClassIds, pendingIsBuyFlags;

    /**
     * Applies the already-flipped allMustChecked to every must row. Selecting touches only
     * unselected rows and clearing touches only selected ones, so selectedModels gets no
     * duplicates and the counters move by exactly the number of rows changed. Example: with 4 rows
     * of which 1 is selected, select-all adds 3 and mustSelectedCount goes from 1 to 4.
     */
    private void toggleMustAll() {
        List<TrainPlanDetalDataModel> metas = mustAdapter.getData();
        if (allMustChecked) {
            //全选
            for (int i = 0; i < metas.size(); i++) {
                if (!metas.get(i).isselect) {
                    selectedModels.add(metas.get(i));
                    metas.get(i).isselect = true;
                    mustAdapter.notifyItemChanged(i, 1);
                    mustSelectedCount = mustSelectedCount + 1;
                    mustLearnTime = DecimalUtils.add(mustLearnTime, metas.get(i).learnTime);
                    // Bought rows (isBuy 1) contribute 0, so totalPrice holds only what is still
                    // to be paid.
                    totalPrice = DecimalUtils.add(totalPrice, metas.get(i).isBuy == 1 ? 0 : metas.get(i).price);
                }
            }
        } else {
            for (int i = 0; i < metas.size(); i++) {
                if (!metas.get(i).isselect) continue;
                selectedModels.remove(metas.get(i));
                metas.get(i).isselect = false;
                mustAdapter.notifyItemChanged(i, 0);
                mustSelectedCount = mustSelectedCount - 1;
                mustLearnTime = DecimalUtils.subtract(mustLearnTime, metas.get(i).learnTime);
                // Subtracts with the same isBuy rule used when the row was added, which keeps
                // totalPrice balanced as long as isBuy has not changed in between.
                totalPrice = DecimalUtils.subtract(totalPrice, metas.get(i).isBuy == 1 ? 0 : metas.get(i).price);
            }
        }
        refreshPriceAndCounts();

    }

    /**
     * Same as toggleMustAll, for the xuan list and driven by allXuanChecked.
     */
    private void toggleXuanAll() {
        List<TrainPlanDetalDataModel> metas = xuanAdapter.getData();
        if (allXuanChecked) {
            //全选
            for (int i = 0; i < metas.size(); i++) {
                if (!metas.get(i).isselect) {
                    selectedModels.add(metas.get(i));
                    metas.get(i).isselect = true;
                    xuanAdapter.notifyItemChanged(i, 1);
                    xuanSelectedCount = xuanSelectedCount + 1;
                    xuanLearnTime = DecimalUtils.add(xuanLearnTime, metas.get(i).learnTime);
                    totalPrice = DecimalUtils.add(totalPrice, metas.get(i).isBuy == 1 ? 0 : metas.get(i).price);
                }
            }
        } else {
            for (int i = 0; i < metas.size(); i++) {
                if (!metas.get(i).isselect) continue;
                selectedModels.remove(metas.get(i));
                metas.get(i).isselect = false;
                xuanAdapter.notifyItemChanged(i, 0);
                xuanSelectedCount = xuanSelectedCount - 1;
                xuanLearnTime = DecimalUtils.subtract(xuanLearnTime, metas.get(i).learnTime);
                totalPrice = DecimalUtils.subtract(totalPrice, metas.get(i).isBuy == 1 ? 0 : metas.get(i).price);
            }
        }
        refreshPriceAndCounts();

    }

    /**
     * Replaces the selection in each list with the classes that PlanSelector.selectClasses returns
     * for that list's limits in configParts. For type 0 plans that already meet the requirement,
     * it only marks the auto-select button. If the selector returns nothing for a list whose
     * minimum is positive, the method stops with a dialog before changing anything. Otherwise each
     * list drops selected rows missing from the result, selects result rows not yet selected, and
     * the select-all buttons are set from the resulting counts.
     */
    private void autoSelectCourses() {
        if (planMeetsRequirement && planDetail.getData().getType() == 0) {
            binding.ivAiChoseCourse.setBackground(getResources().getDrawable(R.drawable.iv_plan_checked));
            return;
        }
        // 显示加载提示
        showLoadingWithMessage(false, getString(R.string.auto_select_course));
        
        // 选课方式参数
        int planType = (planDetail.getData().getType() == 0 || (planDetail.getData().getType() == 1 && planDetail.getData().getPriceType() == 0)) ? 0 : 1;
        
        // 获取推荐的必修课、选修课和免费课
        List<Integer> mustLessonIds = PlanSelector.selectClasses(planMustCourses, planType, Double.parseDouble(configParts[2]), Double.parseDouble(configParts[3]), Integer.parseInt(configParts[0]), Integer.parseInt(configParts[1]));
        // The xuan list uses the same planType as the must list: 0 for type 0 plans and for type 1
        // plans with priceType 0, and 1 otherwise. The free list is always asked with 0.
        List<Integer> xuanLessonIds = PlanSelector.selectClasses(planXuanCourses, planType, Double.parseDouble(configParts[7]), Double.parseDouble(configParts[8]), Integer.parseInt(configParts[5]), Integer.parseInt(configParts[6]));
        List<Integer> freeLessonIds = PlanSelector.selectClasses(planFreeCourses, 0, Double.parseDouble(configParts[12]), Double.parseDouble(configParts[13]), Integer.parseInt(configParts[10]), Integer.parseInt(configParts[11]));
        
        // 检查推荐的必修课是否符合要求
        if ((mustLessonIds == null || mustLessonIds.size() == 0) && (Double.parseDouble(configParts[0]) > 0 || Integer.parseInt(configParts[2]) > 0)) {
            // Reached when the selector returns nothing while the must minimum count or minimum
            // hours is positive; the selection is left untouched.
            dismissLoading();
            new SimpleCommonDialog(activity, getString(R.string.plan_course_bad), getString(R.string.hint), () -> {
            }).showSafely();
            return;
        }
        // 检查推荐的免费课是否符合要求
        if ((freeLessonIds == null || freeLessonIds.size() == 0) && (Double.parseDouble(configParts[10]) > 0 || Integer.parseInt(configParts[12]) > 0)) {
            new SimpleCommonDialog(activity, getString(R.string.plan_course_bad), getString(R.string.hint), () -> {
            }).showSafely();
            dismissLoading();
            return;
        }
        // 检查推荐的选修课是否符合要求
        if ((xuanLessonIds == null || xuanLessonIds.size() == 0) && (Double.parseDouble(configParts[5]) > 0 || Integer.parseInt(configParts[7]) > 0)) {
            dismissLoading();
            // 根据计划类型显示不同提示
            if (planDetail.getData().getType() == 0) {
                new SimpleCommonDialog(activity, getString(R.string.plan_course_bad), getString(R.string.hint), () -> {
                }).showSafely();
            } else {
                // 选修课不足，提示用户添加课程
                SimpleCommonDialog dialog = new SimpleCommonDialog(activity, getString(R.string.plan_course_bad_add), getString(R.string.hint), () -> {
                    openAddCourse();
                });
                // The dialog is shown first, then its extra button is made visible and relabelled;
                // confirming runs openAddCourse.
                dialog.showSafely();
                dialog.setExtraVisibility(View.VISIBLE);
                dialog.setLeftText(getString(R.string.go_add));
            }
            return;
        }
        
        // 处理必修课选择
        if (mustLessonIds != null) {
            // Works in two passes. The first drops selected rows that are not recommended, and the
            // second selects recommended rows that are not yet selected, so a row that is both is
            // left alone and counted once. Example: selected {A, B} and recommended {B, C} gives A
            // cleared, B kept and C added.
            List<TrainPlanDetalDataModel> metas = mustAdapter.getData();
            
            // 移除非推荐的课程（用户之前手动选择但未被推荐的课程）
            for (int i = 0; i < metas.size(); i++) {
                if (metas.get(i).isselect) {
                    if (!mustLessonIds.contains(metas.get(i).classId)) {
                        selectedModels.remove(metas.get(i));
                        metas.get(i).isselect = false;
                        mustAdapter.notifyItemChanged(i, 0);
                        mustSelectedCount = mustSelectedCount - 1;
                        mustLearnTime = DecimalUtils.subtract(mustLearnTime, metas.get(i).learnTime);
                        totalPrice = DecimalUtils.subtract(totalPrice, metas.get(i).isBuy == 1 ? 0 : metas.get(i).price);
                    }
                }
            }
            
            // 添加推荐的课程
            for (int i = 0; i < metas.size(); i++) {
                for (Integer id : mustLessonIds) {
                    // The isselect check keeps a row from being added twice when its id appears
                    // more than once in the result.
                    if (id == metas.get(i).classId && !metas.get(i).isselect) {
                        selectedModels.add(metas.get(i));
                        metas.get(i).isselect = true;
                        mustAdapter.notifyItemChanged(i, 1);
                        mustSelectedCount = mustSelectedCount + 1;
                        mustLearnTime = DecimalUtils.add(mustLearnTime, metas.get(i).learnTime);
                        totalPrice = DecimalUtils.add(totalPrice, metas.get(i).isBuy == 1 ? 0 : metas.get(i).price);
                    }
                }
            }
        }
        
        // 处理选修课选择（逻辑与必修课相同）
        if (xuanLessonIds != null) {
            // Same two passes for the xuan list, with totalPrice adjusted by the isBuy rule.
            List<TrainPlanDetalDataModel> metas = xuanAdapter.getData();
            
            // 移除非推荐的课程
            for (int i = 0; i < metas.size(); i++) {
                if (metas.get(i).isselect) {
                    if (!xuanLessonIds.contains(metas.get(i).classId)) {
                        selectedModels.remove(metas.get(i));
                        metas.get(i).isselect = false;
                        xuanAdapter.notifyItemChanged(i, 0);
                        xuanSelectedCount = xuanSelectedCount - 1;
                        xuanLearnTime = DecimalUtils.subtract(xuanLearnTime, metas.get(i).learnTime);
                        totalPrice = DecimalUtils.subtract(totalPrice, metas.get(i).isBuy == 1 ? 0 : metas.get(i).price);
                    }
                }
            }
            
            // 添加推荐的课程
            for (int i = 0; i < metas.size(); i++) {
                for (Integer id : xuanLessonIds) {
                    if (id == metas.get(i).classId && !metas.get(i).isselect) {
                        selectedModels.add(metas.get(i));
                        metas.get(i).isselect = true;
                        xuanAdapter.notifyItemChanged(i, 1);
                        xuanSelectedCount = xuanSelectedCount + 1;
                        xuanLearnTime = DecimalUtils.add(xuanLearnTime, metas.get(i).learnTime);
                        totalPrice = DecimalUtils.add(totalPrice, metas.get(i).isBuy == 1 ? 0 : metas.get(i).price);
                    }
                }
            }
        }
        
        // 处理免费课选择
        if (freeLessonIds != null) {
            // Free rows change only counts and hours, never totalPrice.
            List<TrainPlanDetalDataModel> metas = freeAdapter.getData();
            
            // 移除非推荐的课程
            for (int i = 0; i < metas.size(); i++) {
                if (metas.get(i).isselect) {
                    if (!freeLessonIds.contains(metas.get(i).classId)) {
                        selectedModels.remove(metas.get(i));
                        metas.get(i).isselect = false;
                        freeAdapter.notifyItemChanged(i, 0);
                        freeSelectedCount = freeSelectedCount - 1;
                        freeLearnTime = DecimalUtils.subtract(freeLearnTime, metas.get(i).learnTime);
                    }
                }
            }
            
            // 添加推荐的课程
            for (int i = 0; i < metas.size(); i++) {
                for (Integer id : freeLessonIds) {
                    if (!metas.get(i).isselect && id == metas.get(i).classId) {
                        selectedModels.add(metas.get(i));
                        metas.get(i).isselect = true;
                        freeAdapter.notifyItemChanged(i, 1);
                        freeSelectedCount = freeSelectedCount + 1;
                        freeLearnTime = DecimalUtils.add(freeLearnTime, metas.get(i).learnTime);
                    }
                }
            }
        }
        
        // 更新全选按钮状态
        // 检查必修课是否全选
        if (mustSelectedCount == mustAdapter.getData().size()) {
            // A list counts as all selected when its count equals its row count, so an empty list
            // (0 == 0) also shows as checked.
            allMustChecked = true;
            binding.ivMustCheckAll.setBackground(getResources().getDrawable(R.drawable.iv_plan_checked));
            binding.tvMustCheckAll.setTextColor(getResources().getColor(R.color.black_33));
        } else {
            allMustChecked = false;
            binding.ivMustCheckAll.setBackground(getResources().getDrawable(R.drawable.iv_plan_uncheck));
            binding.tvMustCheckAll.setTextColor(getResources().getColor(R.color.black_99));
        }
        
        // 检查选修课是否全选
        if (xuanSelectedCount == xuanAdapter.getData().size()) {
            allXuanChecked = true;
            binding.ivXuanCheckAll.setBackground(getResources().getDrawable(R.drawable.iv_plan_checked));
            binding.tvXuanCheckAll.setTextColor(getResources().getColor(R.color.black_33));
        } else {
            allXuanChecked = false;
            binding.ivXuanCheckAll.setBackground(getResources().getDrawable(R.drawable.iv_plan_uncheck));
            binding.tvXuanCheckAll.setTextColor(getResources().getColor(R.color.black_99));
        }
        
        // 检查免费课是否全选
        if (freeSelectedCount == freeAdapter.getData().size()) {
            allFreeChecked = true;
            binding.ivFreeCheckAll.setBackground(getResources().getDrawable(R.drawable.iv_plan_checked));
            binding.tvFreeCheckAll.setTextColor(getResources().getColor(R.color.black_33));
        } else {
            allFreeChecked = false;
            binding.ivFreeCheckAll.setBackground(getResources().getDrawable(R.drawable.iv_plan_uncheck));
            binding.tvFreeCheckAll.setTextColor(getResources().getColor(R.color.black_99));
        }
        
        // 设置自动选课按钮选中状态
        binding.ivAiChoseCourse.setBackground(getResources().getDrawable(R.drawable.iv_plan_checked));
        
        // 刷新价格和课程统计信息
        refreshPriceAndCounts();
        
        // 延迟1秒关闭加载提示
        Handler handler = new Handler();
        // Loading is dismissed one second later on a Handler bound to the calling thread's looper,
        // so the indicator stays up briefly even though selection finishes at once.
        handler.postDelayed(() -> {
            dismissLoading();
        }, 1000);
    }

    /**
     * Recounts every counter and hour total from selectedModels by learnType, discarding the
     * running values, and leaves totalPrice as it is. It then requires at least one must or xuan
     * course. An empty selection and a free-only selection each show their own dialog and return
     * false.
     */
    private boolean validateSelectedCourses() {
        freeLearnTime = 0;
        xuanLearnTime = 0;
        mustLearnTime = 0;
        freeSelectedCount = 0;
        xuanSelectedCount = 0;
        mustSelectedCount = 0;
        if (selectedModels.size() > 0) {
            for (int i = 0; i < selectedModels.size(); i++) {
                if (selectedModels.get(i).learnType == 0) {
                    mustSelectedCount += 1;
                    mustLearnTime += selectedModels.get(i).learnTime;
                }
                if (selectedModels.get(i).learnType == 1) {
                    xuanSelectedCount += 1;
                    xuanLearnTime += selectedModels.get(i).learnTime;
                }
                if (selectedModels.get(i).learnType == 2) {
                    freeSelectedCount += 1;
                    freeLearnTime += selectedModels.get(i).learnTime;
                }
            }
            if (mustSelectedCount > 0 || xuanSelectedCount > 0)
                return true;
            buildRegisterDialog(getString(R.string.at_least_have_one_course3), null);
            return false;
        } else {
            buildRegisterDialog(getString(R.string.at_least_have_one_course2), null);
            return false;
        }
    }

    /**
     * Sets hasUnpaidCourse when any selected non-free row has isBuy 0, then returns the field. It
     * never clears the field, so onActivateClick resets it to false before calling.
     */
    private boolean hasUnpaidSelected() {
        if (selectedModels.size() > 0) {
            for (int i = 0; i < selectedModels.size(); i++) {
                //判断所有已选课程中是否包含未购买的科目且不是免费课程
                if (selectedModels.get(i).isBuy == 0 && selectedModels.get(i).learnType != 2) {
                    hasUnpaidCourse = true;
                    break;
                }
            }
        }
        return hasUnpaidCourse;
    }

    /**
     * Stops at the first selected row with learnType 0, records that in hasMustCourse and returns
     * the field.
     */
    private boolean hasMustSelected() {
        if (selectedModels.size() > 0) {
            for (int i = 0; i < selectedModels.size(); i++) {
                if (selectedModels.get(i).learnType == 0) {
                    hasMustCourse = true;
                    break;
                }
            }
        }
        return hasMustCourse;
    }

    /**
     * Fills the header from planDetail: unit label, expiry, optional notice, cover, configure
     * parsing, limit labels, activation button text and strictMode, then redraws the counts.
     * Indexes up to 13 are read without a length check, so configParts must have at least 14
     * entries; only index 14 is optional.
     */
    private void renderPlanDetail() {
        // studyScroe 0 selects the class-hour label and any other value the credit-hour label.
        // planExpired below becomes 1 only when sysTime is positive and
        // DateUtils.isNotExpired(end, sysTime) is false, so a sysTime of 0 counts as not expired.
        hourUnit = getString(planDetail.getData().getStudyScroe() == 0 ? R.string.class_hour : R.string.credit_hour);
        //计划是否过期
        planExpired = planDetail.getData().getSysTime() > 0L && !DateUtils.isNotExpired(planDetail.getData().getEnd(),
                planDetail.getData().getSysTime()) ? 1 : 0;

        // The notice dialog appears only when both showNotice and noticeSeat are 1. It cannot be
        // dismissed by touching outside or by pressing back.
        if (planDetail.getData().getShowNotice() == 1 && planDetail.getData().getNoticeSeat() == 1) {
            NoticeDialog dialog = new NoticeDialog(activity, null);
            dialog.showSafely();
            dialog.loadContent(planDetail.getData().getNoticeContent());
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }

        // 设置计划名称
        binding.tvPlanName.setText(planDetail.getData().getName());
        
        // 加载计划封面图片
        ImageLoader.loadImage(this, binding.ivCover, planDetail.getData().getCover());

        // 解析计划配置信息
        configParts = planDetail.getData().getC_configure().split(";");
        
        // Index 14 is optional; a shorter configure string leaves learn hours visible in the free
        // list.
        boolean hideLearnHours = configParts.length > 14 && Integer.valueOf(configParts[14]) == 1;
        freeAdapter.setLearnHoursHidden(hideLearnHours);
        
        // 设置课程配置信息显示
        binding.tvMustConfig.setText("(" + configParts[0] + "-" + configParts[1] + "门  " + configParts[2] + "-" + configParts[3] + hourUnit + ")");
        binding.tvXuanConfig.setText("(" + configParts[5] + "-" + configParts[6] + "门  " + configParts[7] + "-" + configParts[8] + hourUnit + ")");
        binding.tvFreeConfig.setText("(" + configParts[10] + "-" + configParts[11] + "门  " + configParts[12] + "-" + configParts[13] + hourUnit + ")");
        
        // 检查并隐藏不需要显示的必修课信息
        if (isRangeZero(configParts[1], configParts[3])) {
            // A list whose maximum count and maximum hours are both "0" has its count and hour
            // readouts hidden.
            binding.tvMustCountLimit.setVisibility(View.GONE);
            binding.tvMustHourLimit.setVisibility(View.GONE);
            binding.tvMustCount.setVisibility(View.GONE);
            binding.tvMustHour.setVisibility(View.GONE);
        }
        
        // 检查并隐藏不需要显示的选修课信息
        if (isRangeZero(configParts[6], configParts[8])) {
            binding.tvXuanCountLimit.setVisibility(View.GONE);
            binding.tvXuanHourLimit.setVisibility(View.GONE);
            binding.tvXuanCount.setVisibility(View.GONE);
            binding.tvXuanHour.setVisibility(View.GONE);
        }
        
        // 检查并隐藏不需要显示的免费课信息
        if (isRangeZero(configParts[11], configParts[13])) {
            binding.tvFreeCountLimit.setVisibility(View.GONE);
            binding.tvFreeHourLimit.setVisibility(View.GONE);
            binding.tvFreeCount.setVisibility(View.GONE);
            binding.tvFreeHour.setVisibility(View.GONE);
        }
        
        // 如果是公需课+专业课计划，修改标题文本
        if (planDetail.getData().iIsFieldMatching()) {
            // For field-matching plans, the two section titles are replaced with
            // R.string.professional_course and R.string.public_need_course.
            binding.tvMustTitle.setText(getString(R.string.professional_course));
            binding.tvXuanTitle.setText(getString(R.string.public_need_course));
        }
        
        // 设置必修课标题和要求
        binding.tvMustCountLimit.setText("/ (" + configParts[0] + "-" + configParts[1] + ") 门" + (planDetail.getData().iIsFieldMatching() ? getString(R.string.public_need_course) : getString(R.string.bixiu_course)));
        binding.tvMustHourLimit.setText("/ (" + configParts[2] + "-" + configParts[3] + ")" + hourUnit);
        
        // 设置选修课标题和要求
        binding.tvXuanCountLimit.setText("/ (" + configParts[5] + "-" + configParts[6] + ") 门" + (planDetail.getData().iIsFieldMatching() ? getString(R.string.professional_course) : getString(R.string.xuanxiu_course)));
        binding.tvXuanHourLimit.setText("/ (" + configParts[7] + "-" + configParts[8] + ")" + hourUnit);
        
        // 设置免费课标题和要求
        binding.tvFreeCountLimit.setText("/ (" + configParts[10] + "-" + configParts[11] + ") 门免费课");
        binding.tvFreeHourLimit.setText("/ (" + configParts[12] + "-" + configParts[13] + ")" + hourUnit);
        
        // 获取价格是否隐藏的设置
        hidePrice = planDetail.getData().getIsHidePrice() == 1;
        
        // 设置激活按钮的显示和内容（根据计划类型和价格类型）
        if (planDetail.getData().getType() == 1) {
            // 设置计划外课程按钮显示
            if (planDetail.getData().getUseOutSidePlanClass() == 1) {
                // For type 1 plans, the add-course button appears only when useOutSidePlanClass is
                // 1.
                binding.tvAddCourse.setVisibility(View.VISIBLE);
            } else {
                binding.tvAddCourse.setVisibility(View.GONE);
            }
            
            // priceType 0 shows the plan's fixed price. Other price types start at ¥0.00, and when
            // priceType is 1, refreshPriceAndCounts later shows totalPrice instead.
            if (planDetail.getData().getPriceType() == 0) {
                if (hidePrice) {
                    binding.tvActivationPlan.setText(getString(R.string.activate));
                } else {
                    binding.tvActivationPlan.setText(getString(R.string.activate) + "  ¥" + DecimalUtils.formatTwoDecimals(planDetail.getData().getPrice()));
                }
            } else {
                if (hidePrice) {
                    binding.tvActivationPlan.setText(getString(R.string.activate));
                } else {
                    binding.tvActivationPlan.setText(getString(R.string.activate) + "  ¥0.00");
                }
            }
            
            // activateStatus 5 always shows the bare label, overriding the price text set above.
            if (planDetail.getData().getActivateStatus() == 5) {
                binding.tvActivationPlan.setText(getString(R.string.activate));
            }
        } else {
            binding.tvAddCourse.setVisibility(View.GONE);
            if (planDetail.getData().getActivateStatus() == 5) {
                binding.tvActivationPlan.setText(getString(R.string.activate));
            } else {
                if (hidePrice) {
                    binding.tvActivationPlan.setText(getString(R.string.activate));
                } else {
                    binding.tvActivationPlan.setText(getString(R.string.activate) + "  ¥" + 
                        DecimalUtils.formatTwoDecimals(planDetail.getData().getPrice()));
                }
            }
        }
        
        // 确定计划严格模式类型
        if (planDetail.getData().getIs_strict() == 0 && planDetail.getData().getType() == 1) {
            // Maps (is_strict, type) to strictMode: (0,1)→4, (0,0)→3, (1,0)→0, (1,1)→1. Any other
            // pair leaves strictMode unchanged, which is 0 until first set.
            strictMode = 4;
        } else if (planDetail.getData().getIs_strict() == 0 && planDetail.getData().getType() == 0) {
            strictMode = 3;
        } else if (planDetail.getData().getIs_strict() == 1 && planDetail.getData().getType() == 0) {
            strictMode = 0;
        } else if (planDetail.getData().getIs_strict() == 1 && planDetail.getData().getType() == 1) {
            strictMode = 1;
        }
        
        // 刷新价格和课程统计信息
        refreshPriceAndCounts();
    }

    /**
     * Shown when the selection breaks a count or hour limit on activation.
     */
    private void showActivateHint() {
        buildRegisterDialog(getString(R.string.activate_hint), null);
    }

    /**
     * Opens a full-width dialog anchored to the bottom, showing the plan's name, period,
     * requirement summary and description. Width, animation and gravity are applied to the window
     * after show().
     */
    private void showPlanInfoDialog() {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_plan_info, null);
        Dialog dialog = new Dialog(activity, R.style.public_dialog);
        dialogView.findViewById(R.id.rl_left).setOnClickListener(new NewTrainDialogCloseListener(this, dialog));
        dialog.setContentView(dialogView);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.dailog_anim_enterorout_window_up);
        lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);

        // 设置视图项
        TextView tvPlanName = dialogView.findViewById(R.id.tv_plan_name);
        TextView tvPlanTime = dialogView.findViewById(R.id.tv_plan_time);
        TextView tvPlanYaoqiu = dialogView.findViewById(R.id.tv_plan_yaoqiu);
        TextView tvPlanDes = dialogView.findViewById(R.id.tv_plan_des);
        LinearLayout llDes = dialogView.findViewById(R.id.ll_des);
        tvPlanName.setText(planDetail.getData().getName());
        tvPlanTime.setText("计划期限：" + planDetail.getData().getStart() + "——" + planDetail.getData().getEnd());
        // Each part is empty when its range is all zero. Otherwise it reads min-max courses
        // followed by min-max hours in hourUnit, for example 1-3 courses and 10-30 hours for the
        // must part.
        String stringA = isRangeZero(configParts[1], configParts[3]) ? "" : configParts[0] + "-" + configParts[1]
                + "门必修课" + "（" + configParts[2] + "-" + configParts[3] + hourUnit + "）";

        String stringB = isRangeZero(configParts[6], configParts[8]) ? "" : configParts[5] + "-" + configParts[6]
                + "门选修课" + "（" + configParts[7] + "-" + configParts[8] + hourUnit + "）";

        String stringC = isRangeZero(configParts[11], configParts[13]) ? "" : configParts[10] + "-" + configParts[11] + "门免费课" + "（" + configParts[12]
                + "-" + configParts[13] + hourUnit + "）";
        // Parts are joined with 、 and a trailing separator is cut. With must and xuan present and
        // free empty, "A、B、" becomes "A、B"; with only must present, the result is "A".
        // Field-matching plans then swap the must and xuan words in the text.
        String aa = (TextUtils.isEmpty(stringA) ? "" : stringA + "、") + (TextUtils.isEmpty(stringB) ? "" : stringB + "、") + stringC;
        if (aa.endsWith("、"))
            aa = aa.substring(0, aa.length() - 1);
        //公需课+专业课
        if (planDetail.getData().iIsFieldMatching())
            aa = aa.replace("必修课", "公需课").replace("选修课", "专业课");
        tvPlanYaoqiu.setText(getString(R.string.plan_claim) + aa);
        // Without a description, the whole description row is hidden.
        if (TextUtils.isEmpty(planDetail.getData().getDescription()))
            llDes.setVisibility(View.GONE);
        else
            tvPlanDes.setText(planDetail.getData().getDescription());
    }

    /**
     * 跳转到计划详情页面
     */
    private void goToPlanDetail() {
        // Hands userPlanId, prid, planId and the expiry flag to PlanDetailActivity, then closes
        // TrainingPlanActivity.instance and this screen.
        Bundle b = new Bundle();
        b.putInt("userPlanId", userPlanId);
        b.putInt("prid", planDetail.getData().getPrid());
        b.putInt("planId", planId);
        b.putInt("isEnd", planExpired);
        openActivity(PlanDetailActivity.class, b);
        ActivityStack.getInstance().finishActivity(TrainingPlanActivity.instance);
        finish();
    }

    /**
     * 打开添加课程页面
     */
    private void openAddCourse() {
        // 防止快速重复点击
        if (ClickUtils.isFastDoubleClick())
            return;
            
        // 检查添加课程数量是否超过限制
        if (extraXuanCount >= Integer.parseInt(configParts[6])) {
            // Extra xuan courses are capped by the xuan maximum, configParts[6]; at or above it, a
            // dialog is shown instead of opening the screen.
            new SimpleCommonDialog(this, getString(R.string.add_course_num_too_much), getString(R.string.hint), null).show();
            return;
        }
        
        // 准备传递给添加课程页面的参数
        Bundle b = new Bundle();
        
        // 根据计划的c_type设置添加课程的类型
        switch (planDetail.getData().getC_type()) {
            // Only c_type 0, 1 or 2 sets "type"; any other value leaves the key out of the bundle.
            case 0:
                b.putInt("type", 0);
                break;
            case 1:
                b.putInt("type", 1);
                break;
            case 2:
                b.putInt("type", 2);
                break;
        }
        
        // 传递其他必要参数
        b.putInt("planId", planId);
        b.putInt("studyScore", planDetail.getData().getStudyScroe());
        b.putInt("userPlanId", userPlanId);
        // Remaining room under the xuan maximum. For example, a maximum of 5 with 2 extra courses
        // already added gives 3.
        b.putInt("canAddCount", Integer.parseInt(configParts[6]) - extraXuanCount); // 可添加的课程数量
        b.putInt("priceType", planDetail.getData().getPriceType());
        // lzIndustryId and industryOtherIds come from showIndustryPlans, so they are 0 and empty
        // if that reply has not arrived.
        b.putInt("lzIndustryId", lzIndustryId);
        b.putIntegerArrayList("industryOtherIds", industryOtherIds);
        
        // 启动添加课程页面
        openActivity(TrainAddCourseActivity.class, b, 100, null);
    }

    /**
     * 打开一键添加课程页面
     */
    private void openFastAddCourse() {
        // 准备传递给一键添加课程页面的参数
        Bundle b = new Bundle();
        // Uses request code 100, like the add-course screen, so onActivityResult handles both;
        // eventAction handles the fast-add success event. minClassHour parses the xuan minimum
        // hours, configParts[7], as an int.
        b.putInt("planId", planId);
        b.putInt("studyScore", planDetail.getData().getStudyScroe());
        b.putInt("userPlanId", userPlanId);
        b.putInt("priceType", planDetail.getData().getPriceType());
        b.putInt("activateStatus", planDetail.getData().getActivateStatus());
        b.putInt("activateStatus", planDetail.getData().getActivateStatus());
        b.putInt("minClassHour", Integer.parseInt(configParts[7])); // 最小课时要求
        
        // 启动一键添加课程页面
        openActivity(FastAddCourseActivity.class, b, 100, null);
    }

    /**
     * 提交课程变更，处理用户选择的课程保存
     */
    private void submitCourseChanges() {
        // 如果用户之前没有选择过课程（初始状态）
        if (userClassModels.size() == 0) {
            // With no saved courses, the whole selection is new and goes out in one
            // updatePlanCourse call. Ids and isBuy flags are joined in the same order: rows 12
            // (bought) and 34 (not bought) give "12,34" and "1,0".
            if (selectedModels.size() > 0) {  // 用户有选择课程
                String classIdsString = "";
                String isBuyFlags = "";
                
                // 构建课程ID和购买状态的字符串（用逗号分隔）
                for (int i = 0; i < selectedModels.size(); i++) {
                    if (i == selectedModels.size() - 1) {
                        classIdsString += selectedModels.get(i).classId + "";
                        isBuyFlags += selectedModels.get(i).isBuy + "";
                    } else {
                        classIdsString += selectedModels.get(i).classId + ",";
                        isBuyFlags += selectedModels.get(i).isBuy + ",";
                    }
                }
                
                // 上报事件并提交课程变更
                EventReporter.reportPlanCourseToggle("" + userPlanId, classIdsString, 0);
                presenter.updatePlanCourse(userPlanId, classIdsString, isBuyFlags, 1);
            } else {  // 用户没有选择课程
                // Nothing selected and nothing saved: the user confirms, and the plan is activated
                // with no courses.
                buildRegisterDialog(getString(R.string.sure_activate_plan), view -> {
                    if (!TextUtils.isEmpty("" + userPlanId)) {
                        presenter.activatePlan(userPlanId);
                    }
                });
            }
            Log.e("DoAddAndDelete", "user无数据");
        } else {  // 用户之前已经有选择课程
            // 创建两个临时列表来处理差异
            List<TrainPlanDetalDataModel> toAdd = new ArrayList<>();
            // Otherwise the selection is compared with the saved courses by classId. toAdd starts
            // as the selection and toRemove as the saved list, and each matching pair is removed
            // from both.
            List<TrainPlanDetalDataModel> toRemove = new ArrayList<>();
            // Cleared on every diff so additions from an earlier submit are never sent again.
            // onClassesRemoved sends whatever is left here, or calls continueActivation when it is
            // empty.
            pendingClassIds = "";
            pendingIsBuyFlags = "";
            
            // 复制当前选择的课程列表和用户已选课程列表
            toAdd.addAll(selectedModels);
            toRemove.addAll(userClassModels);
            
            // 去掉两边共有的课程，剩下新增的和被取消的课程
            for (int m = toAdd.size() - 1; m >= 0; m--) {
                // Both lists are walked from the end, so removing an entry never shifts one not
                // yet visited. break pairs each selected row with at most one saved row. Example:
                // saved {1, 2, 3} and selected {2, 3, 4} leave toAdd {4} and toRemove {1}.
                for (int n = toRemove.size() - 1; n >= 0; n--) {
                    // 如果课程ID相同，则视为相同课程
                    if (toAdd.get(m).classId == toRemove.get(n).classId) {
                        toAdd.remove(m);
                        toRemove.remove(n);
                        break;
                    }
                }
            }

            // 处理新增的课程
            if (toAdd.size() > 0) {
                // 构建新增课程的字符串表示
                for (int j = 0; j < toAdd.size(); j++) {
                    // Additions are identified by classId together with their isBuy flag. They are
                    // only staged here and are sent below or by onClassesRemoved.
                    if (j == toAdd.size() - 1) {
                        pendingClassIds += toAdd.get(j).classId;
                        pendingIsBuyFlags += toAdd.get(j).isBuy;
                    } else {
                        pendingClassIds += toAdd.get(j).classId + ",";
                        pendingIsBuyFlags += toAdd.get(j).isBuy + ",";
                    }
                    // 记录新增课程ID
                    selectedClassIds.add(toAdd.get(j).classId);

                }

            }

            // 处理被取消的课程（在用户已选课程中但不在当前选择中）
            if (toRemove.size() > 0) {
                // Removals are identified by pcId rather than classId.
                String removeIds = "";
                for (int m = 0; m < toRemove.size(); m++) {
                    if (m == toRemove.size() - 1) {
                        removeIds += toRemove.get(m).pcId;
                    } else {
                        removeIds += toRemove.get(m).pcId + ",";
                    }
                    // Integer.valueOf makes this remove(Object), which drops the id by value; a
                    // plain int would be taken as an index.
                    selectedClassIds.remove(Integer.valueOf(toRemove.get(m).classId));
                }
                // 上报事件并删除取消的课程
                EventReporter.reportPlanCourseToggle("" + userPlanId, removeIds, 1);
                // When there are also additions, they are not sent here. pendingDeleteModel is
                // null on this path, so onClassesRemoved sends pendingClassIds once the removal
                // reply arrives.
                presenter.removeClasses(userPlanId, removeIds);
            }

            // 如果有新增课程但没有删除课程，直接提交新增的课程
            if (toAdd.size() > 0 && toRemove.size() <= 0) {
                // Additions only: they are sent now. Removals only: onClassesRemoved finds
                // pendingClassIds empty and calls continueActivation.
                presenter.updatePlanCourse(userPlanId, pendingClassIds, pendingIsBuyFlags, 1);
            }

            // 如果没有新增也没有删除课程，直接继续
            if (toAdd.size() == 0 && toRemove.size() == 0)
                continueActivation();
        }
    }

    /**
     * 激活按钮点击事件处理（主要逻辑）
     */
    private void onActivateClick() {
        // Cleared first because hasUnpaidSelected only ever sets it. The branches below follow
        // is_strict and type: non-strict type 0 needs one must course, and non-strict type 1 needs
        // only some selection. The strict types enforce count and hour limits for the must and
        // xuan lists; free limits are not checked here.
        hasUnpaidCourse = false;

        // 根据type和严格模式采取不同的处理策略
        if (planDetail.getData().getIs_strict() == 0 && planDetail.getData().getType() == 0) {  // 非严格模式，type为0
            if (hasMustSelected()) {
                activateAndSubmit();
            } else {
                buildRegisterDialog(getString(R.string.at_least_have_one_course), null);
            }
        } else if (planDetail.getData().getIs_strict() == 0 && planDetail.getData().getType() == 1) {  // 非严格模式，type为1
            // needActivate decides what continueActivation does once the changes are saved. false
            // leads to checkCourse and payment when something is unpaid; true asks to activate
            // directly when everything is bought or free. Only the unpaid route shows the loading
            // indicator.
            if (selectedModels.size() > 0) {
                if (hasUnpaidSelected()) {  // 有未购买的课程
                    needActivate = false;
                    activateAndSubmit();
                } else {  // 全部是已购课程或免费课程
                    needActivate = true;
                    submitCourseChanges();
                }
            } else {
                // An empty selection skips saving and asks to activate the plan as it is.
                buildRegisterDialog(getString(R.string.sure_activate_plan), view -> {
                    if (!TextUtils.isEmpty("" + userPlanId)) {
                        presenter.activatePlan(userPlanId);
                    }
                });
            }
        } else if (planDetail.getData().getIs_strict() == 1 && planDetail.getData().getType() == 0) {  // 严格模式，type为0
            // validateSelectedCourses also recounts the counters, so the limit checks below use
            // fresh totals. Hour limits are parsed with Integer.parseInt, so they must be
            // whole-number strings.
            if (!validateSelectedCourses()) {
                return;
            }

            // 检查是否满足严格模式的所有要求
            if (mustSelectedCount < Integer.parseInt(configParts[0]) || mustSelectedCount > Integer.parseInt(configParts[1])
                    || xuanSelectedCount < Integer.parseInt(configParts[5]) || xuanSelectedCount > Integer.parseInt(configParts[6])) {
                showActivateHint();
            } else if (mustLearnTime < Integer.parseInt(configParts[2]) || xuanLearnTime < Integer.parseInt(configParts[7])
                    || mustLearnTime > Integer.parseInt(configParts[3]) || xuanLearnTime > Integer.parseInt(configParts[8])) {
                showActivateHint();
            } else {
                activateAndSubmit();
            }
        } else if (planDetail.getData().getIs_strict() == 1 && planDetail.getData().getType() == 1) {  // 严格模式，type为1
            // 重置计数器
            freeLearnTime = 0;
            // Same recount as validateSelectedCourses but without its empty-selection dialogs, so
            // an empty selection falls through to the limit checks.
            xuanLearnTime = 0;
            mustLearnTime = 0;
            freeSelectedCount = 0;
            xuanSelectedCount = 0;
            mustSelectedCount = 0;
            
            // 统计已选课程
            if (selectedModels.size() > 0) {
                for (int i = 0; i < selectedModels.size(); i++) {
                    if (selectedModels.get(i).learnType == 0) {  // 必修课
                        mustSelectedCount += 1;
                        mustLearnTime += selectedModels.get(i).learnTime;
                    }
                    if (selectedModels.get(i).learnType == 1) {  // 选修课
                        xuanSelectedCount += 1;
                        xuanLearnTime += selectedModels.get(i).learnTime;
                    }
                    if (selectedModels.get(i).learnType == 2) {  // 免费课
                        freeSelectedCount += 1;
                        freeLearnTime += selectedModels.get(i).learnTime;
                    }
                }
            }

            // Both branches apply identical limit checks; they differ only in needActivate and in
            // whether loading is shown.
            if (hasUnpaidSelected()) {  // 有未购买的课程
                // 检查是否满足严格模式的所有要求
                if (mustSelectedCount < Integer.parseInt(configParts[0]) || mustSelectedCount > Integer.parseInt(configParts[1])
                        || xuanSelectedCount < Integer.parseInt(configParts[5]) || xuanSelectedCount > Integer.parseInt(configParts[6])) {
                    showActivateHint();
                } else if (mustLearnTime < Integer.parseInt(configParts[2]) || xuanLearnTime < Integer.parseInt(configParts[7])
                        || mustLearnTime > Integer.parseInt(configParts[3]) || xuanLearnTime > Integer.parseInt(configParts[8])) {
                    showActivateHint();
                } else {
                    needActivate = false;
                    activateAndSubmit();
                }
            } else {  // 全部是已购课程或免费课程
                if (mustSelectedCount < Integer.parseInt(configParts[0]) || mustSelectedCount > Integer.parseInt(configParts[1])
                        || xuanSelectedCount < Integer.parseInt(configParts[5]) || xuanSelectedCount > Integer.parseInt(configParts[6])) {
                    showActivateHint();
                } else if (mustLearnTime < Integer.parseInt(configParts[2]) || xuanLearnTime < Integer.parseInt(configParts[7])
                        || mustLearnTime > Integer.parseInt(configParts[3]) || xuanLearnTime > Integer.parseInt(configParts[8])) {
                    showActivateHint();
                } else {
                    needActivate = true;
                    submitCourseChanges();
                }
            }
        }
    }

    /**
     * 重置激活时直接下单，否则查询支付方式
     */
    private void handleResetActive() {
        // resetActive comes from the launching intent; it also sets the reset flag in the order
        // request that showCheckCode builds.
        if (resetActive) {
            showCheckCode(0);
        } else {
            presenter.queryPayType(userPlanId, 0);
        }
    }

    /**
     * 激活计划并提交课程变更
     */
    private void activateAndSubmit() {
        // Loading stays up until a later callback dismisses it, such as onClassesRemoved,
        // showCheckCourse, showCheckCode or onRequestFailed.
        showLoading();
        submitCourseChanges();
    }

    /**
     * 刷新价格和课程数量信息
     * 更新UI上的价格显示和课程数量/学时统计
     * 同时更新激活按钮的状态
     */
    private void refreshPriceAndCounts() {
        // Returns early until renderPlanDetail has parsed configParts and planDetail exists, so
        // toggles made before the header loads redraw nothing.
        if (configParts == null || planDetail == null) return;
        
        // 更新价格显示
        if (planDetail.getData().getType() == 1 && planDetail.getData().getPriceType() == 1
                && planDetail.getData().getActivateStatus() != 5) {
            // Only type 1, priceType 1 plans outside activateStatus 5 show the running totalPrice;
            // other plans keep the text set in renderPlanDetail.
            if (planDetail.getData().getIsHidePrice() == 1) {  // 价格隐藏
                binding.tvActivationPlan.setText(getString(R.string.activate));
            } else {
                binding.tvActivationPlan.setText(getString(R.string.activate) + "  ¥" + DecimalUtils.formatTwoDecimals(totalPrice));
            }
        }
        
        // 更新课程数量显示
        binding.tvMustCount.setText(DecimalUtils.formatTrimmed(mustSelectedCount));
        binding.tvXuanCount.setText(DecimalUtils.formatTrimmed(xuanSelectedCount));
        binding.tvFreeCount.setText(DecimalUtils.formatTrimmed(freeSelectedCount));
        
        // 更新课时统计显示
        binding.tvMustHour.setText(DecimalUtils.formatTrimmed(mustLearnTime));
        binding.tvXuanHour.setText(DecimalUtils.formatTrimmed(xuanLearnTime));
        binding.tvFreeHour.setText(DecimalUtils.formatTrimmed(freeLearnTime));
        
        // 根据严格模式更新UI状态和按钮状态
        if (strictMode == 0 || strictMode == 1) {  // 严格模式
            // 更新必修课数量文字颜色
            if (mustSelectedCount >= Integer.parseInt(configParts[0]) && mustSelectedCount <= Integer.parseInt(configParts[1])) {
                // In strict modes, each readout is green inside its [min, max] range and red
                // outside it. With configParts[0] "1" and [1] "3", a count of 2 is green and 4 is
                // red.
                binding.tvMustCount.setTextColor(getResources().getColor(R.color.clr_00B662));  // 绿色：符合要求
            } else {
                binding.tvMustCount.setTextColor(getResources().getColor(R.color.clr_FF4936));  // 红色：不符合要求
            }
            
            // 更新选修课数量文字颜色
            if (xuanSelectedCount >= Integer.parseInt(configParts[5]) && xuanSelectedCount <= Integer.parseInt(configParts[6])) {
                binding.tvXuanCount.setTextColor(getResources().getColor(R.color.clr_00B662));
            } else {
                binding.tvXuanCount.setTextColor(getResources().getColor(R.color.clr_FF4936));
            }
            
            // 更新免费课数量文字颜色
            if (freeSelectedCount >= Integer.parseInt(configParts[10]) && freeSelectedCount <= Integer.parseInt(configParts[11])) {
                binding.tvFreeCount.setTextColor(getResources().getColor(R.color.clr_00B662));
            } else {
                binding.tvFreeCount.setTextColor(getResources().getColor(R.color.clr_FF4936));
            }
            
            // 更新必修课学时颜色
            if (mustLearnTime >= Integer.parseInt(configParts[2]) && mustLearnTime <= Integer.parseInt(configParts[3])) {
                binding.tvMustHour.setTextColor(getResources().getColor(R.color.clr_00B662));
            } else {
                binding.tvMustHour.setTextColor(getResources().getColor(R.color.clr_FF4936));
            }
            
            // 更新选修课学时颜色
            if (xuanLearnTime >= Integer.parseInt(configParts[7]) && xuanLearnTime <= Integer.parseInt(configParts[8])) {
                binding.tvXuanHour.setTextColor(getResources().getColor(R.color.clr_00B662));
            } else {
                binding.tvXuanHour.setTextColor(getResources().getColor(R.color.clr_FF4936));
            }
            
            // 更新免费课学时颜色
            if (freeLearnTime >= Integer.parseInt(configParts[12]) && freeLearnTime <= Integer.parseInt(configParts[13])) {
                binding.tvFreeHour.setTextColor(getResources().getColor(R.color.clr_00B662));
            } else {
                binding.tvFreeHour.setTextColor(getResources().getColor(R.color.clr_FF4936));
            }
            
            // 检查所有课程数量和学时是否都符合要求
            if (mustSelectedCount >= Integer.parseInt(configParts[0]) && mustSelectedCount <= Integer.parseInt(configParts[1])
                    && xuanSelectedCount >= Integer.parseInt(configParts[5]) && xuanSelectedCount <= Integer.parseInt(configParts[6])
                    && freeSelectedCount >= Integer.parseInt(configParts[10]) && freeSelectedCount <= Integer.parseInt(configParts[11])) {
                // planMeetsRequirement needs all six counts and hours, free included, inside their
                // ranges, whereas the activation checks in onActivateClick leave out the free
                // limits.
                if (mustLearnTime < Integer.parseInt(configParts[2]) || xuanLearnTime < Integer.parseInt(configParts[7])
                        || mustLearnTime > Integer.parseInt(configParts[3]) || xuanLearnTime > Integer.parseInt(configParts[8])
                        || freeLearnTime < Integer.parseInt(configParts[12]) || freeLearnTime > Integer.parseInt(configParts[13])) {
                    planMeetsRequirement = false;
                } else {
                    planMeetsRequirement = true;
                }
            } else {
                planMeetsRequirement = false;
            }
            
            // 根据是否满足要求设置激活按钮状态
            if (planMeetsRequirement && planExpired == 0) {  // 符合要求且未过期：启用按钮
                // An expired plan keeps the button disabled even when the selection fits.
                binding.tvActivationPlan.setTextColor(getResources().getColor(R.color.white));
                binding.tvActivationPlan.setBackground(getResources().getDrawable(R.drawable.bg_ff4936_4dp));
                binding.tvActivationPlan.setClickable(true);
            } else {  // 不符合要求或已过期：禁用按钮
                binding.tvActivationPlan.setTextColor(getResources().getColor(R.color.color_99));
                binding.tvActivationPlan.setBackground(getResources().getDrawable(R.drawable.bg_eee_4dp));
                binding.tvActivationPlan.setClickable(false);
            }
        } else {  // 非严格模式
            // Non-strict type 0 needs only one must course. On failure only the must readouts turn
            // red; the others keep their color.
            if (strictMode == 3) {  // type为0
                if (mustSelectedCount > 0 && planExpired == 0) {  // 至少选择了一门必修课且未过期
                    planMeetsRequirement = true;
                    binding.tvMustCount.setTextColor(getResources().getColor(R.color.clr_00B662));
                    binding.tvXuanCount.setTextColor(getResources().getColor(R.color.clr_00B662));
                    binding.tvFreeCount.setTextColor(getResources().getColor(R.color.clr_00B662));
                    binding.tvMustHour.setTextColor(getResources().getColor(R.color.clr_00B662));
                    binding.tvXuanHour.setTextColor(getResources().getColor(R.color.clr_00B662));
                    binding.tvFreeHour.setTextColor(getResources().getColor(R.color.clr_00B662));
                    binding.tvActivationPlan.setTextColor(getResources().getColor(R.color.white));
                    binding.tvActivationPlan.setBackground(getResources().getDrawable(R.drawable.bg_ff4936_4dp));
                    binding.tvActivationPlan.setClickable(true);
                } else {  // 没有选择必修课或已过期
                    planMeetsRequirement = false;
                    binding.tvMustCount.setTextColor(getResources().getColor(R.color.clr_FF4936));
                    binding.tvMustHour.setTextColor(getResources().getColor(R.color.clr_FF4936));
                    binding.tvActivationPlan.setTextColor(getResources().getColor(R.color.color_99));
                    binding.tvActivationPlan.setBackground(getResources().getDrawable(R.drawable.bg_eee_4dp));
                    binding.tvActivationPlan.setClickable(false);
                }
            } else if (strictMode == 4) {  // type为1
                // Non-strict type 1 accepts any selection. When the plan is expired this branch
                // changes nothing, so the button and planMeetsRequirement keep their earlier
                // state.
                if (planExpired == 0) {  // 未过期
                    planMeetsRequirement = true;
                    binding.tvMustCount.setTextColor(getResources().getColor(R.color.clr_00B662));
                    binding.tvXuanCount.setTextColor(getResources().getColor(R.color.clr_00B662));
                    binding.tvMustHour.setTextColor(getResources().getColor(R.color.clr_00B662));
                    binding.tvXuanHour.setTextColor(getResources().getColor(R.color.clr_00B662));
                    binding.tvActivationPlan.setTextColor(getResources().getColor(R.color.white));
                    binding.tvActivationPlan.setBackground(getResources().getDrawable(R.drawable.bg_ff4936_4dp));
                    binding.tvActivationPlan.setClickable(true);
                }
            }
        }
        
        // 更新总学时显示
        binding.tvTotalHour.setText(DecimalUtils.formatTrimmed(mustLearnTime + xuanLearnTime) + hourUnit);
        
        // 更新自动选课按钮状态
        if (!planMeetsRequirement) {
            // The total shown above is must plus xuan hours only, so 12.5 and 8 give 20.5 followed
            // by the unit. The auto-select mark is cleared when the requirement is not met but is
            // never set here.
            binding.ivAiChoseCourse.setBackground(getResources().getDrawable(R.drawable.iv_plan_uncheck));
        }
    }

    /**
     * Free-list counterpart of toggleMustAll; free rows change counts and hours but never
     * totalPrice.
     */
    private void toggleFreeAll() {
        List<TrainPlanDetalDataModel> metas = freeAdapter.getData();
        if (allFreeChecked) {
            //全选
            for (int i = 0; i < metas.size(); i++) {
                if (!metas.get(i).isselect) {
                    selectedModels.add(metas.get(i));
                    metas.get(i).isselect = true;
                    freeAdapter.notifyItemChanged(i, 1);
                    freeSelectedCount = freeSelectedCount + 1;
                    freeLearnTime = DecimalUtils.add(freeLearnTime, metas.get(i).learnTime);
                }
            }
        } else {
            for (int i = 0; i < metas.size(); i++) {
                selectedModels.remove(metas.get(i));
                metas.get(i).isselect = false;
                freeAdapter.notifyItemChanged(i, 0);
                freeSelectedCount = freeSelectedCount - 1;
                freeLearnTime = DecimalUtils.subtract(freeLearnTime, metas.get(i).learnTime);
            }
        }
        refreshPriceAndCounts();

    }

    /**
     * A failed request only dismisses loading; counters and pending fields are left as they were.
     */
    @Override
    public void onRequestFailed() {
        dismissLoading();
    }

    /**
     * Handles a finished removal in one of two ways. If pendingDeleteModel is set, it completes a
     * single-row delete: the row is deselected with the usual counter updates and empty sections
     * are hidden. An extra course (isplancourse false) leaves its list, while a plan course stays
     * with isBuy reset to 0. If pendingDeleteModel is null, the removal came from
     * submitCourseChanges, and staged additions are sent next or continueActivation runs.
     */
    @Override
    public void onClassesRemoved() {
        if (pendingDeleteModel != null) {
            currentModel = pendingDeleteModel;
            if (pendingDeleteLearnType == 0) {
                if (currentModel.isselect) {
                    selectedModels.remove(currentModel);
                    currentModel.isselect = false;
                    mustAdapter.notifyItemChanged(pendingDeletePosition, 0);
                    mustSelectedCount = mustSelectedCount - 1;
                    mustLearnTime = DecimalUtils.subtract(mustLearnTime, currentModel.learnTime);
                    totalPrice = DecimalUtils.subtract(totalPrice, currentModel.isBuy == 1 ? 0 : currentModel.price);
                }
                // The must select-all mark is set when the selected count equals the row count at
                // this point, before the row is taken out of the list below.
                if (mustSelectedCount == mustAdapter.getData().size()) {
                    allMustChecked = true;
                    binding.ivMustCheckAll.setBackground(getResources().getDrawable(R.drawable.iv_plan_checked));
                    binding.tvMustCheckAll.setTextColor(getResources().getColor(R.color.black_33));
                }
                refreshPriceAndCounts();
                // Extra courses leave the list; plan courses stay and are shown as unbought.
                if (!currentModel.isplancourse) {
                    mustAdapter.getData().remove(currentModel);
                } else {
                    currentModel.isBuy = 0;
                }
                mustAdapter.notifyDataSetChanged();
            } else if (pendingDeleteLearnType == 1) {
                // As for required courses, the counters drop before isBuy is reset, so the price
                // taken off totalPrice is the one that was added.
                if (currentModel.isselect) {

                    selectedModels.remove(currentModel);
                    currentModel.isselect = false;
                    xuanAdapter.notifyItemChanged(pendingDeletePosition, 0);
                    xuanSelectedCount = xuanSelectedCount - 1;
                    xuanLearnTime = DecimalUtils.subtract(xuanLearnTime, currentModel.learnTime);
                    totalPrice = DecimalUtils.subtract(totalPrice, currentModel.isBuy == 1 ? 0 : currentModel.price);
                }
                if (!currentModel.isplancourse) {
                    // Removing an extra xuan course frees one slot under the limit that
                    // openAddCourse checks.
                    extraXuanCount = extraXuanCount - 1;
                    xuanAdapter.getData().remove(currentModel);
                } else {
                    currentModel.isBuy = 0;
                }
                xuanAdapter.notifyDataSetChanged();
                if (xuanSelectedCount == xuanAdapter.getData().size()) {
                    allXuanChecked = true;
                    binding.ivXuanCheckAll.setBackground(getResources().getDrawable(R.drawable.iv_plan_checked));
                    binding.tvXuanCheckAll.setTextColor(getResources().getColor(R.color.black_33));
                }
                refreshPriceAndCounts();
            }
            // Sections emptied by the delete are hidden. The empty view appears only when every
            // list is empty and every range in configParts is all zero, the same rule
            // showPlanDetal uses.
            if (mustAdapter.getData().size() == 0) {
                binding.llMustCourse.setVisibility(View.GONE);
            }
            if (xuanAdapter.getData().size() == 0) {
                binding.llXuanCourse.setVisibility(View.GONE);
            }
            if (planMustCourses.size() == 0 && (isRangeZero(configParts[1], configParts[3])
                    && isRangeZero(configParts[6], configParts[8]) && isRangeZero(configParts[11], configParts[13]) && planXuanCourses.size() == 0 && planFreeCourses.size() == 0)) {
                binding.llEmpty.setVisibility(View.VISIBLE);
            } else
                binding.llEmpty.setVisibility(View.GONE);

            // Cleared so the next onClassesRemoved is treated as the submit path unless another
            // delete is started.
            pendingDeleteModel = null;
        } else {
            // Submit path: staged additions go out now that the removals are done; if there are
            // none, activation continues.
            if (!TextUtils.isEmpty(pendingClassIds)) {
                presenter.updatePlanCourse(userPlanId, pendingClassIds, pendingIsBuyFlags, 1);
            } else
                continueActivation();
        }

        // When every list is empty, the plan header is requested again; through
        // showStudyPlanDetail, that also reloads the course lists.
        if (mustAdapter.getData().size() == 0 && xuanAdapter.getData().size() == 0
                && freeAdapter.getData().size() == 0) {
            presenter.loadPlanDetail(userPlanId, prid);
        }
        dismissLoading();
    }


    /**
     * Reads the plan ids from the intent and starts the status check and the plan header request.
     * It then builds the three adapters and their row handlers. The adapters start with no data;
     * showPlanDetal fills them.
     */
    @SuppressLint("NewApi")
    @Override
    protected void initData() {
        super.initData();
        extras = this.getIntent().getExtras();
        intent = this.getIntent();
        planId = intent.getIntExtra("PlanId", 0);
        userPlanId = intent.getIntExtra("userPlanId", 0);
        prid = intent.getIntExtra("prid", 0);
        resetActive = intent.getBooleanExtra("resetActive", false); // 是否重置激活
        // Loading stays up until showPlanDetal or a failure dismisses it.
        showLoading();
        presenter.checkStatus(userPlanId);
        presenter.loadPlanDetail(userPlanId, prid);
        mustAdapter = new NewTrainPlanDetailAdapter(null);
        xuanAdapter = new NewTrainPlanDetailAdapter(null);
        freeAdapter = new NewTrainPlanDetailAdapter(null);
        binding.rvMustCourse.setLayoutManager(new NewTrainNonScrollLayoutManagerA(this, this, 2));
        binding.rvMustCourse.setAdapter(mustAdapter);
        // Taps on an expired plan only show a message. A delete first records the row in the
        // pending fields, which both the bought-course reply and the removal reply read later.
        // Bought rows (isBuy 1) go through checkWasBuy and a confirmation in setCheckEnabled;
        // other rows are removed at once.
        mustAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (planExpired == 1) {
                showMessage(getString(R.string.plan_time_out));
                return;
            }
            currentModel = mustAdapter.getData().get(position);

            switch (view.getId()) {
                case R.id.iv_del_course:
                    if (ClickUtils.isFastDoubleClick())
                        return;
                    pendingDeletePosition = position;
                    pendingDeleteModel = currentModel;
                    pendingDeleteLearnType = pendingDeleteModel.learnType;
                    if (pendingDeleteModel.isBuy == 1) {
                        //已购买的课程，需要弹窗告知
                        presenter.checkWasBuy(pendingDeleteModel.classId);
                    } else {
                        presenter.removeClasses(userPlanId, "" + pendingDeleteModel.pcId);
                    }
                    break;
                case R.id.iv_course_image:
                case R.id.rl_select:
                    // Rows with learnType 2 ignore selection taps in this list.
                    if (currentModel.learnType != 2) {//非免费课程可选
                        if (currentModel.isselect) {
                            selectedModels.remove(currentModel);
                            currentModel.isselect = false;
                            mustAdapter.notifyItemChanged(position, 0);
                            mustSelectedCount = mustSelectedCount - 1;
                            mustLearnTime = DecimalUtils
                                    .subtract(mustLearnTime, currentModel.learnTime);
                            totalPrice = DecimalUtils.subtract(totalPrice,
                                    currentModel.isBuy == 1 ? 0 : currentModel.price);
                            // Deselecting any row clears the select-all mark, and selecting the
                            // last unselected row sets it.
                            if (allMustChecked) {
                                allMustChecked = false;
                                binding.ivMustCheckAll
                                        .setBackground(getResources().getDrawable(R.drawable.iv_plan_uncheck));
                            }
                        } else {
                            selectedModels.add(currentModel);
                            currentModel.isselect = true;
                            mustAdapter.notifyItemChanged(position, 1);
                            mustSelectedCount = mustSelectedCount + 1;
                            mustLearnTime = DecimalUtils.add(mustLearnTime, currentModel.learnTime);
                            totalPrice = DecimalUtils.add(totalPrice,
                                    currentModel.isBuy == 1 ? 0 : currentModel.price);
                            if (mustSelectedCount == mustAdapter.getData().size()) {
                                allMustChecked = true;
                                binding.ivMustCheckAll.setBackground(getResources().getDrawable(R.drawable.iv_plan_checked));
                                binding.tvMustCheckAll.setTextColor(getResources().getColor(R.color.black_33));
                            }
                        }
                        refreshPriceAndCounts();
                        break;
                    }

            }
        });
        binding.rvXuanCourse.setLayoutManager(new NewTrainNonScrollLayoutManagerB(this, this, 2));
        binding.rvXuanCourse.setAdapter(xuanAdapter);
        // Same handlers as the must list, except that a delete here shows loading before the
        // request.
        xuanAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (planExpired == 1) {
                showMessage(getString(R.string.plan_time_out));
                return;
            }
            currentModel = xuanAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.iv_del_course:
                    if (ClickUtils.isFastDoubleClick())
                        return;
                    showLoading();
                    pendingDeleteModel = currentModel;
                    pendingDeleteLearnType = pendingDeleteModel.learnType;
                    pendingDeletePosition = position;
                    if (pendingDeleteModel.isBuy == 1) {
                        //已购买的课程，需要弹窗告知
                        presenter.checkWasBuy(pendingDeleteModel.classId);
                    } else {
                        presenter.removeClasses(userPlanId, "" + pendingDeleteModel.pcId);
                    }

                    break;
                case R.id.iv_course_image:
                case R.id.rl_select:
                    if (currentModel.learnType != 2) {//非免费课程可选
                        if (currentModel.isselect) {
                            selectedModels.remove(currentModel);
                            currentModel.isselect = false;
                            xuanAdapter.notifyItemChanged(position, 0);
                            xuanSelectedCount = xuanSelectedCount - 1;
                            xuanLearnTime = DecimalUtils
                                    .subtract(xuanLearnTime, currentModel.learnTime);
                            totalPrice = DecimalUtils.subtract(totalPrice,
                                    currentModel.isBuy == 1 ? 0 : currentModel.price);
                            if (allXuanChecked) {
                                allXuanChecked = false;
                                binding.ivXuanCheckAll.setBackground(getResources().getDrawable(R.drawable.iv_plan_uncheck));
                                binding.tvXuanCheckAll.setTextColor(getResources().getColor(R.color.black_99));
                            }
                        } else {
                            selectedModels.add(currentModel);
                            currentModel.isselect = true;
                            xuanAdapter.notifyItemChanged(position, 1);
                            xuanSelectedCount = xuanSelectedCount + 1;
                            xuanLearnTime = DecimalUtils.add(xuanLearnTime, currentModel.learnTime);
                            totalPrice = DecimalUtils.add(totalPrice,
                                    currentModel.isBuy == 1 ? 0 : currentModel.price);
                            if (xuanSelectedCount == xuanAdapter.getData().size()) {
                                allXuanChecked = true;
                                binding.ivXuanCheckAll
                                        .setBackground(getResources().getDrawable(R.drawable.iv_plan_checked));
                                binding.tvXuanCheckAll.setTextColor(getResources().getColor(R.color.black_33));
                            }
                        }
                        refreshPriceAndCounts();
                        break;
                    }
            }
        });
        binding.rvFreeCourse.setLayoutManager(new NewTrainNonScrollLayoutManagerC(this, this, 2));
        binding.rvFreeCourse.setAdapter(freeAdapter);
        // The free list has no delete action. Taps only toggle selection, changing counts and
        // hours but not the price.
        freeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (planExpired == 1) {
                showMessage(getString(R.string.plan_time_out));
                return;
            }
            currentModel = freeAdapter.getData().get(position);

            switch (view.getId()) {
                case R.id.iv_course_image:
                case R.id.rl_select:
                    if (currentModel.isselect) {
                        selectedModels.remove(currentModel);
                        currentModel.isselect = false;
                        freeAdapter.notifyItemChanged(position, 0);
                        freeSelectedCount = freeSelectedCount - 1;
                        freeLearnTime = DecimalUtils.subtract(freeLearnTime, currentModel.learnTime);
                        if (allFreeChecked) {
                            allFreeChecked = false;
                            binding.ivFreeCheckAll.setBackground(getResources().getDrawable(R.drawable.iv_plan_uncheck));
                            binding.tvFreeCheckAll.setTextColor(getResources().getColor(R.color.black_99));
                        }
                    } else {
                        selectedModels.add(currentModel);
                        currentModel.isselect = true;
                        freeAdapter.notifyItemChanged(position, 1);
                        freeSelectedCount = freeSelectedCount + 1;
                        freeLearnTime = DecimalUtils.add(freeLearnTime, currentModel.learnTime);
                        if (freeSelectedCount == freeAdapter.getData().size()) {
                            allFreeChecked = true;
                            binding.ivFreeCheckAll.setBackground(getResources().getDrawable(R.drawable.iv_plan_checked));
                            binding.tvFreeCheckAll.setTextColor(getResources().getColor(R.color.black_33));
                        }
                    }
                    refreshPriceAndCounts();
                    break;
            }
        });
    }

    /**
     * Handles bus events. An order-submit error or a fast-add success clears the lists and
     * reloads, while a successful course purchase replaces this screen with PlanDetailActivity.
     */
    @Subscribe
    public void eventAction(CommentEvent event) {
        if (event.getType() == CommentEvent.PLAN_SUBMIT_ORDER_ERR) {
            // 提交订单失败事件
            fastAdding = false;
            // Order error: reloads only the course list, keeping the current header and
            // configParts. fastAdding is turned off so the reload does not select every xuan row.
            mustAdapter.getData().clear();
            xuanAdapter.getData().clear();
            freeAdapter.getData().clear();
            showLoading();
            presenter.loadTrainPlanDetail(userPlanId, planId);
            return;
        }

        if (event.getType() == CommentEvent.PLAN_ADD_BUY_COURSE_SUCCESS) {
            // 添加购买课程成功事件
            fastAdding = false;
            // Closes any existing PlanDetailActivity before opening a new one with the same ids.
            ActivityStack.getInstance().finishActivity(PlanDetailActivity.instance);
            
            Bundle bundle = new Bundle();
            bundle.putInt("userPlanId", userPlanId);
            bundle.putInt("prid", prid);
            bundle.putInt("planId", planId);
            
            openActivity(PlanDetailActivity.class, bundle);
            ZJApp.openedFromPlanList = false;
            finish();
            return;
        }
        
        if (event.getType() == CommentEvent.PLAN_FAST_ADD_COURSE_SUCCESS) {
            // 一键添加课程成功事件
            mustAdapter.getData().clear();
            xuanAdapter.getData().clear();
            freeAdapter.getData().clear();
            // fastAdding makes the next showPlanDetal select every xuan row. The header is
            // reloaded first, and it in turn reloads the course list.
            fastAdding = true;
            showLoading();
            presenter.loadPlanDetail(userPlanId, prid);
        }
    }


    /**
     * Binds the layout, draws under the status bar with dark status-bar icons, creates the
     * presenter and publishes instance. The title bar starts fully transparent.
     */
    @Override
    protected void initView() {
        super.initView();
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setHandler(this);

        getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        presenter = new PlanDetailPresenter(this);
        instance = this;

        binding.rlTitle.setAlpha(0);
        binding.scrollView.setFadingView(binding.rlTitle);
        binding.scrollView.setFadingHeightView(binding.ivCover);
        // The scroll view's bottom margin is set to the bottom bar's measured height so the last
        // rows are not hidden behind it. It is recalculated on every layout pass and applied only
        // when it changed, since applying it asks for another layout pass.
        binding.llBottom.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.scrollView.getLayoutParams();
            // 给滚动视图添加底边距，高度为底部按钮栏的高度
            if (lp.bottomMargin != binding.llBottom.getMeasuredHeight()) {
                lp.bottomMargin = binding.llBottom.getMeasuredHeight();
                binding.scrollView.setLayoutParams(lp);
            }
        });
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showCheckTip(String tipMsg) {
        showMessage(tipMsg);
    }


    /**
     * An OK result with data for request 100, used by both the add-course and the fast-add
     * screens, reloads the course list with fastAdding off. Only the must and xuan lists are
     * cleared beforehand; the free list is not.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (null == data) return;
            mustAdapter.getData().clear();
            xuanAdapter.getData().clear();
            fastAdding = false;
            showLoading();
            presenter.loadTrainPlanDetail(userPlanId, planId);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Back also closes PlanDetailActivity.instance, as onKeyDown does.
            case R.id.ivBack:
                if (ClickUtils.isFastDoubleClick())
                    return;
                // 返回按钮点击事件
                ActivityStack.getInstance().finishActivity(PlanDetailActivity.instance);
                finish();
                break;
                
            case R.id.rl_ai_chose_course: // 自动选课
                if (ClickUtils.isFastDoubleClick())
                    return;
                if (planExpired == 1) {  // 计划已过期，禁止操作
                    showMessage(getString(R.string.plan_time_out));
                    return;
                }
                autoSelectCourses();
                break;
                
            // Each select-all button flips its flag and icon first; the toggle method then applies
            // the new value to the rows.
            case R.id.rl_free_check_all: // 全选/取消全选免费课
                if (planExpired == 1) {  // 计划已过期，禁止操作
                    showMessage(getString(R.string.plan_time_out));
                    return;
                }
                // 切换选中状态并更新UI
                if (!allFreeChecked) {
                    allFreeChecked = true;
                    binding.ivFreeCheckAll.setBackground(getResources().getDrawable(R.drawable.iv_plan_checked));
                    binding.tvFreeCheckAll.setTextColor(getResources().getColor(R.color.black_33));
                } else {
                    allFreeChecked = false;
                    binding.ivFreeCheckAll.setBackground(getResources().getDrawable(R.drawable.iv_plan_uncheck));
                    binding.tvFreeCheckAll.setTextColor(getResources().getColor(R.color.black_99));
                }
                toggleFreeAll();
                break;
                
            case R.id.rl_must_check_all: // 全选/取消全选必修课
                if (planExpired == 1) {  // 计划已过期，禁止操作
                    showMessage(getString(R.string.plan_time_out));
                    return;
                }
                // 切换选中状态并更新UI
                if (!allMustChecked) {
                    allMustChecked = true;
                    binding.ivMustCheckAll.setBackground(getResources().getDrawable(R.drawable.iv_plan_checked));
                    binding.tvMustCheckAll.setTextColor(getResources().getColor(R.color.black_33));
                } else {
                    allMustChecked = false;
                    binding.ivMustCheckAll.setBackground(getResources().getDrawable(R.drawable.iv_plan_uncheck));
                    binding.tvMustCheckAll.setTextColor(getResources().getColor(R.color.black_99));
                }
                toggleMustAll();
                break;
                
            case R.id.rl_xuan_check_all: // 全选/取消全选选修课
                if (planExpired == 1) {  // 计划已过期，禁止操作
                    showMessage(getString(R.string.plan_time_out));
                    return;
                }
                // 切换选中状态并更新UI
                if (!allXuanChecked) {
                    allXuanChecked = true;
                    binding.ivXuanCheckAll.setBackground(getResources().getDrawable(R.drawable.iv_plan_checked));
                    binding.tvXuanCheckAll.setTextColor(getResources().getColor(R.color.black_33));
                } else {
                    allXuanChecked = false;
                    binding.ivXuanCheckAll.setBackground(getResources().getDrawable(R.drawable.iv_plan_uncheck));
                    binding.tvXuanCheckAll.setTextColor(getResources().getColor(R.color.black_99));
                }
                toggleXuanAll();
                break;
                
            case R.id.tv_activation_plan: // 激活计划按钮
                if (planExpired == 1) {  // 计划已过期，禁止操作
                    showMessage(getString(R.string.plan_time_out));
                    return;
                }
                // 记录激活计划按钮点击事件
                AnalyticsHelper.logEvent(activity, "plan_active_button");
                onActivateClick();
                break;
                
            case R.id.tv_add_course: // 添加课程按钮
                if (planExpired == 1) {  // 计划已过期，禁止操作
                    showMessage(getString(R.string.plan_time_out));
                    return;
                }
                openAddCourse();
                break;
                
            // Runs the same activation as the main button, with a double-click guard but without
            // the analytics event.
            case R.id.tv_again_buy2:
                if (planExpired == 1) {  // 计划已过期，禁止操作
                    showMessage(getString(R.string.plan_time_out));
                    return;
                }
                if (ClickUtils.isFastDoubleClick())
                    return;
                onActivateClick();
                break;
                
            // A signed-in user with no industry and isNotFoundMajor 0 first picks one in
            // CourseEditZhuanYeDialog; the fast-add screen opens from its callback.
            case R.id.tv_fast_add_course: // 一键添加课程按钮
                if (planExpired == 1) {  // 计划已过期，禁止操作
                    showMessage(getString(R.string.plan_time_out));
                    return;
                }
                // 检查用户是否需要设置专业领域
                if (AccountPrefs.isAccountSigned()
                        && AccountPrefs.getUserData().getUser().getSindustryId() == 0 && AccountPrefs.getUserData().getUser().getIsNotFoundMajor() == 0) {
                    new CourseEditZhuanYeDialog(activity, true, (industryId, majorId) -> {
                        openFastAddCourse();
                    }).showSafely();
                } else {
                    openFastAddCourse();
                }
                break;
                
            // Needs planDetail because the dialog reads it along with configParts.
            case R.id.tv_plan_info: // 计划信息按钮
                if (planDetail != null) {
                    showPlanInfoDialog();
                }
                break;
        }
    }

    /**
     * Clears the static handle so finishActivity calls that pass it no longer receive this
     * finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    /**
     * The back key also closes PlanDetailActivity.instance and consumes the event; other keys get
     * the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                LogUtils.logInfo("=======close==PlanDetailActivity");
                ActivityStack.getInstance().finishActivity(PlanDetailActivity.instance);
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Routes to PaySuccessActivity, using the detail variant for plans in activateStatus 5.
     */
    @Override
    public void showCheckEmpty() {
        if (planDetail != null && planDetail.getData().getActivateStatus() == 5)
            PaySuccessActivity.startFromPlanWithDetail(this, true, true);
        else
            PaySuccessActivity.startFromPlan(this, false);
    }

    /**
     * Closes the payment-method screen and the registered instance of this screen, then opens the
     * plan detail through goToPlanDetail, which also finishes this activity.
     */
    @Override
    public void onPlanActivated() {
        ActivityStack.getInstance().finishActivity(PaymentMethodActivity.instance);
        ActivityStack.getInstance().finishActivity(NewTrainPlanDetailActivity.instance);
        goToPlanDetail();
    }

    /**
     * For code 3413 the add-course button is disabled and greyed out, and the message appears in a
     * dialog; other codes only show a toast.
     */
    @Override
    public void showCheckError(int code, String message) {
        dismissLoading();
        if (code == 3413) {
            binding.tvAddCourse.setFocusable(false);
            binding.tvAddCourse.setClickable(false);
            binding.tvAddCourse.setBackgroundResource(R.drawable.bg_gray_gradient_4dp);
            binding.tvAddCourse.setTextColor(ContextCompat.getColor(activity, R.color.color_99));
            new SimpleCommonDialog(activity, message, getString(R.string.hint), false, null).showSafely();
        } else
            showMessage(message);
    }

    /**
     * Routes by code. 0 opens the plan order with selectedClassIds. 1 and 2 open
     * PaymentActivationActivity with the serialized planDetail under different "name" values and
     * finish this screen. Any other code opens PaymentMethodActivity with the same ids and leaves
     * this screen open.
     */
    @Override
    public void showCheckCode(int code) {
        if (code == 0) {
            AnalyticsHelper.logEvent(activity, "plan_sure_order");
            ShoppingOrderActivity.startOrder(activity, ShoppingOrderActivity.TYPE_PLAN, userPlanId, planId, 0, 0, resetActive ? 1 : 0, 1, selectedClassIds, null);
        } else if (code == 2) {
            Bundle b = new Bundle();
            b.putString("name", "card_realte");
            b.putString("data", JsonHelper.getInstance().toJson(planDetail));
            b.putInt("userplanid", userPlanId);
            b.putInt("planId", planId);
            b.putInt("paytype", code);
            openActivity(PaymentActivationActivity.class, b);
            finish();
        } else if (code == 1) {
            Bundle b = new Bundle();
            b.putString("name", "jiti_relate");
            b.putString("data", JsonHelper.getInstance().toJson(planDetail));
            b.putInt("userplanid", userPlanId);
            b.putInt("planId", planId);
            b.putInt("paytype", code);
            openActivity(PaymentActivationActivity.class, b);
            finish();
        } else {
            Intent intent = new Intent(this, PaymentMethodActivity.class);
            intent.putExtra("list", selectedClassIds);
            intent.putExtra("userPlanId", userPlanId);
            intent.putExtra("planId", planId);
            intent.putExtra("paytype", code);
            intent.putExtra("data", JsonHelper.getInstance().toJson(planDetail));
            this.startActivity(intent);
        }
        dismissLoading();
    }

    /**
     * 判断计划下某类型是否都为0
     */
    private boolean isRangeZero(String maxCount, String maxHours) {

        // True only when both strings are exactly "0". Values such as "0.0" or " 0" do not count,
        // so a range written that way stays visible.
        boolean isO = false;
        if ("0".equals(maxCount) && "0".equals(maxHours)) {
            isO = true;
        }
        return isO;
    }

    /**
     * Next step once the course changes are saved. For plans in activateStatus 5, a
     * selectClassType of 1 shows a two-button dialog; otherwise updateStatus is called directly.
     * For other plans, needActivate chooses between a confirm-then-activate dialog and
     * checkCourse, whose reply arrives in showCheckCourse.
     */
    @Override
    public void continueActivation() {
        if (planDetail.getData().getActivateStatus() == 5) {
            if (planDetail.getData().getSelectClassType() == 1) {//弹窗
                SimpleTwoClickDialog dialog = new SimpleTwoClickDialog(activity, getString(R.string.plan_reactivate_course_hint), getString(R.string.hint),
                        getString(R.string.no_synchronization), getString(R.string.synchronization), new NewTrainToggleCallback(this));
                dialog.showSafely();
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.setExtraVisibility(View.VISIBLE);
                dialog.setOnDismissListener(new NewTrainDismissListener(this));
            } else {
                presenter.updateStatus(userPlanId, 0);
            }
        } else if (needActivate) {
            buildRegisterDialog(getString(R.string.sure_activate_plan), view -> {
                presenter.activatePlan(userPlanId);
            });
        } else
            presenter.checkCourse(userPlanId);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Rebuilds all three lists from the course-list reply after resetting every selection state to
     * zero; a null reply closes the screen. It reads planDetail and configParts, so
     * renderPlanDetail must have run before this reply is handled.
     */
    @Override
    public void showPlanDetal(TrainPlanDetalModel plandetal) {
        if (plandetal == null) {
            finish();
            return;
        }
        allMustChecked = false;
        allXuanChecked = false;
        allFreeChecked = false;
        hidePrice = plandetal.getData().getIsHidePrice() == 1;
        binding.ivXuanCheckAll.setBackground(getResources().getDrawable(R.drawable.iv_plan_uncheck));
        binding.tvXuanCheckAll.setTextColor(getResources().getColor(R.color.black_99));
        binding.ivMustCheckAll.setBackground(getResources().getDrawable(R.drawable.iv_plan_uncheck));
        binding.tvMustCheckAll.setTextColor(getResources().getColor(R.color.black_99));
        binding.ivAiChoseCourse.setBackground(getResources().getDrawable(R.drawable.iv_plan_uncheck));
        binding.ivFreeCheckAll.setBackground(getResources().getDrawable(R.drawable.iv_plan_uncheck));
        binding.tvFreeCheckAll.setTextColor(getResources().getColor(R.color.black_99));
        userClassModels.clear();
        selectedModels.clear();
        selectedClassIds.clear();
        freeLearnTime = 0;
        xuanLearnTime = 0;
        mustLearnTime = 0;
        freeSelectedCount = 0;
        xuanSelectedCount = 0;
        mustSelectedCount = 0;
        totalPrice = 0;
        refreshPriceAndCounts();

        planMustCourses = new ArrayList<>();
        planXuanCourses = new ArrayList<>();
        planFreeCourses = new ArrayList<>();
        // quickSelect 1 shows fast-add and hides auto-select; otherwise auto-select is shown
        // according to helpChooseClass.
        if (planDetail.getData().getQuickSelect() == 1) {//开启一键添加
            binding.rlAiChoseCourse.setVisibility(View.GONE);
            binding.tvFastAddCourse.setVisibility(View.VISIBLE);
        } else {
            binding.tvFastAddCourse.setVisibility(View.GONE);
            // 是否显示帮选课程入口
            if (plandetal.getData().getHelpChooseClass() == 0)
                binding.rlAiChoseCourse.setVisibility(View.GONE);
            else
                binding.rlAiChoseCourse.setVisibility(View.VISIBLE);
        }
        //记录用户已选课程
        if (plandetal.getData().getUserClassList() != null && plandetal.getData().getUserClassList().size() > 0) {
            // userClassModels keeps every saved course, taken before the in-place filtering below,
            // and is the baseline that submitCourseChanges compares against. Each saved id also
            // seeds selectedClassIds.
            this.userClassModels.clear();
            for (TrainPlanDetalModel.DataBean.UserClassListBean meta : plandetal.getData()
                    .getUserClassList()) {
                TrainPlanDetalDataModel model = new TrainPlanDetalDataModel();
                model.classId = meta.getClassId();
                model.className = meta.getClassName();
                model.classTime = meta.getClassTime();
                model.classType = meta.getClassType();
                model.enableTime = meta.getEnableTime();
                model.hourCoefficient = meta.getHourCoefficient();
                model.isBuy = meta.getIsBuy();
                model.listItemType = 2;
                model.price = meta.getPrice();
                model.unit = meta.getClassUnit();
                model.img = meta.getImg();
                //免费课默认选中
                if (meta.getLearnType() == 2)
                    model.isselect = true;
                else
                    model.isselect = false;

                model.iself = false;
                model.learnTime = meta.getClassHour();
                model.learnType = meta.getLearnType();
                model.pcId = meta.getPcId();
                model.teacher = meta.getTeacher();
                model.test = meta.getTest();
                userClassModels.add(model);
                selectedClassIds.add(meta.getClassId());
            }
        }

        // Three cases: only plan courses, only user courses, or both; the last also covers both
        // lists being empty. In the mixed case splitPlanClasses runs first, while the user list
        // still holds every saved course, so plan rows can take the user's pcId and isBuy. Saved
        // entries matching a plan course are then removed from the reply's list in place, and the
        // rest become extra rows.
        if (plandetal.getData().getUserClassList().size() == 0 && plandetal.getData().getPlanClassList().size() > 0) {//分必修课、选修课和免费课
            splitPlanClasses(plandetal, planMustCourses, planXuanCourses, planFreeCourses);
        } else if (plandetal.getData().getUserClassList().size() > 0 && plandetal.getData().getPlanClassList().size() == 0) {
            splitUserClasses(plandetal, planMustCourses, planXuanCourses, planFreeCourses);
        } else {
            splitPlanClasses(plandetal, planMustCourses, planXuanCourses, planFreeCourses);
            // userClassList用户选中课程分组
            try {
                // Iterator.remove deletes from the reply's list during iteration without a
                // ConcurrentModificationException; any exception is only printed.
                Iterator<TrainPlanDetalModel.DataBean.UserClassListBean> it = plandetal.getData().getUserClassList().iterator();//移除和计划课程相同的课程
                while (it.hasNext()) {//判断计划内课程是否包含选中课程
                    TrainPlanDetalModel.DataBean.UserClassListBean x = it.next();
                    for (TrainPlanDetalModel.DataBean.PlanClassListBean meta : plandetal.getData().getPlanClassList()) {
                        if (x.getClassId() == meta.getClassId()) {
                            it.remove();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (plandetal.getData().getUserClassList() != null && plandetal.getData().getUserClassList().size() > 0) {
                //过滤了计划内课程的用户选中课程列表
                splitUserClasses(plandetal, planMustCourses, planXuanCourses, planFreeCourses);
            }

            Log.i("计划外选修课数量","===="+extraXuanCount);
        }

        // A section is shown only when it has rows and its range is not all zero.
        if (planMustCourses.size() == 0 || isRangeZero(configParts[1], configParts[3])) {
            binding.llMustCourse.setVisibility(View.GONE);
        } else
            binding.llMustCourse.setVisibility(View.VISIBLE);

        if (planXuanCourses.size() == 0 || isRangeZero(configParts[6], configParts[8])) {
            binding.llXuanCourse.setVisibility(View.GONE);
        } else {
            binding.llXuanCourse.setVisibility(View.VISIBLE);
        }
        if (planFreeCourses.size() == 0 || isRangeZero(configParts[11], configParts[13])) {
            binding.llFreeCourse.setVisibility(View.GONE);
        } else
            binding.llFreeCourse.setVisibility(View.VISIBLE);
        if (planMustCourses.size() == 0 && (isRangeZero(configParts[1], configParts[3])
                && isRangeZero(configParts[6], configParts[8]) && isRangeZero(configParts[11], configParts[13]) && planXuanCourses.size() == 0 && planFreeCourses.size() == 0)) {
            binding.llEmpty.setVisibility(View.VISIBLE);
        } else
            binding.llEmpty.setVisibility(View.GONE);

        // The new lists go to the adapters before the fast-add select-all runs, because
        // toggleXuanAll reads xuanAdapter.getData().
        mustAdapter.setNewData(planMustCourses);
        xuanAdapter.setNewData(planXuanCourses);
        freeAdapter.setNewData(planFreeCourses);
        // fastAdding is not cleared here. It stays on until the order-error event or
        // onActivityResult turns it off, so later reloads also select every xuan row.
        if (fastAdding) {
            allXuanChecked = true;
            binding.ivXuanCheckAll.setBackground(getResources().getDrawable(R.drawable.iv_plan_checked));
            binding.tvXuanCheckAll.setTextColor(getResources().getColor(R.color.black_33));
            toggleXuanAll();
        }
        dismissLoading();
    }

    /**
     * 用户已选课程按learnType分组
     */
    public void splitUserClasses(TrainPlanDetalModel plandetal, List<TrainPlanDetalDataModel> mustList,
                                 List<TrainPlanDetalDataModel> xuanList, List<TrainPlanDetalDataModel> freeList) {
        // Turns each remaining saved course into an extra row; isplancourse is false, so deleting
        // it removes the row. extraXuanCount restarts at 0 and counts the xuan rows. Free rows
        // start selected, so they are added to selectedModels and the free counters here; must and
        // xuan rows start unselected.
        extraXuanCount = 0;
        for (TrainPlanDetalModel.DataBean.UserClassListBean meta : plandetal.getData()
                .getUserClassList()) {
            TrainPlanDetalDataModel model = new TrainPlanDetalDataModel();
            model.classId = meta.getClassId();
            model.className = meta.getClassName();
            model.classTime = meta.getClassTime();
            model.classType = meta.getClassType();
            model.type = planDetail.getData().getType();
            model.enableTime = meta.getEnableTime();
            model.hourCoefficient = meta.getHourCoefficient();
            model.isBuy = meta.getIsBuy();
            model.listItemType = 2;
            model.img = meta.getImg();
            model.price = meta.getPrice();
            model.unit = meta.getClassUnit();
            if (meta.getLearnType() == 2)
                model.isselect = true;
            else
                model.isselect = false;

            model.isplancourse = false;
            model.iself = false;
            model.learnTime = meta.getClassHour();
            model.learnType = meta.getLearnType();
            model.pcId = meta.getPcId();
            model.teacher = meta.getTeacher();
            model.test = meta.getTest();
            switch (model.learnType) {
                case 0:
                    mustList.add(model);
                    break;
                case 1:
                    extraXuanCount++;
                    xuanList.add(model);
                    break;
                case 2:
                    selectedModels.add(model);
                    freeSelectedCount = freeSelectedCount + 1;
                    freeLearnTime = DecimalUtils.add(freeLearnTime, model.learnTime);
                    freeList.add(model);
                    break;
            }
        }
    }

    /**
     * Sets lzIndustryId from the entry whose plan name equals this plan's name, with the last
     * match winning. It also collects every non-zero industry id, the matched one included, for
     * the add-course screen.
     */
    @Override
    public void showIndustryPlans(ArrayList<LZIndustryPlanBean> lzIndustryBeans) {
        industryOtherIds.clear();
        for (LZIndustryPlanBean bean : lzIndustryBeans) {
            if (bean.getPlanName().equals(planDetail.getData().getName()))
                lzIndustryId = bean.getIndustryId();
            if (bean.getIndustryId() != 0) industryOtherIds.add(bean.getIndustryId());
        }
    }

    /**
     * 计划课程按learnType分组
     * mustList 必修课
     * xuanList 选修课
     * freeList 免费课
     */
    public void splitPlanClasses(TrainPlanDetalModel plandetal, List<TrainPlanDetalDataModel> mustList,
                                 List<TrainPlanDetalDataModel> xuanList, List<TrainPlanDetalDataModel> freeList) {
        // Turns each plan course into a row marked isplancourse, so deleting it keeps the row and
        // resets isBuy. If the user already holds the same classId, the row takes that entry's
        // pcId and isBuy instead of the plan's; with duplicates the last match wins. learnType 0,
        // 1 and 2 go to the must, xuan and free lists, and other values are dropped.
        for (TrainPlanDetalModel.DataBean.PlanClassListBean meta : plandetal.getData()
                .getPlanClassList()) {
            TrainPlanDetalDataModel model = new TrainPlanDetalDataModel();
            model.classId = meta.getClassId();
            model.className = meta.getClassName();
            model.classTime = meta.getClassTime();
            model.classType = meta.getClassType();
            model.enableTime = meta.getEnableTime();
            model.hourCoefficient = meta.getHourCoefficient();
            model.isBuy = meta.getIsBuy();
            model.type = planDetail.getData().getType();
            model.listItemType = 2;
            model.iself = false;
            model.price = meta.getPrice();
            model.img = meta.getImg();
            model.unit = meta.getClassUnit();
            model.isplancourse = true;
            model.learnTime = meta.getClassHour();
            model.learnType = meta.getLearnType();
            model.pcId = meta.getPcId();
            model.teacher = meta.getTeacher();
            model.test = meta.getTest();
            //用户已选过的计划课程，使用用户课程的pcId和购买状态
            if (plandetal.getData().getUserClassList().size() > 0) {
                for (TrainPlanDetalModel.DataBean.UserClassListBean x : plandetal.getData().getUserClassList()) {
                    if (x.getClassId() == model.classId) {
                        model.isplancourse = true;
                        model.pcId = x.getPcId();
                        model.isBuy = x.getIsBuy();
                        Log.e("自购包状态改变", "change");
                    }
                }
            }
            switch (meta.getLearnType()) {//0必修课归类、1选修课归类、2免费课归类
                case 0:
                    mustList.add(model);
                    break;
                case 1:
                    xuanList.add(model);
                    break;
                case 2:
                    freeList.add(model);
                    break;
            }
        }
    }

    @Override
    public void showCheckCourse(CheckCourseModel plandetal) {
        // A data value of 0 continues to payment through handleResetActive. Any other value is
        // compared with the classId of each selected row, every match is named in a toast, and
        // loading is dismissed.
        if (plandetal.getData() == 0) {
            handleResetActive();
        } else {
            for (int m = 0; m < selectedModels.size(); m++) {
                if (selectedModels.get(m).classId == plandetal.getData())
                    ToastUtils.showShort(selectedModels.get(m).className + getString(R.string.other_plan_have));
            }
            dismissLoading();
        }
    }

    //删除课程确认
    @Override
    public void setCheckEnabled(boolean flag) {
        // Reply to checkWasBuy for a bought row: flag chooses between two confirmation texts, and
        // only one dialog is shown at a time. Confirming removes pendingDeleteModel by its pcId.
        dismissLoading();
        if (flag) {
            if (commonDialog != null && commonDialog.isShowing())
                return;
            commonDialog = new SimpleCommonDialog(activity, getString(R.string.del_course_hint), getString(R.string.hint), true, () -> {
                commonDialog = null;
                // pendingDeleteModel must still be set when the user confirms; onClassesRemoved
                // clears it after the removal.
                presenter.removeClasses(userPlanId, "" + pendingDeleteModel.pcId);
            });
            commonDialog.showSafely();

        } else {

            if (commonDialog != null && commonDialog.isShowing())
                return;
            commonDialog = new SimpleCommonDialog(activity, getString(R.string.del_course_hint2), getString(R.string.hint), true, () -> {
                commonDialog = null;
                presenter.removeClasses(userPlanId, "" + pendingDeleteModel.pcId);
            });
            commonDialog.showSafely();
        }
    }

    @Override
    public void showStudyPlanDetail(StudyPlanDetailModel planDetailModel) {
        // A null reply is replaced by an empty model. The course list is requested before
        // renderPlanDetail parses configParts, which showPlanDetal reads when that reply is
        // handled.
        planDetail = planDetailModel == null ? new StudyPlanDetailModel() : planDetailModel;
        //获取计划下课程列表
        presenter.loadTrainPlanDetail(userPlanId, planId);


        renderPlanDetail();//解析计划详情
    }

    /**
     * Shows a hint dialog with one confirm button. Confirming cancels the dialog and then runs
     * listener if there is one, while closing only logs an analytics event. The returned dialog is
     * already showing.
     */
    private RegisterDialog buildRegisterDialog(String message, ClickListener listener) {
        RegisterDialog dialog = new RegisterDialog(this, -1);
        dialog.showSafely();
        dialog.setTitleText(getString(R.string.hint));
        dialog.setContentText(message);
        dialog.hideLeave();
        dialog.setGoNextText(getString(R.string.sure));
        dialog.setCloseListener(() -> {
            AnalyticsHelper.logEvent(activity, "plan_active_close");
        });
        dialog.getGoNextView().setOnClickListener(view -> {
            dialog.cancel();
            if (listener != null)
                listener.onClick(view);
        });
        return dialog;
    }

    protected int getLayoutId() {
        return R.layout.activity_new_trainplan_detail;
    }
}
