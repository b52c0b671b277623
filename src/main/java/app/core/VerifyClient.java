package app.core;

import Epic.AV.util.LogLevel;

import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Client of the verification and config server. The server is not part of this build: exchange
 * is a stand-in that always refuses, so every request takes the caller's failure path.
 */
public class VerifyClient {
    /** Open helper of the database that caches server responses (table network_cache). */
    public SQLiteOpenHelper listener;
    /** Scheduled requests by key, e.g. "SoftInfo". */
    public final Map<String, ScheduledFuture<?>> scheduledTasks = new ConcurrentHashMap<>();
    public final State state = new State();

    /** Sends the request and gives the response text; the stand-in never answers (null). */
    public String exchange(DataMessage request) {
        return null;
    }

    public void log(LogLevel level, String message) {
        switch (level) {
            case VERBOSE:
                Log.v("VerifyClient", message);
                break;
            case DEBUG:
                Log.d("VerifyClient", message);
                break;
            case INFO:
                Log.i("VerifyClient", message);
                break;
            case WARN:
                Log.w("VerifyClient", message);
                break;
            default:
                Log.e("VerifyClient", message);
                break;
        }
    }

    /** What the client knows about its last request. */
    public static final class State {
        public final AtomicBoolean requestSucceeded = new AtomicBoolean(false);
    }
}
