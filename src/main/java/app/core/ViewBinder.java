package app.core;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Binds the views a config describes in the host; state keeps the views already hooked.
 */
public class ViewBinder {
    public final ViewConfig config;
    public final ViewHost host;
    public final State state = new State();

    public ViewBinder(ViewConfig config, ViewHost host) {
        this.config = config;
        this.host = host;
    }

    /** The views hooked so far, each with the hook wrapped around it. */
    public static final class State {
        public final Map<View, Object> views = new WeakHashMap<>();
    }
}
