package app.core;

/** Something annotations can be put on, one at a time. */
public interface Annotatable {
    /**
     * Called once for each annotation, so an element with several gets several calls.
     */
    void visitAnnotation(AnnotationInfo annotation);
}
