/*
 * Holds a live class: name, type and status codes, image, notice, a remaining time as a long, and
 * the lesson list. Each LessonListBean implements Parcelable. writeToParcel writes the fields in a
 * fixed order, and the Parcel constructor reads them back in that same order. CREATOR is the
 * static entry point Android calls to rebuild lessons. The outer class is not Parcelable, so only
 * lessons can be parceled.
 */
package com.alratix.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Live class info from the live server; its lessons are handed to fragments as Parcelables.
 */
public class YKTLiveInfo {
    private String className;
    private int classType;
    private int classStatus;
    private String imgUrl;
    private String notice;
    private long liveSurplusTime;
    /**
     * An ArrayList rather than a List, matching Bundle.putParcelableArrayList, which takes an
     * ArrayList of Parcelable.
     */
    private ArrayList<LessonListBean> lessonList;

    public String getClassName() {
        return className;
    }

    public int getClassType() {
        return classType;
    }

    public int getClassStatus() {
        return classStatus;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getNotice() {
        return notice;
    }

    public long getLiveSurplusTime() {
        return liveSurplusTime;
    }

    public ArrayList<LessonListBean> getLessonList() {
        return lessonList;
    }

    public static class LessonListBean implements Parcelable {
        private int id;
        private String name;
        private int duration;
        private String replayUrl;
        private String startTime;
        private int status;
        private boolean beAboutToLive;
        private boolean playBack;

        public LessonListBean() {
        }

        /**
         * Reads in exactly the order writeToParcel writes: int, string, int, string, string, int,
         * byte, byte. Changing one method without the other shifts values into the wrong fields.
         */
        protected LessonListBean(Parcel in) {
            id = in.readInt();
            name = in.readString();
            duration = in.readInt();
            replayUrl = in.readString();
            startTime = in.readString();
            status = in.readInt();
            // Each boolean travels as one byte, 1 for true and 0 for false; any nonzero byte reads
            // back as true.
            beAboutToLive = in.readByte() != 0;
            playBack = in.readByte() != 0;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getDuration() {
            return duration;
        }

        public String getReplayUrl() {
            return replayUrl;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getStatus() {
            return status;
        }

        /**
         * status, beAboutToLive and playBack are the only lesson fields with setters, so these
         * values can differ from what was filled and are carried as they are when parceled.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public boolean isBeAboutToLive() {
            return beAboutToLive;
        }

        public void setBeAboutToLive(boolean beAboutToLive) {
            this.beAboutToLive = beAboutToLive;
        }

        public boolean isPlayBack() {
            return playBack;
        }

        public void setPlayBack(boolean playBack) {
            this.playBack = playBack;
        }

        @Override
        public int describeContents() {
            // 0 because no field holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeInt(duration);
            dest.writeString(replayUrl);
            dest.writeString(startTime);
            dest.writeInt(status);
            dest.writeByte((byte) (beAboutToLive ? 1 : 0));
            dest.writeByte((byte) (playBack ? 1 : 0));
        }

        /**
         * The Parcelable machinery finds this field by its exact name, CREATOR, as a public static
         * final. newArray returns an array of nulls of the given size.
         */
        public static final Creator<LessonListBean> CREATOR = new Creator<LessonListBean>() {
            @Override
            public LessonListBean createFromParcel(Parcel in) {
                return new LessonListBean(in);
            }

            @Override
            public LessonListBean[] newArray(int size) {
                return new LessonListBean[size];
            }
        };
    }
}
