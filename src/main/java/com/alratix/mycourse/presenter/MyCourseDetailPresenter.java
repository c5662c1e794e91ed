/*
 * Sends course-detail requests through DataRepository and passes the replies to
 * MyCourseDetailView: the course detail, the list of start entries, submitting a chosen start, and
 * recording study time. Each call is asynchronous. Each success callback checks that both the view
 * and the data are present before it calls the view, so late replies after the view has gone are
 * dropped. Only the start submission reports an error to the view; recordCourseTime logs its
 * errors, and the other two requests do nothing on failure.
 */
package com.alratix.mycourse.presenter;

import android.util.Log;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.model.BaseModel;
import com.alratix.common.model.response.CourseStartListModel;
import com.alratix.common.model.response.MyCourseDetailModel;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;
import com.alratix.mycourse.view.MyCourseDetailView;

public class MyCourseDetailPresenter extends BasePresenter<MyCourseDetailView> {


    /**
     * One repository per presenter, created when the presenter is built and used by all four
     * requests.
     */
    private DataRepository mDataRepository = new DataRepository();

    public MyCourseDetailPresenter(MyCourseDetailView mvpView) {
        super(mvpView);
    }

    /**
     * 课程详情
     */
    public void getCourseDetail(int classId) {
        // A null reply or a detached view gives no view callback, and the same holds for a
        // failure.
        mDataRepository.getMyCourseDetail(classId, new DataSource.GetDataCallBack<MyCourseDetailModel>() {
            @Override
            public void onResult(MyCourseDetailModel data) {
                if (view == null || data == null)
                    return;
                view.getDetailData(data);
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }

    public void courseStartList(int courseId) {
        // The 0 passed as the second argument is sent with every request for the start list.
        mDataRepository.courseStartList(courseId, 0, new DataSource.GetDataCallBack<CourseStartListModel>() {
            @Override
            public void onResult(CourseStartListModel data) {
                if (view == null || data == null)
                    return;
                view.getCourseStartList(data);
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }

    /**
     * startId and the startIds array go to the repository unchanged, next to the course and class
     * ids.
     */
    public void courseStartSubmit(int courseId, int classId, int startId, String[] startIds) {
        mDataRepository.courseStartSubmit(courseId, classId, startId, startIds, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel data) {
                if (view == null || data == null)
                    return;
                view.submitCourseStart(data);
            }

            @Override
            public void onError(String msg, int code) {
                // Only this request shows the error text to the user, and only while a view is
                // attached.
                if (view == null)
                    return;
                view.showMessage(msg);
            }
        });
    }

    /**
     * 记录学习情况
     */
    public void recordCourseTime(int cid, int csid, int upid, int pid, int costTime, Long startTime, Long endTime, int lookTime) {
        // Study time is sent as given. startTime and endTime are boxed Longs and are passed
        // through as they are.
        mDataRepository.recordCourseTime(cid, csid, upid, pid, costTime, startTime, endTime, lookTime, new DataSource.GetDataCallBack<BaseModel>() {
            // On success the view receives the reply; a null body is dropped, just like a missing
            // view.
            @Override
            public void onResult(BaseModel data) {
                if (view == null || data == null)
                    return;
                view.submitCourseTime(data);
            }

            @Override
            public void onError(String msg, int code) {
                // A failure to record study time is only logged and never reaches the view.
                Log.i("errorMsg------", msg);
            }
        });
    }
}
