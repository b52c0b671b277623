package app.core;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * State shared by the app's screens: the host application, the handlers and tasks waiting for its
 * activities, and the loaded plugins.
 */
public class HostContext {
    /** Sees each activity start of a plugin before it happens. */
    public interface IntentHandler {
        void onStartActivity(Intent intent);
    }

    /**
     * Static and shared by all instances; zero until it is set.
     */
    public static int mode;

    public Application app;
    public Context context;
    /**
     * Copy-on-write lists can be iterated while entries are added or removed, with no
     * ConcurrentModificationException.
     */
    public final List lifecycleHandlers = new CopyOnWriteArrayList();
    public final List pendingTasks = new CopyOnWriteArrayList();
    public final List listeners = new CopyOnWriteArrayList();
    public final List<PluginInstance> plugins = new CopyOnWriteArrayList<>();
    /** By default activity starts go ahead unchanged. */
    public IntentHandler intentHandler = intent -> {
    };

    public List<PluginInstance> getPlugins() {
        // Returns the live list, so changes made through it change the plugins.
        return plugins;
    }
}
