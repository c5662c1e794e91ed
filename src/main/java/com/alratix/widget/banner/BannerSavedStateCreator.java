/*
 * Parcelable creator that rebuilds BannerLayoutManager.SavedState through its Parcel constructor
 * and gives the framework typed arrays of the requested size.
 */
package com.alratix.widget.banner;

import android.os.Parcel;
import android.os.Parcelable;

final class BannerSavedStateCreator implements Parcelable.Creator<BannerLayoutManager.SavedState> {

	//反序列化
	@Override
	public BannerLayoutManager.SavedState createFromParcel(Parcel in) {
		return new BannerLayoutManager.SavedState(in);
	}

	@Override
	public BannerLayoutManager.SavedState[] newArray(int size) {
		return new BannerLayoutManager.SavedState[size];
	}
	
}
