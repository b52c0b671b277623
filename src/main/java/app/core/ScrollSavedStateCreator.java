package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public class ScrollSavedStateCreator implements Parcelable.Creator<ScrollSavedState> {
    @Override
    public ScrollSavedState createFromParcel(Parcel in) {
        // The state reads its fields from the parcel in its own constructor.
        return new ScrollSavedState(in);
    }

    @Override
    public ScrollSavedState[] newArray(int size) {
        // Elements start null, as the Parcelable contract expects.
        return new ScrollSavedState[size];
    }
}
