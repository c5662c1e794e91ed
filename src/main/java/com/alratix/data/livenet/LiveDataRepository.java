/*
 * Singleton entry point for live-lesson calls. Each public method packs its arguments into a
 * HashMap, gets the lazily created LiveBusinessService, and hands the Observable to executeRequest
 * with a LiveDefaultObserver wrapping the caller's callback. Every call passes false, so results
 * reach the callback on the Android main thread. The service is created once against
 * HttpHostUtil.YKT_LIVE_BASE_URL. Because LiveApiServiceGenerator caches its Retrofit, that URL
 * only applies if no other createService call came first.
 */
package com.alratix.data.livenet;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alratix.data.DataRepository;
import com.alratix.data.livenet.bean.BaseLiveModel;
import com.alratix.data.net.HttpHostUtil;

import java.util.HashMap;

public class LiveDataRepository extends LiveDataSource {

    private volatile static LiveDataRepository sInstance;

    /**
     * Volatile so the double-checked lock in getApiService publishes a fully created proxy.
     */
    private volatile static LiveBusinessService sApiService;

    /**
     * 判断当前网络是否可用
     *
     * @param context 上下文
     * @return 结果
     */
    public static boolean isNetworkConnected(Context context) {
        // Returns false for a null context or when no network is active; otherwise it reports the
        // active network's availability.
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // Android returns null here when there is no default network.
            NetworkInfo ni = cm.getActiveNetworkInfo();
            if (ni != null) {
                return ni.isAvailable();
            }
        }
        return false;
    }

    public static LiveDataRepository getInstance() {
        if (sInstance == null) {
            // The second null check inside the lock stops two racing threads from both
            // constructing an instance.
            synchronized (DataRepository.class) {
                if (sInstance == null) {
                    sInstance = new LiveDataRepository();
                }
            }
        }
        return sInstance;
    }


    private static LiveBusinessService getApiService() {
        if (sApiService == null) {
            synchronized (LiveBusinessService.class) {
                if (sApiService == null) {
                    // Created on the first request and reused by every later one.
                    sApiService = LiveApiServiceGenerator.createService(HttpHostUtil.YKT_LIVE_BASE_URL, LiveBusinessService.class);
                }
            }
        }
        return sApiService;
    }


    /**
     * 点击发送弹幕后调用该接口
     * @param lessonId //课程ID
     * @param msg //弹幕信息
     * @param callBack //返回的json数据
     */

    public void sendMsg(int lessonId, String msg, GetDataCallBack<BaseLiveModel> callBack) {
        // The keys "lessonId" and "msg" become the JSON field names of the request body.
        HashMap<String, Object> map = new HashMap<>();
        map.put("lessonId", lessonId);
        map.put("msg", msg);
        // Passing false delivers the result on the main thread, so the callback may touch UI
        // directly.
        executeRequest(
                getApiService().sendMsg(map),
                new LiveDefaultObserver<>(callBack),
                false);
    }


    /**
     * 获取课程信息
     * @param classId 直播间id
     * @param callBack json 返回数据
     */

    public void getLiveInfo(int classId,  GetDataCallBack<BaseLiveModel> callBack){

        HashMap<String, Object> map = new HashMap<>();
        // This endpoint is keyed by classId, unlike the others, which send lessonId.
        map.put("classId", classId);

        executeRequest(
                getApiService().getLiveInfo(map),
                new LiveDefaultObserver<>(callBack),
                false);
    }


    /**
     * 获取直播间
     * @param lessonId 课程id
     * @param callBack //JSON格式的返回
     */

    public void getLiveRoomUrl(int lessonId, GetDataCallBack<BaseLiveModel> callBack){

        HashMap<String, Object> map = new HashMap<>();
        map.put("lessonId", lessonId);

        executeRequest(
                getApiService().getLiveRoomUrl(map),
                new LiveDefaultObserver<>(callBack),
                false);

    }

    /**
     * 获取课程详情
     * @param lessonId 课程id
     * @param callBack 结果回调
     */
    public void getLessonInfo(int lessonId, GetDataCallBack<BaseLiveModel> callBack){

        HashMap<String, Object> map = new HashMap<>();
        map.put("lessonId", lessonId);

        executeRequest(
                getApiService().getLessonInfo(map),
                new LiveDefaultObserver<>(callBack),
                false);
    }

    /**
     *  提交直播时间
     * @param lessonId //课程id
     * @param lookType //视频播放平台类型
     * @param lookTime  //播放时长
     * @param enterTime //进入时间戳
     * @param endTime //退出时间戳
     * @param callBack 结果回调
     */
    public void updateLiveLookTime(int lessonId, int lookType, int lookTime, long enterTime, long endTime, GetDataCallBack<BaseLiveModel> callBack){

        // All five values are autoboxed; Gson writes the two long values as plain JSON numbers.
        // For example, lessonId 7 with lookTime 120 produces a body containing "lessonId":7 and
        // "lookTime":120.
        HashMap<String, Object> map = new HashMap<>();
        map.put("lessonId", lessonId);
        map.put("lookTime", lookTime);
        map.put("lookType", lookType);
        map.put("enterTime", enterTime);
        map.put("endTime", endTime);

        executeRequest(
                getApiService().updateLiveLookTime(map),
                new LiveDefaultObserver<>(callBack),
                false);
    }

    /**
     * 获取弹幕默认人数
     * @param lessonId //课程id
     * @param callBack 结果回调
     */

    public void getOnlineNum(int lessonId, GetDataCallBack<BaseLiveModel> callBack){
        HashMap<String, Object> map = new HashMap<>();
        map.put("lessonId", lessonId);

        // Same pattern as the other calls: one lessonId field, with the result delivered on the
        // main thread.
        executeRequest(
                getApiService().getOnlineNum(map),
                new LiveDefaultObserver<>(callBack),
                false);

    }

}
