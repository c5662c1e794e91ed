/*
 * Collects the settings for one share action (title and its link, text, page url, an image given
 * as local path, remote url, bitmap or string array, a comment, a music url and a
 * PlatformActionListener) and passes the whole object to the ShareCourseRightShowHelper singleton
 * through one of the showShare overloads. Setters store their argument unchanged, and all except
 * setShareComment return this so calls can be chained. Nothing is checked or defaulted, so any
 * field that was never set stays null. Set every value before calling showShare, because the
 * helper is given this very object.
 */
package com.alratix.common.share;

import android.content.Context;
import android.graphics.Bitmap;

import cn.sharesdk.framework.PlatformActionListener;

public class ShareRightBuilder {
    private String shareTitle;
    private String shareUrl;
    private String shareContent;
    private String shareImagePath;
    private String shareTitleUrl;
    private String shareImageUrl;
    private Bitmap shareImageBitmap;
    private String[] shareImageArray;
    private String shareComment;
    private PlatformActionListener shareListener;
    private String shareMusicUrl;

    public String getShareMusicUrl() {
        return shareMusicUrl;
    }

    public ShareRightBuilder setShareMusicUrl(String shareMusicUrl) {
        this.shareMusicUrl = shareMusicUrl;
        return this;
    }

    public PlatformActionListener getShareListener() {
        return shareListener;
    }

    public ShareRightBuilder setShareListener(PlatformActionListener shareListener) {
        this.shareListener = shareListener;
        return this;
    }

    public String[] getShareImageArray() {
        return shareImageArray;
    }

    public ShareRightBuilder setShareImageArray(String[] shareImageArray) {
        this.shareImageArray = shareImageArray;
        return this;
    }

    public Bitmap getShareImageBitmap() {
        return shareImageBitmap;
    }

    public ShareRightBuilder setShareImageBitmap(Bitmap shareImageBitmap) {
        this.shareImageBitmap = shareImageBitmap;
        return this;
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    public ShareRightBuilder setShareImageUrl(String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
        return this;
    }

    public String getShareComment() {
        return shareComment;
    }

    /**
     * Returns void rather than the builder, so it cannot sit inside a setter chain and must be
     * called as a separate statement.
     */
    public void setShareComment(String shareComment) {
        this.shareComment = shareComment;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public ShareRightBuilder setShareTitle(String titleRight) {
        shareTitle = titleRight;
        return this;
    }

    public String getShareTitleUrl() {
        return shareTitleUrl;
    }

    public ShareRightBuilder setShareTitleUrl(String shareTitleUrl) {
        this.shareTitleUrl = shareTitleUrl;
        return this;
    }

    public String getShareContent() {
        return shareContent;
    }

    public ShareRightBuilder setShareContent(String shareContentRight) {
        shareContent = shareContentRight;
        return this;
    }

    /**
     * Writes the same shareContent field as setShareContent, so whichever of the two is called
     * last decides the text that gets shared.
     */
    public ShareRightBuilder setShareWBContent(String shareContentRight) {
        shareContent = shareContentRight;
        return this;
    }

    public String getShareImagePath() {
        return shareImagePath;
    }

    public ShareRightBuilder setShareImagePath(String shareImagePath) {
        this.shareImagePath = shareImagePath;
        return this;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public ShareRightBuilder setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
        return this;
    }

    public void showShare(Context context) {
        // Passes this builder and the Context to the helper's shared instance; the builder itself
        // keeps no reference to the context.
        ShareCourseRightShowHelper.getInstance().requestShare(this, context);
    }

    /**
     * Same as above, but eventName is reported as the analytics event id for the chosen channel.
     */
    public void showShare(String eventName) {
        ShareCourseRightShowHelper.getInstance().requestShare(this, eventName);
    }
}
