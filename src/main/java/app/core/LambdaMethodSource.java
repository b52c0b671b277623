package app.core;

/** The source of a method that was made from a lambda. */
public class LambdaMethodSource extends MethodSource {
    /**
     * The outer value is passed to MethodSource unchanged.
     */
    public LambdaMethodSource(Object outer) {
        super(outer);
    }
}
