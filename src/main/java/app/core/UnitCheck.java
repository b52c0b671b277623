package app.core;

/** Checks one source unit and reports what is wrong with it; run as a source operation. */
public interface UnitCheck extends SourceOperation {
    void check(Interpreter source);

    /**
     * Running it as an operation only checks the source.
     */
    @Override
    default void call(Interpreter source) {
        check(source);
    }
}
