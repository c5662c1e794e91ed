package com.alratix.certificate.presenter;

import com.alratix.certificate.view.MessageView;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;

import java.util.ArrayList;

/**
 * Sends the same request as CourseApplyPresenter.submitApply, but replies go to a MessageView.
 */
public class ApplyPresenter extends BasePresenter<MessageView> {
    private final ApiManager dataSource = ApiManager.getInstance();

    public ApplyPresenter(MessageView messageView) {
        super(messageView);
    }

    /**
     * classIds is passed through unchanged as the list argument.
     */
    public void submitApply(int uid, int pageIndex, int certificate, String token, String startTime, int endTime, ArrayList<Integer> classIds) {
        dataSource.applyCert(uid, pageIndex, certificate, token, startTime, endTime, classIds, new ApplyCallback(this));
    }
}
