package app.core;

/** Stands for the type a JSON text is read as: a map of names to config values. */
public class MapSource {
    /** Read only so that this class is loaded first; no flags are set. */
    public static final int flags = 0;
}
