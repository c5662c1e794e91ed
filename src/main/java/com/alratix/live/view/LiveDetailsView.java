/*
 * Callbacks a live-class details screen implements so a presenter can deliver class info, lesson
 * lists, phone-check results, load failures, reminders and certificate-application success.
 */
package com.alratix.live.view;

import com.alratix.bean.LiveInfoBean;
import com.alratix.bean.LiveLessonBean;
import com.alratix.common.view.BaseView;

import java.util.ArrayList;

public interface LiveDetailsView extends BaseView {

    void getLiveClassInfoSuccess(LiveInfoBean liveInfoBean);

    void getLessonSuccess(ArrayList<LiveLessonBean> lessons);

    void checkTelSuccess(int isFirstPoint, int isOnly, String tel);

    void getLiveClassInfoFail(int errCode, String error);

    void liveRemind(int id);

    /**
     * 申请结业证书成功
     */
    void liveCertApplySuccess();

}
