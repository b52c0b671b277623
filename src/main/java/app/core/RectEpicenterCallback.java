package app.core;

import android.graphics.Rect;
import android.transition.Transition;

/** Gives a transition a fixed epicenter: the bounds taken when the callback was made. */
public class RectEpicenterCallback extends Transition.EpicenterCallback {
    public final TransitionHelper helper;
    public final Rect epicenter;

    public RectEpicenterCallback(TransitionHelper helper, Rect epicenter) {
        this.helper = helper;
        this.epicenter = epicenter;
    }

    @Override
    public Rect onGetEpicenter(Transition transition) {
        // Returns the same Rect for every transition; later changes to that Rect show through.
        return epicenter;
    }
}
