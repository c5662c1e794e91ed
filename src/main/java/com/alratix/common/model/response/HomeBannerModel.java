/*
 * Parcelable wrapper that lets a list of banner entries pass through an Android Parcel.
 * writeToParcel writes the list with writeList, which writes each HomeBanner by its runtime type.
 * The Parcel constructor creates a fresh ArrayList and fills it with readList, using HomeBanner's
 * class loader to reach HomeBanner's own CREATOR. Only the list goes into the parcel here; nothing
 * from BaseModel is written or read.
 */
package com.alratix.common.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.alratix.common.model.BaseModel;

import java.util.ArrayList;

public class HomeBannerModel extends BaseModel implements Parcelable {

    private ArrayList<HomeBanner> data;

    public ArrayList<HomeBanner> getData() {
        return data;
    }

    public void setData(ArrayList<HomeBanner> data) {
        this.data = data;
    }

    public HomeBannerModel() {
    }

    /**
     * Returning 0 declares that the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a -1 length and readList then adds nothing, so it comes back
        // as an empty list rather than null.
        dest.writeList(this.data);
    }

    /**
     * Used by CREATOR; it reads exactly the one list that writeToParcel wrote, so adding a field
     * means changing both methods in the same order.
     */
    protected HomeBannerModel(Parcel in) {
        this.data = new ArrayList<HomeBanner>();
        in.readList(this.data, HomeBanner.class.getClassLoader());
    }

    /**
     * Android finds this public static field named CREATOR by reflection when unparcelling, so its
     * name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<HomeBannerModel> CREATOR = new Parcelable.Creator<HomeBannerModel>() {
        @Override
        public HomeBannerModel createFromParcel(Parcel source) {
            return new HomeBannerModel(source);
        }

        @Override
        public HomeBannerModel[] newArray(int size) {
            return new HomeBannerModel[size];
        }
    };

    /**
     * One banner entry made of three strings and three ints, each with a plain getter and setter,
     * parcelled field by field.
     */
    public static class HomeBanner implements Parcelable {
        private int isActivity;  //是否是活动
        private String name;
        private String redirect; //跳转链接
        private int needLogin;  //是否登录
        private int type;
        private String url;

        public int getIsActivity() {
            return isActivity;
        }

        public String getName() {
            return name;
        }

        public int getNeedLogin() {
            return needLogin;
        }

        public String getRedirect() {
            return redirect;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setIsActivity(int isActivity) {
            this.isActivity = isActivity;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNeedLogin(int needLogin) {
            this.needLogin = needLogin;
        }

        public void setRedirect(String redirect) {
            this.redirect = redirect;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null and readString then returns null, so unset strings survive
            // the round trip as null.
            dest.writeString(this.redirect);
            dest.writeString(this.url);
            dest.writeInt(this.isActivity);
            dest.writeString(this.name);
            dest.writeInt(this.needLogin);
            dest.writeInt(this.type);
        }

        /**
         * Reads must follow the order writeToParcel uses, redirect, url, isActivity, name, needLogin
         * then type. Reordering only one side mixes up the values. This is the only constructor
         * declared, so HomeBanner has no no-arg constructor.
         */
        protected HomeBanner(Parcel in) {
            this.redirect = in.readString();
            this.url = in.readString();
            this.isActivity = in.readInt();
            this.name = in.readString();
            this.needLogin = in.readInt();
            this.type = in.readInt();

        }

        public static final Creator<HomeBanner> CREATOR = new Creator<HomeBanner>() {
            @Override
            public HomeBanner createFromParcel(Parcel source) {
                return new HomeBanner(source);
            }

            @Override
            public HomeBanner[] newArray(int size) {
                return new HomeBanner[size];
            }
        };
    }
}
