/*
 * Turns an RxJava stream into GetDataCallBack calls. onNext checks the BaseLiveModel status and
 * routes to onResult or onError. onError maps the Throwable to a message and a numeric code. Codes
 * are the server code on a false status or the status from a parsed HTTP error body. Otherwise:
 * 500 for an unreadable body, 503 for a refused connection, 502 for a timeout, 505 for other IO
 * failures, and 501 for anything else or a null value.
 */
package com.alratix.data.livenet;

import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.common.model.ErrorModel;
import com.alratix.common.util.EmptyUtils;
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

public class LiveDefaultObserver<T> extends DisposableObserver<T> {

    /**
     * Invoked on whichever thread executeRequest chose.
     */
    private LiveDataSource.GetDataCallBack<T> mCallBack;

    public LiveDefaultObserver(LiveDataSource.GetDataCallBack<T> callBack) {
        this.mCallBack = callBack;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onNext(T value) {
        BaseLiveModel baseModel = null;

        if (value != null) {
            // Values that are not BaseLiveModel skip the status check and go straight to onResult.
            if(value instanceof BaseLiveModel){
                baseModel = (BaseLiveModel) value;
                if (baseModel != null) {
                    if (baseModel.isStatus()) {
                        mCallBack.onResult(value);
                    } else { //错误提示
                        // getCode is a String and must parse as an int; for example, code "401"
                        // becomes onError(msg, 401).
                        mCallBack.onError(baseModel.getMsg(), Integer.parseInt(baseModel.getCode()));
                    }
                }
            }else{
                mCallBack.onResult(value);
            }
        } else {
            // A null emission is reported as a generic failure with code 501.
            mCallBack.onError(ZJApp.application.getString(R.string.get_data_fail), 501); //数据获取失败
        }
    }

    @Override
    public void onError(Throwable e) {
        //错误统一的处理方法
        parseThrowable(e);
    }

    /**
     * Nothing to do here, because each call emits its single result through onNext.
     */
    @Override
    public void onComplete() {

    }




    /**
     * 解析异常信息并转换成指定格式
     * @param e 异常
     */
    private void parseThrowable(Throwable e){
        if (e instanceof HttpException) {
            HttpException error = (HttpException) e;
            // Retrofit raises HttpException for non-2xx responses; the server's error JSON is in
            // errorBody.
            ResponseBody responseBody = error.response().errorBody();//获得errorBody
            try {
                if (EmptyUtils.isNotEmpty(responseBody)) {

                    // string() reads and closes the body, so it can only be read once.
                    String json = responseBody.string();
                    ErrorModel errorModel = JsonHelper.getInstance().fromJson(json,ErrorModel.class);
                    //正确解析异常信息的回调
                    if (EmptyUtils.isNotEmpty(errorModel)) {
                        mCallBack.onError(errorModel.getError(),
                                errorModel.getStatus());
                    } else {
                        mCallBack.onError(error.getMessage(), 500);
                    }
                } else {
                    mCallBack.onError(error.getMessage(), 500);
                }
            } catch (IOException | RuntimeException e1) {
                e1.printStackTrace();
                mCallBack.onError(error.getMessage(), 500);
            }

        } else if (e instanceof ConnectException) {//返回网络访问异常
            mCallBack.onError(ZJApp.application.getString(R.string.net_is_bad), 503);
        } else if (e instanceof SocketTimeoutException) {//返回网络超时异常
            mCallBack.onError(ZJApp.application.getString(R.string.net_is_timeout), 502);
        } else if (e instanceof ZipException || e instanceof IOException || e instanceof UnknownHostException) {
            //网络错误
            mCallBack.onError(ZJApp.application.getString(R.string.net_is_error), 505);
        } else {
            // Reached only by throwables outside IOException and HttpException, for example a
            // RuntimeException thrown while converting the response.
            mCallBack.onError(ZJApp.application.getString(R.string.get_data_fail), 501); //数据获取失败
        }
    }

}
