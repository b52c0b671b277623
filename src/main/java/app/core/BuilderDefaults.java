package app.core;

/** Defaults of a new call builder. */
public class BuilderDefaults {
    /** A new builder sets no flags. */
    public static final int FLAGS = 0;
}
