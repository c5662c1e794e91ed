/*
 * Single entry point for payments: aliPay forwards to ALiPayUtil together with the listener that
 * receives the result, and wxPay forwards to WeChatPayUtil, which also stores the order's app ID
 * in WX_APP_ID.
 */
package com.pay;

import android.app.Activity;

import com.pay.alipay.ALiPayUtil;
import com.pay.alipay.PayStatusListener;
import com.pay.wechat.WxPayParams;
import com.pay.wxpay.WeChatPayUtil;

public class PayManagerUtil {
    private static volatile PayManagerUtil sPayManager;

    public static String WX_APP_ID;

    /**
     * 支付  管理类
     * @return
     */
    public static PayManagerUtil getInstance(){
        // Double-checked locking; volatile on sPayManager makes the finished instance visible to
        // other threads.
        if (sPayManager == null){
            synchronized (PayManagerUtil.class){
                if (sPayManager == null){
                    sPayManager = new PayManagerUtil();
                }
            }
        }
        return sPayManager;
    }

    public void aliPay(final Activity activity, final String orderInfo, PayStatusListener listener){
        ALiPayUtil.getInstance().aliPay(activity,orderInfo,listener);
    }

    public void wxPay(Activity activity, WxPayParams wxOrderInfoModel){
        WeChatPayUtil.getInstance().weChatPay(activity,wxOrderInfoModel);
    }
}
