/*
 * Runs a command, optionally under a strict network thread policy. Any Throwable from the command
 * goes to the settings' error handler instead of escaping run.
 */
package app.core;

import android.os.StrictMode;

public class StrictRunnable implements Runnable {
    public final Runnable command;
    public final ThreadSettings settings;

    public StrictRunnable(ThreadSettings threadSetting, Runnable runnable) {
        this.settings = threadSetting;
        this.command = runnable;
    }

    @Override // java.lang.Runnable
    public void run() {
        // When enabled, any network access on this thread kills the process.
        if (this.settings.strictNetwork) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
        }
        // Catching Throwable includes Errors as well as exceptions.
        try {
            this.command.run();
        } catch (Throwable th) {
            this.settings.errorHandler.handle(th);
        }
    }
}
