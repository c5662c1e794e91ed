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
    public void loadLiveInfo(int classId) {
        dataManager.getLiveClassInfo(classId, new LiveInfoCallback(this));
    }

    public void checkRemindTel() {
        dataManager.liveClassRemindCheckTel(new LiveStatusCallback(this));
    }

    /**
     * isRemind goes both into the request and into the callback, which passes it back through
     * onRemindUpdated.
     */
    public void bindTelRemind(String tel, int classId, final int isRemind) {
        dataManager.bindTelRemind(tel, classId, isRemind, new PointUpdateCallback(this,isRemind));
    }

    /**
     * ulId is sent exactly as given. The callback only reports success.
     */
    public void applyCert(int certId, int classId, final int ulId) {
        dataManager.bindCertClass(certId, classId, ulId, new StatusUpdateCallback(this));
    }
    //直播 课件列表
    public void loadLessonList(final int classId) {
        ApiManager.getInstance().getLiveClassLessonList(classId,new LessonListCallback(this));
    }

}
