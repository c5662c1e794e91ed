/*
 * Backs ShareBuilder.showShare. It stores the builder, shows a ShareDialog over the top activity
 * and, when a channel code is picked, builds ShareSDK ShareParams from the builder's getters,
 * shares, and dismisses the dialog. Toasts report the outcome. The eventName flow also logs an
 * analytics event whose key_share_way label comes from string resources. One eagerly created
 * instance holds builder, shareDialog and map, which every request overwrites.
 */
package com.alratix.common.share;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alratix.R;
import com.alratix.UmengUtils;
import com.alratix.ZJApp;
import com.alratix.common.session.ActivityStack;
import com.alratix.common.util.ToastUtils;
import com.alratix.dialog.ShareDialog;
import com.alratix.callback.ResultCallback;

import java.util.HashMap;
import java.util.Map;

public class ShareHelper {
    private static final String TAG = "ShareHelper";
    private static ShareHelper helper = new ShareHelper();
    /**
     * Read by share() when the dialog callback fires, not when requestShare runs, so a later
     * request replaces the builder for a dialog still open.
     */
    private ShareBuilder builder;
    private ShareDialog shareDialog;

    private Map<String, Object> map;

    public static ShareHelper getInstance() {
        return helper;
    }

    /**
     * Dismisses only the latest dialog. This does nothing before any request has shown one.
     */
    public void closeDialog() {
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
    }

    public ShareBuilder createBuilder() {
        return new ShareBuilder();
    }

    /**
     * The only abort is a missing top activity. The builder's data is not validated before the
     * dialog is shown.
     */
    void requestShare(ShareBuilder builder, String eventName) {

        this.builder = builder;
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity == null) {
            return;
        }


        shareDialog = new ShareDialog(activity, new ResultCallback() {
            @Override
            public void onResult(String to) {
                // map is filled before share() for WX and WF and after it for QQ and WB. Both
                // happen before the event below. A code with no matching case leaves map unchanged
                // from the previous pick, or null if there was none.
                switch (to) {
                    case "WX":
                        map = UmengUtils.getParamsMap();
                        map.put("key_share_way", ZJApp.application.getString(R.string.wechat));
                        share("WX");
                        break;

                    case "WF":
                        map = UmengUtils.getParamsMap();
                        map.put("key_share_way", ZJApp.application.getString(R.string.wechat_friends));
                        share("WF");
                        break;

                    case "QQ":
                        share("QQ");
                        map = UmengUtils.getParamsMap();
                        map.put("key_share_way", ZJApp.application.getString(R.string.qq));
                        break;

                    case "WB":
                        share("WB");
                        map = UmengUtils.getParamsMap();
                        map.put("key_share_way", ZJApp.application.getString(R.string.weibo));
                        break;
                }
                // Logged after share() returns, so it records that a channel was picked, not
                // whether the share succeeded.
                UmengUtils.onEventObject(activity, eventName, map);
            }
        });
        shareDialog.showSafely();
    }

    /**
     * Same dialog without analytics. The context argument is not read, because the dialog attaches
     * to the top activity.
     */
    void requestShare(ShareBuilder builder, Context context) {

        this.builder = builder;
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity == null) {
            return;
        }

        shareDialog = new ShareDialog(activity, new ResultCallback() {
            @Override
            public void onResult(String to) {
                switch (to) {
                    case "WX":
                        share("WX");
                        break;

                    case "WF":
                        share("WF");
                        break;

                    case "QQ":
                        share("QQ");
                        break;

                    case "WB":
                        share("WB");
                        break;
                }
            }
        });
        shareDialog.showSafely();
    }

    /**
     * Uses one ShareParams for every channel, filling only the fields that channel reads. Every
     * branch dismisses the dialog right after handing the share to ShareSDK.
     */
    private void share(String to) {
        Platform.ShareParams param = new Platform.ShareParams();
        PlatformActionListener platformActionListener = new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtils.showShortToast(ZJApp.application.getString(R.string.share_success));
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // Chooses the toast by matching exception names in the throwable's string form.
                // Anything unmatched shows the generic failure message.
                if (throwable.toString().contains("WechatClientNotExistException")) {
                    ToastUtils.showShortToast(ZJApp.application.getString(R.string.wechat_install_hint));
                } else if (throwable.toString().contains("QQClientNotExistException")) {
                    ToastUtils.showShortToast(ZJApp.application.getString(R.string.qq_install_hint));
                } else {
                    ToastUtils.showShortToast(ZJApp.application.getString(R.string.share_fail));
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtils.showShortToast(ZJApp.application.getString(R.string.share_cancel));
            }
        };

        switch (to) {
            case "WX":
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                // share type 1 sends an image, anything else a web page
                if (builder.getShareType() == 1) {
                    param.setShareType(Platform.SHARE_IMAGE);
                } else {
                    param.setShareType(Platform.SHARE_WEBPAGE);
                }

                // A null field is skipped and keeps the ShareParams default. An empty string is
                // still set, because only null is checked.
                if (null != builder.getShareTitle())
                    param.setTitle(builder.getShareTitle());
                if (null != builder.getShareContent())
                    param.setText(builder.getShareContent());
                if (null != builder.getShareImageUrl())
                    param.setImageUrl(builder.getShareImageUrl());
                if (null != builder.getShareTitleUrl())
                    param.setUrl(builder.getShareTitleUrl());
                wechat.setPlatformActionListener(platformActionListener);
                wechat.share(param);
                shareDialog.dismiss();
                break;

            // Same share-type choice as WX, but Moments gets no body text.
            case "WF":
                Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
                if (builder.getShareType() == 1) {
                    param.setShareType(Platform.SHARE_IMAGE);
                } else {
                    param.setShareType(Platform.SHARE_WEBPAGE);
                }
                if (null != builder.getShareTitle())
                    param.setTitle(builder.getShareTitle());
                if (null != builder.getShareImageUrl())
                    param.setImageUrl(builder.getShareImageUrl());
                if (null != builder.getShareTitleUrl())
                    param.setUrl(builder.getShareTitleUrl());
                wechatMoments.setPlatformActionListener(platformActionListener);
                wechatMoments.share(param);
                shareDialog.dismiss();
                break;

            // QQ sets no share type. The title URL goes to setTitleUrl rather than setUrl.
            case "QQ":
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                if (null != builder.getShareTitle())
                    param.setTitle(builder.getShareTitle());
                if (null != builder.getShareTitleUrl())
                    param.setTitleUrl(builder.getShareTitleUrl());
                if (null != builder.getShareContent())
                    param.setText(builder.getShareContent());
                if (null != builder.getShareImageUrl())
                    param.setImageUrl(builder.getShareImageUrl());
                qq.setPlatformActionListener(platformActionListener);
                qq.share(param);
                shareDialog.dismiss();
                break;

            case "WB":
                Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
                if (null != builder.getShareContent())
                    param.setText(builder.getShareTitle() + "  " + builder.getShareContent() + "  " + "#专技天下#" + builder.getShareTitleUrl());
                if (null != builder.getShareImageUrl())
                    param.setImageUrl(builder.getShareImageUrl());
                // This listener shows no install hints: every Weibo error gets the generic failure
                // toast.
                weibo.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        ToastUtils.showShortToast(ZJApp.application.getString(R.string.share_success));
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        ToastUtils.showShortToast(ZJApp.application.getString(R.string.share_fail));
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        ToastUtils.showShortToast(ZJApp.application.getString(R.string.share_cancel));
                    }
                });

                weibo.share(param);
                shareDialog.dismiss();
                break;

        }

    }

    /**
     * Returns true when any one of the four image sources is set. It checks neither title nor
     * content.
     */
    private boolean checkData(ShareBuilder builder) {

        return builder.getShareImageArray() != null
                || builder.getShareImageBitmap() != null
                || !TextUtils.isEmpty(builder.getShareImagePath())
                || !TextUtils.isEmpty(builder.getShareImageUrl());
    }
}
