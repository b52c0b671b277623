package app.core;

public class Settings {
    /** The mode shared by all readers of these settings. */
    public static int mode;
}
