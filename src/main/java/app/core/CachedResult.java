package app.core;

/** The result for a class reference that is not accessible in place: made once per reference. */
public class CachedResult extends EvalResult {
    public final AccessKind classRef;

    public CachedResult(AccessKind classRef) {
        this.classRef = classRef;
    }
}
