package app.core;

import android.annotation.SuppressLint;

/**
 * Holds one shared HostContext created when the class loads.
 */
public final class ContextHolder {
    @SuppressLint({"StaticFieldLeak"})
    public static final HostContext instance = new HostContext();
    @SuppressLint({"StaticFieldLeak"})
    public static final HostContext INSTANCE = instance;

    /** The host's context, or its application before one was set. */
    public static android.content.Context getContext() {
        return instance.context != null ? instance.context : instance.app;
    }
}
