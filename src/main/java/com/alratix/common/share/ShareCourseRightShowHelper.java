/*
 * Shows a FullPlayCourseShareDialog over the top activity for a ShareRightBuilder. The dialog
 * appears only if the builder has a title, content and some image. When the user picks a channel
 * code (WX, WF, QQ or WB), share() builds ShareSDK ShareParams from the stored builder, sends them
 * and dismisses the dialog. One eagerly created instance holds builder, shareDialog and map, so
 * each request overwrites what the previous one left. requestShare must store the builder before
 * the dialog callback reaches share().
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
import com.alratix.callback.ResultCallback;
import com.alratix.studyplan.FullPlayCourseShareDialog;

import java.util.HashMap;
import java.util.Map;

public class ShareCourseRightShowHelper {
    private static final String TAG = "ShareHelper";
    private static ShareCourseRightShowHelper helper = new ShareCourseRightShowHelper();
    /**
     * Set by requestShare and read later by share() when the dialog callback fires, so a newer
     * request replaces the builder of one still waiting.
     */
    private ShareRightBuilder builder;
    private FullPlayCourseShareDialog shareDialog;

    /**
     * Holds the analytics parameters for the channel most recently picked in the eventName flow.
     */
    private Map<String, Object> map;

    public static ShareCourseRightShowHelper getInstance() {
        return helper;
    }

    /**
     * Dismisses only the most recently created dialog. Before the first shown request the field is
     * null and nothing happens.
     */
    public void closeDialog() {
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
    }

    public ShareRightBuilder createBuilder() {
        return new ShareRightBuilder();
    }

    /**
     * Gives up without notice if there is no top activity or checkData rejects the builder.
     * Otherwise it shows a dialog whose callback shares to the picked channel and then logs
     * eventName with a key_share_way label.
     */
    void requestShare(ShareRightBuilder builder, String eventName) {

        // The builder is stored before the checks, so even an aborted request replaces the builder
        // that share() would read.
        this.builder = builder;
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity == null) {
            return;
        }


        if (!checkData(builder)) {
            return;
        }


        shareDialog = new FullPlayCourseShareDialog(activity, new ResultCallback() {
            @Override
            public void onResult(String to) {
                // WX and WF fill map before sharing, while QQ and WB fill it after. Either way it
                // is ready before the event is logged below. A code that matches no case leaves
                // map as the last pick left it, or null if there was none, and the event is still
                // logged.
                switch (to) {
                    case "WX":
                        map = UmengUtils.getParamsMap();
                        map.put("key_share_way", "微信");
                        share("WX");
                        break;

                    case "WF":
                        map = UmengUtils.getParamsMap();
                        map.put("key_share_way", "朋友圈");
                        share("WF");
                        break;

                    case "QQ":
                        share("QQ");
                        map = UmengUtils.getParamsMap();
                        map.put("key_share_way", "QQ");
                        break;

                    case "WB":
                        share("WB");
                        map = UmengUtils.getParamsMap();
                        map.put("key_share_way", "微博");
                        break;
                }
                UmengUtils.onEventObject(activity, eventName, map);
            }
        });
        shareDialog.showSafely();
    }

    /**
     * Runs the same validation and dialog without any analytics. The context argument is not read,
     * because the dialog attaches to the top activity.
     */
    void requestShare(ShareRightBuilder builder, Context context) {

        this.builder = builder;
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity == null) {
            return;
        }

        if (!checkData(builder)) {
            return;
        }

        shareDialog = new FullPlayCourseShareDialog(activity, new ResultCallback() {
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
     * Builds the parameters for one channel code. WX and WF send a web page whose link is the
     * title URL. QQ uses the title URL as the title link. WB ignores the builder's text and sends
     * a fixed formatted string with the image. Each branch dismisses the dialog after handing the
     * share to ShareSDK.
     */
    private void share(String to) {
        Platform.ShareParams param = new Platform.ShareParams();
        // Shared by WX, WF and QQ. Every outcome shows a toast.
        PlatformActionListener platformActionListener = new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtils.showShortToast(ZJApp.application.getString(R.string.share_success));
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // Picks the install hint by matching the exception name inside the throwable's
                // string form. Any other error falls back to the generic failure toast.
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
                param.setShareType(Platform.SHARE_WEBPAGE);
                // checkData has already rejected an empty title or content, so of these guards
                // only the image URL and title URL checks can skip a value. A skipped field keeps
                // the ShareParams default.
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

            // Moments gets only a title, image and link, with no body text.
            case "WF":
                Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
                param.setShareType(Platform.SHARE_WEBPAGE);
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
                // Weibo uses a separate ShareParams, so nothing set on param above reaches it.
                Platform.ShareParams wbParams = new Platform.ShareParams();
                // The share_wb_text resource is formatted with a fixed app-store link as its
                // argument, so the builder's title and content are not sent to Weibo.
                wbParams.setText(ZJApp.application.getString(R.string.share_wb_text,
                        "https://sj.qq.com/myapp/detail.htm?apkName=com.alratix"));
                if (null != builder.getShareImageUrl())
                    wbParams.setImageUrl(builder.getShareImageUrl());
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

                weibo.share(wbParams);
                shareDialog.dismiss();
                break;

        }
    }

    /**
     * Requires a non-empty title, non-empty content and at least one image source among the array,
     * bitmap, path or URL. For example, title "A" with content "" fails at the second check, so
     * requestShare returns and no dialog appears.
     */
    private boolean checkData(ShareRightBuilder builder) {
        if (TextUtils.isEmpty(builder.getShareTitle())) {
            return false;
        }
        if (TextUtils.isEmpty(builder.getShareContent())) {
            return false;
        }

        return builder.getShareImageArray() != null
                || builder.getShareImageBitmap() != null
                || !TextUtils.isEmpty(builder.getShareImagePath())
                || !TextUtils.isEmpty(builder.getShareImageUrl());

    }
}
