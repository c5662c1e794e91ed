/*
 * Observer that hands each live-service response to a Callback2. A BaseLiveModel whose status is
 * true goes to onResult; one whose status is false goes to onFail with the server's message and
 * numeric code; any other type passes straight to onResult. Errors become onFail calls. Their
 * message and code come from the HTTP error body when it parses, and otherwise from a fixed code
 * for each kind of failure.
 */
package com.alratix.data.live;

import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.common.model.ErrorModel;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.data.JsonHelper;
import com.alratix.data.livenet.bean.BaseLiveModel;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.zip.ZipException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class LiveSubscriber<T> extends DisposableObserver<T> {
    /**
     * Must be non-null, because every path in onNext and handleError calls it.
     */
    private BaseRepository.Callback2<T> callback;

    public LiveSubscriber(BaseRepository.Callback2<T> callback)
    {
        this.callback = callback;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onError(Throwable e) {
        handleError(e);
    }


    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(T t) {
        if (t != null) {
            if (t instanceof BaseLiveModel) {
                BaseLiveModel basicBean = (BaseLiveModel) t;
                if (basicBean != null) {
                    if (basicBean.isStatus()) {
                        callback.onResult(t);
                    } else {
                        // The server sends the code as a string, and it is parsed here, so it must
                        // hold an integer; e.g. "403" becomes 403.
                        callback.onFail(basicBean.getMsg(), Integer.parseInt(basicBean.getCode()));
                    }
                }
            } else {
                callback.onResult(t);
            }
        } else {
            // A null item gets code 501 with the get_data_fail text, the same as an unrecognised
            // error in handleError.
            callback.onFail(ZJApp.instance.getString(R.string.get_data_fail), 501);
        }
    }

    /**
     * 统一Api操作错误回调
     *
     * @param throwable Throwable
     */
    private void handleError(Throwable throwable) {
        if (throwable instanceof HttpException) {
            HttpException e = (HttpException) throwable;
            ResponseBody body = e.response().errorBody();
            try {
                // If the error body parses into an ErrorModel, its error text and status become
                // the message and code. If there is no body or no model, code 500 is used with the
                // exception's message.
                if (EmptyViewUtils.isNotEmpty(body)) {
                    String json = body.string();
                    ErrorModel errorModel = JsonHelper.getInstance().fromJson(json, ErrorModel.class);
                    if (EmptyViewUtils.isNotEmpty(errorModel)) {
                        callback.onFail(errorModel.getError(), errorModel.getStatus());
                    } else {
                        callback.onFail(e.getMessage(), 500);
                    }
                } else {
                    callback.onFail(e.getMessage(), 500);
                }

            } catch (IOException | RuntimeException e1) {
                e1.printStackTrace();
                // Reading or parsing the body failed, so the result falls back to code 500 with
                // the HTTP exception's message.
                callback.onFail(e.getMessage(), 500);
            }
        } else if (throwable instanceof ConnectException) {
            // ConnectException and SocketTimeoutException are both IOExceptions. They must be
            // tested before the IOException branch, or they would get code 505.
            callback.onFail(ZJApp.instance.getString(R.string.net_is_bad), 503);
        } else if (throwable instanceof SocketTimeoutException) {
            callback.onFail(ZJApp.instance.getString(R.string.net_is_timeout), 502);
        } else if (throwable instanceof ZipException || throwable instanceof IOException || throwable instanceof UnknownHostException) {
            callback.onFail(ZJApp.instance.getString(R.string.net_is_error), 505);
        } else {
            callback.onFail(ZJApp.instance.getString(R.string.get_data_fail), 501);
        }
    }
}
