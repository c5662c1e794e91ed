/*
 * Collects the values for one share through chained setters, then hands itself to the ShareHelper
 * singleton through showShare. ShareHelper opens the share dialog and reads these getters only
 * once the user picks a channel. The builder must therefore stay unchanged until the share has
 * been sent.
 */
package com.alratix.common.share;

import android.content.Context;
import android.graphics.Bitmap;

import cn.sharesdk.framework.PlatformActionListener;

public class ShareBuilder {
    private PlatformActionListener shareListener;
    private String shareTitle;
    private String[] shareImageArray;
    private Bitmap shareImageBitmap;
    private String shareImageUrl;
    private String shareComment;
    private int shareType;
    private String shareTitleUrl;
    private String shareContent;
    private String shareUrl;
    private String shareMusicUrl;
    private String shareImagePath;

    public String getShareMusicUrl() {
        return shareMusicUrl;
    }

    public ShareBuilder setShareMusicUrl(String shareMusicUrl) {
        this.shareMusicUrl = shareMusicUrl;
        return this;
    }

    public PlatformActionListener getShareListener() {
        return shareListener;
    }

    public ShareBuilder setShareListener(PlatformActionListener shareListener) {
        this.shareListener = shareListener;
        return this;
    }

    public String[] getShareImageArray() {
        return shareImageArray;
    }

    public ShareBuilder setShareImageArray(String[] shareImageArray) {
        this.shareImageArray = shareImageArray;
        return this;
    }

    public Bitmap getShareImageBitmap() {
        return shareImageBitmap;
    }

    public ShareBuilder setShareImageBitmap(Bitmap shareImageBitmap) {
        this.shareImageBitmap = shareImageBitmap;
        return this;
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    public ShareBuilder setShareImageUrl(String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
        return this;
    }

    public String getShareComment() {
        return shareComment;
    }

    /**
     * This setter returns void rather than the builder, so it cannot sit inside a setter chain and
     * must be called as a separate statement.
     */
    public void setShareComment(String shareComment) {
        this.shareComment = shareComment;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public ShareBuilder setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
        return this;
    }

    public int getShareType() {
        return shareType;
    }

    /**
     * ShareHelper reads a value of 1 as an image share for WeChat and Moments. Any other value,
     * including the default 0, is read as a web-page share.
     */
    public ShareBuilder setShareType(int shareType) {
        this.shareType = shareType;
        return this;
    }

    public String getShareTitleUrl() {
        return shareTitleUrl;
    }

    /**
     * ShareHelper uses this link as the WeChat and Moments URL and as the QQ title link, and
     * appends it to the Weibo text.
     */
    public ShareBuilder setShareTitleUrl(String shareTitleUrl) {
        this.shareTitleUrl = shareTitleUrl;
        return this;
    }

    public String getShareContent() {
        return shareContent;
    }

    public ShareBuilder setShareContent(String shareContent) {
        this.shareContent = shareContent;
        return this;
    }

    /**
     * Writes the same field as setShareContent, so whichever of the two is called last decides the
     * content.
     */
    public ShareBuilder setShareWBContent(String shareContent) {
        this.shareContent = shareContent;
        return this;
    }

    public String getShareImagePath() {
        return shareImagePath;
    }

    public ShareBuilder setShareImagePath(String shareImagePath) {
        this.shareImagePath = shareImagePath;
        return this;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public ShareBuilder setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
        return this;
    }

    // eventName is reported as the analytics event id for the chosen share channel
    public void showShare(String eventName) {
        ShareHelper.getInstance().requestShare(this, eventName);
    }

    /**
     * The dialog attaches to the top activity from ActivityStack, not to the given context. Unlike
     * the eventName overload, this one records no analytics event.
     */
    public void showShare(Context context) {
        ShareHelper.getInstance().requestShare(this, context);
    }
}
