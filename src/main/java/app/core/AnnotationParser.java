package app.core;

/** Makes annotation values from the annotations a class file gives. */
public class AnnotationParser {
    /** The annotation as a value, its type resolved through context; null when it names no type. */
    public static AnnotationValue parse(ParamAnnotation annotation, ArrayLocator context) {
        // A missing descriptor, or one that resolves to no type, gives null instead of a value.
        if (annotation.descriptor == null) {
            return null;
        }
        ExprType type = context.forDescriptor(TypeDescriptor3.of(annotation.descriptor));
        if (type == null) {
            return null;
        }
        // Built from the descriptor itself; the resolved type only decides whether there is a
        // result.
        AccessKind kind = new AccessKind(new AccessModeHandle(annotation.descriptor));
        return new AnnotationValue(new EncodedAnnotation(kind, annotation.elements));
    }
}
