package app.core;

/** Something that other instances of its kind can be merged into, compared with and written. */
public interface Mergeable {
    String getFullName();

    boolean isEmpty();

    /**
     * The argument is a MethodSpec, not another Mergeable.
     */
    Mergeable mergeFrom(MethodSpec other, Logger2 logger);

    int compareWith(Mergeable other, CompareContext context);

    void writeTo(OutputSink sink);
}
