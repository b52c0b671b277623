package app.core;

/** Where a finished chain of rules sends its result. */
public class Outputs {
    /** The output a chain goes to when it names no other. */
    public static final Outputs DEFAULT = new Outputs();
}
