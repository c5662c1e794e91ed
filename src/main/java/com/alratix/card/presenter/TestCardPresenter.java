/*
 * Forwards two test card requests, a paged list lookup and a certificate application, to the data
 * repository. Each asynchronous result or error message is then routed back to the attached view.
 */
package com.alratix.card.presenter;

import com.alratix.card.view.TestCardView;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.model.BaseModel;
import com.alratix.common.model.TestCardListDataModel;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;

/**
 * Presenter for the test card list and for applying for a certificate with a test card. Every
 * callback checks view first, so a result that arrives when no view is set is dropped.
 */
public class TestCardPresenter extends BasePresenter<TestCardView> {
    /**
     * Obtained from DataRepository.getInstance() at construction; the methods below only pass
     * parameters and a callback to it.
     */
    private final DataRepository mDataRepository = DataRepository.getInstance();

    public TestCardPresenter(TestCardView mvpView) {
        super(mvpView);
    }

    /**
     * Page and search text are passed through unchanged. On success the view receives the inner
     * list model from data.getData(), not the whole response model. On failure only the error
     * message is shown and the error code is ignored.
     */
    public void getTestCardList(int page, String searchName) {
        mDataRepository.getTestCardList(page, searchName, new DataSource.GetDataCallBack<TestCardListDataModel>() {
            @Override
            public void onResult(TestCardListDataModel data) {
                if (view != null) {
                    view.getTestCardList(data.getData());
                }
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                if (view != null) {
                    view.showMessage(errorMsg);
                }
            }
        });
    }

    public void testCardApplyCertificate(int certId, String reason) {
        mDataRepository.testCardApplyCertificate(certId, reason, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel data) {
                if (view != null) {
                    view.applyCertificateSuccess();
                }
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                if (view != null) {
                    view.showMessage(errorMsg);
                }
            }
        });
    }
}
