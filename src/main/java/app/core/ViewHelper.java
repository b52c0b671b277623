package app.core;

import android.view.View;

public final class ViewHelper {
    private ViewHelper() {
    }

    /**
     * Each method here forwards straight to the View method of the same meaning.
     */
    public static boolean isAttached(View view) {
        return view.isAttachedToWindow();
    }

    public static String readTransitionName(View view) {
        return view.getTransitionName();
    }

    public static void applyTransitionName(View view, String name) {
        view.setTransitionName(name);
    }
}
