/*
 * Parcelable creator for OverFlyingLayoutManager.SavedState: createFromParcel calls the state's
 * Parcel constructor, and newArray returns a typed array of the requested size whose entries are
 * null.
 */
package com.alratix.widget.banner;

import android.os.Parcel;
import android.os.Parcelable;

final class OverFlyingSavedStateCreator implements Parcelable.Creator<OverFlyingLayoutManager.SavedState> {
    @Override
    public OverFlyingLayoutManager.SavedState createFromParcel(Parcel parcel) {
        return new OverFlyingLayoutManager.SavedState(parcel);
    }

    @Override
    public OverFlyingLayoutManager.SavedState[] newArray(int size) {
        return new OverFlyingLayoutManager.SavedState[size];
    }
}
