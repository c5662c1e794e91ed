/*
 * Shows a plan rating dialog whose three radio groups fill a PlanCommentRequest, which the submit
 * button sends through ApiManager with a PlanCommentCallback. The request is created in
 * applyWindowParams with the plan id. The check-change listeners set in initViews write scores
 * into it, and onClick either closes the dialog or shows loading and submits.
 */
package com.alratix.studyplan;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.callback.DoneCallback;
import com.alratix.common.base.dialog.BaseDialog;
import com.alratix.data.ApiManager;
import com.alratix.databinding.DialogAppPlanCommentBinding;

public class APPPlanCommentDialog extends BaseDialog {

    DoneCallback listener;

    private PlanCommentRequest request;

    private int planId;

    private DialogAppPlanCommentBinding binding;

    protected APPPlanCommentDialog(Activity activity, int planId) {
        super(activity);
        this.planId = planId;
    }

    @Override
    public void applyWindowParams() {
        super.applyWindowParams();
        // The request exists only after this runs, so the radio listeners and the submit click
        // rely on it having run first. Any score the user never picks stays 0.
        request = new PlanCommentRequest();
        request.planId = planId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_app_plan_comment;
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setHandler(this);
        // Each checked button's tag must be a String holding an integer, since it is cast and
        // parsed into the score. allGroup feeds learningScore, courseQualityGroup feeds
        // operatingScore, and useFellGroup feeds platformScore.
        binding.allGroup.setOnCheckedChangeListener((group, checkedId) ->
                request.learningScore = Integer.parseInt((String) findViewById(checkedId).getTag()));
        binding.courseQualityGroup.setOnCheckedChangeListener((group, checkedId) ->
                request.operatingScore = Integer.parseInt((String) findViewById(checkedId).getTag()));
        binding.useFellGroup.setOnCheckedChangeListener((group, checkedId) ->
                request.platformScore = Integer.parseInt((String) findViewById(checkedId).getTag()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                closeDialog();
                break;
            case R.id.tv_submit:
                showLoading();
                submitComment(request);
                break;
        }
    }

    private void submitComment(PlanCommentRequest request) {
        ApiManager.getInstance().submitPlanComment(request, new PlanCommentCallback(this));
    }

    public class PlanCommentRequest {
        public int planId;
        public int learningScore;
        public int operatingScore;
        public int platformScore;
    }

}
