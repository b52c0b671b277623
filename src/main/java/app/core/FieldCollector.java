package app.core;

/**
 * Keeps a type annotation as it is visited: where in the declaration it sits (the type reference
 * and the path inside that type), its descriptor and its values.
 */
public class FieldCollector extends AnnotationCollector {
    /**
     * typeRef and typePath together place the annotation; both may change after construction.
     */
    public int typeRef;
    public TypeRef typePath;

    public FieldCollector(int typeRef, TypeRef typePath, String descriptor) {
        super(descriptor);
        this.typeRef = typeRef;
        this.typePath = typePath;
    }
}
