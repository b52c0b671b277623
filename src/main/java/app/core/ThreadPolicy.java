package app.core;

import android.util.Log;

/**
 * What becomes of a throwable that a pool task leaves uncaught; the default logs it.
 */
public final class ThreadPolicy implements ThrowableHandler {
    public static final ThreadPolicy DEFAULT = new ThreadPolicy();

    @Override
    public void handle(Throwable e) {
        // A null throwable is ignored, and so is one whose tag is not loggable at ERROR.
        if (e != null && Log.isLoggable("ThreadPolicy", Log.ERROR)) {
            Log.e("ThreadPolicy", "Request threw uncaught throwable", e);
        }
    }
}
