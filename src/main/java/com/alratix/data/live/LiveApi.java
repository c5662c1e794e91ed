/*
 * Retrofit interface for the live service. Each method POSTs its map as a JSON body to a path
 * relative to the base URL and returns an Observable of BaseLiveModel; the request runs when that
 * Observable is subscribed.
 */
package com.alratix.data.live;

import com.alratix.data.livenet.bean.BaseLiveModel;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LiveApi
{

    @POST("live/getLiveUrl")
    Observable<BaseLiveModel> getLiveUrl(@Body HashMap map);

    @POST("live/getLiveInfo")
    Observable<BaseLiveModel> getLiveInfo(@Body HashMap map);

    @POST("chat/sendMsg")
    Observable<BaseLiveModel> sendMsg(@Body HashMap map);

    @POST("live/updateLiveLookTime")
    Observable<BaseLiveModel> updateLiveLookTime(@Body HashMap map);

    @POST("chat/getOnlineNum")
    Observable<BaseLiveModel> getOnlineNum(@Body HashMap map);
}
