package app.core;

/**
 * Kind of a described type; UNSPECIFIED stands for none.
 */
public enum TypeKind {
    /**
     * The only kind; it is used where no kind is given.
     */
    UNSPECIFIED
}
