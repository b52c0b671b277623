package app.core;

/**
 * A declared type, known by its name.
 */
public class TypeDeclaration {
    public final String name;
    /** The type parameter the declaration names, where it names one; null otherwise. */
    public TypeParameterNode typeParameter;
    /** The declaration this one is nested in; null at the top. */
    public TypeDeclaration enclosing;
    /** The call the declaration is written in, where the type is given by one; null otherwise. */
    public CallExpression call;

    /**
     * Only the name is fixed. typeParameter, enclosing and call are set afterwards and may stay
     * null.
     */
    public TypeDeclaration(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
