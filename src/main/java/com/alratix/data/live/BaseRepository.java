/*
 * Base for repositories: runs an Rx request on the IO scheduler and hands its outcome to a
 * Callback2 through a LiveSubscriber.
 */
package com.alratix.data.live;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BaseRepository {

    <T> void subscribeAsync(Observable<T> observable,
                            LiveSubscriber<T> subscriber, boolean sendInBackground) {
        // With sendInBackground true, results arrive on a fresh thread. With false, they arrive on
        // the Android main thread, where callbacks may touch views.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(sendInBackground ?
                        Schedulers.newThread() : AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public interface Callback2<T> {
        void onResult(T res);

        void onFail(String msg, int code);
    }
}
