/*
 * Receives download progress on the main thread and mirrors it into UpdateActivity through the
 * progress field and handler message 1. On error or completion it ends the downloading state, so
 * the button can start a download again.
 */
package com.alratix.updateapp;

import android.view.View;
import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class UpdateObserver implements Observer<Integer> {

    final UpdateActivity activity;

    UpdateObserver(UpdateActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSubscribe(Disposable d) {
        // Stored so that onDestroy can dispose of the subscription.
        activity.disposable = d;
    }

    @Override
    public void onNext(Integer progress) {
        activity.progress = progress;
        activity.handler.sendEmptyMessage(1);
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(activity.getApplication(), "网络异常！请重新下载！", Toast.LENGTH_SHORT).show();
        activity.downloading = false;
        // updateBean is non-null here because onClick starts no download without it; the close
        // icon returns only for optional updates.
        if (!activity.updateBean.isForceUpdateFlag()) activity.binding.closeImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onComplete() {
        Toast.makeText(activity.getApplication(), "服务器异常！请重新下载！", Toast.LENGTH_SHORT).show();
        activity.downloading = false;
        if (!activity.updateBean.isForceUpdateFlag()) activity.binding.closeImage.setVisibility(View.VISIBLE);
    }
}
