package app.core;

/**
 * A field declaration as its parser fills it in: the field's type, holder and name, the field
 * made from them, and the access read from the builder.
 */
public abstract class FieldDeclaration extends FieldParser {
    /**
     * The constructor leaves all of these null until the parser fills them in.
     */
    public ValueHolder builder;
    public AccessKind type;
    public AccessKind holder;
    public AccessModeHandle name;
    public Object field;
    public FieldAccess access;

    public FieldDeclaration(Attributes2 attributes) {
        super(attributes);
    }
}
