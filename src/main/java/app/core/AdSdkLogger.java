package app.core;

import Epic.AV.util.LogLevel;
import android.util.Log;

/** Writes the ad SDK's messages to the Android log at the level each one is given. */
public class AdSdkLogger {
    public static final String TAG = "AdSdk";

    public void log(LogLevel level, String message) {
        switch (level) {
            case VERBOSE:
                Log.v(TAG, message);
                break;
            case DEBUG:
                Log.d(TAG, message);
                break;
            case INFO:
                Log.i(TAG, message);
                break;
            case WARN:
                Log.w(TAG, message);
                break;
            default:
                Log.e(TAG, message);
                break;
        }
    }
}
