package app.core;

/** Which class initializations a query counts: only the class's own, or also those it causes (its superclasses'). */
public class MatchOptions {
    /**
     * The two options carry no fields and are told apart by identity alone.
     */
    public static final MatchOptions DIRECTLY = new MatchOptions();
    public static final MatchOptions DIRECTLY_OR_INDIRECTLY = new MatchOptions();
}
