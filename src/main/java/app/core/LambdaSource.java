package app.core;

/** A lambda, as the source of the instances of its interfaces. */
public class LambdaSource {
    /**
     * Holds the given info itself, so changes to its lists show here.
     */
    public final LambdaInfo lambda;

    public LambdaSource(LambdaInfo lambda) {
        this.lambda = lambda;
    }
}
