package com.alratix.data;

import android.annotation.SuppressLint;

import com.alratix.data.net.DefaultObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DataSource {

    /**
     * 在io线程执行网络请求，并在指定线程回调结果
     */
    @SuppressLint("CheckResult")
    <T> void executeRequest(Observable<T> observable, DefaultObserver<T> defaultObserver, boolean newThread) {
        if (newThread) {
            observable.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(defaultObserver);
        } else {
            observable.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(defaultObserver);
        }
    }

    public interface GetDataCallBack<T> {

        void onResult(T t);

        void onError(String error, int code);
    }
}
