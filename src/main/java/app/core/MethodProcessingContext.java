package app.core;

/** The method being processed; hands out the unique contexts that name what is synthesized for it. */
public class MethodProcessingContext {
    public final Object method;
    private int nextId;

    public MethodProcessingContext(Object method) {
        this.method = method;
    }

    /** A context not given before for this method: the method with the next position number. */
    public UniqueContext signature() {
        // Post-increment: the first call gives 0 and the next gives 1, so no two calls on one
        // context share a number.
        return new UniqueContext(method, nextId++);
    }
}
