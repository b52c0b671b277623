package app.core;

import android.util.Log;

/** Whether the fragment machinery logs at a level (see android.util.Log for the levels). */
public final class Logging {
    public static final String TAG = "FragmentManager";

    /**
     * True only when the platform log allows TAG at that level, so callers can skip building
     * messages that would be dropped.
     */
    public static boolean isEnabled(int level) {
        return Log.isLoggable(TAG, level);
    }
}
