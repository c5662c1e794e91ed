/*
 * Connects a course-details view to the shared DataRepository singleton. Each public method passes
 * the course id to one repository call along with an anonymous callback. On success the callback
 * unwraps the model's data and forwards it to the view. On failure, only the cart request reacts,
 * by showing a toast.
 */
package com.alratix.classicalcourse.presenter;

import com.alratix.classicalcourse.view.ClassicalCourseDetailsView;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.model.CourseDetailsModel;
import com.alratix.common.model.ResultIntDataModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;

public class ClassicalCourseDetailsPresenter extends BasePresenter<ClassicalCourseDetailsView> {
    /**
     * Taken once in the constructor from the singleton, so every request from this presenter goes
     * through the same repository.
     */
    private final DataRepository mDataRepository;

    public ClassicalCourseDetailsPresenter(ClassicalCourseDetailsView view) {
        super(view);
        mDataRepository = DataRepository.getInstance();
    }

    public void getCourseDetails(int courseId) {
        mDataRepository.courseDetails(courseId, new DataSource.GetDataCallBack<CourseDetailsModel>() {
            @Override
            public void onResult(CourseDetailsModel courseDetailsModel) {
                // Null-checked, so a result that arrives while the inherited view field is null is
                // dropped instead of throwing.
                if (view != null)
                    view.getCourseDetailsSucc(courseDetailsModel.getData());
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }

    public void addShoppingCar(int courseId) {
        mDataRepository.addShoppingCar(courseId, new DataSource.GetDataCallBack<ResultIntDataModel>() {
            @Override
            public void onResult(ResultIntDataModel resultIntDataModel) {
                if (view != null)
                    view.addCarSucc(resultIntDataModel.getData().getResult());
            }

            @Override
            public void onError(String msg, int code) {
                // Three specific error codes get fixed messages; any other code falls back to the
                // msg passed into the callback.
                if (code == 2505) {
                    ToastUtils.showShortToast("购物车已存在该课程");
                } else if (code == 2516) {
                    ToastUtils.showShortToast("很抱歉, 您单位所在的地区不允许购买");
                } else if (code == 2517) {
                    ToastUtils.showShortToast("该课程已下架");
                } else {
                    ToastUtils.showShortToast(msg);
                }
            }
        });
    }
}
