package app.core;

public class Settings {
    /** The mode shared by all readers of these settings. */
    public static int mode;

    /** How a session picks one of several merge candidates (a MergeVisitor). */
    public Object mergeStrategy;

    public static Object orDefault(Object value, Object fallback) {
        // Only null picks the fallback, and the fallback may itself be null.
        return value != null ? value : fallback;
    }
}
