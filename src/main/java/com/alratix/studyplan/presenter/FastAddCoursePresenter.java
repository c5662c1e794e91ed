/*
 * Presenter for quick course adding. It fetches a course list for a user and a set of discipline
 * ids, and it adds one course to a plan, passing each result to the FastAddCourseView. The add
 * call wraps its request in the view's loading indicator and dismisses it on both success and
 * failure.
 */
package com.alratix.studyplan.presenter;

import com.alratix.bean.BaseBeanModel;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.model.BaseModel;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;
import com.alratix.studyplan.view.FastAddCourseView;

import java.util.List;

public class FastAddCoursePresenter extends BasePresenter<FastAddCourseView> {

    private DataRepository mDataRepository=new DataRepository();

    public FastAddCoursePresenter(FastAddCourseView baseView) {
        super(baseView);
    }

    public void getFastAddCourseListData(int userId, List<Integer> disciplineIds){
        mDataRepository.fastTrainAddCourse(userId, disciplineIds, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel model) {
                if(view!=null&&model!=null){
                    view.getFastAddCourseList(model);
                }
            }

            @Override
            public void onError(String msg, int code) {
                if(view!=null){
                    // A failed fetch reaches the view as a null model, so the view has to treat
                    // null as the failure case.
                    view.getFastAddCourseList(null);
                }
            }
        });
    }

    public void addUserPlanClass(int planId, String courseId, String releaseId, int trainPlanModel){
        if(view!=null){
            // The indicator is shown before the request so that it covers the whole network round
            // trip.
            view.showLoading();
        }
        mDataRepository.addUserPlanClass(planId, courseId, releaseId, trainPlanModel, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel model) {
                if(view!=null){
                    view.dismissLoading();
                    // The response body is not read here; any call to onResult counts as a
                    // completed add.
                    view.addUserPlanClass();
                }
            }

            @Override
            public void onError(String msg, int code) {
                if(view!=null){
                    view.dismissLoading();
                    view.showMessage(msg);
                }

            }
        });
    }
}
