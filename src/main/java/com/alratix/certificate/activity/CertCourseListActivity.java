/*
 * Shows a titled, vertically scrolling list of courses tied to one certificate. initView sets up
 * the title bar and attaches an adapter built on the courses list. initData reads the certId extra
 * and requests that certificate's courses through ApiManager, with a CourseCertListCallback bound
 * to this activity.
 */
package com.alratix.certificate.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alratix.R;
import com.alratix.certificate.adapter.SeeCourseCertAdapter;
import com.alratix.certificate.bean.SeeCourseCert;
import com.alratix.common.BaseActivity;
import com.alratix.data.ApiManager;
import com.alratix.databinding.ActivityRecyclerViewBinding;

import java.util.ArrayList;

public class CertCourseListActivity extends BaseActivity {
    ActivityRecyclerViewBinding binding;

    /**
     * Created with the activity, so the adapter built in initView always receives a non-null list.
     */
    ArrayList<SeeCourseCert> courses = new ArrayList<>();

    SeeCourseCertAdapter adapter;

    @Override
    protected void initData() {
        super.initData();
        //获取证书id
        int certId = getIntent().getExtras().getInt("certId");

        ApiManager.getInstance().getCertClass(certId, new CourseCertListCallback(this));


    }

    @Override
    protected void initView() {
        super.initView();
        // The layout id comes from getLayoutId. The binding must exist before the adapter is
        // attached below.
        binding = DataBindingUtil.setContentView(activity,getLayoutId());
        binding.titleBar.setTitleData(this);
        binding.titleBar.tvTitle.setText(getString(R.string.look_for_course));
        adapter = new SeeCourseCertAdapter(courses);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
        }
    }

    protected int getLayoutId() {
        return R.layout.activity_recycler_view;
    }
}
