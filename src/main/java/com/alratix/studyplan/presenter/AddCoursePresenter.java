/*
 * Presenter for the add-course screen. Each public method sends one request through a
 * DataRepository and passes the outcome to the attached AddCourseView from the callback. Every
 * callback checks the view reference for null, so a response that arrives after the view is gone
 * is dropped. The paid-class listing is paged, and pageNum is the only state shared between calls:
 * a refresh resets it and each delivered page advances it. Adding a course and checking purchases
 * both report failures through view.addCourse.
 */
package com.alratix.studyplan.presenter;

import com.google.gson.internal.LinkedTreeMap;
import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.model.BaseModel;
import com.alratix.common.model.response.FindUserPaidModel;
import com.alratix.common.model.response.PlanUnAddClassModel;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;
import com.alratix.studyplan.view.AddCourseView;

import java.util.ArrayList;
import java.util.List;

public class AddCoursePresenter extends BasePresenter<AddCourseView> {

    /**
     * Next page number to request. It is 0 until the first refresh, becomes 1 on a refresh, and
     * goes up by one after each page that arrives with a non-null body, so a refresh followed by
     * one load-more requests pages 1 and 2.
     */
    private int pageNum;
    private DataRepository mDataRepository = new DataRepository();

    public AddCoursePresenter(AddCourseView baseView) {
        super(baseView);
    }

    public void planUnAddClass(int planId, int releaseClassId){
        mDataRepository.planUnAddClass(planId, releaseClassId, new DataSource.GetDataCallBack<PlanUnAddClassModel>() {
            @Override
            public void onResult(PlanUnAddClassModel planUnAddClassModel) {
                if (view != null && planUnAddClassModel != null)
                    view.planUnAddClass(planUnAddClassModel);
            }

            @Override
            public void onError(String msg, int code) {
                if (view != null) {
                    view.courseNull();
                    // The message and the numeric code are joined with no separator, so msg "fail"
                    // with code 500 shows "fail500".
                    view.showMessage(msg+code);
                }
            }
        });
    }

    public void findUserPaidClass(int userId,int pageSize,boolean isLoadMore){
        // The guard holds before any refresh (pageNum 0) and after a refresh whose first page
        // failed (pageNum still 1). Only a delivered first page raises it to 2 and allows
        // load-more.
        if(isLoadMore){ if(pageNum<2)return;//如果是上拉加载，在加载失败后不加载下一页。
            mDataRepository.findUserPaidClass(userId, pageNum, pageSize, new DataSource.GetDataCallBack<FindUserPaidModel>() {
                @Override
                public void onResult(FindUserPaidModel findUserPaidModel) {
                    if (view != null && findUserPaidModel != null){
                        view.findUserPaidClass(findUserPaidModel);
                        // The page number advances only after the page has been handed to the
                        // view, so a failed or null response asks for the same page again next
                        // time.
                        pageNum++;
                    }
                }

                @Override
                public void onError(String msg, int code) {
                    if (view != null){
                        view.courseNull();
                        view.showMessage(ZJApp.application.getString(R.string.get_list_data_fail));
                    }
                }
            });
        }else {
            // A refresh always restarts from page 1 and discards how far load-more had got.
            pageNum=1;
            mDataRepository.findUserPaidClass(userId, pageNum, pageSize, new DataSource.GetDataCallBack<FindUserPaidModel>() {
                @Override
                public void onResult(FindUserPaidModel findUserPaidModel) {
                    if (view != null && findUserPaidModel != null){
                        view.findUserPaidClass(findUserPaidModel);
                        pageNum++;
                    }
                }

                @Override
                public void onError(String msg, int code) {
                    if (view != null){
                        view.courseNull();
                        view.showMessage(ZJApp.application.getString(R.string.get_list_data_fail));
                    }
                }
            });
        }
    }

    public void addUserPlanClass(int planId, String courseId, String userId, int type){
        mDataRepository.addUserPlanClass(planId, courseId, userId, type, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel baseModel) {
                if (view != null && baseModel != null) {
                    // On success the view receives the server's own errcode with a fixed success
                    // text, so the view must decide by the code.
                    view.addCourse(baseModel.getMessage().getErrcode(),"添加成功");
                }
            }

            @Override
            public void onError(String msg, int code) {
                // Transport failures use the same view callback, with the error code and message.
                if (view != null)
                    view.addCourse(code,msg);

            }
        });
    }

    public void checkClassIsBuy(List<Integer> courseIds){
        mDataRepository.checkClassIsBuy(courseIds, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel baseBeanModel) {
                if(view!=null&&baseBeanModel!=null){
                // The data field is an untyped Gson map, so the "cids" list is cast out of it and
                // converted to Integer values by ZJApp.toListJavaBean. A body of any other shape
                // makes these casts throw.
                ArrayList<Integer> cids= ZJApp.toListJavaBean( (ArrayList)((LinkedTreeMap)baseBeanModel.getData()).get("cids"),Integer.class);
                view.checkClassIsBuy(cids);
                }
            }

            @Override
            public void onError(String msg, int code) {
                // Purchase-check failures go to addCourse, the same channel used for add-course
                // errors.
                if (view != null)
                    view.addCourse(code,msg);
            }
        });
    }
}
