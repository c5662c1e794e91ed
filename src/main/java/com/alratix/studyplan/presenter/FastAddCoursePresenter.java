package com.alratix.studyplan.presenter;

import com.alratix.bean.BaseBeanModel;
import com.alratix.common.base.presenter.BasePresenter;
import com.alratix.common.model.BaseModel;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;
import com.alratix.studyplan.view.FastAddCourseView;

import java.util.List;

/**
 * Presenter for the fast-add screen. It loads courses for the chosen disciplines and adds one to a
 * plan.
 */
public class FastAddCoursePresenter extends BasePresenter<FastAddCourseView> {

    private DataRepository mDataRepository=new DataRepository();

    public FastAddCoursePresenter(FastAddCourseView baseView) {
        super(baseView);
    }

    public void getFastAddCourseListData(int userId, List<Integer> disciplineIds){
        mDataRepository.fastTrainAddCourse(userId, disciplineIds, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel model) {
                if(mMvpView!=null&&model!=null){
                    mMvpView.getFastAddCourseList(model);
                }
            }

            @Override
            public void onError(String msg, int code) {
                // On failure the view gets null instead of a model, so getFastAddCourseList has to
                // accept null.
                mMvpView.getFastAddCourseList(null);
            }
        });
    }

    public void addUserPlanClass(int planId, String courseId, String releaseId, int trainPlanModel){
        if(mMvpView!=null){
            // The loading indicator appears before the request. Both callbacks dismiss it when a
            // view is attached.
            mMvpView.showLoading();
        }
        mDataRepository.addUserPlanClass(planId, courseId, releaseId, trainPlanModel, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel model) {
                if(mMvpView!=null){
                    mMvpView.dismissLoading();
                    // The response model is not inspected here. Any delivered result counts as a
                    // successful add.
                    mMvpView.addUserPlanClass();
                }
            }

            @Override
            public void onError(String msg, int code) {
                if(mMvpView!=null){
                    mMvpView.dismissLoading();
                    mMvpView.showToast(msg);
                }

            }
        });
    }
}
