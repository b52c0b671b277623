package app.core;

/**
 * Holds the context that bindings are visited with.
 */
public class Holder19 {
    /**
     * Not final, and null until a caller assigns it.
     */
    public EvaluatorContext context;
}
