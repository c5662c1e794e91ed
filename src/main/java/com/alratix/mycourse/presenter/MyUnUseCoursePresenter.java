/*
 * Loads the user's unused course list page by page through DataRepository and hands each page, or
 * the error message, to MyUnUseCourseView. pageNum holds the next page to request: a refresh sets
 * it to 1 and each non-null page delivered to a live view adds one.
 */
package com.alratix.mycourse.presenter;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.model.response.UnuseCourseListModel;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;
import com.alratix.mycourse.view.MyUnUseCourseView;

public class MyUnUseCoursePresenter extends BasePresenter<MyUnUseCourseView> {
    private DataRepository mDataRepository;
    /**
     * Zero until the first refresh succeeds; e.g. refresh gets page 1 and sets 2, a load-more gets
     * page 2 and sets 3.
     */
    private int pageNum;

    public MyUnUseCoursePresenter(MyUnUseCourseView view) {
        super(view);
        mDataRepository = new DataRepository();
    }

    public void getMyUnuseCourseList(int onlyRequiredCourse, boolean onAddMore) {
        if (onAddMore){
            // With pageNum under 2 nothing has been loaded to append to, so the request is skipped
            // and the view hears nothing.
            if (pageNum >= 2){
                mDataRepository.getMyUnuseCourseList(pageNum, onlyRequiredCourse, new DataSource.GetDataCallBack<UnuseCourseListModel>() {
                    @Override
                    public void onResult(UnuseCourseListModel result) {
                        /**
                         * 我的课程
                         */
                        if (view != null && result != null) {
                            view.getCourseDate(result);
                            // Only moved after a delivered page; a failed or null load leaves it,
                            // so the same page is requested next time.
                            pageNum++;
                        }

                    }

                    @Override
                    public void onError(String msg, int code) {
                        if (view != null) {
                            view.getCourseDateError(msg);
                        }
                    }
                });
            }
        }else {
            // Resets paging so the refresh fetches the first page regardless of earlier loads.
            pageNum=1;
            mDataRepository.getMyUnuseCourseList(pageNum, onlyRequiredCourse, new DataSource.GetDataCallBack<UnuseCourseListModel>() {
                @Override
                public void onResult(UnuseCourseListModel result) {
                    /**
                     * 我的课程
                     */
                    if (view != null && result != null) {
                        view.getCourseDate(result);
                        pageNum++;
                    }

                }

                @Override
                public void onError(String msg, int code) {
                    //此处处理下刷新的接口
                    if (view != null) {
                        view.getCourseDateError(msg);
                    }
                }
            });
        }
    }
}
