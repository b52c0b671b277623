package app.core;

/**
 * The Kotlin metadata a field carries: the property it backs, when it backs one. A field without
 * metadata carries NONE.
 */
public interface FieldMetadata {
    /**
     * One shared instance with the defaults: not a declaration, and no declaration to return.
     */
    FieldMetadata NONE = new FieldMetadata() {
    };

    default boolean isDeclaration() {
        return false;
    }

    default ParsedFieldDeclaration asDeclaration() {
        return null;
    }
}
