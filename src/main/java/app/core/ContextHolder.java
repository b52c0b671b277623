package app.core;

import android.annotation.SuppressLint;

/**
 * Holds one shared HostContext created when the class loads.
 */
public final class ContextHolder {
    @SuppressLint({"StaticFieldLeak"})
    public static final HostContext instance = new HostContext();
}
