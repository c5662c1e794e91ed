/*
 * Handles the room-access reply for one chosen catalogue lesson. On errcode 200 it stores the room
 * token, then acts on the lesson's status. Status 0 or 1 opens the live room, 2 opens playback of
 * the replay URL, and any other status opens nothing. Loading is dismissed on every path, errors
 * included.
 */
package com.alratix.live.activity;

import android.text.TextUtils;

import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.LiveLessonBean;
import com.alratix.bean.LiveRoomBean;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.util.SpHelper;
import com.alratix.data.RequestHelper;
import com.alratix.live.ykt.LivePlayBackActivity;
import com.alratix.live.ykt.LiveRoomActivity;

class LiveRoomRequestCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final LiveDetailsActivity activity;
    final LiveLessonBean bean;

    LiveRoomRequestCallback(LiveDetailsActivity activity, LiveLessonBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        if (model.getMessage().getErrcode() == 200) {
            LiveRoomBean liveRoomBean = ZJApp.jsonToBean(model.getData(), LiveRoomBean.class);
            SpHelper.getInstance("YKT_LIVE").putString("token", liveRoomBean.getToken());
            if (bean.getStatus() == 0 || bean.getStatus() == 1) {
                LiveRoomActivity.start(activity.activity, AccountPrefs.getAccountId(), liveRoomBean.getToken(), liveRoomBean.getAuthentId(), activity.courseId, bean.getLessonId(), liveRoomBean.getRtmpAddr(), activity.liveInfo.getTeacher());
            } else if (bean.getStatus() == 2) {
                // With no replay URL yet, the user gets a retry message. dismissLoading is called
                // here because the early return skips the call at the end.
                if (TextUtils.isEmpty(bean.getReplayUrl())) {
                    activity.showMessage("回放视频暂未生成，请稍候再试");
                    activity.dismissLoading();
                    return;
                }
                LivePlayBackActivity.start(activity.activity, AccountPrefs.getAccountId(), liveRoomBean.getToken(), liveRoomBean.getAuthentId(), activity.courseId, bean.getLessonId(), bean.getChapterName(), bean.getReplayUrl(), activity.liveInfo.getTeacher());
            }
        } else {
            activity.showMessage(model.getMessage().getErrinfo());
        }
        // Reached after a success of any status and after a non-200 errcode, so the loading view
        // never outlasts a reply.
        activity.dismissLoading();
    }

    @Override
    public void onError(String error, int code) {
        activity.dismissLoading();
    }
}
