/*
 * Presenter for the home content view. Each method sends one home-screen request through the
 * shared ApiManager, paired with a fresh callback object that holds this presenter. The callback
 * later reads the presenter's view to deliver the result; the callbacks shown here check that the
 * view is non-null before using it. Apart from what BasePresenter provides, this class holds only
 * the repository, so the load methods can be called in any order and repeated.
 */
package com.alratix.home.presenter;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.home.view.HomeContentView;

import java.util.ArrayList;
import java.util.List;

public class HomePresenter extends BasePresenter<HomeContentView> {
    /**
     * The ApiManager singleton, taken once when the presenter is constructed.
     */
    private final ApiManager repository = ApiManager.getInstance();

    public HomePresenter(HomeContentView view) {
        super(view);
    }

    /**
     * userWid goes to checkoutUserWebSite. Success ends in applyBoundSite on the view.
     */
    public void switchWebSite(int userWid) {
        repository.checkoutUserWebSite(userWid, new RefreshCallback(this));
    }

    public void loadIndustryOptions() {
        repository.getFirstDictionary(new IndustryHotCallback(this));
    }

    public void loadLiveStatus() {
        repository.getAreaSettingClassStatus(new LiveStatusCallback(this));
    }

    /**
     * position is not sent with the request. It only rides along in the callback as the item
     * position.
     */
    public void loadCheckInfo(int position) {
        repository.infoWholeCheck(new CheckInfoCallback(this, position));
    }

    public void loadBanners() {
        repository.selectAdverBanner(new ClassListCallback(this));
    }

    public void loadHotCourseCount() {
        repository.selectHotClassSum(new StudyCountCallback(this));
    }

    public void loadUnreadCount() {
        // Here the unread state is answered by StudyScoreCallback, unlike UnreadPresenter, which
        // uses UnreadCallback.
        repository.isReadMessage(new StudyScoreCallback(this));
    }

    public void loadMyIndustries() {
        repository.queryMyFirstDictionary(new IndustryListCallback(this));
    }

    public void loadTeacherIndustries() {
        // This is the teacher variant of loadMyIndustries, with its own request and an
        // IndustryRecommendCallback.
        repository.queryMyFirstDictionaryForTeacher(new IndustryRecommendCallback(this));
    }

    public void loadWebSite() {
        repository.getUserBingWebSite(new WebSiteCallback(this));
    }

    public void loadWebSiteList() {
        repository.getUserWebSite(new WebSiteListCallback(this));
    }

    public void loadLiveList() {
        repository.selectHomeLiveClassList(new LiveListCallback(this));
    }

    public void loadHomePop() {
        repository.selectPopupAdvertisement(new HomePopCallback(this));
    }

    /**
     * ids, type and insertType are forwarded unchanged to addFirstDictionary.
     */
    public void updateSortOrder(List<Integer> ids, int type, int insertType) {
        repository.addFirstDictionary(ids, type, insertType, new RefreshCallback2(this));
    }

    public void loadMessages(int msgType) {
        repository.getHomeMessages(msgType, new MessageCallback(this));
    }

    public void loadStudySituation(int typeId) {
        // typeId is sent with the request and is also kept in the callback.
        repository.personStudySituation(typeId, new StudySituationCallback(this, typeId));
    }

    public void loadClassHours() {
        repository.selectClassHourNumByType(new ClassHourCallback(this));
    }

    public void loadRecommendCourses(int classType, ArrayList<Integer> industryIds, int pageNum, int pageSize) {
        // All four arguments are forwarded unchanged to getClassListByIndustries.
        repository.getClassListByIndustries(classType, industryIds, pageNum, pageSize, new CourseResultCallback(this));
    }

}
