/*
 * Singleton that shows the full course share dialog and, once the user picks a channel, builds
 * share SDK parameters from the stored ShareInfo and sends them. Each share overload saves the
 * info, needs an activity on top of the ActivityStack and a valid info, then opens a dialog. The
 * dialog's callback either forwards the choice or also logs analytics around it. shareTo reads the
 * saved info and the saved dialog, so it depends on a share call having shown a dialog first.
 */
package com.alratix.common.share;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.common.session.ActivityStack;
import com.alratix.studyplan.FullPlayCourseShareDialog;

import java.util.Map;

public class PlayCourseShareManager {

    private static PlayCourseShareManager instance = new PlayCourseShareManager();
    /**
     * Holds the latest dialog; each successful share call replaces it, and shareTo and
     * dismissDialog act on it.
     */
    private FullPlayCourseShareDialog dialog;
    private ShareInfo shareInfo;

    public static PlayCourseShareManager getInstance() {
        return instance;
    }

    public ShareInfo createShareInfo(){
        return new ShareInfo();
    }

    public void dismissDialog() {
        if (dialog != null)
            dialog.dismiss();
    }

    /**
     * Package-private so PlayCourseStatCallback can fill it with the picked channel's analytics
     * parameters before logging them.
     */
    Map<String, Object> shareExtras;

    /**
     * The context argument is unused. The info is saved even when the call then returns early
     * because no activity is on top or isValid fails.
     */
    void share(ShareInfo shareInfo, Context context) {
        this.shareInfo = shareInfo;
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (topActivity == null) return;
        if (!isValid(shareInfo)) return;
        dialog = new FullPlayCourseShareDialog(topActivity, new PlayCourseChannelCallback(this));
        dialog.showSafely();
    }

    void share(ShareInfo shareInfo, String eventName) {
        this.shareInfo = shareInfo;
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (topActivity == null) return;
        if (!isValid(shareInfo)) return;
        // Same flow as the other overload, but the stat callback also logs eventName with the
        // picked channel.
        dialog = new FullPlayCourseShareDialog(topActivity, new PlayCourseStatCallback(this, topActivity, eventName));
        dialog.showSafely();
    }

    void shareTo(String choose) {
        // One params object and one listener are made per call; the WeChat, Moments and QQ
        // branches share the listener.
        Platform.ShareParams sp = new Platform.ShareParams();
        PlayCourseResultListener listener = new PlayCourseResultListener(this);
        switch (choose) {
            // 微信
            case "WX":
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                // WeChat sends a web page card whose link is the info's titleUrl, passed through
                // setUrl. Null fields are left unset.
                sp.setShareType(Platform.SHARE_WEBPAGE);
                if (shareInfo.getTitle() != null)
                    sp.setTitle(shareInfo.getTitle());
                if (shareInfo.getText() != null)
                    sp.setText(shareInfo.getText());
                if (shareInfo.getImageUrl() != null)
                    sp.setImageUrl(shareInfo.getImageUrl());
                if (shareInfo.getTitleUrl() != null)
                    sp.setUrl(shareInfo.getTitleUrl());
                wechat.setPlatformActionListener(listener);
                wechat.share(sp);
                // Closed as soon as the share is handed to the SDK, not when the result callback
                // arrives.
                dialog.dismiss();
                break;
            // 微信朋友圈
            case "WF":
                // Moments gets title, image and link but no text.
                Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
                sp.setShareType(Platform.SHARE_WEBPAGE);
                if (shareInfo.getTitle() != null)
                    sp.setTitle(shareInfo.getTitle());
                if (shareInfo.getImageUrl() != null)
                    sp.setImageUrl(shareInfo.getImageUrl());
                if (shareInfo.getTitleUrl() != null)
                    sp.setUrl(shareInfo.getTitleUrl());
                wechatMoments.setPlatformActionListener(listener);
                wechatMoments.share(sp);
                dialog.dismiss();
                break;
            // QQ
            case "QQ":
                // QQ sets no share type and takes the link through setTitleUrl.
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                if (shareInfo.getTitle() != null)
                    sp.setTitle(shareInfo.getTitle());
                if (shareInfo.getTitleUrl() != null)
                    sp.setTitleUrl(shareInfo.getTitleUrl());
                if (shareInfo.getText() != null)
                    sp.setText(shareInfo.getText());
                if (shareInfo.getImageUrl() != null)
                    sp.setImageUrl(shareInfo.getImageUrl());
                qq.setPlatformActionListener(listener);
                qq.share(sp);
                dialog.dismiss();
                break;
            //微博
            case "WB":
                // Weibo uses its own params: the text is a string resource formatted with a fixed
                // address, ignoring the info's title and text. Only the image URL comes from the
                // info.
                Platform.ShareParams weiboShareParams = new Platform.ShareParams();
                Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
                weiboShareParams.setText(ZJApp.context.getString(R.string.share_wb_text, "https://sj.qq.com/myapp/detail.htm?apkName=com.alratix"));
                if (shareInfo.getImageUrl() != null)
                    weiboShareParams.setImageUrl(shareInfo.getImageUrl());
                weibo.setPlatformActionListener(new WeiboResultListener(this));
                weibo.share(weiboShareParams);
                dialog.dismiss();
                break;
        }
    }


    /**
     * Needs a non-empty title and text plus at least one of an image URL list, a bitmap, a url or
     * an image URL. Example: title "A", text "B" and only imageUrl set passes, while an empty text
     * fails whatever images exist. Of these four, ShareInfo has a setter only for imageUrl.
     */
    private boolean isValid(ShareInfo shareInfo) {
        return !TextUtils.isEmpty(shareInfo.getTitle()) &&
                !TextUtils.isEmpty(shareInfo.getText()) &&
                (
                        shareInfo.getImageUrls() != null
                                || shareInfo.getImage() != null
                                || !TextUtils.isEmpty(shareInfo.getUrl())
                                || !TextUtils.isEmpty(shareInfo.getImageUrl())
                );
    }
}
