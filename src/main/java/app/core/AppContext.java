package app.core;

import android.content.Context;

/** The app's context as the host gave it. */
public class AppContext {
    public static Context get() {
        return ContextHolder.getContext();
    }
}
