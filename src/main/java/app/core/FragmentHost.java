package app.core;

import android.view.View;

/** A fragment as its host sees it: the root of its view tree, once created. */
public class FragmentHost {
    /** The fragment's root view; null before the view is created and after it is destroyed. */
    public View view;

    public View getView() {
        // Callers must check for null, since the view exists only between creation and
        // destruction.
        return view;
    }
}
