package app.core;

/**
 * The annotations of a class as its dex annotations directory lists them: the class's own set,
 * then those of its fields, methods and method parameters (each null when there are none).
 */
public class AnnotationsDirectory {
    public final AnnotationSet classAnnotations;
    public final MemberAnnotations[] fieldAnnotations;
    public final MethodAnnotations[] methodAnnotations;
    public final MemberAnnotations[] parameterAnnotations;

    public AnnotationsDirectory(AnnotationSet classAnnotations, MemberAnnotations[] fieldAnnotations,
                                MethodAnnotations[] methodAnnotations, MemberAnnotations[] parameterAnnotations) {
        // All four are held as given, not copied, and any of them may be null.
        this.classAnnotations = classAnnotations;
        this.fieldAnnotations = fieldAnnotations;
        this.methodAnnotations = methodAnnotations;
        this.parameterAnnotations = parameterAnnotations;
    }
}
