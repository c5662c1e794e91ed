/*
 * Observable source for the download. When subscribed on the io scheduler, it starts the full
 * download of activity.downloadUrl and passes the emitter on to the OkHttp callbacks.
 */
package com.alratix.updateapp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class DownloadEmitter implements ObservableOnSubscribe<Integer> {

    final UpdateActivity activity;

    DownloadEmitter(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
        activity.downloadFromStart(activity.downloadUrl, emitter);
    }

}
