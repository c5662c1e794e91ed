/*
 * Parcelable response holding one HomeList, which groups three course lists and one teacher list.
 * writeToParcel first lets BaseModel write its own part and then writes the HomeList with
 * writeParcelable. The Parcel constructor reads in the same order: the BaseModel part through
 * super(in), then the HomeList. HomeList parcels its four lists with writeList and readList, and
 * the CREATOR fields on both classes let Android rebuild them.
 */
package com.alratix.common.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.alratix.common.model.BaseModel;
import com.alratix.common.model.HomeCourseModel;
import com.alratix.common.model.HomeTeacherModel;

import java.util.ArrayList;

public class HomeListModel extends BaseModel {

    private HomeList data;

    public HomeList getData() {
        return data;
    }

    public void setData(HomeList data) {
        this.data = data;
    }

    public HomeListModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base part must come first because the Parcel constructor reads it first through
        // super(in); swapping these two lines would misread every value.
        super.writeToParcel(dest, flags);
        // writeParcelable records the class name before the contents; a null data is written as a
        // null marker and read back as null.
        dest.writeParcelable(this.data, flags);
    }

    protected HomeListModel(Parcel in) {
        super(in);
        // HomeList's class loader lets readParcelable resolve the class name written above.
        this.data = in.readParcelable(HomeList.class.getClassLoader());
    }

    public static final Parcelable.Creator<HomeListModel> CREATOR = new Parcelable.Creator<HomeListModel>() {
        @Override
        public HomeListModel createFromParcel(Parcel source) {
            return new HomeListModel(source);
        }

        @Override
        public HomeListModel[] newArray(int size) {
            return new HomeListModel[size];
        }
    };

    /**
     * Each list element is written by Parcel.writeValue, so HomeCourseModel and HomeTeacherModel
     * must be types it can write, such as Parcelable.
     */
    public static class HomeList implements Parcelable {

        private ArrayList<HomeCourseModel> zList;  //直播
        private ArrayList<HomeCourseModel> gList;  //公开
        private ArrayList<HomeCourseModel> kList;  //必修

        private ArrayList<HomeTeacherModel> authorList;

        public ArrayList<HomeTeacherModel> getAuthorList() {
            return authorList;
        }

        /**
         * Accessor names keep the lowercase letter after get (getgList, getkList, getzList), so
         * callers must use those exact names.
         */
        public ArrayList<HomeCourseModel> getgList() {
            return gList;
        }

        public ArrayList<HomeCourseModel> getkList() {
            return kList;
        }

        public ArrayList<HomeCourseModel> getzList() {
            return zList;
        }

        public void setAuthorList(ArrayList<HomeTeacherModel> authorList) {
            this.authorList = authorList;
        }

        public void setgList(ArrayList<HomeCourseModel> gList) {
            this.gList = gList;
        }

        public void setkList(ArrayList<HomeCourseModel> kList) {
            this.kList = kList;
        }

        public void setzList(ArrayList<HomeCourseModel> zList) {
            this.zList = zList;
        }

        /**
         * Public no-arg constructor for building an empty instance directly, since the Parcel
         * constructor is protected; all four lists are null until set.
         */
        public HomeList() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The lists are written in a fixed order: zList, gList, kList, authorList.
            dest.writeList(this.zList);
            dest.writeList(this.gList);
            dest.writeList(this.kList);
            dest.writeList(this.authorList);
        }

        /**
         * Reads must mirror writeToParcel's order exactly. Each read fills a freshly created list,
         * so these four are non-null after unparcelling.
         */
        protected HomeList(Parcel in) {
            this.zList = new ArrayList<HomeCourseModel>();
            in.readList(this.zList, HomeCourseModel.class.getClassLoader());
            this.gList = new ArrayList<HomeCourseModel>();
            in.readList(this.gList, HomeCourseModel.class.getClassLoader());
            this.kList = new ArrayList<HomeCourseModel>();
            in.readList(this.kList, HomeCourseModel.class.getClassLoader());
            this.authorList = new ArrayList<HomeTeacherModel>();
            in.readList(this.authorList, HomeTeacherModel.class.getClassLoader());
        }

        public static final Parcelable.Creator<HomeList> CREATOR = new Parcelable.Creator<HomeList>() {
            @Override
            public HomeList createFromParcel(Parcel source) {
                return new HomeList(source);
            }

            @Override
            public HomeList[] newArray(int size) {
                return new HomeList[size];
            }
        };
    }
}
