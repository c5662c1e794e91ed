/*
 * Loads the data behind a course tab from the shared DataRepository singleton: the course's
 * average star rating, a page of comments and a page of recommended courses. Each method issues
 * one repository call with an anonymous callback. That callback unwraps the response model and
 * forwards its data to the matching view method, skipping delivery when the view is null. Failures
 * reach onError, which leaves the view unchanged.
 */
package com.alratix.classicalcourse.presenter;

import com.alratix.classicalcourse.view.CourseFragmentView;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.model.CourseCommentModel;
import com.alratix.bean.CourseRecommendModel;
import com.alratix.common.model.CourseStartLevel;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;

public class CourseFragmentPresenter extends BasePresenter<CourseFragmentView> {
    private final DataRepository mDataRepository;

    public CourseFragmentPresenter(CourseFragmentView view) {
        super(view);
        mDataRepository = DataRepository.getInstance();
    }

    public void courseLevel(int courseId) {
        mDataRepository.courseStartLevel(courseId, new DataSource.GetDataCallBack<CourseStartLevel>() {
            @Override
            public void onResult(CourseStartLevel courseStartLevel) {
                // Only the average is passed on; any other rating fields in the response are not
                // forwarded.
                if (view != null)
                    view.getStartLevelSucc(courseStartLevel.getData().getAverage());
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }

    public void courseCommentList(int id, int page) {
        // Page size is fixed at 10, so callers choose only the page number; the recommendation
        // request below uses the same size.
        mDataRepository.courseCommentList(id, page, 10, new DataSource.GetDataCallBack<CourseCommentModel>() {
            @Override
            public void onResult(CourseCommentModel courseCommentModel) {
                if (view != null)
                    view.getCommentListSucc(courseCommentModel.getData());
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }

    public void courseRecommendList(int id, int page) {
        mDataRepository.courseRecommendList(id, page, 10, new DataSource.GetDataCallBack<CourseRecommendModel>() {
            @Override
            public void onResult(CourseRecommendModel courseRecommendModel) {
                if (view != null)
                    view.getRecommendListSucc(courseRecommendModel.getData());
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }
}
