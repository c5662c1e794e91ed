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
 * Callbacks for the home content area, covering the popup, banners, counts, progress, courses,
 * messages, lives, websites, location and industries.
 */
public interface HomeContentView extends BaseView {

    void showPopup(HomePopModel homePopModel);
    void showBanners(ArrayList<HomeBannerModel.HomeBanner> banners);
    void showCounts(int currCount, int allCount);
    void showCountdown(int seconds);
    /**
     * Takes today's score and the overall score as two separate ints.
     */
    void showProgress(int todayScores, int allscores);
    void showRecommendCourses(ArrayList<CourseBean> courses);
    void showMessages(HomeMessageListModel messageModels);
    void showCourseTip(String tip, int selectId);

    void showLives(ArrayList<LiveListModel> liveModels);

    void showWebSite(UserWebSite webSite);
    void showWebSites(ArrayList<UserWebSite> userWebSites);
    void showCheckInfoAt(CheckInfoBean checkInfoBean,int countIndex);
    /**
     * Latitude, longitude and speed arrive together as one location sample.
     */
    void saveLocation(double latitude, double longitude, double speed);
    void showEmptyView();
    void showUnreadCount(int count);
    void restoreRefresh();
    void hideRefresh();
    void showIndustries(ArrayList<IndustryBean> industryList);

    void showIndustryList(ArrayList<IndustryBean> industryList);
    void showIndustryOptions(ArrayList<IndustryBean> industryOptions);
}
