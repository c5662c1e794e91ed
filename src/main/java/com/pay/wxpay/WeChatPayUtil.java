/*
 * Starts a WeChat Pay request from order parameters supplied by the caller. weChatPay records the
 * app ID in PayManagerUtil.WX_APP_ID, registers it with an IWXAPI, then either shows a
 * not-installed dialog or copies the order fields into a PayReq and sends it. This class takes no
 * listener, and the payment result does not pass back through it.
 */
package com.pay.wxpay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.pay.PayManagerUtil;
import com.pay.wechat.WxPayParams;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatPayUtil {
    private static WeChatPayUtil instance;
    public static WeChatPayUtil getInstance(){
        if (instance == null){
            instance = new WeChatPayUtil();
        }
        return instance;
    }

    public void weChatPay(Activity activity, WxPayParams wxOrderInfoModel){
        // A null order does nothing: no dialog, no request.
        if (wxOrderInfoModel != null){
            // Set before the install check, so WX_APP_ID holds this order's app ID even when only
            // the dialog is shown.
            PayManagerUtil.WX_APP_ID = wxOrderInfoModel.getAppid();
            IWXAPI wxapi = WXAPIFactory.createWXAPI(activity, null);
            wxapi.registerApp(wxOrderInfoModel.getAppid());
            if (!wxapi.isWXAppInstalled()){
                showDialog(activity);
            } else {
                // Each PayReq field is copied unchanged from the order model; no value is built or
                // formatted here.
                PayReq req = new PayReq();
                req.appId = wxOrderInfoModel.getAppid();
                req.partnerId = wxOrderInfoModel.getPartnerid();
                req.prepayId = wxOrderInfoModel.getPrepayid();
                req.packageValue = wxOrderInfoModel.getPackagevalue();
                req.nonceStr = wxOrderInfoModel.getNoncestr();
                req.timeStamp = wxOrderInfoModel.getTimestamp();
                req.sign = wxOrderInfoModel.getSign();
                wxapi.sendReq(req);
            }
        }
    }

    /**
     * Both buttons and cancelling only dismiss the dialog; nothing is retried or reported to the
     * caller.
     */
    private void showDialog(final Activity activity){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("您还未安装微信，请安装后使用微信支付");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
