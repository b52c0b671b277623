package app.core;

/** Receives the code that an expression emitter produces. */
public interface CodeSink {
    /** Writes the code of an expression, by its kind. */
    void add(Options3 expression);

    /**
     * Casts and binary expressions have their own entry points besides add.
     */
    void addCast(Cast cast);

    void addBinary(TypeExpression expression);

    /** Emits a store to, or a load of, the variable. */
    void record(StoredValue variable);
}
