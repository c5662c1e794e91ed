/*
 * Fluent holder for what the course share manager sends; setters return this for chaining. share
 * and shareTo pass the object to the PlayCourseShareManager singleton, which validates it before
 * showing a dialog. Only text, title, titleUrl, imageUrl and desc have setters. image, url and
 * imageUrls are read by validation but can only stay null here, and desc has no getter.
 */
package com.alratix.common.share;

import android.content.Context;
import android.graphics.Bitmap;

public class ShareInfo {

    private Bitmap image;
    private String imageUrl;
    private String title;
    private String titleUrl;
    private String desc;
    private String text;
    private String url;
    private String[] imageUrls;

    public String getText() {
        return text;
    }

    public String[] getImageUrls() {
        return imageUrls;
    }

    public Bitmap getImage() {
        return image;
    }

    public ShareInfo setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
        return this;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public ShareInfo setText(String text) {
        this.text = text;
        return this;
    }

    public ShareInfo setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public ShareInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public ShareInfo setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public void shareTo(String eventName) {
        PlayCourseShareManager.getInstance().share(this, eventName);
    }

    /**
     * The context is forwarded, but the manager does not use it.
     */
    public void share(Context context) {
        PlayCourseShareManager.getInstance().share(this, context);
    }
}
