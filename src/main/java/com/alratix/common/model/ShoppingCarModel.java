/*
 * Holds one shopping-cart entry with its course fields and carries it between Android components
 * as a Parcelable. Plain getters and setters read and write the fields. writeToParcel flattens
 * every field into a Parcel, and the protected Parcel constructor, reached through CREATOR, reads
 * them back in the same order. The two sides share nothing but the Parcel, so that field order is
 * the only contract between them.
 */
package com.alratix.common.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShoppingCarModel implements Parcelable {
    private int shoppingId;// 购物车id
    private int cid;// 课程id
    private int type;// 类型
    private String name;// 课程名称
    private String appImg;// 图片
    private int teachTime;// 授课时间
    private String teacher;// 讲师
    private double price;// 价格
    private double percent; //折扣%
    private int classWasBuy;
    private int isBuy;
    private String description;
    private int unit;
    private double showResult;
    private int style;

    /**
     * Selection flag kept alongside the other fields; it travels through the Parcel as a single
     * byte.
     */
    private boolean isChecked;
    private String oteacher;
    private double classHour;

    /**
     * No-argument constructor that leaves numbers at 0, isChecked false and strings null until the
     * setters fill them; it is separate from the Parcel constructor below.
     */
    public ShoppingCarModel() {
    }

    public String getAppImg() {
        return appImg;
    }

    public int getCid() {
        return cid;
    }

    public double getClassHour() {
        return classHour;
    }

    public int getClassWasBuy() {
        return classWasBuy;
    }

    public String getDescription() {
        return description;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public String getName() {
        return name;
    }

    public String getOteacher() {
        return oteacher;
    }

    public double getPercent() {
        return percent;
    }

    public double getPrice() {
        return price;
    }

    public int getShoppingId() {
        return shoppingId;
    }

    public double getShowResult() {
        return showResult;
    }

    public int getStyle() {
        return style;
    }

    public int getTeachTime() {
        return teachTime;
    }

    public String getTeacher() {
        return teacher;
    }

    public int getType() {
        return type;
    }

    public int getUnit() {
        return unit;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setAppImg(String appImg) {
        this.appImg = appImg;
    }

    /**
     * Writes the isChecked field, whose getter is isChecked() rather than getIsChecked().
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setClassHour(double classHour) {
        this.classHour = classHour;
    }

    public void setClassWasBuy(int classWasBuy) {
        this.classWasBuy = classWasBuy;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOteacher(String oteacher) {
        this.oteacher = oteacher;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setShoppingId(int shoppingId) {
        this.shoppingId = shoppingId;
    }

    public void setShowResult(double showResult) {
        this.showResult = showResult;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setTeachTime(int teachTime) {
        this.teachTime = teachTime;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor, so no special-content
        // flag is needed.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all eighteen fields in a fixed sequence, isBuy first and classHour last. A Parcel
        // stores no field names, so reordering, adding or removing a write here without the
        // matching read in the Parcel constructor shifts every later value into the wrong field.
        dest.writeInt(this.isBuy);
        dest.writeInt(this.shoppingId);
        dest.writeInt(this.cid);
        dest.writeInt(this.teachTime);
        dest.writeString(this.appImg);
        dest.writeDouble(this.price);
        dest.writeString(this.name);
        dest.writeString(this.teacher);
        dest.writeString(this.oteacher);
        dest.writeString(this.description);
        dest.writeInt(this.type);
        dest.writeInt(this.unit);
        dest.writeInt(this.style);
        dest.writeDouble(this.percent);
        // The boolean goes out through writeByte as 1 or 0; the reader treats any nonzero byte as
        // true.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.showResult);
        dest.writeInt(this.classWasBuy);
        dest.writeDouble(this.classHour);
    }

    /**
     * Rebuilds an entry from a Parcel produced by writeToParcel, reading each value with the type
     * and position it was written with. For example, the fifth read is appImg as a string because
     * the fifth write was appImg.
     */
    protected ShoppingCarModel(Parcel in) {
        this.isBuy = in.readInt();
        this.shoppingId = in.readInt();
        this.cid = in.readInt();
        this.teachTime = in.readInt();
        this.appImg = in.readString();
        this.price = in.readDouble();
        this.name = in.readString();
        this.teacher = in.readString();
        this.oteacher = in.readString();
        this.description = in.readString();
        this.type = in.readInt();
        this.unit = in.readInt();
        this.style = in.readInt();
        this.percent = in.readDouble();
        // Mirrors the writeByte above: 1 gives true and 0 gives false.
        this.isChecked = in.readByte() != 0;
        this.showResult = in.readDouble();
        this.classWasBuy = in.readInt();
        this.classHour = in.readDouble();
    }

    /**
     * Android looks up this public static CREATOR field to turn a Parcel back into objects.
     * createFromParcel delegates to the protected constructor, and newArray allocates a typed
     * array whose slots start as null.
     */
    public static final Parcelable.Creator<ShoppingCarModel> CREATOR = new Parcelable.Creator<ShoppingCarModel>() {
        @Override
        public ShoppingCarModel createFromParcel(Parcel source) {
            return new ShoppingCarModel(source);
        }

        @Override
        public ShoppingCarModel[] newArray(int size) {
            return new ShoppingCarModel[size];
        }
    };

}
