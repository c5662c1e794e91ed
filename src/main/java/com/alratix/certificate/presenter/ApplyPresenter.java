/*
 * Presenter for submitting a certificate application: submitApply forwards every argument to
 * ApiManager's applyCert and lets ApplyCallback report the outcome to the MessageView given at
 * construction.
 */
package com.alratix.certificate.presenter;

import com.alratix.certificate.view.MessageView;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;

import java.util.ArrayList;

public class ApplyPresenter extends BasePresenter<MessageView> {
    /**
     * Fetched once per presenter from ApiManager.getInstance() when the presenter is built.
     */
    private final ApiManager dataSource = ApiManager.getInstance();

    public ApplyPresenter(MessageView messageView) {
        super(messageView);
    }

    /**
     * ucids is passed through unchanged as the list argument.
     */
    public void submitApply(int certId, int certConfId, int certYear, String certStartDate, String certEndDate, int certCodeYear, ArrayList<Integer> ucids) {
        dataSource.applyCert(certId, certConfId, certYear, certStartDate, certEndDate, certCodeYear, ucids, new ApplyCallback(this));
    }
}
