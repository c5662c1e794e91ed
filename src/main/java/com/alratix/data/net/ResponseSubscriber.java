/*
 * Observer that delivers a response to a RequestHelper.ResultCallback and applies the app-wide
 * reactions to server status codes. A BaseModel or BaseBeanModel is judged by its message's
 * errcode. Code 200 goes to onResult, 7003 signs the user out, 6504 and 516 post home-screen
 * events, and any other code goes to onError with the server's text. Any other non-null type goes
 * straight to onResult. HTTP failures and unrecognised throwables become onError calls, while
 * connection, timeout and I/O failures only show a toast.
 */
package com.alratix.data.net;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.umeng.message.PushAgent;
import com.alratix.AnalyticsHelper;
import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.common.MyLogoutEvent;
import com.alratix.common.model.BaseModel;
import com.alratix.common.model.ErrorModel;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.util.AppContext;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.JsonHelper;
import com.alratix.data.RequestHelper;
import com.alratix.event.CommentEvent;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.zip.ZipException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

/**
 * 简简单单的一次订阅(获取服务端返回数据 or 处理错误信息 一体)
 */
public class ResponseSubscriber<T> extends DisposableObserver<T>
{
    /**
     * Receives onResult on success and onError(message, code) on failure. It gets no call for
     * codes 7003, 6504 and 516, for a model without a message, or for connection, timeout and I/O
     * errors, so a caller that relies on it to close a loading view gets nothing in those cases.
     */
    private RequestHelper.ResultCallback<T> callback;

    public ResponseSubscriber(RequestHelper.ResultCallback<T> callback)
    {
        this.callback = callback;
    }

    @Override
    protected void onStart()
    {
        super.onStart();
    }

    @Override
    public void onError(Throwable e)
    {
        handleError(e);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onNext(T t)
    {
        // A null item is dropped without any callback.
        if (t != null)
        {
            if(t instanceof BaseModel)
            {
                BaseModel basicBean = (BaseModel) t;
                BaseModel.Message message = basicBean.getMessage();
                // A model without a message is dropped silently.
                if (message != null)
                {
                    // Only 200 counts as success. For example, errcode 404 falls to the final else
                    // and becomes onError(errinfo, 404).
                    if (message.getErrcode() == 200)
                    {
                        callback.onResult(t);
                    }
                    else if(message.getErrcode() == 7003)
                    {
                        // 登录失效：解绑推送别名，清除账号信息并发出登出事件
                        if (AccountPrefs.isAccountSigned()) {
                            PushAgent pushAgent = ZJApp.pushAgent;
                            if (pushAgent != null) {
                                // The token is read here, before AccountPrefs.clearAll() runs
                                // below, so the alias removed is the one for the signed-in
                                // account.
                                pushAgent.deleteAlias(AccountPrefs.getAccountToken(), "ZJTX_ANDROID", new LogoutAliasCallbackA(this));
                            }
                        }
                        // Runs even when no account was signed in. It is followed by an analytics
                        // record and a logout event on the default EventBus for its subscribers to
                        // act on, and the callback is not told.
                        AccountPrefs.clearAll();
                        AnalyticsHelper.logLoginPageOpen(AppContext.getContext(), "登出操作");
                        MyLogoutEvent myLogoutEvent = new MyLogoutEvent();
                        myLogoutEvent.setCode(MyLogoutEvent.TYPE_LOGOUT);
                        myLogoutEvent.setLogout(true);
                        EventBus.getDefault().post(myLogoutEvent);
                    } else if (message.getErrcode() == 6504) {
                        //App没有应用产品
                        EventBus.getDefault().post(new CommentEvent(CommentEvent.HOME_ZHAN_DIAN_NO_APP));

                    } else if (message.getErrcode() == 516) {
                        //App暂停营业
                        EventBus.getDefault().post(new CommentEvent(CommentEvent.HOME_ZHAN_DIAN_CLOSE));
                    }
                    else
                    {
                        callback.onError(message.getErrinfo(), message.getErrcode());
                    }
                }
            }
            else if(t instanceof BaseBeanModel)
            {
                // Handled the same way as BaseModel above, with its own Message type. A change to
                // how codes are handled in one branch needs the same change in the other.
                BaseBeanModel basicBean = (BaseBeanModel) t;
                BaseBeanModel.Message message = basicBean.getMessage();
                if (message != null)
                {
                    if (message.getErrcode() == 200)
                    {
                        callback.onResult(t);
                    }
                    else if(message.getErrcode() == 7003)
                    {
                        // 登录失效：解绑推送别名，清除账号信息并发出登出事件
                        if (AccountPrefs.isAccountSigned()) {
                            PushAgent pushAgent = ZJApp.pushAgent;
                            if (pushAgent != null) {
                                // This path uses LogoutAliasCallbackB, which also ignores the
                                // result.
                                pushAgent.deleteAlias(AccountPrefs.getAccountToken(), "ZJTX_ANDROID", new LogoutAliasCallbackB(this));
                            }
                        }
                        AccountPrefs.clearAll();
                        AnalyticsHelper.logLoginPageOpen(AppContext.getContext(), "登出操作");
                        MyLogoutEvent myLogoutEvent = new MyLogoutEvent();
                        myLogoutEvent.setCode(MyLogoutEvent.TYPE_LOGOUT);
                        myLogoutEvent.setLogout(true);
                        EventBus.getDefault().post(myLogoutEvent);
                    }
                    else if (message.getErrcode() == 6504) {
                        //App没有应用产品
                        EventBus.getDefault().post(new CommentEvent(CommentEvent.HOME_ZHAN_DIAN_NO_APP));

                    } else if (message.getErrcode() == 516) {
                        //App暂停营业
                        EventBus.getDefault().post(new CommentEvent(CommentEvent.HOME_ZHAN_DIAN_CLOSE));
                    }
                    else
                    {
                        callback.onError(message.getErrinfo(), message.getErrcode());
                    }
                }
            }
            else
            {
                // Types outside both model classes carry no errcode and are treated as success.
                callback.onResult(t);
            }
        }
    }

    @Override
    public void onComplete()
    {

    }

    /**
     * 统一Api操作错误回调
     *
     * @param throwable Throwable
     */
    private void handleError(Throwable throwable)
    {
        if (throwable instanceof HttpException)
        {
            HttpException e = (HttpException) throwable;
            ResponseBody body = e.response().errorBody();
            try
            {
                // A body is parsed into an ErrorModel, and its error text and status are passed
                // on. If parsing yields nothing, the HTTP status from e.code() is used, e.g. 404
                // for a not-found reply.
                if (EmptyViewUtils.isNotEmpty(body))
                {
                    String json = body.string();
                    ErrorModel errorModel = JsonHelper.getInstance().fromJson(json, ErrorModel.class);
                    if (EmptyViewUtils.isNotEmpty(errorModel))
                    {
                        callback.onError(errorModel.getError(), errorModel.getStatus());
                    }
                    else
                    {
                        callback.onError(e.getMessage(), e.code());
                    }
                }
                else
                {
                    // Without a body, the code is ApiConstants.DATA_NOT_AVAILABLE, not the HTTP
                    // status.
                    callback.onError(e.getMessage(), ApiConstants.DATA_NOT_AVAILABLE);
                }

            }
            catch (IOException e1)
            {
                e1.printStackTrace();
                // Reading or parsing the body failed, so the exception message and HTTP status are
                // used; the two later catches do the same for any other throwable.
                callback.onError(e.getMessage(), e.code());
            }catch (Exception e2)
            {
                e2.printStackTrace();
                callback.onError(e.getMessage(), e.code());
            }catch (Throwable e3)
            {
                e3.printStackTrace();
                callback.onError(e.getMessage(), e.code());
            }
        }
        else if (throwable instanceof ConnectException)
        {
            // Shows a toast only, with no callback. ConnectException and SocketTimeoutException
            // extend IOException, so they are tested before the I/O branch.
            ToastUtils.showShort(ZJApp.instance.getString(R.string.net_is_timeout));
        }
        else if (throwable instanceof SocketTimeoutException)
        {
            //处理请求超时错误
            ToastUtils.showShort(ZJApp.instance.getString(R.string.net_is_timeout));
        }
        else if (throwable instanceof ZipException || throwable instanceof IOException || throwable instanceof UnknownHostException)
        {
            //处理网络/数据格式错误
            ToastUtils.showShort(ZJApp.instance.getString(R.string.net_is_error));
        }
        else
        {
            // Only this branch for unrecognised throwables both shows a toast and calls onError.
            throwable.printStackTrace();
            ToastUtils.showShort(ZJApp.instance.getString(R.string.net_is_error));
            callback.onError(ZJApp.instance.getString(R.string.net_is_error), ApiConstants.DATA_NOT_AVAILABLE);
        }
    }


}
