/*
 * Loads the user's course list one page at a time through DataRepository and passes each page, or
 * the error message, to MyCourseView. pageNum is the next page to fetch; a refresh resets it to 1,
 * and only a non-null page delivered to a live view advances it.
 */
package com.alratix.mycourse.presenter;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.model.response.MyCourseListModel;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;
import com.alratix.mycourse.view.MyCourseView;

public class MyCoursePresenter extends BasePresenter<MyCourseView> {

    private DataRepository mDataRepository;
    /**
     * Starts at 0, so load-more does nothing until a refresh succeeds; refresh fetches page 1 and
     * moves to 2, then load-more fetches 2 and moves to 3.
     */
    private int pageNum;

    public MyCoursePresenter(MyCourseView view) {
        super(view);
        mDataRepository = new DataRepository();
    }


    public void getMyCourseList(int onlyRequiredCourse, boolean onAddMore) {
        if (onAddMore){
            // Below 2 means no page has arrived since the last reset, so the call returns silently
            // without notifying the view.
            if (pageNum >= 2){
                mDataRepository.getMyCourseList(pageNum, onlyRequiredCourse, new DataSource.GetDataCallBack<MyCourseListModel>() {
                    @Override
                    public void onResult(MyCourseListModel result) {
                        /**
                         * 我的课程
                         */
                        if (view != null && result != null) {
                            view.getCourseDate(result);
                            // Advanced in the callback rather than at request time, so after an
                            // error or null result the next load-more asks for the same page
                            // again.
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
            // A refresh always starts over from the first page, whatever was loaded before.
            pageNum=1;
            mDataRepository.getMyCourseList(pageNum, onlyRequiredCourse, new DataSource.GetDataCallBack<MyCourseListModel>() {
                @Override
                public void onResult(MyCourseListModel result) {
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
