package app.core;

/** Computes the result for one key of an Accumulator, to be merged into what it holds for that key. */
public interface AccumulatorHandler {
    Value2 handle(Object key, AccessKind kind, Object extra, Validatable validatable, Value2 seed);
}
