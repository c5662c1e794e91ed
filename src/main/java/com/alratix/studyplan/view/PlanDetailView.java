/*
 * Callbacks, beyond BaseView, that deliver plan detail, rules, messages, notices, industry plans,
 * capture photos, certificate status and removal results. They also report like state and whether
 * a comment is needed, and request a registration prompt or the certificate view. showScoreSummary
 * passes three separate score values in one call.
 */
package com.alratix.studyplan.view;

import com.alratix.bean.CapturePicInfo;
import com.alratix.bean.LZIndustryPlanBean;
import com.alratix.bean.PlanRulerBean;
import com.alratix.common.model.response.PlanMessageModel;
import com.alratix.common.model.response.StudyPlanDetailModel;
import com.alratix.common.view.BaseView;

import java.util.ArrayList;

public interface PlanDetailView extends BaseView {
    void showRegistrationPrompt();

    /**
     * Receives the server errcode first, then the upload type.
     */
    void onCaptureSubmitted(int code, int uploadType);

    void showCapturePic(CapturePicInfo info);

    void showPlanRule(PlanRulerBean.DataBean plan);

    void showPlanMessage(PlanMessageModel entity);

    void showNoticeItem(String msg, int code);

    void setLiked(boolean isLike);

    void showScoreSummary(double res, double pushmesg, double ieatstudy);

    void showPlanDetail(StudyPlanDetailModel studyPlanDetailModel);

    void openCertificate(boolean showHint);

    void showIndustryPlans(ArrayList<LZIndustryPlanBean> planList);

    void onNeedComment(boolean needComment);

    void showCertApplied(String status);

    void showRemoveResult(String msg, int code);

    void showNotice(String msg);
}
