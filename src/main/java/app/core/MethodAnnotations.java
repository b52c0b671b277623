package app.core;

/** The annotations of one method of a class. */
public class MethodAnnotations {
    /**
     * The method reference and its annotation set are fixed once made.
     */
    public final MethodReference method;
    public final AnnotationSet annotations;

    public MethodAnnotations(MethodReference method, AnnotationSet annotations) {
        this.method = method;
        this.annotations = annotations;
    }
}
