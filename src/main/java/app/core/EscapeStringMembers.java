package app.core;

/** The string conversion that escape analysis accepts a tracked value in. */
public class EscapeStringMembers {
    /**
     * Final: the accepted conversion is fixed when this is made.
     */
    public final AccessCall restrictedMethod;

    public EscapeStringMembers(AccessCall restrictedMethod) {
        this.restrictedMethod = restrictedMethod;
    }
}
