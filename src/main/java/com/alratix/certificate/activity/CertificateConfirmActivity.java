/*
 * Shows the final confirmation screen for a certificate application and submits it through
 * ApplyPresenter when confirm is tapped. It reads the certificate details from the launching
 * Intent and decides whether a year row is shown and which year is preselected. initView creates
 * the binding and presenter that initData and onClick then use. selectedYear is the shared state:
 * initData seeds it, the year picker's select callback overwrites it, and the confirm click sends
 * it. The presenter reports back through showMessage, which either closes the certificate screens
 * and reopens CertificateActivity or shows the error in a dialog.
 */
package com.alratix.certificate.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.alratix.R;
import com.alratix.certificate.presenter.ApplyPresenter;
import com.alratix.certificate.view.MessageView;
import com.alratix.certificate.bean.YearBean;
import com.alratix.common.BaseActivity;
import com.alratix.common.session.ActivityStack;
import com.alratix.databinding.ActivityCertConfirmBinding;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.mycourse.activity.MyCourseActivity;

import java.util.ArrayList;
import java.util.List;

public class CertificateConfirmActivity extends BaseActivity<MessageView, ApplyPresenter> implements MessageView {

    ActivityCertConfirmBinding binding;
    private int certYear;
    private String certStartDate;
    private String certEndDate;
    private ArrayList<Integer> ucids;
    private int certId;
    private int certConfId;
    private String hint;
    private int timeType;
    private ArrayList<Integer> certCodeYears;
    private List<YearBean> yearList;
    private int selectedYear;
    OptionsPickerView<YearBean> yearPicker;

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        certConfId = bundle.getInt("certConfId");
        certId = bundle.getInt("certId");
        timeType = bundle.getInt("timeType");
        certYear = bundle.getInt("certYear");
        certStartDate = bundle.getString("certStartDate");
        certEndDate = bundle.getString("certEndDate");
        ucids = bundle.getIntegerArrayList("ucids");
        certCodeYears = bundle.getIntegerArrayList("certCodeYear");

        // Default year; the branches below replace it only when exactly one certificate year is
        // given.
        selectedYear = certYear;

        hint = getString(R.string.apply_certificate_zhicheng_hint);
        binding.certInfoLayout.setVisibility(View.GONE);
        // With timeType 1 the year row appears only for a non-empty year list; otherwise it stays
        // hidden and certYear is used.
        if (timeType == 1){
            if (certCodeYears != null){
                // Several years: the row becomes tappable and yearList holds each year as text,
                // e.g. [2021, 2022] gives "2021" and "2022"; selectedYear keeps certYear until the
                // user picks.
                if (certCodeYears.size() > 1){
                    binding.certInfoLayout.setVisibility(View.VISIBLE);
                    yearList = new ArrayList<>();
                    for (int i = 0; i < certCodeYears.size(); i++){
                        yearList.add(new YearBean(certCodeYears.get(i) + ""));
                    }
                }else if (certCodeYears.size() == 1){
                    binding.yearText.setText(certCodeYears.get(0) + "年");
                    binding.arrowImage.setVisibility(View.GONE);
                    binding.certInfoLayout.setVisibility(View.VISIBLE);
                    selectedYear = certCodeYears.get(0);
                }
            }else {
                selectedYear = certYear;
            }
        }else {
            selectedYear = certYear;
        }

        binding.titleOfficeText.setText("职称：" + bundle.getString("title"));
        binding.hintText.setText(Html.fromHtml(hint));
    }

    @Override
    protected void initView() {
        presenter = new ApplyPresenter(this);
        // initData reads binding, so it depends on this method having run first.
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setClickHandler(this);
        binding.includedTitle.setTitleData(this);
        binding.includedTitle.tvTitle.setText(getString(R.string.sure_certificate));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.rl_cert_year:
                if (certCodeYears != null){
                    if (certCodeYears.size() > 1){
                        // The picker is built on the first tap and reused afterwards, keeping the
                        // last selection.
                        if (yearPicker == null){
                            showYearPicker(binding.yearText);
                        }else {
                            yearPicker.show();
                        }
                    }
                }else {
                    if (yearPicker == null){
                        showYearPicker(binding.yearText);
                    }else {
                        yearPicker.show();
                    }
                }
                break;
            case R.id.tv_confirm:
                // timeType 1 sends the start and end dates with 0 as certYear; other types send
                // certYear with empty dates. Both send selectedYear and ucids.
                if (timeType == 1){
                    presenter.submitApply(certId, certConfId, 0, certStartDate, certEndDate, selectedYear, ucids);
                }else {
                    presenter.submitApply(certId, certConfId, certYear, "", "", selectedYear, ucids);
                }
                break;
        }
    }


    private void showYearPicker(TextView textView){
        // The select callback parses the chosen text back to an int for submission and shows it
        // with the year suffix.
        yearPicker= new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            selectedYear = Integer.parseInt(yearList.get(options1).getPickerViewText());
            textView.setText(yearList.get(options1).getPickerViewText() + "年");
        }).setLayoutRes(R.layout.layout_picker_view_year, v -> {
            final TextView tv_finish = v.findViewById(R.id.tv_finish);
            final ImageView iv_cancel = v.findViewById(R.id.iv_cancel);
            final TextView tv_title = v.findViewById(R.id.tv_title);
            tv_title.setText(getString(R.string.chose_year));
            tv_finish.setOnClickListener(new ConfirmYearFinishClickListener(this));
            iv_cancel.setOnClickListener(new ConfirmYearCancelClickListener(this));
        }).setLabels("年", "", "").setSelectOptions(yearList.size()-1)
        .isDialog(false).setDecorView(getWindow().getDecorView().findViewById(android.R.id.content)).build();
        // setSelectOptions(yearList.size()-1) above starts the wheel on the last year, index 2
        // when there are three years.
        yearPicker.setPicker(yearList);
        yearPicker.show();
    }

    protected int getLayoutId() {
        return R.layout.activity_cert_confirm;
    }

    @Override
    public void showMessage(int code, String msg) {
        // On success (code 200) the screens held in each activity's static instance are finished,
        // then CertificateActivity is reopened with from_apply_cert set and this screen closes;
        // any other code shows msg in a dialog.
        if (code == 200){
            ActivityStack.getInstance().finishActivity(CertificateActivity.instance);
            ActivityStack.getInstance().finishActivity(CertificateApplyActivity.instance);
            ActivityStack.getInstance().finishActivity(CourseCertificateListActivity.instance);
            ActivityStack.getInstance().finishActivity(MyCourseActivity.instance);
            Bundle bundle = new Bundle();
            bundle.putBoolean("from_apply_cert", true);
            openActivity(CertificateActivity.class,bundle);
            finish();
        }else {
            SimpleCommonDialog simpleCommonDialog = new SimpleCommonDialog(activity, msg, "提示", false, null);
            simpleCommonDialog.show();
        }
    }
}
