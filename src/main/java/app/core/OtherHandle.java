package app.core;

/**
 * An encoded value that wraps one item of the dex file (a method handle among them): the value is
 * the item, and each kind of wrapper tells how the item is indexed, compared and visited.
 */
public abstract class OtherHandle extends EncodedValue {
    public final Object value;

    /** marker is the null that the compiler's access constructor passes; it is not kept. */
    public OtherHandle(Object value, Object marker) {
        // value is stored as given, with no null check.
        this.value = value;
    }

    public abstract HandleKind getKind();

    /** Called once the value is read in full; a wrapper with nothing to settle does nothing. */
    public abstract void finish();

    /** Hands the wrapped item's references to the index. */
    public abstract void visitField(Context4 context, IndexCollector index);

    /** Orders this value against another of the same kind. */
    public abstract int compareWith(OtherHandle other, CompareContext context);

    public abstract OtherHandle self();

    /** What is known of the value as the annotations see it. */
    public abstract AnnotationResult getAnnotations(AnnotationSet annotations);

    public abstract void accept(Visitor visitor);
}
