package app.core;

/** Something that other instances of its kind can be merged into. */
public interface Mergeable {
    String getFullName();

    boolean isEmpty();

    Mergeable mergeFrom(MethodSpec other, Logger2 logger);
}
