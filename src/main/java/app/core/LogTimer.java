package app.core;

import android.os.SystemClock;

/** Measures how long engine steps take, from start times taken with elapsedRealtimeNanos. */
public final class LogTimer {
    /** How many timings were taken so far. */
    public static int counter;

    /** Milliseconds since the start time. */
    public static double log(long startNanos) {
        counter++;
        // Nanoseconds to milliseconds: 2,500,000 ns elapsed gives 2.5.
        return (SystemClock.elapsedRealtimeNanos() - startNanos) / 1_000_000.0;
    }
}
