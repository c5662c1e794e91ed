package com.alratix.home.presenter;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.home.view.HomeContentView;

import java.util.ArrayList;
import java.util.List;

/**
 * Home-screen presenter. Each method fires one request with a callback that reports back to the
 * view.
 */
public class HomePresenter extends BasePresenter<HomeContentView> {
    private final ApiManager repository = ApiManager.getInstance();

    public HomePresenter(HomeContentView view) {
        super(view);
    }

    /**
     * clickId goes to getUserWid. Success ends in restoreRefresh on the view.
     */
    public void updateAndRefresh(int clickId) {
        repository.getUserWid(clickId, new RefreshCallback(this));
    }

    public void loadBanners() {
        repository.getBaseBean(new IndustryHotCallback(this));
    }

    public void loadLiveStatus() {
        repository.getHbBean(new LiveStatusCallback(this));
    }

    /**
     * clickId is not sent with the request. It only rides along in the callback as the item
     * position.
     */
    public void loadCheckInfo(int clickId) {
        repository.getSettings(new CheckInfoCallback(this, clickId));
    }

    public void loadClassList() {
        repository.getYBean(new ClassListCallback(this));
    }

    public void loadSubjects() {
        repository.getZBean(new StudyCountCallback(this));
    }

    public void loadUnreadCount() {
        repository.getFlagList(new StudyScoreCallback(this));
    }

    public void loadPopups() {
        repository.getSelectType(new IndustryListCallback(this));
    }

    public void loadMarks() {
        repository.getFbList(new IndustryRecommendCallback(this));
    }

    public void loadWebSite() {
        repository.getAcBean(new WebSiteCallback(this));
    }

    public void loadWebSiteList() {
        repository.getDBean(new WebSiteListCallback(this));
    }

    public void loadLiveList() {
        repository.getBaseBeanList(new LiveListCallback(this));
    }

    public void loadHomePop() {
        repository.getDataQ(new HomePopCallback(this));
    }

    /**
     * itemIds, TopId and selectType are forwarded unchanged to insertByIds.
     */
    public void updateSortOrder(List<Integer> itemIds, int TopId, int selectType) {
        repository.insertByIds(itemIds, TopId, selectType, new RefreshCallback2(this));
    }

    public void loadMessages(int position) {
        repository.getHomeMessages(position, new MessageCallback(this));
    }

    /**
     * typeId goes both to the request and to the callback.
     */
    public void loadCourseInfo(int typeId) {
        repository.getTypeInfo(typeId, new StudySituationCallback(this, typeId));
    }

    public void loadClassHours() {
        repository.getDefaultList(new ClassHourCallback(this));
    }

    public void submitSelection(int userId, ArrayList<Integer> selectIds, int isSelect, int flagType) {
        // All four arguments are forwarded unchanged to getClassListByIndustries.
        repository.getClassListByIndustries(userId, selectIds, isSelect, flagType, new CourseResultCallback(this));
    }

}
