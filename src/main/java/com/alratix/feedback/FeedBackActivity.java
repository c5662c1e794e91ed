/*
 * Form for suggesting a course. initView reads the feedback model and return number from the
 * intent and fits each text field with input filters; onClick either opens the industry picker or
 * validates and submits. The industry list, picker dialog and selection indexes live in
 * package-visible fields, so the same-package callback and listener classes can read and change
 * them. Submission goes through ApiManager and ends in FeedBackResultCallback.
 */
package com.alratix.feedback;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.common.model.IndustryModel;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.util.PasswordChecker;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.ApiManager;
import com.alratix.databinding.ActivityFeedBackBinding;

import java.util.ArrayList;
import java.util.List;

public class FeedBackActivity extends BaseActivity {
    /**
     * Industry rows shown by the picker; IndustryDismissListener flips their select flags by
     * index.
     */
    List<IndustryModel.DataBean> industries = new ArrayList<>();
    /**
     * Starts at -1; a value of 0 makes submitFeedback read the industry name from the typed field
     * and require it.
     */
    int industryType = -1;
    /**
     * Row index that the dismiss listener marks selected when it differs from
     * confirmedIndustryIndex; -1 means none.
     */
    int pendingIndustryIndex = -1;
    /**
     * Row index whose selection the dismiss listener clears while industryType is still -1; -1
     * means none.
     */
    int confirmedIndustryIndex = -1;
    ActivityFeedBackBinding binding;
    /**
     * Stays null until it is assigned outside this class; onClick uses null to decide whether
     * industries must be fetched first.
     */
    FeedBackIndustryDialog industryDialog;
    private ApiManager dataManager;
    private InputFilter spaceFilter = new FeedBackSpaceFilter(this);
    InputFilter specialCharFilter = new SpecialCharFilter(this);
    private String feedBackModel, suggestionCourse;
    private int returnNum;
    String industryName;

    @Override
    protected void initView() {
        // getLayoutId() supplies the layout resource id here.
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setHandler(this);
        binding.mainTitle.setTitleData(this);
        dataManager = ApiManager.getInstance();
        // Both extras are passed unchanged to submitFeedback; returnNum is -1 when the intent
        // lacks it.
        feedBackModel = getIntent().getStringExtra("feedBackModel");
        returnNum = getIntent().getIntExtra("returnNum", -1);
        binding.mainTitle.tvTitle.setText("填写资料");
        // Filters run in array order, so rejected characters are dropped before LengthFilter caps
        // the text, for example at 30 characters for email.
        binding.etEmail.setFilters(new InputFilter[]{specialCharFilter, new InputFilter.LengthFilter(30)});
        binding.etIndustry.setFilters(new InputFilter[]{specialCharFilter,new InputFilter.LengthFilter(50)});
        binding.etFeedBack.setFilters(new InputFilter[]{specialCharFilter, new InputFilter.LengthFilter(100)});
        // Only the two name fields also block typing a single space.
        binding.etUserName.setFilters(new InputFilter[]{spaceFilter, specialCharFilter, new InputFilter.LengthFilter(30)});
        binding.etTeacherName.setFilters(new InputFilter[]{spaceFilter, specialCharFilter, new InputFilter.LengthFilter(50)});
        // Contact fields are shown only to signed-out users, which matches submitFeedback reading
        // them only in that case.
        if (!AccountPrefs.isAccountSigned())
            binding.llUserInfo.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_industry:

                /**
                 *  行业弹窗,未创建时先请求行业数据
                 */
                if(industryDialog==null){
                    showLoading();
                    loadIndustries();
                }else {
                    industryDialog.showSafely();
                }
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.tv_submit:


                // Stored in a field because submitFeedback reads it. The emptiness check must run
                // first so that a blank suggestion never reaches the server.
                suggestionCourse = binding.etFeedBack.getText().toString().trim();
                if (TextUtils.isEmpty(suggestionCourse)) {
                    showMessage("请填写建议增加的课程");
                    return;
                }

                //提交到服务器
                submitFeedback();
                break;
        }
    }

    private void loadIndustries(){
        dataManager.getIndustries(new IndustryPickCallback(this));
    }

    /**
     * Collects contact and industry details and sends them with the suggestion. Each failed check
     * shows a message and returns without sending.
     */
    private void submitFeedback(){
        // Teacher name is optional and is sent untrimmed.
        String teacherName = binding.etTeacherName.getText().toString();

        //手机,名称,邮箱
        String userPhone;
        String userName;
        String email;
        // Signed-out users may leave phone and email blank; only non-empty values must pass the
        // format checks.
        if (!AccountPrefs.isAccountSigned()) {
            //未登录
            userPhone = binding.etPhone.getText().toString().trim();
            userName = binding.etUserName.getText().toString().trim();
            email = binding.etEmail.getText().toString().trim();
            if (!TextUtils.isEmpty(userPhone)) {
                if (!PasswordChecker.isPhoneNumber(userPhone)) {
                    ToastUtils.showShort("手机号格式不正确");
                    return;
                }
            }
            if (!TextUtils.isEmpty(email)) {
                if (!PasswordChecker.isEmail(email)) {
                    ToastUtils.showShort("邮箱格式不正确");
                    return;
                }
            }

        } else {
            // Signed-in users send empty contact strings.
            userPhone = "";
            userName = "";
            email = "";
        }


        // For any other industryType, industryName is sent as it currently stands in the field.
        if(industryType==0){
            //手动填写行业
            industryName = binding.etIndustry.getText().toString().trim();

            if(TextUtils.isEmpty(industryName)){
                showMessage("请填写行业信息");
                return;
            }
        }

        // Result handling, including the success dialog and closing the screen, happens in
        // FeedBackResultCallback.
        dataManager.submitFeedback(returnNum, feedBackModel, suggestionCourse, teacherName, userName, userPhone, email,industryType,industryName,
                new FeedBackResultCallback(this));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }
}
