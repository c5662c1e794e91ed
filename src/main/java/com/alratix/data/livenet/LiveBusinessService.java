/*
 * Retrofit interface for the live-lesson endpoints. Each method POSTs its map as a JSON body,
 * serialized by the Gson converter, to a LiveApiConstants path. It emits one BaseLiveModel through
 * an RxJava Observable. The HTTP call only starts once LiveDataRepository subscribes through
 * executeRequest. The map keys become the JSON field names the server reads.
 */
package com.alratix.data.livenet;

import com.alratix.data.livenet.bean.BaseLiveModel;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LiveBusinessService {

    /**
     * 发送弹幕
     *
     * @param map 访问参数
     */
    @POST(LiveApiConstants.SEND_MSG)
    Observable<BaseLiveModel> sendMsg(@Body HashMap map);


    /**
     * 获取直播课信息
     *
     * @param map 访问参数
     */
    @POST(LiveApiConstants.GET_LIVE_INFO)
    Observable<BaseLiveModel> getLiveInfo(@Body HashMap map);


    /**
     * 获取直播间
     *
     * @param map 访问参数
     */
    @POST(LiveApiConstants.GET_LIVE_ROOM_URL)
    Observable<BaseLiveModel> getLiveRoomUrl(@Body HashMap map);




    /**
     * 获取课程详情
     *
     * @param map 访问参数
     */
    @POST(LiveApiConstants.GET_LESSON_INFO)
    Observable<BaseLiveModel> getLessonInfo(@Body HashMap map);

    /**
     * 直播时长统计
     *
     * @param map 访问参数
     */
    @POST(LiveApiConstants.UPDATE_LIVE_LOOK_TIME)
    Observable<BaseLiveModel> updateLiveLookTime(@Body HashMap map);

    /**
     *获取弹幕默认人数
     *
     * @param map 访问参数
     */
    @POST(LiveApiConstants.GET_ONLINE_NUM)
    Observable<BaseLiveModel> getOnlineNum(@Body HashMap map);
}
