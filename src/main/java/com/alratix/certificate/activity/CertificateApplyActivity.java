/*
 * Lets the user pick courses to count toward one certificate and submit the application. initData
 * reads a CertApplyBean from the launch extras, chooses year selection or date-range selection,
 * and asks CourseApplyPresenter for the first page of matching courses. The presenter answers
 * through showCourseApplyList and showStatusMessage. Item taps toggle selection, keep
 * selectedUcids and the public and professional hour totals in step, and restyle nameLabel from
 * hasEnoughHours. Changing the year or a date resets page to 1, so the next result replaces the
 * list and clears the selection.
 */
package com.alratix.certificate.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.alratix.R;
import com.alratix.certificate.presenter.CourseApplyPresenter;
import com.alratix.certificate.view.CertCourseApplyView;
import com.alratix.certificate.adapter.CertCourseApplyAdapter;
import com.alratix.certificate.bean.CertApplyBean;
import com.alratix.certificate.bean.CertCourseApplyBean;
import com.alratix.certificate.bean.YearBean;
import com.alratix.common.BaseActivity;
import com.alratix.common.session.ActivityStack;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.DateUtils;
import com.alratix.common.util.DecimalUtils;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.databinding.ActivityCertApplyBinding;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.mycourse.activity.MyCourseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CertificateApplyActivity extends BaseActivity<CertCourseApplyView, CourseApplyPresenter> implements CertCourseApplyView {
    public static CertificateApplyActivity instance;
    ActivityCertApplyBinding binding;


    private CertCourseApplyAdapter adapter;

    private List<CertCourseApplyBean> courses = new ArrayList<>();

    private SimpleCommonDialog tipsDialog;

    /**
     * Ucids of the currently selected courses, which are sent with the application. Cleared
     * whenever a first page of results arrives.
     */
    private ArrayList<Integer> selectedUcids = new ArrayList<>();

    /**
     * Read from the certIdReApply extra. Bundle.getInt yields 0 when the key is absent.
     */
    private int reapplyCertId;
    /**
     * Holds the last hasEnoughHours result. The pickers reset it to false before reloading the
     * list.
     */
    private boolean canSubmit;

    /**
     * 是否有足够的课时数量可申请证书
     *
     * @return 是否有足够的课时数（在满足课程的前提下是否有足够学时数申请证书）
     */
    private boolean hasEnoughHours() {
        // An empty selection always fails. With hourLimit other than 1, any selection passes. With
        // 1, the certificate's class type decides which totals are checked, and a null maximum
        // means no upper bound. Example: class type 0 with a public minimum of 10 and maximum of
        // 20 gives true at 12 selected public hours and false at 24.
        if (selectedUcids.size() > 0) {
            if (hourLimit == 1) {
                if (certApplyBean.getClassType() == 0) {//只有公需课
                    if (maxPublicHours != null) {//公需课既有下限也有上限
                        return (publicHours >= minPublicHours && publicHours <= maxPublicHours);
                    } else {//公需课只有下限
                        return (publicHours >= minPublicHours);
                    }

                } else if (certApplyBean.getClassType() == 1) {//只有专业课
                    if (maxProfessionalHours != null) {//专业课既有下限也有上限
                        return (professionalHours >= minProfessionalHours && professionalHours <= maxProfessionalHours);
                    } else {
                        return professionalHours >= minProfessionalHours;
                    }

                } else if (certApplyBean.getClassType() == 2) {//既有公需课也有专业课
                    if (maxProfessionalHours != null && maxPublicHours != null) {//既有专业课上限，也有公需课上限
                        return ((publicHours >= minPublicHours && publicHours <= maxPublicHours)
                                && (professionalHours >= minProfessionalHours && professionalHours <= maxProfessionalHours));
                    } else if (maxProfessionalHours != null && maxPublicHours == null) {//有专业课上限但没有公需课上限
                        return ((professionalHours >= minProfessionalHours && professionalHours <= maxProfessionalHours)
                                && publicHours >= minPublicHours);
                    } else if (maxProfessionalHours == null && maxPublicHours != null) {//有公需课上限但专业课没有上限
                        return ((publicHours >= minPublicHours && publicHours <= maxPublicHours)
                                && professionalHours >= minProfessionalHours);
                    } else {
                        return (publicHours >= minPublicHours && professionalHours >= minProfessionalHours);
                    }
                } else {
                    // A certificate class type outside 0 to 2 never qualifies.
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }

    }


    private void showTips(String msg) {
        // The dialog is built on the first call and reused afterwards, so its message is fixed by
        // that call. Both callers pass getCertTips().
        if (tipsDialog == null) {
            tipsDialog = new SimpleCommonDialog(activity, msg, getString(R.string.warm_prompt), null);
        }
        tipsDialog.show();
        tipsDialog.setExtraVisibility(View.VISIBLE);
    }

    private List<YearBean> years; //显示年份
    /**
     * The next page to request. showCourseApplyList increments it after each result, and the
     * pickers reset it to 1.
     */
    private int page = 1;
    private CertApplyBean certApplyBean;
    /**
     * The course-type filter sent to the presenter. Its codes differ from the certificate's:
     * certificate class type 0 maps to course type 1, which is the type that feeds publicHours.
     */
    private List<Integer> classTypes = new ArrayList<>();
    /**
     * 选择方式
     * 0：按年份选择
     * 1：按时间位置选择
     */
    private int timeType;


    /**
     * Built anew on every date tap, using the current start and end values.
     */
    TimePickerView datePicker;
    /**
     * Built on the first year tap and only reshown after that.
     */
    OptionsPickerView<YearBean> yearPicker;
    /**
     * 选择的年份
     */
    private int selectedYear;
    /**
     * 1、开始时间
     */
    private String startTime;
    /**
     * 开始时间
     */
    private String originalStartTime;
    /**
     * 2、结束时间
     */
    private String endTime;
    /**
     * 结束时间
     */
    private String originalEndTime;
    /**
     * 需要checked的公需课学时数
     */
    private double publicHours;
    /**
     * 需要checked的专业课学时数
     */
    private double professionalHours;

    /**
     * 证书所需最低学时的设置
     * 公需课最低学时
     */
    private Double minPublicHours;
    /**
     * Null means public hours have no upper bound. It is filled only when hourLimit is 1.
     */
    private Double maxPublicHours;
    /**
     * 专业课最低学时
     */
    private Double minProfessionalHours;
    /**
     * Null means professional hours have no upper bound. It is filled only when hourLimit is 1.
     */
    private Double maxProfessionalHours;
    /**
     * 1:按时间内学时数量考核
     */
    private int hourLimit;

    /**
     * This method dereferences binding, so initView must already have run. It reads the
     * certificate rules, sets the course filter and labels for the selection mode, starts the
     * first page load, then builds the adapter and the grid.
     */
    @Override
    protected void initData() {
        presenter = new CourseApplyPresenter(this);

        certApplyBean = (CertApplyBean) getIntent().getExtras().getSerializable("certApplyBean");
        String certUserStartTime = getIntent().getExtras().getString("certUserStartTime");
        String certUserEndTime = getIntent().getExtras().getString("certUserEndTime");
        reapplyCertId = getIntent().getExtras().getInt("certIdReApply");
        hourLimit = certApplyBean.getHourLimit();
        // The limits are copied only when hours are assessed. Otherwise they stay null, and
        // hasEnoughHours never reads them.
        if (hourLimit == 1) {
            minProfessionalHours = certApplyBean.getMinZyHour();
            maxProfessionalHours = certApplyBean.getMaxZyHour();
            minPublicHours = certApplyBean.getMinGxHour();
            maxPublicHours = certApplyBean.getMaxGxHour();
        }

        timeType = certApplyBean.getTimeType();
        // Certificate type 0 filters to course type 1, and type 1 filters to course type 0. Type 2
        // and any other value leave the filter empty.
        if (certApplyBean.getClassType() == 0) {
            classTypes.add(1);
        } else {
            if (certApplyBean.getClassType() == 1) {
                classTypes.add(0);
            } else {
                if (certApplyBean.getClassType() == 2) {

                } else {

                }
            }
        }

        if (timeType == 0) {
            years = new ArrayList<>();
            // certYears is a comma-separated list. The first entry is shown and used for the first
            // load, and parseInt throws if that entry is not a plain integer.
            String[] certYears = certApplyBean.getCertYears().split(",");
            for (int i = 0; i < certYears.length; i++) {
                years.add(new YearBean(certYears[i]));
            }
            //默认显示第一个年份
            binding.dateLabel.setText(certYears[0] + "年");
            selectedYear = Integer.parseInt(certYears[0]);

            binding.typeLabel.setText(getString(R.string.chose_year));
            // Year mode has no second value, so the divider and amountLabel, which holds the end
            // date in range mode, are hidden.
            binding.divider.setVisibility(View.GONE);
            binding.amountLabel.setVisibility(View.GONE);
            presenter.loadCourseApplyList(page, selectedYear, classTypes, "", "", certApplyBean.getId());
        } else {
            binding.typeLabel.setText(getString(R.string.chose_time_quantum));
            // originalStartTime and originalEndTime keep the certificate's bounds for the pickers.
            // startTime and endTime are the working range sent to the presenter, and the user
            // times replace that range only when both are non-empty.
            startTime = originalStartTime = certApplyBean.getCertStartTime();
            endTime = originalEndTime = certApplyBean.getCertEndTime();
            if (!TextUtils.isEmpty(certUserStartTime) && !TextUtils.isEmpty(certUserEndTime)) {
                startTime = certUserStartTime;
                endTime = certUserEndTime;
            }
            binding.dateLabel.setText(certApplyBean.getCertStartTime());
            binding.amountLabel.setText(certApplyBean.getCertEndTime());

            // In range mode the year argument is 0.
            presenter.loadCourseApplyList(page, 0, classTypes, startTime, endTime, certApplyBean.getId());
        }
        if (TextUtils.isEmpty(certApplyBean.getCertTips())) {
            binding.mainTitle.tvRight.setVisibility(View.GONE);
        } else {
            showTips(certApplyBean.getCertTips());
        }


        adapter = new CertCourseApplyAdapter(courses);

        adapter.setEmptyView(EmptyViewUtils.getEmptyView(this));
        // Load-more requests the page left by the last result, using the current year, filter and
        // range.
        adapter.setOnLoadMoreListener(
                () -> presenter.loadCourseApplyList(page, selectedYear, classTypes, startTime, endTime, certApplyBean.getId())
                , binding.certList);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            CertCourseApplyBean bean = (CertCourseApplyBean) adapter.getData().get(position);
            if (bean.isSelect()) {
                bean.setSelect(false);
                // The cast to Integer makes List.remove(Object) remove the ucid value rather than
                // the element at that index.
                selectedUcids.remove((Integer) bean.getUcid());
                // The payload is 0 on deselect and 1 on select.
                adapter.notifyItemChanged(position, 0);
                // Course type 0 counts toward professional hours and type 1 toward public hours.
                // Any other type changes neither total.
                if (bean.getClassType() == 0) {
                    professionalHours = DecimalUtils.subtract(professionalHours, bean.getClassHour());
                } else {
                    if (bean.getClassType() == 1) {
                        publicHours = DecimalUtils.subtract(publicHours, bean.getClassHour());
                    }
                }
            } else {
                adapter.notifyItemChanged(position, 1);
                selectedUcids.add(bean.getUcid());
                bean.setSelect(true);
                if (bean.getClassType() == 0) {
                    professionalHours = DecimalUtils.add(professionalHours, bean.getClassHour());
                } else {
                    if (bean.getClassType() == 1) {
                        publicHours = DecimalUtils.add(publicHours, bean.getClassHour());
                    }
                }
            }
            binding.remarkLabel.setText(getString(R.string.total_learn_time, DecimalUtils.formatTrimmed(DecimalUtils.add(publicHours, professionalHours))));
            binding.idLabel.setText(getString(R.string.public_course_learn_time, DecimalUtils.formatTrimmed(publicHours)));
            binding.statusLabel.setText(getString(R.string.professional_course_learn_time, DecimalUtils.formatTrimmed(professionalHours)));

            // nameLabel gets bg_ff4936_4dp with white text when the selection meets the hour
            // rules, and bg_eee_4dp with color_99 text otherwise.
            canSubmit = hasEnoughHours();
            if (canSubmit) {
                binding.nameLabel.setBackground(activity.getResources().getDrawable(R.drawable.bg_ff4936_4dp));
                binding.nameLabel.setTextColor(activity.getResources().getColor(R.color.white));
            } else {
                binding.nameLabel.setBackground(activity.getResources().getDrawable(R.drawable.bg_eee_4dp));
                binding.nameLabel.setTextColor(activity.getResources().getColor(R.color.color_99));
            }
        });

        binding.certList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.certList.setAdapter(adapter);
    }

    /**
     * Page 1 means a fresh query, so the selection and totals are zeroed and the list is replaced.
     * Later pages are appended. page is incremented in both cases, so after the first result it is
     * 2 and the next load-more asks for page 2.
     */
    @Override
    public void showCourseApplyList(List<CertCourseApplyBean> courses, boolean isLastPage) {
        if (page == 1) {
            selectedUcids.clear();
            professionalHours = publicHours = 0;
            binding.remarkLabel.setText(getString(R.string.total_learn_time, "0"));
            binding.idLabel.setText(getString(R.string.public_course_learn_time, "0"));
            binding.statusLabel.setText(getString(R.string.professional_course_learn_time, "0"));
            adapter.getData().clear();
            adapter.setNewData(courses);
        } else {
            adapter.addData(courses);
            adapter.loadMoreComplete();
        }
        page++;
        if (isLastPage) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    protected void initView() {
        instance = this;
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setData(this);
        binding.mainTitle.setTitleData(this);
        binding.mainTitle.tvRight.setTextColor(getResources().getColor(R.color.color_FF4936));
        binding.mainTitle.tvRight.setText(getString(R.string.explain));
        binding.mainTitle.tvTitle.setText(getString(R.string.apply_certificate));

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvRight:
                if (!TextUtils.isEmpty(certApplyBean.getCertTips())) {
                    showTips(certApplyBean.getCertTips());
                }
                break;
            case R.id.tv_apply:
                showLoading();
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                // Range mode sends year 0 with the start and end dates. Year mode sends empty
                // dates and puts selectedYear in both year arguments.
                if (timeType == 1) {
                    presenter.submitApply(reapplyCertId, certApplyBean.getId(), 0, startTime, endTime, 0, selectedUcids);
                } else {
                    presenter.submitApply(reapplyCertId, certApplyBean.getId(), selectedYear, "", "", selectedYear, selectedUcids);
                }
                break;
            case R.id.tv_time_one:
                if (timeType == 0) {
                    // The year picker is built once and then only reshown. Date pickers are
                    // rebuilt on each tap with the current values.
                    if (yearPicker == null) {
                        showYearPicker(binding.dateLabel);
                    } else {
                        yearPicker.show();
                    }
                } else {
                    showDatePicker(binding.dateLabel, startTime, 0);
                }
                break;
            case R.id.tv_time_two:
                showDatePicker(binding.amountLabel, endTime, 1);
                break;
        }
    }

    /**
     * state 0 edits the start date and 1 edits the end date. On confirm the method stores the new
     * date, resets paging and the nameLabel style, and reloads the first page with year 0.
     */
    private void showDatePicker(final TextView label, String time, final int state) {
        String title;
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        if (state == 0) {
            title = getString(R.string.start_time);
            // The start picker runs from the original start to the current end. So once the end
            // has been narrowed, the start cannot move past it, and the end picker likewise cannot
            // go before the current start.
            startDate.setTime(DateUtils.parseDate(originalStartTime, "yyyy-MM-dd"));
            endDate.setTime(DateUtils.parseDate(endTime, "yyyy-MM-dd"));
        } else {
            title = getString(R.string.end_time);
            startDate.setTime(DateUtils.parseDate(startTime, "yyyy-MM-dd"));
            endDate.setTime(DateUtils.parseDate(originalEndTime, "yyyy-MM-dd"));
        }

        // parseDate uses yyyy-MM-dd, the same format the confirm handler writes back, so the
        // stored strings round-trip.
        selectedDate.setTime(DateUtils.parseDate(time, "yyyy-MM-dd"));
        //时间选择器
        TimePickerBuilder pvTime = new TimePickerBuilder(activity, (date, v) -> {//选中事件回调
            if (EmptyViewUtils.isNotEmpty(date)) {
                label.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
                if (state == 0) {
                    startTime = DateUtils.formatDate(date, "yyyy-MM-dd");
                } else {
                    endTime = DateUtils.formatDate(date, "yyyy-MM-dd");
                }
                page = 1;
                canSubmit = false;
                binding.nameLabel.setBackground(activity.getResources().getDrawable(R.drawable.bg_eee_4dp));
                binding.nameLabel.setTextColor(activity.getResources().getColor(R.color.color_99));

                presenter.loadCourseApplyList(page, 0, classTypes, startTime, endTime, certApplyBean.getId());
            }
        });

        pvTime.setDate(selectedDate);
        pvTime.setRangDate(startDate, endDate);
        // Only the year, month and day wheels are shown.
        pvTime.setType(new boolean[]{true, true, true, false, false, false});
        pvTime.setLayoutRes(R.layout.layout_picker_view_date, v -> {
            TextView tv_finish = v.findViewById(R.id.tv_finish);
            ImageView iv_cancel = v.findViewById(R.id.iv_cancel);
            TextView tv_title = v.findViewById(R.id.tv_title);
            tv_title.setText(title);
            tv_finish.setOnClickListener(new ApplyAndResetClickListener(this));
            iv_cancel.setOnClickListener(new ApplyCloseClickListener(this));
        });
        // Attaches the picker to the activity's content view rather than to the whole decor view.
        pvTime.setDecorView(getWindow().getDecorView().findViewById(android.R.id.content));
        datePicker = pvTime.build();
        datePicker.show();
    }

    /**
     * The options are the years built in initData. Confirming parses the chosen entry into
     * selectedYear, resets paging and the nameLabel style, and reloads the first page with no date
     * range.
     */
    private void showYearPicker(final TextView label) {
        OptionsPickerBuilder pvOptions = new OptionsPickerBuilder(this, (options1, option2, option3, v) -> {//选中事件回调
            label.setText(years.get(options1).getPickerViewText() + "年");
            selectedYear = Integer.parseInt(years.get(options1).getPickerViewText());
            page = 1;
            canSubmit = false;
            binding.nameLabel.setBackground(activity.getResources().getDrawable(R.drawable.bg_eee_4dp));
            binding.nameLabel.setTextColor(activity.getResources().getColor(R.color.color_99));
            presenter.loadCourseApplyList(page, selectedYear, classTypes, "", "", certApplyBean.getId());
        });
        pvOptions.setLayoutRes(R.layout.layout_picker_view_year, v -> {
            TextView tv_finish = v.findViewById(R.id.tv_finish);
            ImageView iv_cancel = v.findViewById(R.id.iv_cancel);
            TextView tv_title = v.findViewById(R.id.tv_title);
            tv_title.setText(getString(R.string.chose_year));
            tv_finish.setOnClickListener(new ApplyAndResetOtherClickListener(this));
            iv_cancel.setOnClickListener(new ApplyCloseOtherClickListener(this));
        });
        // The first year is preselected, matching the default set in initData.
        pvOptions.setSelectOptions(0);
        pvOptions.isDialog(false);
        pvOptions.setLabels("年", "", "");
        pvOptions.setDecorView(getWindow().getDecorView().findViewById(android.R.id.content));
        //条件选择器初始化
        yearPicker = pvOptions.build();
        yearPicker.setPicker(years);
        yearPicker.show();
    }

    @Override
    public void showStatusMessage(int status, String message) {
        // Status 200 closes this screen and the certificate, course-list and my-course screens
        // through ActivityStack. It then opens a fresh CertificateActivity with from_apply_cert
        // set, so that screen lands on tab index 1. Any other status shows the message in a
        // dialog.
        if (status == 200) {
            ActivityStack.getInstance().finishActivity(CertificateActivity.instance);
            ActivityStack.getInstance().finishActivity(instance);
            ActivityStack.getInstance().finishActivity(CourseCertificateListActivity.instance);
            ActivityStack.getInstance().finishActivity(MyCourseActivity.instance);
            Bundle bundle = new Bundle();
            bundle.putBoolean("from_apply_cert", true);
            openActivity(CertificateActivity.class, bundle);
            finish();
        } else {
            new SimpleCommonDialog(activity, message, "提示", false, null).show();
        }
    }

    protected int getLayoutId() {
        return R.layout.activity_cert_apply;
    }
}
