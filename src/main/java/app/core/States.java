package app.core;

/** Starting values of the analysis states. */
public class States {
    /** The read set a builder starts from: the empty field set. */
    public static final ArrayIterators INITIAL = OptionalState.INSTANCE;
}
