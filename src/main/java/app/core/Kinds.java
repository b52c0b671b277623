package app.core;

public class Kinds {
    /**
     * A mutable static shared by all users; it starts at 0.
     */
    public static int KIND;

    /** The field type of a name key. */
    public static final FieldType DEFAULT = FieldType.STRING;

    /** The kind of statistics kept for the whole program rather than one scope. */
    public static final String GLOBAL = "global";
}
