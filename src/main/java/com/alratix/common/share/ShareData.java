/*
 * Fluent holder for what the general ShareManager sends; setters return this for chaining. share
 * and shareTo hand the object to the ShareManager singleton, which opens the dialog. ShareManager
 * reads only imageUrl, title, titleUrl, text and shareType. image and desc are stored with no
 * getter.
 */
package com.alratix.common.share;

import android.content.Context;
import android.graphics.Bitmap;

public class ShareData {

    private Bitmap image;
    private String imageUrl;
    private String title;
    private String titleUrl;
    private String desc;
    private String text;
    private int shareType;

    public ShareData setImage(Bitmap image) {
        this.image = image;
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

    /**
     * Has no setter here, so it stays 0. ShareManager compares it to 1 to choose image over web
     * page sharing.
     */
    public int getShareType() {
        return shareType;
    }

    public void shareTo(String eventName){
        ShareManager.getInstance().share(this, eventName);
    }

    public String getText() {
        return text;
    }

    public ShareData setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public ShareData setTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareData setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
        return this;
    }

    public ShareData setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public ShareData setText(String text){
        this.text = text;
        return this;
    }

    public void share(Context context){
        ShareManager.getInstance().share(this, context);
    }
}
