/*
 * Routes the outcome of an RxJava request to a DataSource.GetDataCallBack. BaseModel and
 * BaseBeanModel responses are split by the errcode in their message: 200 goes to onResult, three
 * codes trigger app-wide actions, and any other code goes to onError. Values of other types go
 * straight to onResult. Stream errors go through parseThrowable, which either extracts a server
 * error body for the callback or shows a network toast. The callback, set once in the constructor,
 * is the only state.
 */
package com.alratix.data.net;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.umeng.message.UTrack;
import com.alratix.R;
import com.alratix.UmengUtils;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.common.manager.SharedPreferencesManager;
import com.alratix.common.model.BaseModel;
import com.alratix.common.model.ErrorModel;
import com.alratix.common.util.EmptyUtils;
import com.alratix.common.util.ToastUtils;
import com.alratix.common.util.Utils;
import com.alratix.data.JsonHelper;
import com.alratix.data.DataSource;
import com.alratix.event.CommentEvent;
import com.alratix.login.activity.LoginActivity;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.zip.ZipException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public class DefaultObserver<T> extends DisposableObserver<T> {

    /**
     * Every branch calls this without a null check, so it must be non-null.
     */
    private DataSource.GetDataCallBack<T> mCallBack;

    public DefaultObserver(DataSource.GetDataCallBack<T> mCallBack) {
        this.mCallBack = mCallBack;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onComplete() {
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onNext(T t) {
        // A null emission, or a wrapper whose message is null, is dropped without calling the
        // callback.
        if (t != null) {
            if (t instanceof BaseModel) {
                BaseModel.Message mess = ((BaseModel) t).getMessage();
                if (mess != null) {
                    // Only errcode 200 counts as success; a BaseModel with errcode 404 falls to
                    // the last branch and reaches onError with its errinfo and 404.
                    if (mess.getErrcode() == 200) {
                        mCallBack.onResult(t);
                    } else if (mess.getErrcode() == 7003) {
                        // The alias is deleted with the account sign read before
                        // clearSharedPreference runs, and only when signed in with a push agent
                        // present; the delete callback ignores its outcome.
                        if (SharedPreferencesManager.isSignIn() && null != ZJApp.pushAgent) {
                            ZJApp.pushAgent.deleteAlias(SharedPreferencesManager.getAccountSign(), "ZJTX_ANDROID", new UTrack.ICallBack() {
                                @Override
                                public void onMessage(boolean isSuccess, String message) {

                                }
                            });
                        }
                        // Preferences are cleared and then the login page is opened; the callback
                        // is not notified for this code.
                        SharedPreferencesManager.clearSharedPreference();
                        UmengUtils.enterLoginPage(Utils.getContext(), "登出操作");
                        LoginActivity.openThis(Utils.getContext(), true);
                    } else if (mess.getErrcode() == 6504) {
                        // Codes 6504 and 516 are posted over EventBus as CommentEvent values
                        // instead of being reported to the callback.
                        EventBus.getDefault().post(new CommentEvent(CommentEvent.HOME_ZHAN_DIAN_NO_APP));
                    } else if (mess.getErrcode() == 516) {
                        EventBus.getDefault().post(new CommentEvent(CommentEvent.HOME_ZHAN_DIAN_CLOSE));
                    } else {
                        mCallBack.onError(mess.getErrinfo(), mess.getErrcode());
                    }
                }
            } else if (t instanceof BaseBeanModel) {
                // Same dispatch as the BaseModel branch, repeated because BaseBeanModel has its
                // own Message type.
                BaseBeanModel.Message mess = ((BaseBeanModel) t).getMessage();
                if (mess != null) {
                    if (mess.getErrcode() == 200) {
                        mCallBack.onResult(t);
                    } else if (mess.getErrcode() == 7003) {
                        if (SharedPreferencesManager.isSignIn() && null != ZJApp.pushAgent) {
                            ZJApp.pushAgent.deleteAlias(SharedPreferencesManager.getAccountSign(), "ZJTX_ANDROID", new UTrack.ICallBack() {
                                @Override
                                public void onMessage(boolean isSuccess, String message) {

                                }
                            });
                        }
                        SharedPreferencesManager.clearSharedPreference();
                        UmengUtils.enterLoginPage(Utils.getContext(), "登出操作");
                        LoginActivity.openThis(Utils.getContext(), true);
                    } else if (mess.getErrcode() == 6504) {
                        EventBus.getDefault().post(new CommentEvent(CommentEvent.HOME_ZHAN_DIAN_NO_APP));
                    } else if (mess.getErrcode() == 516) {
                        EventBus.getDefault().post(new CommentEvent(CommentEvent.HOME_ZHAN_DIAN_CLOSE));
                    } else {
                        mCallBack.onError(mess.getErrinfo(), mess.getErrcode());
                    }
                }
            } else {
                // Other types carry no status message, so they are passed on as success.
                mCallBack.onResult(t);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        parseThrowable(e);
    }


    /**
     * 解析请求异常，回调错误信息或提示网络问题
     *
     * @param e
     */
    private void parseThrowable(Throwable e) {

        // The error body is parsed as ErrorModel JSON so the callback gets the server's own text
        // and status; a 500 whose body parses with status 1001 reports 1001, not 500.
        if (e instanceof HttpException) {
            HttpException exception = (HttpException) e;
            ResponseBody error = exception.response().errorBody();
            try {
                if (EmptyUtils.isNotEmpty(error)) {
                    String errorString = error.string();
                    ErrorModel errorModel = JsonHelper.getInstance().fromJson(errorString, ErrorModel.class);
                    if (EmptyUtils.isNotEmpty(errorModel)) {
                        mCallBack.onError(errorModel.getError(), errorModel.getStatus());
                    } else {
                        mCallBack.onError(exception.getMessage(), exception.code());
                    }

                } else {
                    // An empty error body reports DATA_NOT_AVAILABLE instead of the HTTP code.
                    mCallBack.onError(exception.getMessage(), ApiConstants.DATA_NOT_AVAILABLE);
                }
            } catch (IOException e1) {
                // Reading or parsing the body can throw; each catch still notifies the callback
                // with the exception's message and HTTP code.
                e1.printStackTrace();
                mCallBack.onError(exception.getMessage(), exception.code());
            } catch (Exception e1) {
                e1.printStackTrace();
                mCallBack.onError(exception.getMessage(), exception.code());
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                mCallBack.onError(exception.getMessage(), exception.code());
            }

        } else if (e instanceof ConnectException) {
            // Connection failures and timeouts only show the timeout text; the callback is not
            // called.
            ToastUtils.showShortToast(ZJApp.application.getString(R.string.net_is_timeout));
        } else if (e instanceof SocketTimeoutException) {
            ToastUtils.showShortToast(ZJApp.application.getString(R.string.net_is_timeout));
        } else if (e instanceof ZipException || e instanceof IOException || e instanceof UnknownHostException) {
            // This test comes after the two above because ConnectException and
            // SocketTimeoutException are also IOException subtypes; other I/O failures only show a
            // toast.
            ToastUtils.showShortToast(ZJApp.application.getString(R.string.net_is_error));
        } else {
            // Any other error is logged, shown as a toast, and passed to the callback with
            // DATA_NOT_AVAILABLE.
            e.printStackTrace();
            ToastUtils.showShortToast(ZJApp.application.getString(R.string.net_is_error));
            mCallBack.onError(ZJApp.application.getString(R.string.net_is_error), ApiConstants.DATA_NOT_AVAILABLE);
        }
    }
}
