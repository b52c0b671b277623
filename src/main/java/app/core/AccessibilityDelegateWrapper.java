package app.core;

import android.view.View;

/** The accessibility delegate a view is given through ViewCompat; the platform delegate does the work. */
public class AccessibilityDelegateWrapper {
    /**
     * Each wrapper makes its own platform delegate when it is built.
     */
    public final View.AccessibilityDelegate platformDelegate = new View.AccessibilityDelegate();
}
