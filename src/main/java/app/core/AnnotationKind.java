package app.core;

/** What an annotation is placed on. */
public enum AnnotationKind {
    /**
     * The only kind, so every annotation is placed on a type.
     */
    TYPE
}
