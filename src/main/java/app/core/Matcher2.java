package app.core;

/**
 * Tells which users of a tracked value are legitimate ways for it to leave the code (the walk
 * then does not ask whether they let it escape).
 */
public interface Matcher2 {
    /**
     * True means the user is an allowed exit, and it is not checked for escape.
     */
    boolean test(ActionContext context, ReachableVisitor visitor, Expr user, Node3 method);
}
