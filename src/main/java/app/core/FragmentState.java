package app.core;

import android.view.View;

/** A fragment as its container's effects see it: the view it shows, once it has one. */
public class FragmentState {
    public View view;

    /** The fragment's view; asking before the fragment has made it is an error. */
    public View requireView() {
        // Fails here with a message naming both possible causes, rather than returning a null
        // view.
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }
}
