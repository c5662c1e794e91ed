/*
 * Runs an Alipay payment off the calling thread and reports the outcome to a listener. aliPay
 * stores the listener and starts a worker thread; that thread calls PayTask.payV2 and posts the
 * result map to mHandler, whose handleMessage turns resultStatus into a PayStatus and calls the
 * listener. The singleton keeps only the latest listener, so if aliPay is called again before the
 * first payment finishes, both results go to the second listener.
 */
package com.pay.alipay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.pay.PayStatus;
import com.alratix.common.model.AliPayResultModel;

import java.util.Map;

public class ALiPayUtil {
    private PayStatusListener listener;
    private static ALiPayUtil instance;
    /**
     * Not synchronized; mHandler binds to the Looper of the thread that creates this object, so
     * the first call should come from a thread with a Looper, such as the main thread.
     */
    public static ALiPayUtil getInstance(){
        if (instance == null){
            instance = new ALiPayUtil();
        }
        return instance;
    }

    private static final int SDK_PAY_FLAG = 1;
    /**
     * The no-argument Handler takes the constructing thread's Looper and throws if that thread has
     * none; handleMessage runs on that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by payV2 on the worker thread.
                    AliPayResultModel payResult = new AliPayResultModel((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    int payStatus = -1;
                    // Maps Alipay codes to a local step: 9000 success, 6001 cancel, 8000
                    // processing, 6002 network error; any other code, such as 1234, keeps -1 and
                    // ends in FAIL.
                    switch (resultInfo){
                        case "9000":
                            payStatus = 0;
                            break;
                        case "6001":
                            payStatus = 1;
                            break;
                        case "8000":
                            payStatus = 2;
                            break;
                        case "6002":
                            payStatus = 3;
                            break;
                    }
                    switch (payStatus){
                        case 0:
                            // listener is the one stored by the latest aliPay call; a null
                            // listener passed there would throw here.
                            listener.onALiPayListener(PayStatus.SUCCESS);
                            break;
                        case 1:
                            listener.onALiPayListener(PayStatus.CANCEL);
                            break;
                        case 2:
                            listener.onALiPayListener(PayStatus.PROCESSING);
                            break;
                        case 3:
                            listener.onALiPayListener(PayStatus.NET_ERROR);
                            break;
                        default:
                            listener.onALiPayListener(PayStatus.FAIL);
                            break;
                    }
                    break;
                }
                default:
                    break;
            }
        };
    };


    /**
     * 支付宝支付
     */
    public void aliPay(final Activity activity, final String orderInfo, PayStatusListener listener){
        // Stored before the thread starts, so the handler already has it when the result message
        // arrives.
        this.listener = listener;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // payV2 blocks until the Alipay flow ends; the result map goes to mHandler rather
                // than straight to the listener, so the callback runs on the handler's thread and
                // not on this worker.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
