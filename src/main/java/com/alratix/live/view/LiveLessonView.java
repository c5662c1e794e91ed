/*
 * Declares the methods the lesson screen implements, so the live-lesson callbacks can push info,
 * lesson lists, contact data, remind and certificate results, and errors into it.
 */
package com.alratix.live.view;

import com.alratix.bean.LiveInfoBean;
import com.alratix.bean.LiveLessonBean;
import com.alratix.common.view.BaseView;

import java.util.ArrayList;

public interface LiveLessonView extends BaseView {
    void showContact(int isFirstPoint,int isOnly,String tel);
    void showLiveInfo(LiveInfoBean infoBean);
    void showError(int code,String msg);
    void onRemindUpdated(int isRemind);

    /*直播 课件列表*/
    void showLessonList(ArrayList<LiveLessonBean> data);
    void onCertApplied();

}
