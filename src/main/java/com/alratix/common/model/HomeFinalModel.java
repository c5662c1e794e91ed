/*
 * Pairs an int type with a list of HomeCourseModel and makes the pair Parcelable. writeToParcel
 * and the Parcel constructor must keep the same order, type first and then the list.
 */
package com.alratix.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class HomeFinalModel implements Parcelable {
	private int type;
	private ArrayList<HomeCourseModel> list;

	public HomeFinalModel(int type, ArrayList<HomeCourseModel> list) {
		this.type = type;
		this.list = list;
	}

	public ArrayList<HomeCourseModel> getList() {
		return list;
	}

	public int getType() {
		return type;
	}

	public void setList(ArrayList<HomeCourseModel> list) {
		this.list = list;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.type);
		// writeList stores each element with writeValue, so HomeCourseModel items must be of a
		// type Parcel can write.
		dest.writeList(this.list);
	}

	public HomeFinalModel() {
	}

	protected HomeFinalModel(Parcel in) {
		this.type = in.readInt();
		// The list is created before readList fills it, so a restored instance always has a
		// non-null list.
		this.list = new ArrayList<HomeCourseModel>();
		// HomeCourseModel's class loader is used to resolve the element classes while reading.
		in.readList(this.list, HomeCourseModel.class.getClassLoader());
	}

	public static final Parcelable.Creator<HomeFinalModel> CREATOR = new Parcelable.Creator<HomeFinalModel>() {
		@Override
		public HomeFinalModel createFromParcel(Parcel source) {
			return new HomeFinalModel(source);
		}

		@Override
		public HomeFinalModel[] newArray(int size) {
			return new HomeFinalModel[size];
		}
	};
}
