package app.core;

/** The field info of fields nothing is known about. */
public class DefaultFieldInfo {
    /**
     * This is the shared instance, and the class holds no state that could differ between copies.
     */
    public static final DefaultFieldInfo INSTANCE = new DefaultFieldInfo();
}
