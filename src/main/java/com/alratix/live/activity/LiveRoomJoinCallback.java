/*
 * Handles the join-room reply for a course. On errcode 200 it decodes the room data, stores its
 * token under "token" in the "YKT_LIVE" preferences and opens the live room with the course's
 * teacher. Any other errcode shows the server's error text.
 */
package com.alratix.live.activity;

import android.text.TextUtils;

import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.LiveRoomBean;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.util.SpHelper;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;
import com.alratix.live.ykt.LiveRoomActivity;

class LiveRoomJoinCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final LiveDetailsActivity activity;
    final int courseId;

    LiveRoomJoinCallback(LiveDetailsActivity activity, int courseId) {
        this.activity = activity;
        this.courseId = courseId;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        // Any result clears the refunding flag, whatever its errcode; here only onError with code
        // 2622 sets it.
        activity.isRefunding = false;
        if (model.getMessage().getErrcode() == 200) {
            LiveRoomBean liveRoomBean = ZJApp.jsonToBean(model.getData(), LiveRoomBean.class);
            // An empty token stops here silently: nothing is stored, no room opens and no message
            // shows.
            if (TextUtils.isEmpty(liveRoomBean.getToken())) return;
            SpHelper.getInstance("YKT_LIVE").putString("token", liveRoomBean.getToken());
            // The lesson id comes from the server's room data, whereas LiveRoomRequestCallback
            // takes it from the chosen lesson.
            LiveRoomActivity.start(activity.activity, AccountPrefs.getAccountId(), liveRoomBean.getToken(), liveRoomBean.getAuthentId(), courseId, liveRoomBean.getLessonId(), liveRoomBean.getRtmpAddr(), activity.liveInfo.getTeacher());
        } else {
            activity.showMessage(model.getMessage().getErrinfo());
        }
    }

    @Override
    public void onError(String error, int code) {
        // Code 2622 marks the course as refunding, pauses the player and shows the refund
        // message. Other errors only show their text.
        if (2622 == code) {
            activity.isRefunding = true;
            activity.getPlayer().onVideoPause();
            ToastUtils.showShort("该课程正在退款中，暂时不可以观看");
        } else {
            ToastUtils.showShort(error);
        }
    }
}
