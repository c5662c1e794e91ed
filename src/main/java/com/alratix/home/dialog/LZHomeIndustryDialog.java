/*
 * A dialog listing industry items for a training plan. A tap opens the plan detail screen when
 * planInfo already carries a user plan id above 0; otherwise it calls loadIndustryPlan to request
 * adding the plan and passes the tapped item's id on to TrainPlanCallback. planInfo and planItems
 * come from the constructor and are read by the adapter and the click handler.
 */
package com.alratix.home.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alratix.R;
import com.alratix.bean.HomeIndustryPopBean;
import com.alratix.bean.LZIndustryPlanInfo;
import com.alratix.common.base.dialog.BaseDialog;
import com.alratix.data.ApiManager;
import com.alratix.databinding.DialogLanzhouHomeIndusrtyBinding;
import com.alratix.home.adapter.HomeLanzhouAdapter;
import com.alratix.studyplan.activity.NewTrainPlanDetailActivity;

import java.util.ArrayList;

public class LZHomeIndustryDialog extends BaseDialog {
    Activity hostActivity;
    private DialogLanzhouHomeIndusrtyBinding binding;
    private ArrayList<HomeIndustryPopBean> planItems;
    private HomeLanzhouAdapter adapter;
    private LZIndustryPlanInfo planInfo;
    ArrayList<Integer> industryOtherIds;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_lanzhou_home_indusrty;
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setData(this);
        adapter = new HomeLanzhouAdapter(planItems);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The user plan check runs on every tap; with an id of 0 or less, no screen opens here
            // and only the add request is sent.
            if(planInfo.getUserPlanId() > 0) {
                Intent intent = new Intent(hostActivity, NewTrainPlanDetailActivity.class);
                intent.putExtra("PlanId", planInfo.getPlanId());
                intent.putExtra("userPlanId", planInfo.getUserPlanId());
                intent.putExtra("prid", planInfo.getPlanRuleId());
                // The tapped item's id goes along as lzIndustryId, and only an id of 0 also sends
                // industryOtherIds; for example, an item with id 0 adds the list while id 7 does
                // not.
                intent.putExtra("lzIndustryId", planItems.get(position).getId());
                if(planItems.get(position).getId() == 0){
                    intent.putIntegerArrayListExtra("industryOtherIds", industryOtherIds);
                }
                hostActivity.startActivity(intent);
                // The dialog closes only on this path; after an add request it stays open.
                closeDialog();
            }else{
                loadIndustryPlan(planInfo.getPlanId(), planInfo.getPlanRuleId(), planItems.get(position).getId());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                closeDialog();
                break;
            default:
                break;
        }
    }

    /**
     * The plan id, rule id and tapped industry id all go to the callback, while the request itself
     * carries only the plan id and rule id.
     */
    public void loadIndustryPlan(int planId, int prid, int lzIndustryId) {
        ApiManager.getInstance().addUserPlan(planId, prid, new TrainPlanCallback(this, planId, prid, lzIndustryId));
    }

    public LZHomeIndustryDialog(Activity context, LZIndustryPlanInfo planInfo, ArrayList<HomeIndustryPopBean> planItems) {
        super(context);
        this.hostActivity = context;
        this.planInfo = planInfo;
        this.planItems = planItems;
    }
}
