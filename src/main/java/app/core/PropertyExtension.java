package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The JVM part of a property's metadata: its flags, field signature, the annotation types of its
 * getter and setter, and the annotations on its field and elsewhere.
 */
public class PropertyExtension implements InsnHandler {
    /** The key a resolver finds property extensions under. */
    public static final StabilityKey TYPE = new StabilityKey();

    public int flags;
    public MemberSignature fieldSignature;
    public AnnotationTypes getterAnnotations;
    public AnnotationTypes setterAnnotations;
    /**
     * Final lists, so annotations are appended to them and the lists themselves are never
     * replaced.
     */
    public final List<Object> fieldAnnotations = new ArrayList<>();
    public final List<Object> extraAnnotations = new ArrayList<>();

    /**
     * Overwrites all four values, so a second call replaces the first; the annotation lists are
     * left alone.
     */
    public void visitSignatures(int flags, MemberSignature fieldSignature, AnnotationTypes getterAnnotations,
                                AnnotationTypes setterAnnotations) {
        this.flags = flags;
        this.fieldSignature = fieldSignature;
        this.getterAnnotations = getterAnnotations;
        this.setterAnnotations = setterAnnotations;
    }
}
