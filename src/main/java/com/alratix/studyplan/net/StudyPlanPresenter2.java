/*
 * Presenter for the plan-course-add screen. Each method sends one request through a shared
 * ApiManager, with a callback that holds this presenter and reads its view field when the response
 * comes back, so results are skipped once the view is gone.
 */
package com.alratix.studyplan.net;

import com.alratix.common.model.TrainAddCourseModel;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.session.AccountPrefs;
import com.alratix.data.ApiManager;
import com.alratix.studyplan.view.PlanCourseAddView;

public class StudyPlanPresenter2 extends BasePresenter<PlanCourseAddView> {
    private ApiManager dataManager;

    public StudyPlanPresenter2(PlanCourseAddView view) {
        super(view);
        // Every StudyPlanPresenter2 uses the instance that ApiManager.getInstance returns.
        dataManager = ApiManager.getInstance();
    }

    /**
     * 添加课程
     *
     * @param trainId
     * @param entity
     */
    public void addCourse(int trainId, TrainAddCourseModel entity) {
        dataManager.getTrainAddCourses(trainId, entity, new AddCourseCallback(this));
    }

    public void loadPlanInfo() {
        dataManager.getAreaWebsiteSettingCommon(new ShowSettingCallback(this));

    }

    /**
     * 按单位所在地区加载标题列表，未登录时地区均为0
     */
    public void loadRecommendCourses() {
        int provinceCode = 0;
        // These stay 0 unless an account is signed in and user data exists.
        int cityCode = 0;
        int countCode = 0;
        if (AccountPrefs.isAccountSigned() && AccountPrefs.getUserData() != null) {
            // The unit's province, city and area codes scope the title list to the user's region.
            provinceCode = AccountPrefs.getUserData().getUnitProvince();
            cityCode = AccountPrefs.getUserData().getUnitCity();
            countCode = AccountPrefs.getUserData().getUnitArea();
        }

        // GetTitleListCallback shows the titles, or shows null after a toast on failure.
        dataManager.selectTitleParentList(provinceCode, cityCode, countCode, new GetTitleListCallback(this));
    }

    /**
     * 获取学分信息
     * @param trainId
     */
    public void loadClassMark(int trainId) {
        // ClassMarkCallback shows the mark, or shows the error text as a message.
        dataManager.getClassMark(trainId, new ClassMarkCallback(this));
    }

    /**
     * classIds and isBuyFlags are passed as strings unchanged, along with userPlanId and isFirst.
     */
    public void addPlanClasses(int userPlanId, String classIds,String isBuyFlags, int isFirst) {
        // The result goes to StudyRecordCallback, which calls onClassesAdded on success.
        dataManager.addUserPlanClass(userPlanId,classIds,isBuyFlags, isFirst, new StudyRecordCallback(this));
    }






}
