package com.alratix.home.view;

import com.alratix.bean.CheckInfoBean;
import com.alratix.bean.CourseBean;
import com.alratix.bean.HomePopModel;
import com.alratix.bean.IndustryBean;
import com.alratix.bean.LiveListModel;
import com.alratix.bean.UserWebSite;
import com.alratix.common.model.HomeMessageListModel;
import com.alratix.common.model.response.HomeBannerModel;
import com.alratix.common.view.BaseView;

import java.util.ArrayList;

/**
 * Callbacks for the home content area, covering the popup, banners, live status, counts, study
 * situation, courses, messages, lives, websites, course hours and industries.
 */
public interface HomeContentView extends BaseView {

    void showPopup(HomePopModel homePopModel);
    void showBanners(ArrayList<HomeBannerModel.HomeBanner> banners);
    void showLiveStatus(int liveStatus, int homeLiveStatus);
    void showHotCourseCount(int count);
    /**
     * Takes the requested type id and its study situation as two separate ints.
     */
    void showStudySituation(int typeId, int studySituation);
    void showRecommendCourses(ArrayList<CourseBean> courses);
    void showMessages(HomeMessageListModel messageModels);
    void showCourseTip(String msg, int code);

    void showLives(ArrayList<LiveListModel> liveModels);

    void showWebSite(UserWebSite webSite);
    void showWebSites(ArrayList<UserWebSite> userWebSites);
    void showCheckInfoAt(CheckInfoBean checkInfoBean,int position);
    /**
     * The public, major and recently updated major course hours arrive together.
     */
    void showCourseHours(double publicHours, double majorHours, double latestMajorHours);
    void showEmptyView();
    void showUnreadCount(int count);
    void applyBoundSite();
    void hideHotCourses();
    void showIndustries(ArrayList<IndustryBean> industryList);

    void showIndustryList(ArrayList<IndustryBean> industryList);
    void showIndustryOptions(ArrayList<IndustryBean> industryOptions);
}
