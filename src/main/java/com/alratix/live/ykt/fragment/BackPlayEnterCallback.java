/*
 * Handles the server reply to a request to enter a lesson from the playback catalogue. On errcode
 * 200 it caches the returned token in the YKT_LIVE prefs and then branches on the lesson status.
 * Status 2 switches the current player to that lesson's replay URL. Status 1 opens the live room.
 * Any other status opens the live room only if the lesson started at most an hour ago. It writes
 * the fragment's lessonId and the lessons' playBack flags, and every path ends by dismissing the
 * fragment's loading indicator.
 */
package com.alratix.live.ykt.fragment;

import android.text.TextUtils;

import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.LiveRoomBean;
import com.alratix.bean.YKTLiveInfo;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.util.DateUtils;
import com.alratix.common.util.SpHelper;
import com.alratix.data.RequestHelper;
import com.alratix.live.ykt.LivePlayBackActivity;
import com.alratix.live.ykt.LiveRoomActivity;

class BackPlayEnterCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final TKTLiveBackPlayCatalogueFragment fragment;
    final YKTLiveInfo.LessonListBean lessonListBean;

    BackPlayEnterCallback(TKTLiveBackPlayCatalogueFragment fragment, YKTLiveInfo.LessonListBean lessonListBean) {

        this.fragment = fragment;
        this.lessonListBean = lessonListBean;
    }

    @Override
    public void onResult(BaseBeanModel result) {

        if (result.getMessage().getErrcode() == 200) {
            LiveRoomBean data = ZJApp.toJavaBean(result.getData(), LiveRoomBean.class);
            //缓存token
            SpHelper.getInstance("YKT_LIVE").putString("token", data.getToken());
            // This check runs after the token is cached, so tapping the lesson that is already
            // open still refreshes the token but changes nothing else.
            if (fragment.lessonId == lessonListBean.getId()) {
                fragment.dismissLoading();
                return;
            }
            // lessonId is set only once the lesson is actually entered below.
            // Status 2: only the chosen lesson is marked as playing back, and its replay URL is
            // played here.
            if (lessonListBean.getStatus() == 2) {
                if (TextUtils.isEmpty(lessonListBean.getReplayUrl())) {
                    fragment.showMessage("很抱歉，此课节直播回放暂未生成");
                    fragment.dismissLoading();
                    return;
                }
                fragment.lessonId = lessonListBean.getId();
                for (YKTLiveInfo.LessonListBean listBean : fragment.lessonListBeans) {
                    if (listBean.getId() == fragment.lessonId) {
                        listBean.setPlayBack(true);
                    } else {
                        listBean.setPlayBack(false);
                    }
                }
                fragment.adapter.notifyDataSetChanged();
                ((LivePlayBackActivity) fragment.getActivity()).playUrls(lessonListBean.getReplayUrl(), lessonListBean.getName());
            } else if (lessonListBean.getStatus() == 1) {
                fragment.lessonId = lessonListBean.getId();
                ((LivePlayBackActivity) fragment.getActivity()).releasePlayer();
                // The playback player is released first, then the live room starts with the fresh
                // token and this activity is finished.
                LiveRoomActivity.start(fragment.activity, AccountPrefs.getAccountId(), data.getToken(), data.getAuthentId(), fragment.classId, fragment.lessonId, "", fragment.teacherName);
                fragment.getActivity().finish();
            } else {
                // Seconds since the lesson's start time. A start 30 minutes ago gives 1800, which
                // passes the 3600 check. A start two hours ago gives 7200, and then nothing
                // happens beyond dismissing loading.
                long time = (System.currentTimeMillis() - DateUtils.parseDefaultTime(lessonListBean.getStartTime())) / 1000;
                if (time <= 60 * 60) {
                    fragment.lessonId = lessonListBean.getId();
                    ((LivePlayBackActivity) fragment.getActivity()).releasePlayer();
                    LiveRoomActivity.start(fragment.activity, AccountPrefs.getAccountId(), data.getToken(), data.getAuthentId(), fragment.classId, fragment.lessonId, "", fragment.teacherName);
                    fragment.getActivity().finish();
                }
            }
        } else {
            // A non-200 reply shows the server's errinfo text.
            fragment.showMessage(result.getMessage().getErrinfo());
        }
        fragment.dismissLoading();
    }

    @Override
    public void onError(String msg, int errCode) {
        fragment.showMessage(msg);
        fragment.dismissLoading();
    }
}
