/*
 * Singleton that shows ShareDialog and, when the user picks a channel, turns the stored ShareData
 * into share SDK parameters for WeChat, Moments, QQ or Weibo. Either share overload saves the
 * data, needs an activity on top of the ActivityStack, and opens a dialog whose callback forwards
 * the choice, optionally logging analytics through shareExtras. shareTo reads the saved data and
 * dialog, so a share call must have shown a dialog first. No validation runs before the dialog
 * appears.
 */
package com.alratix.common.share;

import android.app.Activity;
import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alratix.common.session.ActivityStack;
import com.alratix.dialog.ShareDialog;

import java.util.Map;

public class ShareManager {

    private ShareData shareData;
    private ShareDialog dialog;
    /**
     * Filled by ShareDialogStatCallback with the channel label and then logged by it.
     */
    Map<String, Object> shareExtras;
    private static ShareManager instance = new ShareManager();

    public static ShareManager getInstance() {
        return instance;
    }

    public ShareData createShareData() {
        return new ShareData();
    }

    public void dismissDialog() {
        if (dialog != null)
            dialog.dismiss();
    }

    void share(ShareData shareData, String eventName) {
        this.shareData = shareData;
        // When no activity is on top, the data is still saved but no dialog appears.
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (topActivity == null) return;
        dialog = new ShareDialog(topActivity, new ShareDialogStatCallback(this, topActivity, eventName));
        dialog.showSafely();
    }

    void share(ShareData shareData, Context context) {
        this.shareData = shareData;
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (topActivity == null) return;
        dialog = new ShareDialog(topActivity, new ShareDialogChannelCallback(this));
        dialog.showSafely();
    }

    final void shareTo(String choose) {
        Platform.ShareParams sp = new Platform.ShareParams();
        ShareDialogResultListener listener = new ShareDialogResultListener(this);
        switch (choose) {
            // 微信
            case "WX":
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                // shareType 1 sends an image. Any other value, including the default 0, sends a
                // web page whose link is titleUrl.
                if (shareData.getShareType() == 1) {
                    sp.setShareType(Platform.SHARE_IMAGE);
                } else {
                    sp.setShareType(Platform.SHARE_WEBPAGE);
                }
                if (shareData.getTitle() != null)
                    sp.setTitle(shareData.getTitle());
                if (shareData.getText() != null)
                    sp.setText(shareData.getText());
                if (shareData.getImageUrl() != null)
                    sp.setImageUrl(shareData.getImageUrl());
                if (shareData.getTitleUrl() != null)
                    sp.setUrl(shareData.getTitleUrl());
                wechat.setPlatformActionListener(listener);
                wechat.share(sp);
                // Closed right after the share is handed to the SDK; the result arrives later
                // through the listener.
                dialog.dismiss();
                break;
            // 微信朋友圈
            case "WF":
                Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
                if (shareData.getShareType() == 1) {
                    sp.setShareType(Platform.SHARE_IMAGE);
                } else {
                    sp.setShareType(Platform.SHARE_WEBPAGE);
                }
                if (shareData.getTitle() != null)
                    sp.setTitle(shareData.getTitle());
                if (shareData.getImageUrl() != null)
                    sp.setImageUrl(shareData.getImageUrl());
                if (shareData.getTitleUrl() != null)
                    sp.setUrl(shareData.getTitleUrl());
                wechatMoments.setPlatformActionListener(listener);
                wechatMoments.share(sp);
                dialog.dismiss();
                break;
            // QQ
            case "QQ":
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                if (shareData.getTitle() != null)
                    sp.setTitle(shareData.getTitle());
                // QQ takes the link through setTitleUrl and sets no share type.
                if (shareData.getTitleUrl() != null)
                    sp.setTitleUrl(shareData.getTitleUrl());
                if (shareData.getText() != null)
                    sp.setText(shareData.getText());
                if (shareData.getImageUrl() != null)
                    sp.setImageUrl(shareData.getImageUrl());
                qq.setPlatformActionListener(listener);
                qq.share(sp);
                dialog.dismiss();
                break;
            //微博
            case "WB":
                Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
                if (shareData.getText() != null)
                    sp.setText(shareData.getTitle() + "  " +shareData.getText() + "  #职学在线#" + shareData.getTitleUrl());
                if (shareData.getImageUrl() != null)
                    sp.setImageUrl(shareData.getImageUrl());
                // Weibo results go to SimpleShareResultListener, which shows the generic failure
                // text for every error and never shows install hints.
                weibo.setPlatformActionListener(new SimpleShareResultListener(this));
                weibo.share(sp);
                dialog.dismiss();
                break;
        }
    }
}
