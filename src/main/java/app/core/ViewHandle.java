package app.core;

import android.view.View;

/** A view made for a binder. */
public class ViewHandle {
    public final View view;

    /**
     * Stores the view as given; null is not rejected.
     */
    public ViewHandle(View view) {
        this.view = view;
    }
}
