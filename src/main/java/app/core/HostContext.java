package app.core;

import android.app.Application;
import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * State shared by the app's screens: the host application, the handlers and tasks waiting for its
 * activities, and the loaded plugins.
 */
public class HostContext {
    public static int mode;

    public Application app;
    public Context context;
    public final List lifecycleHandlers = new CopyOnWriteArrayList();
    public final List pendingTasks = new CopyOnWriteArrayList();
    public final List listeners = new CopyOnWriteArrayList();
    public final List<PluginInstance> plugins = new CopyOnWriteArrayList<>();

    public List<PluginInstance> getPlugins() {
        return plugins;
    }
}
