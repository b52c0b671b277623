/*
 * Carries a view's scroll position through a Parcel together with the parent's saved state. The
 * Parcel constructor and writeToParcel must keep the same order: parent data first, then one int.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * A {@link View.BaseSavedState} that saves and restores a scroll position.
 */
public class ScrollSavedState extends View.BaseSavedState {

    public int scrollPosition;

    public ScrollSavedState(Parcelable superState) {
        super(superState);
    }

    public ScrollSavedState(Parcel aParcel) {
        super(aParcel);
        // Read after super so it takes the int that writeToParcel writes after the parent state.
        scrollPosition = aParcel.readInt();
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        var builder = TextUtil.startBuilder("HorizontalScrollView.SavedState{");
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append(" scrollPosition=");
        return TextUtil.appendAndBuild(builder, scrollPosition, "}");
    }

    /** {@inheritDoc} */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(scrollPosition);
    }

    /**
     * Rebuilds instances from a Parcel through ScrollSavedStateCreator.
     */
    public static final Parcelable.Creator<ScrollSavedState> CREATOR = new ScrollSavedStateCreator();
}
