/*
 * Presenter for the certificate apply list screen: it holds a CertApplyListView and starts the
 * certConfList request, leaving decoding and display to CertApplyListCallback.
 */
package com.alratix.certificate.presenter;

import com.alratix.certificate.view.CertApplyListView;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;

public class CertListPresenter extends BasePresenter<CertApplyListView> {
    /**
     * Fetched once per presenter from ApiManager.getInstance().
     */
    private final ApiManager dataSource = ApiManager.getInstance();

    public CertListPresenter(CertApplyListView certApplyListView) {
        super(certApplyListView);
    }

    /**
     * Only starts the certConfList request. CertApplyListCallback shows the resulting apply list.
     */
    public void loadApplyList() {
        dataSource.certConfList(new CertApplyListCallback(this));
    }
}
