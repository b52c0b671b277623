package app.core;

/** Receives the code that an expression emitter produces. */
public interface CodeSink {
    void addCast(Cast cast);

    void addBinary(TypeExpression expression);

    /** Emits a store to, or a load of, the variable. */
    void record(StoredValue variable);
}
