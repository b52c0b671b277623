/*
 * Handles a throwable only by checking whether the GlideExecutor tag is loggable at level 6, which
 * is ERROR.
 */
package app.core;

import android.util.Log;

public class LoggingErrorHandler implements ThrowableHandler {

    @Override
    public void handle(Throwable e) {
        Log.isLoggable("GlideExecutor", 6);
    }
}
