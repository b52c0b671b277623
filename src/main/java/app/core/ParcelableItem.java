package app.core;

import android.os.Parcel;
import android.view.View;

/** A view's saved state that carries only the state of its superclass. */
public class ParcelableItem extends View.BaseSavedState {
    public ParcelableItem(Parcel source) {
        // Reads only the superclass state from the parcel; nothing else is restored.
        super(source);
    }
}
