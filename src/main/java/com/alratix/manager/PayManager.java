/*
 * Starts a payment through Alipay or WeChat from a single shared instance. For Alipay, aliPay runs
 * the SDK's blocking pay call on a new thread. It then turns the returned status string into a
 * PayEvent with a success flag and message, and posts that on the default EventBus. For WeChat,
 * weChatPay stores the order's app id in the static Constants.WX_APP_ID and registers the app with
 * the WeChat SDK. If the WeChat client is not installed, it shows a dialog linking to the app
 * market; otherwise it sends a PayReq filled from the order.
 */
package com.alratix.manager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.alratix.common.model.AliPayResultModel;
import com.alratix.common.model.WXOrderInfoDataModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.DataSource;
import com.alratix.data.net.DefaultObserver;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.event.PayEvent;
import com.alratix.listener.OnConfirmListener;
import com.alratix.utils.Constants;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PayManager {


    /**
     * volatile makes sure that another thread sees the instance only after it is fully built;
     * getInstance relies on this in its lock-free first check.
     */
    private static volatile PayManager sPayManager;

    /**
     * Double-checked locking: the lock is taken only while the instance is still null, and the
     * second check inside stops two threads from each creating one.
     */
    public static PayManager getInstance() {
        if (sPayManager == null) {
            synchronized (PayManager.class) {
                if (sPayManager == null) {
                    sPayManager = new PayManager();
                }
            }
        }
        return sPayManager;
    }

    /**
     * 调起支付宝支付
     * Params:
     * activity:Activity
     * orderInfo:String
     */
    public void aliPay(Activity activity, String orderInfo) {
        // Each call builds its own chain. subscribeOn(newThread) runs both the PayTask creation
        // and the payV2 call off the calling thread.
        Observable.create((ObservableEmitter<PayTask> e) -> {
            e.onNext(new PayTask(activity));
            e.onComplete();
        }).map(payTask -> {
            // payV2 blocks until the Alipay flow returns a result map, which is why this step must
            // not run on the main thread.
            Map<String, String> result = payTask.payV2(orderInfo,true);
            AliPayResultModel aliPayResultModel=new AliPayResultModel(result);
            return aliPayResultModel;
        }).subscribeOn(Schedulers.newThread())
                .unsubscribeOn(Schedulers.newThread())
                .unsubscribeOn(Schedulers.newThread())
                .subscribe(new DefaultObserver<>(new DataSource.GetDataCallBack<AliPayResultModel>() {
                    // No observeOn is applied, so this callback runs on the thread that
                    // subscribeOn chose.
                    @Override
                    public void onResult(AliPayResultModel aliPayResultModel) {
                        PayEvent payEvent=new PayEvent("Ali");
                        // Stays -1 for any status not listed below; that case shows a toast and
                        // posts no event.
                        int code = -1;
                        String resultStatus = aliPayResultModel.getResultStatus();
                        // resultStatus must not be null, since a switch on a null String throws
                        // NullPointerException.
                        switch (resultStatus) {
                            case "9000":
                                code = 0;
                                break;
                            case "8000":
                                code = 2;
                                break;
                            case "6001":
                                code = 1;
                                break;
                            case "4000":
                                code = 3;
                                break;
                            case "6002":
                                code = 4;
                                break;
                        }
                        // Example: status "8000" maps to code 2, which posts an event with
                        // paySuccess false and the message "正在处理中". Only "9000" (code 0) posts
                        // paySuccess true.
                        switch (code) {
                            case 0:
                                payEvent.setPaySuccess(true);
                                payEvent.setMessage("支付成功");
                                EventBus.getDefault().post(payEvent);
                                break;
                            case 1:
                                payEvent.setPaySuccess(false);
                                payEvent.setMessage("取消支付");
                                EventBus.getDefault().post(payEvent);
                                break;
                            case 2:
                                payEvent.setPaySuccess(false);
                                payEvent.setMessage("正在处理中");
                                EventBus.getDefault().post(payEvent);
                                break;
                            case 3:
                                payEvent.setPaySuccess(false);
                                payEvent.setMessage("支付失败");
                                EventBus.getDefault().post(payEvent);
                                break;
                            case 4:
                                payEvent.setPaySuccess(false);
                                payEvent.setMessage("网络连接出错");
                                EventBus.getDefault().post(payEvent);
                                break;
                            default:
                                //支付失败
                                ToastUtils.showShortToast("支付失败");
                                break;
                        }
                    }

                    @Override
                    public void onError(String msg, int code) {

                    }
                }));
    }

    /**
     * 调起微信支付
     * Params:
     * activity:Activity
     * mWXOrderInfoModel:WXOrderInfoModel
     */
    public void weChatPay(Activity activity, WXOrderInfoDataModel.WXOrderInfoModel mWXOrderInfoModel) {
        // A null order makes this a no-op, with no dialog and no toast.
        if (mWXOrderInfoModel != null) {
            // Written before any check, so the shared app id changes even when WeChat turns out
            // not to be installed.
            Constants.WX_APP_ID = mWXOrderInfoModel.getAppid();
            // The API object is created without an app id and then registered with the id taken
            // from this order.
            IWXAPI api = WXAPIFactory.createWXAPI(activity, null);
            api.registerApp(mWXOrderInfoModel.getAppid());

            if (!api.isWXAppInstalled()) {//判断是否已安装微信
                SimpleCommonDialog simpleCommonDialog = new SimpleCommonDialog(activity, "您还未安装微信，请安装后使用微信支付", "提示", new OnConfirmListener() {
                    @Override
                    public void onConfirmListener() {
                        // The confirm action opens the market listing for the WeChat package so
                        // the user can install it. The payment itself is not retried.
                        Uri uri = Uri.parse("market://details?id=" + "com.tencent.mm");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        activity.startActivity(intent);
                    }

                });
                simpleCommonDialog.show();
            } else {
                PayReq request = new PayReq();
                request.appId = mWXOrderInfoModel.getAppid();
                request.partnerId = mWXOrderInfoModel.getPartnerid();
                request.prepayId = mWXOrderInfoModel.getPrepayid();
                request.packageValue = mWXOrderInfoModel.getPackagevalue();
                request.nonceStr = mWXOrderInfoModel.getNoncestr();
                request.timeStamp = mWXOrderInfoModel.getTimestamp();
                request.sign = mWXOrderInfoModel.getSign();
                // Hands the request to the WeChat client. This method does not return or post a
                // result.
                api.sendReq(request);
            }
        }
    }

}
