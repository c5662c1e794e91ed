/*
 * Starts each course-detail request through the ApiManager singleton and pairs it with a new
 * callback that holds this presenter. The callbacks read presenter.view when the response arrives,
 * so results that come back after the view is null are dropped. Cart errors are the exception:
 * they still become toasts.
 */
package com.alratix.course.presenter;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.course.view.CourseDetailView;
import com.alratix.data.ApiManager;

public class CoursePresenter extends BasePresenter<CourseDetailView>{
    private final ApiManager dataManager;

    public CoursePresenter(CourseDetailView view) {
        super(view);
        // The singleton is fetched once here and reused by every load method.
        dataManager = ApiManager.getInstance();
    }

    public void loadComments(int cid,int pageNum,int pageSize){
        dataManager.getCommentsByCid(cid,pageNum,pageSize,new CourseCommentCallback(this));
    }

    public void loadStartLevel(int cid){
        dataManager.getCourseStartLevelByCid(cid,new CourseStartLevelCallback(this));
    }

    public void loadCourseDetails(int cid){
        dataManager.getCourseDetail(cid,new CourseDetailsCallback(this));
    }

    /**
     * Adding to the cart goes through addShopping, and ShoppingCartCallback shows the outcome.
     */
    public void addToShoppingCart(int cid){
        dataManager.addShopping(cid,new ShoppingCartCallback(this));
    }

    public void loadRecommendations(int cid,int pageNum,int pageSize){
        dataManager.getRecommendCourseList(cid,pageNum,pageSize,new CourseRecommendCallback(this));
    }

    /**
     * Takes no course id, unlike the other loads; CheckInfoCallback shows the result only for
     * errcode 200.
     */
    public void loadCheckInfo() {
        dataManager.infoWholeCheck(new CheckInfoCallback(this));
    }


}
