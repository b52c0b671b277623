package app.core;

import Epic.AV.util.LogLevel;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Client of the verification and config server. The server is not part of this build; the
 * setting {@code verify.server} (a system property, by default a port of this machine) points the
 * client at its stand-in, which refuses every request.
 */
public class VerifyClient {
    /**
     * One thread runs every scheduled request, so a slow exchange delays the next run of all
     * tasks.
     */
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    /** Open helper of the database that caches server responses (table network_cache). */
    public SQLiteOpenHelper listener;
    /** Scheduled requests by key, e.g. "SoftInfo". */
    public final Map<String, ScheduledFuture<?>> scheduledTasks = new ConcurrentHashMap<>();
    public final State state = new State();

    /**
     * Opens the response cache, hands a config cached by an earlier run on, and fetches the
     * "SoftInfo" config now and then every minute, until a fetch succeeds or five have failed.
     */
    public void start(Context context) {
        // The database is opened and queried on the calling thread.
        listener = new CacheHelper(context);
        // This cursor is not closed here; it stays open and is handed to ConfigUpdateTask.
        Cursor cursor = listener.getReadableDatabase()
                .query("network_cache", null, "key=?", new String[] { "SoftInfo" }, null, null, null);
        // Without a config cached by an earlier run, nothing is handed on before the first fetch.
        if (cursor.moveToFirst()) {
            handOn(cursor.getString(cursor.getColumnIndexOrThrow("value")));
        }
        // A fresh counter starting at zero, shared by every run of this task.
        ConfigUpdateTask task = new ConfigUpdateTask(this, new DataMessage(), cursor, new AtomicInteger());
        // Keyed so the future can be found later by name. Putting again under "SoftInfo" replaces
        // the entry without cancelling the earlier future.
        scheduledTasks.put("SoftInfo", executor.scheduleWithFixedDelay(task, 0, 60, TimeUnit.SECONDS));
    }

    /**
     * Hands the cached config, a JSON object whose members announcementInfo and upgradeInfo hold
     * the two configs' JSON texts, to the announcement and upgrade managers.
     */
    @SuppressWarnings("unchecked")
    public void handOn(String softInfo) {
        Map<String, ConfigValue> info = (Map<String, ConfigValue>) new JsonParser().fromJson(softInfo, Map.class);
        ConfigReader reader = ConfigReaderHolder.INSTANCE;
        AnnouncementData data = new AnnouncementData();
        // Members other than announcementInfo and upgradeInfo are ignored.
        data.announcementInfo = reader.getString(info, "announcementInfo");
        data.upgradeInfo = reader.getString(info, "upgradeInfo");
        // Both managers receive the same data object.
        new AnnouncementManager().accept(data);
        new UpgradeDialogManager().accept(data);
    }

    /**
     * The heartbeat of an accepted card key: its request goes to the server again now and then
     * every minute. Each reply goes, on the main thread, to a ShrinkDispatcher holding the action
     * type ("heartbeat_event_type") and the values of the cached "SoftInfo" config, which say what
     * a failed heartbeat does.
     */
    @SuppressWarnings("unchecked")
    public void startHeartbeat(DataMessage request) {
        // Starts empty, so without a cached config the dispatcher gets an empty map.
        Map<String, ConfigValue> info = new HashMap<>();
        // try-with-resources closes this cursor even when parsing throws.
        try (Cursor cursor = listener.getReadableDatabase()
                .query("network_cache", null, "key=?", new String[] { "SoftInfo" }, null, null, null)) {
            if (cursor.moveToFirst()) {
                info = (Map<String, ConfigValue>) new JsonParser().fromJson(cursor.getString(cursor.getColumnIndexOrThrow("value")), Map.class);
            }
        }
        // Built once, so every heartbeat uses the config read here; a config cached later is not
        // seen.
        CompletionCallback dispatcher = new ShrinkDispatcher(ConfigReaderHolder.INSTANCE.getInt(info, "heartbeat_event_type"), info, 0);
        // Replies are posted to the main thread because the dispatcher runs there, while the
        // request runs on the executor.
        Handler main = new Handler(Looper.getMainLooper());
        // A static field, so a second call overwrites it without cancelling the heartbeat already
        // scheduled.
        HeartbeatScheduler.task = executor.scheduleWithFixedDelay(() -> {
            String text = exchange(request);
            try {
                // A refused or unreached server becomes an exception, so it reaches onError like
                // any other failure.
                if (text == null) {
                    throw new IOException("the verify server refused the heartbeat");
                }
                HttpResponse response = ExecutorHolder3.parseResponse(text);
                // A parsed reply also goes through onError, with a null exception; the dispatcher
                // tells the cases apart by which argument is null.
                main.post(() -> dispatcher.onError(response, null));
            } catch (Exception e) {
                // Catching here keeps the schedule running, because a scheduled task that throws
                // is never run again.
                main.post(() -> dispatcher.onError(null, e));
            }
        }, 0, 60, TimeUnit.SECONDS);
    }

    /** Sends the request and gives the response text, or null where the server refuses it. */
    public String exchange(DataMessage request) {
        try {
            // Read on every call, so a changed property takes effect at the next request.
            URL url = new URL(System.getProperty("verify.server", "http://127.0.0.1:8090/"));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            // Must be set before getOutputStream, which otherwise refuses to give a body stream.
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                CodedOutput output = CodedOutput.newInstance(out, request.getSerializedSize());
                request.writeTo(output);
                // Flushed before the stream closes, so bytes still buffered in output reach the
                // connection.
                output.flush();
            }
            // getResponseCode sends the request and waits for the status line.
            int code = connection.getResponseCode();
            // Any status but 200 counts as a refusal, including other 2xx codes and redirects.
            if (code != HttpURLConnection.HTTP_OK) {
                log(LogLevel.ERROR, "server refused the request: HTTP " + code);
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                // The body is read whole and decoded as UTF-8.
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            // A bad URL, an unreachable server and a broken read all end as null, the same as a
            // refusal.
            log(LogLevel.ERROR, "server not reached: " + e);
            return null;
        }
    }

    public void log(LogLevel level, String message) {
        // Any level not listed here logs as an error.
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
        /** Set once the server accepts a card key; until then the pass screen stays. */
        public final AtomicBoolean verified = new AtomicBoolean(false);
    }

    /** The database of cached server responses, one row per request key. */
    public static final class CacheHelper extends SQLiteOpenHelper {
        public CacheHelper(Context context) {
            // Version 1; raising it runs onUpgrade, which leaves the table and its rows as they
            // are.
            super(context, "network_cache.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // key is the primary key, so each request key has at most one row.
            db.execSQL("CREATE TABLE network_cache (key TEXT PRIMARY KEY, value TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
