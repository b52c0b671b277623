package app.core;

/**
 * Plain mutable holder. Every field is public and stays null until assigned.
 */
public class Pipeline {
    public ConfigPair extensionType;

    public AccessorRef getter;
    public Kind returnType;

    public Kind underlyingType;

    public Kind expandedType;
    public Kind dispatchType;
    public AccessCall kindFlags;
    public AccessCall visibilityFlags;
    public AccessCall modalityFlags;

    public final boolean hasKind(AccessCall flag) {
        throw null;
    }

    public final boolean hasFlags(AccessCall flag) {
        throw null;
    }

    public boolean isEqualTo(Binding other) {
        throw null;
    }

    public Attributes2 owner;
    public AccessorRef backingField;
    public AccessorRef delegateField;
    public ValueParams valueParams;
    public TypeParams typeParams;
    public AccessorRef setter;
    public VisibilityInfo visibilityInfo;
    public ConfigPair typeTable;
}
