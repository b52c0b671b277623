package app.core;

/**
 * An annotation as stored in a dex file, with its visibility (0 build, 1 runtime, 2 system).
 */
public class TypeAnnotation {
    public static final TypeAnnotation[] EMPTY = new TypeAnnotation[0];

    public final int visibility;
    /** The annotation's type and elements. */
    public final EncodedAnnotation annotation;
    /** The same encoded annotation, as the visitors that sort annotations read it. */
    public final EncodedAnnotation descriptor;

    public TypeAnnotation(int visibility, EncodedAnnotation annotation) {
        this.visibility = visibility;
        this.annotation = annotation;
        this.descriptor = annotation;
    }
}
