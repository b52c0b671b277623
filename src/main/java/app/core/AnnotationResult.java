package app.core;

/** What an analysis knows of an encoded value; EmptyResult knows nothing. */
public interface AnnotationResult {
}
