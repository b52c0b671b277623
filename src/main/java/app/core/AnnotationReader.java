package app.core;

/** Turns the annotations a class file holds into annotation models. */
public class AnnotationReader {
    /** The model of the annotation, its type resolved; null when the data names no type. */
    public static AnnotationModel read(AnnotationData data, LazyModelResolver resolver) {
        if (data == null || data.descriptor == null) {
            return null;
        }
        return new AnnotationModel(resolver.resolveType(data.descriptor));
    }
}
