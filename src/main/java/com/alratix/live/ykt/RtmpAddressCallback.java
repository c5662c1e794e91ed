/*
 * Applies the stream address response to the live room. When the RTMP address is non-empty and the
 * class status is 0, it sets up the player, switches from the waiting layout to the player, and
 * starts playback one second later through PlayerStartRunnable. Otherwise it releases all players
 * and shows either the paused message, when classEnded is set, or the waiting layout with the
 * countdown. Loading is dismissed on every result path.
 */
package com.alratix.live.ykt;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.alratix.ZJApp;
import com.alratix.bean.LiveRoomBean;
import com.alratix.data.livenet.bean.BaseLiveModel;
import com.alratix.data.live.BaseRepository;

class RtmpAddressCallback implements BaseRepository.Callback2<BaseLiveModel> {

    final LiveRoomActivity activity;

    RtmpAddressCallback(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseLiveModel data) {
        LiveRoomBean bean = ZJApp.convert(data.getData(), LiveRoomBean.class);
        activity.liveUrl = bean.getRtmpAddr();
        // liveInfo must already be loaded by LiveRoomInfoCallback, because its class status is
        // read here.
        if (!TextUtils.isEmpty(activity.liveUrl) && activity.liveInfo.getClassStatus() == 0) {
            activity.binding.videoPlayer.setUp(activity.liveUrl, false, null,
                    activity.headers, activity.liveInfo.getClassName());
            //显示播放器
            activity.binding.videoPlayer.setVisibility(View.VISIBLE);
            activity.binding.videoPlayer.getRvHuDong().setVisibility(View.GONE);
            activity.binding.liveWaitLayout.setVisibility(View.GONE);
            activity.binding.userCountLayout.setVisibility(View.VISIBLE);

            //延时一秒后开始播放
            new Handler().postDelayed(new PlayerStartRunnable(this), 1000);
        } else {
            //停止播放
            GSYVideoManager.releaseAllVideos();
            activity.getPlayer().release();
            // classEnded is set by LiveRoomInfoCallback when there was no remaining time and the
            // class status was 0.
            if (activity.classEnded) {
                //讲师已暂停直播
                activity.binding.liveDescText.setText("讲师已暂停直播 请耐心等待!");
                activity.binding.liveDescText.setVisibility(View.VISIBLE);
                activity.binding.liveWaitLayout.setVisibility(View.VISIBLE);
                activity.binding.countDownLayout.setVisibility(View.GONE);
                activity.binding.videoPlayer.setVisibility(View.INVISIBLE);
            } else {
                activity.binding.liveWaitLayout.setVisibility(View.VISIBLE);
                activity.binding.countDownLayout.setVisibility(View.VISIBLE);
                activity.binding.videoPlayer.setVisibility(View.INVISIBLE);
                activity.binding.liveDescText.setVisibility(View.GONE);
            }
        }
        activity.dismissLoading();

    }

    @Override
    public void onFail(String msg, int code) {
        activity.dismissLoading();
    }
}
