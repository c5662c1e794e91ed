/*
 * Relative endpoint paths for the live-lesson API. Retrofit resolves them against the base URL
 * given to LiveApiServiceGenerator, and LiveBusinessService uses them in its POST annotations.
 */
package com.alratix.data.livenet;

public interface LiveApiConstants {

    String SEND_MSG = "chat/sendMsg"; // 发送弹幕

    String GET_LIVE_INFO = "live/getLiveInfo"; // 获取相关课程课程信息

    String GET_LIVE_ROOM_URL = "live/getLiveUrl"; // 获取课程直播间地址

    String GET_LESSON_INFO = "live/getLessonInfo"; // 获取课程信息

    String UPDATE_LIVE_LOOK_TIME = "live/updateLiveLookTime"; // 提交直播播放时长

    String GET_ONLINE_NUM = "chat/getOnlineNum"; // 获取弹幕默认人数
}
