/*
 * Android Parcelable creator that rebuilds a ParcelableItem through its Parcel constructor and
 * allocates ParcelableItem arrays of the requested size.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new ParcelableItem(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return new ParcelableItem[i];
    }
}
