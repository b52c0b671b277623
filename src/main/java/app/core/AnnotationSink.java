package app.core;

public interface AnnotationSink {
    /**
     * One annotation per call.
     */
    void annotate(AnnotationInfo annotation);
}
