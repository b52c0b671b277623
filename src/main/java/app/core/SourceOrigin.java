package app.core;

/** Where a resource came from; Origin is the one kind there is. */
public interface SourceOrigin {
}
