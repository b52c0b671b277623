package app.core;

import android.os.SystemClock;

/** The uptime, in milliseconds, at which this class was first used. */
public class StartupClock {
    /**
     * Set once, when the class initializes. The int cast keeps the low 32 bits, so it wraps after
     * about 24.8 days of uptime (2^31 ms).
     */
    public static final int startTime = (int) SystemClock.uptimeMillis();
}
