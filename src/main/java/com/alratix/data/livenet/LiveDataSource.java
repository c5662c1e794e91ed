/*
 * Base class for the repositories. executeRequest subscribes an Observable so the network call
 * runs on RxJava's io pool. The LiveDefaultObserver then receives results either on the Android
 * main thread or on a fresh thread. GetDataCallBack is the result and error interface that the
 * observer forwards to.
 */
package com.alratix.data.livenet;

import android.annotation.SuppressLint;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LiveDataSource {

    /**
     * 在io线程执行网络请求，并在指定线程回调结果
     */
    @SuppressLint("CheckResult")
    <T> void executeRequest(Observable<T> observable, LiveDefaultObserver<T> defaultObserver, boolean newThread) {
        // When true, Schedulers.newThread starts a new thread for this subscription's callbacks,
        // so the callback must not touch UI.
        if (newThread) {
            //在io线程里执行请求，在新线程回调结果
            observable.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())//指定请求接口完毕后在新的线程里面执行
                    .subscribe(defaultObserver);
        } else {
            observable.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())//在这里指定请求接口完之后在主线程进行运行
                    .subscribe(defaultObserver);
        }
    }


    /**
     * The error code is either a code taken from the server response or one of 500, 501, 502, 503
     * or 505, assigned by LiveDefaultObserver.
     */
    public interface GetDataCallBack<T> {

        void onResult(T t);

        void onError(String error, int code);

    }
}
