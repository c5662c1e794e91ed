/*
 * Singleton repository for live lessons. Each method packs its arguments into a request map, calls
 * the matching LiveApi endpoint and subscribes with a LiveSubscriber, so results reach the
 * caller's Callback2 on the main thread. The LiveApi proxy is created from ApiFactory on first
 * use, against ServerConfig.yunkeLiveBase.
 */
package com.alratix.data.live;

import com.alratix.data.ApiManager;
import com.alratix.data.net.ServerConfig;
import com.alratix.data.livenet.bean.BaseLiveModel;

import java.util.HashMap;

public class LiveRepository extends BaseRepository {
    private static volatile LiveRepository instance;
    /**
     * Shared by all callers and built only once; it is volatile for the double-checked locking in
     * getApi().
     */
    private static volatile LiveApi api;

    public static LiveRepository getInstance() {
        if (instance == null) {
            synchronized (ApiManager.class) {
                if (instance == null) {
                    instance = new LiveRepository();
                }
            }
        }
        return instance;
    }

    private static LiveApi getApi() {
        if (api == null) {
            synchronized (LiveApi.class) {
                if (api == null) {
                    // If ApiFactory already holds a Retrofit built for another URL, this proxy
                    // uses that URL, not yunkeLiveBase.
                    api = ApiFactory.create(ServerConfig.yunkeLiveBase, LiveApi.class);
                }
            }
        }
        return api;
    }

    public void fetchOnlineNum(int lessonId, final Callback2<BaseLiveModel> callback) {
        final HashMap params = new HashMap();
        params.put("lessonId", lessonId);
        // false delivers the callback on the main thread, as in every other method of this class.
        subscribeAsync(getApi().getOnlineNum(params),
                new LiveSubscriber<>(callback), false);
    }


    public void sendMessage(int lessonId, String message, final Callback2<BaseLiveModel> callback) {
        final HashMap params = new HashMap();
        params.put("lessonId", lessonId);
        params.put("msg", message);
        subscribeAsync(getApi().sendMsg(params),
                new LiveSubscriber<>(callback), false);
    }

    public void fetchLiveUrl(int lessonId, final Callback2<BaseLiveModel> callback) {
        final HashMap params = new HashMap();
        params.put("lessonId", lessonId);
        subscribeAsync(getApi().getLiveUrl(params),
                new LiveSubscriber<>(callback), false);
    }

    /**
     * The server key here is classId, not lessonId.
     */
    public void fetchLiveInfo(int classId, final Callback2<BaseLiveModel> callback) {
        final HashMap params = new HashMap();
        params.put("classId", classId);
        subscribeAsync(getApi().getLiveInfo(params),
                new LiveSubscriber<>(callback), false);
    }

    public void updateLookTime(int lessonId, int lookType, int lookTime,
                               long enterTime, long endTime, final Callback2<BaseLiveModel> callback) {
        // Gson writes the boxed values as JSON numbers, e.g. lessonId 12 becomes "lessonId":12.
        // enterTime and endTime go in as longs.
        final HashMap params = new HashMap();
        params.put("lessonId", lessonId);
        params.put("lookTime", lookTime);
        params.put("lookType", lookType);
        params.put("enterTime", enterTime);
        params.put("endTime", endTime);

        subscribeAsync(getApi().updateLiveLookTime(params),
                new LiveSubscriber<>(callback), false);

    }


}
