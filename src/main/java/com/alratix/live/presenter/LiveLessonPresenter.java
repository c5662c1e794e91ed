package com.alratix.live.presenter;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.live.view.LiveLessonView;

/**
 * presenter for live lesson view
 */
public class LiveLessonPresenter extends BasePresenter<LiveLessonView> {

    private final ApiManager dataManager;

    public LiveLessonPresenter(LiveLessonView view) {
        super(view);
        dataManager = ApiManager.getInstance();
    }

    /**
     * Each request gets a fresh callback bound to this presenter. Its reply goes to whatever view
     * the presenter holds when it arrives.
     */
    public void loadLiveInfo(int lessonId) {
        dataManager.getLiveClassInfo(lessonId, new LiveInfoCallback(this));
    }

    public void loadLiveStatus() {
        dataManager.liveClassRemindCheckTel(new LiveStatusCallback(this));
    }

    /**
     * targetId goes both into the request and into the callback, which passes it back through
     * onItemUpdated.
     */
    public void reserve(String tel, int type, final int targetId) {
        dataManager.bindTelRemind(tel, type, targetId, new PointUpdateCallback(this,targetId));
    }

    /**
     * status is sent exactly as given. The callback only reports success.
     */
    public void changeStatus(int subjectId, int courseId, final int status) {
        dataManager.bindCertClass(subjectId, courseId, status, new StatusUpdateCallback(this));
    }
    //直播 课件列表
    public void loadLessonList(final int classid) {
        ApiManager.getInstance().getLiveClassLessonList(classid,new LessonListCallback(this));
    }

}
