/*
 * Parcelable base for the answer models whose only state is a Message, written and read as a
 * nested Parcelable. Subclasses add their own data field; the parcel code here covers message
 * alone.
 */
package com.alratix.common.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Server answer: message (errcode, errinfo); each subclass holds its own typed data.
 */
public class BaseModel implements Parcelable {

    private Message message;

    public BaseModel() {
    }

    /**
     * Reads message with Message's class loader; this must match writeToParcel, which writes
     * message and nothing else.
     */
    protected BaseModel(Parcel in) {
        this.message = in.readParcelable(Message.class.getClassLoader());
    }

    public Message getMessage() {
        return message;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.message, flags);
    }

    public static class Message implements Parcelable {
        private int errcode;
        private String errinfo;

        public Message() {
        }

        /**
         * Reads errcode and then errinfo, the same order writeToParcel writes them; changing the
         * order on either side breaks unparceling.
         */
        protected Message(Parcel in) {
            this.errcode = in.readInt();
            this.errinfo = in.readString();
        }

        public int getErrcode() {
            return errcode;
        }

        public String getErrinfo() {
            return errinfo;
        }
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.errcode);
            dest.writeString(this.errinfo);
        }

        /**
         * Parcel uses CREATOR to rebuild a Message through the protected constructor; newArray
         * returns a sized array of nulls.
         */
        public static final Creator<Message> CREATOR = new Creator<Message>() {
            @Override
            public Message createFromParcel(Parcel source) {
                return new Message(source);
            }

            @Override
            public Message[] newArray(int size) {
                return new Message[size];
            }
        };
    }
}
