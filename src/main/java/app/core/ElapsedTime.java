package app.core;

import android.os.SystemClock;

/** Log timing: elapsed milliseconds since a start read from SystemClock.elapsedRealtimeNanos(). */
public final class ElapsedTime {
    /**
     * Example: 2,500,000 elapsed nanoseconds times this factor gives 2.5 milliseconds.
     */
    public static final double MILLIS_PER_NANO = 1.0 / 1_000_000;
    /** Read before timing starts so this class is loaded outside the timed part. */
    public static int mode;

    public static double millisSince(long startNanos) {
        // The start must come from the same clock; elapsedRealtimeNanos does not jump when the
        // wall clock is changed.
        return (SystemClock.elapsedRealtimeNanos() - startNanos) * MILLIS_PER_NANO;
    }
}
