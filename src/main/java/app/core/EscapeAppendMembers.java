package app.core;

/** The append method of a string builder type that escape analysis accepts a tracked value in. */
public class EscapeAppendMembers {
    /**
     * Final: the accepted append method is fixed when this is made.
     */
    public final AccessCall guardedMethod;

    public EscapeAppendMembers(AccessCall guardedMethod) {
        this.guardedMethod = guardedMethod;
    }
}
