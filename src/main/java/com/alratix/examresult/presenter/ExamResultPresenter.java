/*
 * Loads three kinds of data for an exam-results screen from DataRepository: a paged training-plan
 * list, a paged exam-card list and one plan's details. Each success callback unwraps the
 * response's inner DataBean and hands it to the matching ExamResultView method while the view is
 * attached. The requests are independent, share only the repository, and may be issued in any
 * order.
 */
package com.alratix.examresult.presenter;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.model.ExamCardModel;
import com.alratix.common.model.ExamPlanDetailsModel;
import com.alratix.common.model.PXPlanModel;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;
import com.alratix.examresult.view.ExamResultView;

public class ExamResultPresenter extends BasePresenter<ExamResultView> {

    private final DataRepository mDataRepository;

    public ExamResultPresenter(ExamResultView baseView) {
        super(baseView);
        // The repository is fixed at construction and shared by all three requests.
        this.mDataRepository = DataRepository.getInstance();
    }

    public void getPXPlanData(int pageNum){
        mDataRepository.getPXPlanList(pageNum, new DataSource.GetDataCallBack<PXPlanModel>() {
            @Override
            public void onResult(PXPlanModel data) {
                if(view != null){
                    // The inner DataBean is forwarded as is, even when it is null. Only a detached
                    // view stops delivery.
                    view.getPXPlanSucc(data.getData());
                }
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }

    public void getExamCardList(int pageNum){
        mDataRepository.getExamCardList(pageNum, new DataSource.GetDataCallBack<ExamCardModel>() {
            @Override
            public void onResult(ExamCardModel data) {
                // Unlike the plan list, a card response whose DataBean is null is dropped rather
                // than forwarded.
                if(view != null && data.getData() != null){
                    view.getExamCardSucc(data.getData());
                }
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }

    public void getExamPlanDetails(int planId){
        // Uses the repository's tranPlanDetail request, keyed by planId.
        mDataRepository.tranPlanDetail(planId, new DataSource.GetDataCallBack<ExamPlanDetailsModel>() {
            @Override
            public void onResult(ExamPlanDetailsModel data) {
                if(view != null){
                    // Forwards the detail response's DataBean, null included, whenever the view is
                    // attached.
                    view.getExamPlanDetails(data.getData());
                }
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }

}
