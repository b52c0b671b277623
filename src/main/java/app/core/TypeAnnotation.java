package app.core;

/**
 * An annotation as stored in a dex file, with its visibility (0 build, 1 runtime, 2 system).
 */
public class TypeAnnotation {
    /**
     * One shared instance, since a zero-length array can't be changed.
     */
    public static final TypeAnnotation[] EMPTY = new TypeAnnotation[0];

    public final int visibility;
    /** The annotation's type and elements. */
    public final EncodedAnnotation annotation;
    /** The same encoded annotation, as the visitors that sort annotations read it. */
    public final EncodedAnnotation descriptor;
    /** The same encoded annotation, as the passes that collect from an annotation's elements read it. */
    public final EncodedAnnotation value;

    /**
     * Whether a build-visibility annotation of type is kept: all are when options is TRUE, else only
     * the ones the runtime reads (fast/critical native, covariant return types).
     */
    public static boolean isKept(AccessKind type, Object options) {
        // Only Boolean.TRUE keeps all; null or any other value falls through to the type check.
        if (Boolean.TRUE.equals(options)) {
            return true;
        }
        if (type == null) {
            return false;
        }
        // Matched by descriptor name; every other type is dropped.
        switch (type.name) {
            case "Ldalvik/annotation/optimization/FastNative;":
            case "Ldalvik/annotation/optimization/CriticalNative;":
            case "Ldalvik/annotation/codegen/CovariantReturnType;":
            case "Ldalvik/annotation/codegen/CovariantReturnType$CovariantReturnTypes;":
                return true;
            default:
                return false;
        }
    }

    public TypeAnnotation(int visibility, EncodedAnnotation annotation) {
        this.visibility = visibility;
        this.annotation = annotation;
        // All three fields refer to the same annotation object.
        this.descriptor = annotation;
        this.value = annotation;
    }
}
