/*
 * Handles the live room reply that follows a successful entry check. On a 200 code it stores the
 * room token in the YKT_LIVE preferences. It then reads the fragment's selectedLesson and
 * lessonStatus, set by the last tap, to choose between the live room and the replay player.
 * Loading is dismissed on every path, including errors.
 */
package com.alratix.live.fragment;

import android.text.TextUtils;

import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.LiveRoomBean;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.util.SpHelper;
import com.alratix.data.RequestHelper.ResultCallback;
import com.alratix.event.CommentEvent;
import com.alratix.live.ykt.LivePlayBackActivity;
import com.alratix.live.ykt.LiveRoomActivity;

import org.greenrobot.eventbus.EventBus;

class LiveRoomEnterCallback implements ResultCallback<BaseBeanModel>
{

    final LiveCatalogueFragment fragment;
    final int classId;

    LiveRoomEnterCallback(LiveCatalogueFragment fragment, int classId)
    {
        this.fragment = fragment;
        this.classId = classId;
    }

    @Override
    public void onResult(BaseBeanModel bean)
    {
        if(bean.getMessage().getErrcode() !=  200){
			fragment.showMessage(bean.getMessage().getErrinfo());
			fragment.dismissLoading();
			return;
		}

        LiveRoomBean live = ZJApp.toJavaBean(bean.getData(), LiveRoomBean.class);
        // The token is saved before the status branch, so it is stored even when no screen gets
        // opened.
        SpHelper.getInstance("YKT_LIVE").putString("token", live.getToken());
        // Statuses 0 and 1 take the same path: post ENTER_LIVE_ROOM, then open LiveRoomActivity
        // with the room's token, auth id and RTMP address.
        if(fragment.lessonStatus == 0)
        {
            EventBus.getDefault().post(new CommentEvent(CommentEvent.ENTER_LIVE_ROOM));
            LiveRoomActivity.start(fragment.activity, AccountPrefs.getAccountId(), live.getToken(), live.getAuthentId(), classId, fragment.selectedLesson.getLessonId(), live.getRtmpAddr(), fragment.liveInfo.getTeacher());
        } else
        if(fragment.lessonStatus == 1)
        {
            EventBus.getDefault().post(new CommentEvent(CommentEvent.ENTER_LIVE_ROOM));
            LiveRoomActivity.start(fragment.activity, AccountPrefs.getAccountId(), live.getToken(), live.getAuthentId(), classId, fragment.selectedLesson.getLessonId(), live.getRtmpAddr(), fragment.liveInfo.getTeacher());
        } else
        if(fragment.lessonStatus == 2)
        {
            // A status 2 lesson without a replay URL opens nothing. Any status other than 0, 1 or
            // 2 also falls through to just dismissing loading.
            if(TextUtils.isEmpty(fragment.selectedLesson.getReplayUrl()))
            {
                fragment.showMessage("回放视频暂未生成，请稍候再试");
                fragment.dismissLoading();
                return;
            }
            LivePlayBackActivity.start(fragment.activity, AccountPrefs.getAccountId(), live.getToken(), live.getAuthentId(), classId, fragment.selectedLesson.getLessonId(), fragment.selectedLesson.getChapterName(), fragment.selectedLesson.getReplayUrl(), fragment.liveInfo.getTeacher());
        }
        fragment.dismissLoading();
    }

    @Override
    public void onError(String message, int code)
    {
    	fragment.showMessage(message);
    	fragment.dismissLoading();
    }
}
