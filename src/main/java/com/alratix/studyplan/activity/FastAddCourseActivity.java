/*
 * Runs a quick course selection for a study plan: the presenter returns a batch of courses for the
 * user plan, all of which start out selected, and the user can toggle them, swap in a new batch,
 * or change title and major before submitting. selectedCourses, totalClassHour and totalPrice form
 * one running selection; the item click handler updates them step by step, while showResult and
 * the change-course action reset them. classIds records the ids of the last batch and is sent with
 * every reload request. Submission goes through presenter.addCourse, whose success arrives in
 * showEmpty, which announces it on the event bus and closes the screen.
 */
package com.alratix.studyplan.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.FastSelectCourseBean;
import com.alratix.common.BaseActivity;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.util.DecimalUtils;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.common.util.ToastUtils;
import com.alratix.databinding.ActivityFastAddCourseBinding;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.event.CommentEvent;
import com.alratix.home.dialog.CourseEditZhuanYeDialog;
import com.alratix.studyplan.net.PlanCoursePresenter;
import com.alratix.studyplan.adapter.FastTrainAddCourseAdapter;
import com.alratix.studyplan.view.PlanOperationView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FastAddCourseActivity extends BaseActivity<PlanOperationView, PlanCoursePresenter> implements PlanOperationView {
    private ActivityFastAddCourseBinding binding;
    private FastTrainAddCourseAdapter adapter;

    /**
     * Ids of the batch most recently shown; refilled by showResult and passed with each
     * quickSelectCourses call.
     */
    List<Integer> classIds = new ArrayList<>();
    /**
     * Courses currently ticked; its size is shown as the selected count.
     */
    private List<FastSelectCourseBean> selectedCourses = new ArrayList<>();

    /**
     * Running sums over selectedCourses, kept with DecimalUtils add and subtract on each toggle.
     */
    private double totalClassHour, totalPrice;
    private int minClassHour, maxClassHour;//计划包最少最多学时
    private int studyScore;//年度规定学时
    private int planId;//计划包id
    private int userPlanId;
    private int priceType;//收费类型
    private int activateStatus;//激活状态
    /**
     * Gates the change-course button: showResult sets it true once the batch reaches maxClassHour
     * and false otherwise.
     */
    private boolean canSubmit = true;//是否可提交，判断是否达到计划包学时要求

    protected int getLayoutId() {
        return R.layout.activity_fast_add_course;
    }

    /**
     * Runs after initView, whose binding it uses.
     */
    @Override
    protected void initData() {
        presenter = new PlanCoursePresenter(this);
        Bundle extras = getIntent().getExtras();
        planId = extras.getInt("planId");
        studyScore = extras.getInt("studyScore");
        userPlanId = extras.getInt("userPlanId");
        minClassHour = extras.getInt("minClassHour");
        maxClassHour = extras.getInt("maxClassHour");
        priceType = extras.getInt("priceType");
        activateStatus = extras.getInt("activateStatus");
        // Price views are hidden when priceType is 0 or activateStatus is 5; totalPrice is still
        // summed but not shown.
        if (priceType == 0 || activateStatus == 5) {
            binding.tvPriceLabel.setVisibility(View.GONE);
            binding.tvPriceUnit.setVisibility(View.GONE);
            binding.tvTotalPrice.setVisibility(View.GONE);
        }
        //没选行业才会弹框
        if (AccountPrefs.isAccountSigned() && AccountPrefs.getUserData().getUser().getSindustryId() == 0 && AccountPrefs.getUserData().getUser().getIsNotFoundMajor() == 0) {
            // Requires a signed-in account, an industry id of 0 and isNotFoundMajor of 0.
            new CourseEditZhuanYeDialog(activity).showSafely();
        }
        // The title line is replaced only when all three names are non-empty, joined with hyphens,
        // so A, B and C give A-B-C; otherwise the layout's text stays.
        if (!TextUtils.isEmpty(AccountPrefs.getUserData().getUser().getFtitleName()) && !TextUtils.isEmpty(AccountPrefs.getUserData().getUser().getStitleName()) && !TextUtils.isEmpty(AccountPrefs.getUserData().getTitlefName())) {
            binding.tvTitleName.setText(AccountPrefs.getUserData().getUser().getFtitleName() + "-" + AccountPrefs.getUserData().getUser().getStitleName() + "-" + AccountPrefs.getUserData().getTitlefName());
        }
        int sindustryId = AccountPrefs.getUserData().getUser().getSindustryId();
        int isNotFoundMajor = AccountPrefs.getUserData().getUser().getIsNotFoundMajor();
        // A chosen industry wins; without one, the free-text major is shown only when
        // isNotFoundMajor is 1, and both major views are hidden if that text is empty. With no
        // industry and isNotFoundMajor 0 the views stay as laid out.
        if (sindustryId != 0) {
            binding.tvMajor.setText(AccountPrefs.getUserData().getSindustryName());
        } else if (sindustryId == 0 && isNotFoundMajor == 1) {
            binding.tvMajor.setText(AccountPrefs.getUserData().getUser().getEngageMajor());
            //从用户信息更新的新专业
            if (TextUtils.isEmpty(AccountPrefs.getUserData().getUser().getEngageMajor())) {
                binding.tvMajorLabel.setVisibility(View.GONE);
                binding.tvMajor.setVisibility(View.GONE);
            }
        }
        // First request; classIds is still empty at this point.
        presenter.quickSelectCourses(userPlanId, classIds);
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setHandler(this);
        binding.mainTitle.setTitleData(this);
        binding.mainTitle.tvTitle.setText("快速选课");
        // Two-column grid; the empty view shows whenever the adapter has no data.
        adapter = new FastTrainAddCourseAdapter(R.layout.item_class_course);
        adapter.setEmptyView(EmptyViewUtils.getEmptyViewWithIcon(activity, R.mipmap.no_data_img, "未找到符合条件的课程"));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.recyclerView.setAdapter(adapter);
        // Toggles one course, moving its chosen flag, its membership in selectedCourses and both
        // totals together. Example: with 10 hours selected, ticking a 2.5-hour course gives 12.5,
        // and unticking it returns to 10.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            FastSelectCourseBean fastSelectCourseBean = (FastSelectCourseBean) adapter.getData().get(position);
            if (((FastSelectCourseBean) adapter.getData().get(position)).isIschose()) {
                ((FastSelectCourseBean) adapter.getData().get(position)).setIschose(false);
                for (int i = 0; i < selectedCourses.size(); i++) {
                    if (selectedCourses.get(i).getClassId() == ((FastSelectCourseBean) adapter.getData().get(position)).getClassId()) {
                        selectedCourses.remove(i);
                    }
                }
                selectedCourses.remove(adapter.getData().get(position));
                // The payload, 0 on deselect and 1 on select, is handed to the adapter's partial
                // bind for that single cell.
                adapter.notifyItemChanged(position, 0);
                totalPrice = DecimalUtils.subtract(totalPrice, fastSelectCourseBean.getPrice().doubleValue());
                totalClassHour = DecimalUtils.subtract(totalClassHour, fastSelectCourseBean.getClassHour().doubleValue());
            } else {
                ((FastSelectCourseBean) adapter.getData().get(position)).setIschose(true);
                selectedCourses.add(((FastSelectCourseBean) adapter.getData().get(position)));
                adapter.notifyItemChanged(position, 1);
                totalPrice = DecimalUtils.add(totalPrice, fastSelectCourseBean.getPrice().doubleValue());
                totalClassHour = DecimalUtils.add(totalClassHour, fastSelectCourseBean.getClassHour().doubleValue());
            }
            // Count and totals are refreshed after either branch; formatTrimmed renders the
            // doubles for display.
            binding.tvSelectedCount.setText(selectedCourses.size() + "");
            binding.tvTotalClassHour.setText(DecimalUtils.formatTrimmed(totalClassHour));
            binding.tvTotalPrice.setText(DecimalUtils.formatTrimmed(totalPrice));
        });
        // The loading indicator stays until showResult dismisses it.
        showLoading();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tv_addcourse:
                // sb collects class ids and sb1 one 0 per id, both comma-separated without a
                // trailing comma, so the lists line up: ids 11, 12 and 13 give 11,12,13 and 0,0,0.
                StringBuffer sb = new StringBuffer();
                StringBuffer sb1 = new StringBuffer();
                if (selectedCourses.size() > 0) {
                    for (int i = 0; i < selectedCourses.size(); i++) {
                        if (i == selectedCourses.size() - 1) {
                            sb.append(selectedCourses.get(i).getClassId());
                            sb1.append("0");
                        } else {
                            sb.append(selectedCourses.get(i).getClassId() + ",");
                            sb1.append("0,");
                        }
                    }
                    // Sent with flag 1; success is reported through showEmpty.
                    presenter.addCourse(userPlanId, sb.toString(), sb1.toString(), 1);
                } else {
                    // An empty selection sends nothing to the presenter.
                    showMessage("您还没有选择课程哦");
                }
                break;
            case R.id.tv_change_course:
                // Does nothing while canSubmit is false, that is after a null result or a batch
                // below maxClassHour.
                if (!canSubmit) {
                    return;
                }
                showLoading();
                // Selection and totals are cleared so the summary reads zero while the new batch
                // loads; showResult resets them again when it arrives.
                selectedCourses.clear();
                totalClassHour = 0;
                totalPrice = 0;
                binding.tvSelectedCount.setText(selectedCourses.size() + "");
                binding.tvTotalClassHour.setText(DecimalUtils.formatTrimmed(totalClassHour));
                binding.tvTotalPrice.setText(DecimalUtils.formatTrimmed(totalPrice));

                // Empties the grid, then requests a new batch, passing the previous batch's ids.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                presenter.quickSelectCourses(userPlanId, classIds);
                break;
            case R.id.tv_edit_zhuanye:
                // After the dialog returns a title and major, the labels are updated, the major
                // views hidden when the major is empty, and the grid reloaded for the same plan.
                new CourseEditZhuanYeDialog(activity, true, (title, major) -> {
                    binding.tvTitleName.setText(title);
                    if (TextUtils.isEmpty(major)) {
                        binding.tvMajor.setVisibility(View.GONE);
                        binding.tvMajorLabel.setVisibility(View.GONE);
                    } else {
                        binding.tvMajor.setVisibility(View.VISIBLE);
                        binding.tvMajorLabel.setVisibility(View.VISIBLE);
                    }
                    binding.tvMajor.setText(major);

                    showLoading();
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                    presenter.quickSelectCourses(userPlanId, classIds);
                }).showSafely();
                break;
        }
    }

    /**
     * 课程添加成功
     */
    @Override
    public void showEmpty() {
        ToastUtils.showShort(getString(R.string.course_add_success));
        // Other screens learn of the addition through the PLAN_FAST_ADD_COURSE_SUCCESS event; the
        // screen then closes.
        EventBus.getDefault().post(new CommentEvent(CommentEvent.PLAN_FAST_ADD_COURSE_SUCCESS));
        finish();
    }

    @Override
    public void showResult(BaseBeanModel result) {
        // Every result resets the selection and totals first, so they describe only this batch.
        dismissLoading();
        totalClassHour = 0;
        totalPrice = 0;
        selectedCourses.clear();
        // A null result disables and greys the change-course button and leaves the grid's current
        // data as it is.
        if (result == null) {
            canSubmit = false;
            binding.tvChangeCourse.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_eee_4dp));
            binding.tvChangeCourse.setTextColor(ContextCompat.getColor(activity, R.color.color_99));
            return;
        }
        // The untyped data is written back to JSON and parsed with the TypeToken to get a typed
        // list of FastSelectCourseBean.
        Type type = new FastAddCourseTypeToken(this).getType();
        List<FastSelectCourseBean> courseData = ZJApp.getGson().fromJson(ZJApp.getGson().toJson(result.getData()), type);
        // classIds is rebuilt from this batch; a null list leaves it empty, so the next request
        // sends no ids.
        classIds.clear();
        if (courseData != null) {
            for (FastSelectCourseBean bean : courseData) {
                // Every returned course starts selected and counts toward the totals.
                bean.setIschose(true);
                selectedCourses.add(bean);
                totalPrice = DecimalUtils.add(totalPrice, bean.getPrice().doubleValue());
                totalClassHour = DecimalUtils.add(totalClassHour, bean.getClassHour().doubleValue());
                classIds.add(bean.getClassId());
            }
        }
        // The shortfall hint appears only when some hours matched but fewer than minClassHour;
        // zero matched hours give no hint.
        if (totalClassHour < minClassHour && totalClassHour != 0) {
            new SimpleCommonDialog(activity, "当前匹配的课程学时不足计划要求，建议您将匹配课程加入计划包后，再选择其他专业课程补充课程数量/学时", "温馨提示", null).showSafely();
        }
        // The change-course button is enabled only when the batch reaches maxClassHour. Example
        // with min 20 and max 30: 15 hours warns and disables, 25 disables without a warning, 30
        // enables.
        if (totalClassHour < maxClassHour) {
            canSubmit = false;
            binding.tvChangeCourse.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_eee_4dp));
            binding.tvChangeCourse.setTextColor(ContextCompat.getColor(activity, R.color.color_99));
        } else {
            canSubmit = true;
            binding.tvChangeCourse.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_ff4936_hollow_4dp));
            binding.tvChangeCourse.setTextColor(ContextCompat.getColor(activity, R.color.color_FF4936));
        }
        binding.tvSelectedCount.setText(selectedCourses.size() + "");
        binding.tvTotalClassHour.setText(DecimalUtils.formatTrimmed(totalClassHour));
        binding.tvTotalPrice.setText(DecimalUtils.formatTrimmed(totalPrice));
        // The grid gets the same bean objects that fill selectedCourses, so their chosen flags
        // agree.
        adapter.setNewData(courseData);
    }
}
