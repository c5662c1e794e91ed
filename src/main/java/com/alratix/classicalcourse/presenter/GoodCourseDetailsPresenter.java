/*
 * Sends course-detail requests through the shared DataRepository and handles each reply in an
 * anonymous GetDataCallBack. Successful replies are unwrapped, mostly through getData(), and
 * passed to the matching GoodCourseDetailsView method. Failures are shown as a toast, forwarded to
 * the view or dropped, depending on the request. The methods do not depend on each other and can
 * be called in any order; the only shared state is the repository and the inherited view field.
 */
package com.alratix.classicalcourse.presenter;

import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.CheckInfoBean;
import com.alratix.bean.CourseRecommendModel;
import com.alratix.classicalcourse.view.GoodCourseDetailsView;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.model.CourseCommentModel;
import com.alratix.common.model.CourseDetailsModel;
import com.alratix.common.model.CourseStartLevel;
import com.alratix.common.model.ResultIntDataModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;

/**
 * Fetches course detail data from DataRepository and forwards it to the view. Every reply checks
 * view first because it may be null by the time the reply arrives.
 */
public class GoodCourseDetailsPresenter extends BasePresenter<GoodCourseDetailsView> {

    /**
     * Set once from DataRepository.getInstance() in the constructor; every request in this class
     * goes through it.
     */
    private final DataRepository mDataRepository;

    public GoodCourseDetailsPresenter(GoodCourseDetailsView baseView) {
        super(baseView);
        mDataRepository = DataRepository.getInstance();
    }

    /**
     * On success, passes the nested result int to addCarSucc; on failure, shows a toast instead of
     * calling the view.
     */
    public void addShoppingCar(int courseId){
        mDataRepository.addShoppingCar(courseId, new DataSource.GetDataCallBack<ResultIntDataModel>() {
            @Override
            public void onResult(ResultIntDataModel dataModel) {
                if (view != null){
                    view.addCarSucc(dataModel.getData().getResult());
                }
            }

            @Override
            public void onError(String msg, int code) {
                // Codes 2505, 2516 and 2517 map to the already_have_shopping_cart, area_no_buy and
                // course_offline strings; any other code falls back to the message the server
                // sent.
                if (code == 2505){
                    ToastUtils.showShortToast(ZJApp.application.getString(R.string.already_have_shopping_cart));
                }else if (code == 2516){
                    ToastUtils.showShortToast(ZJApp.application.getString(R.string.area_no_buy));
                }else if (code == 2517){
                    ToastUtils.showShortToast(ZJApp.application.getString(R.string.course_offline));
                }else {
                    ToastUtils.showShortToast(msg);
                }
            }
        });
    }

    public void getCourseDetails(int courseId){
        mDataRepository.courseDetails(courseId, new DataSource.GetDataCallBack<CourseDetailsModel>() {
            @Override
            public void onResult(CourseDetailsModel dataModel) {
                // Also guards against a null model or null data, so an empty reply is ignored and
                // never reaches the view.
                if (view != null && dataModel != null && dataModel.getData() != null){
                    view.getCourseDetailsSucc(dataModel.getData());
                }
            }


            @Override
            public void onError(String msg,int code) {
                // This is the only request whose failure reaches the view; the arguments are
                // passed in the order code, then msg.
                if (view != null){
                    view.getCourseDetailsFail(code,msg);
                }
            }
        });
    }

    public void courseRecommendList(int courseId, int page, int pageSize){
        mDataRepository.courseRecommendList(courseId, page, pageSize, new DataSource.GetDataCallBack<CourseRecommendModel>() {
            @Override
            public void onResult(CourseRecommendModel dataModel) {
                if (view != null){
                    view.getRecommendListSucc(dataModel.getData());
                }
            }

            // Errors are dropped, so the view gets no callback when this request fails.
            @Override
            public void onError(String msg, int code) {

            }
        });
    }

    public void courseCommentList(int courseId, int page, int pageSize){
        mDataRepository.courseCommentList(courseId, page, pageSize, new DataSource.GetDataCallBack<CourseCommentModel>() {
            @Override
            public void onResult(CourseCommentModel dataModel) {
                if (view != null){
                    view.getCommentListSucc(dataModel.getData());
                }
            }

            // As with the recommendation list, a failure here produces no view callback.
            @Override
            public void onError(String msg, int code) {

            }
        });
    }


    public void courseLevel(int courseId){
        mDataRepository.courseStartLevel(courseId, new DataSource.GetDataCallBack<CourseStartLevel>() {
            @Override
            public void onResult(CourseStartLevel dataModel) {
                if (view != null){
                    // Only the overall score is taken from the level data and passed on as a
                    // double.
                    view.getStartLevelSucc(dataModel.getData().getOverallScore());
                }
            }

            @Override
            public void onError(String msg, int code) {
            }
        });
    }

    public void infoWholeChk(){
        mDataRepository.infoWholeChk(new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel dataModel) {
                // Goes on only when errcode is 200; a null model or any other code returns without
                // notifying the view.
                if (dataModel == null || dataModel.getMessage().getErrcode() != 200){
                    return;
                }
                if (view != null){
                    // The untyped data payload is converted to a CheckInfoBean by ZJApp.toJavaBean
                    // before it is handed to the view.
                    CheckInfoBean checkInfoBean = ZJApp.toJavaBean(dataModel.getData(), CheckInfoBean.class);
                    view.checkUserInfoIsAll(checkInfoBean);
                }

            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }
}
