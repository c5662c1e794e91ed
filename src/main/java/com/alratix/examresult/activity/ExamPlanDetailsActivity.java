/*
 * Shows the details of one training plan: a header built from the plan passed in by start,
 * followed by detail rows loaded through ExamPlanPresenter. initView creates the binding and the
 * adapter. initData then reads the plan from the intent, requests details and attaches the header,
 * so initView must have run first. The presenter delivers data back through showExamPlanDetails,
 * which appends section markers and rows to the adapter in a fixed order.
 */
package com.alratix.examresult.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.common.BaseActivity;
import com.alratix.common.model.ExamCardModel;
import com.alratix.common.model.ExamPlanDetailsModel;
import com.alratix.common.model.PXPlanModel;
import com.alratix.databinding.ActivityExamPlanDetailsBinding;
import com.alratix.examresult.adapter.ExamPlanDetailsAdapter;
import com.alratix.exam.presenter2.ExamPlanPresenter;
import com.alratix.exam.view2.ExamPlanView;

import java.util.ArrayList;
import java.util.List;

public class ExamPlanDetailsActivity extends BaseActivity<ExamPlanView, ExamPlanPresenter> implements ExamPlanView {

    private ActivityExamPlanDetailsBinding binding;
    private ExamPlanDetailsAdapter adapter;
    PXPlanModel.DataBean.ListBean planBean;
    private TextView tvCourseTitle, tvCourseDate, tvCourseDescription,tvCourseType, tvCourseStatus;
    private List<ExamPlanDetailsModel.DataBean.TranPlanDeatilBean> detailItems = new ArrayList<>();

    /**
     * Launch point; the plan travels as a Serializable extra under "plan_bean", the key initData
     * reads back.
     */
    public static  void start(Context context,PXPlanModel.DataBean.ListBean bean){
        Intent intent = new Intent(context, ExamPlanDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("plan_bean", bean);
        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    protected int getLayoutId() {
        return R.layout.activity_exam_plan_details;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void initData() {
        // Throws if the screen is opened without extras, so it should be started through start.
        planBean =  (PXPlanModel.DataBean.ListBean)getIntent().getExtras().getSerializable("plan_bean");
        presenter = new ExamPlanPresenter(this);
        presenter.loadExamPlanDetails(planBean.getId());
        binding.includeMainTitle.tvTitle.setText("培训计划");
        binding.includeMainTitle.setTitleData(this);
        // Added as an adapter header, so the plan summary scrolls with the detail rows and sits
        // above them.
        View view = getLayoutInflater().inflate(R.layout.exam_result_header_layout,null);
        initHeaderView(view);
        adapter.addHeaderView(view);
    }

    private void initHeaderView(View view) {
        tvCourseTitle = view.findViewById(R.id.tv_course_title);
        tvCourseDate = view.findViewById(R.id.tv_course_date);
        tvCourseStatus = view.findViewById(R.id.tv_course_status);
        tvCourseType = view.findViewById(R.id.tv_course_type);
        tvCourseDescription = view.findViewById(R.id.tv_description_content);
        // Type 0 marks a fixed package; any other value is shown as a self-study package.
        String packageLabel = "";
        if(planBean.getType()==0){
            packageLabel = "(固定包)";
        }else{
            packageLabel = "(自修包)";
        }
        tvCourseTitle.setText(planBean.getName()+packageLabel);
        tvCourseDate.setText("计划期限：" + planBean.getStart() + "—" +  planBean.getEnd());
        tvCourseDescription.setText(planBean.getDescription());

        // Course types 0, 1 and 2 each get their own label and color; any other value leaves the
        // view with its layout defaults.
        switch (planBean.getcType()) {
            case 0:
                tvCourseType.setTextColor(ZJApp.app.getResources().getColor(R.color.clr_4EA3D7));
                tvCourseType.setText("(专业课)");
                break;
            case 1:
                tvCourseType.setTextColor(ZJApp.app.getResources().getColor(R.color.clr_FF4936));
                tvCourseType.setText("(公需课)");
                break;
            case 2:
                tvCourseType.setTextColor(ZJApp.app.getResources().getColor(R.color.clr_EF781D));
                tvCourseType.setText("(综合课)");
                break;
        }
        // Qualification statuses 0 and 1 both read as not passed and 2 as passed; other values
        // leave the status text unset.
        switch (planBean.getQualStatus()) {
            case 0:
            case 1:
                tvCourseStatus.setText("未通过");
                tvCourseStatus.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
                break;
            case 2:
                tvCourseStatus.setText("已通过");
                tvCourseStatus.setTextColor(ContextCompat.getColor(activity, R.color.clr_13B643));
                break;

        }

    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.includeMainTitle.setTitleData(this);
        // Lets content lay out under the status bar and asks for dark status-bar icons suited to a
        // light background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The adapter is backed by detailItems, which starts empty; rows arrive later through
        // addData.
        adapter = new ExamPlanDetailsAdapter(detailItems);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);


    }

    @Override
    public void showExamCard(ExamCardModel.DataBean result) {

    }

    /**
     * Appends without clearing, so each delivery adds to the rows already shown.
     */
    @Override
    public void showExamPlanDetails(ExamPlanDetailsModel.DataBean result) {

        //个人记录
        if (result.getUserPlanExtByUpid() != null && TextUtils.isEmpty(result.getUserPlanExtByUpid().getAname())) {
            // Each section starts with a marker bean built as (1, n), where n is 2 for the
            // personal record, 0 for professional courses and 1 for public courses, and the
            // section's rows follow it. Sections appear in that order, and a section is skipped
            // when its data is null or empty.
            adapter.addData(new ExamPlanDetailsModel.DataBean.TranPlanDeatilBean(1, 2));
            adapter.addData(result.getUserPlanExtByUpid());
        }
        //专业课
        if (result.getXsTranPlanDeatil() != null && result.getXsTranPlanDeatil().size()>0) {
            adapter.addData(new ExamPlanDetailsModel.DataBean.TranPlanDeatilBean(1, 0));
            adapter.addData(result.getXsTranPlanDeatil());
        }

        //公需课
        if (result.getXxTranPlanDeatil() != null&& result.getXxTranPlanDeatil().size()>0) {
            adapter.addData(new ExamPlanDetailsModel.DataBean.TranPlanDeatilBean(1, 1));
            adapter.addData(result.getXxTranPlanDeatil());
        }


    }

    @Override
    public void showPxPlan(PXPlanModel.DataBean result) {

    }
}
