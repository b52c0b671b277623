package app.core;

/**
 * A type parameter of a class model.
 */
public class TypeParameter {
    public static final TypeParameter[] EMPTY_ARRAY = new TypeParameter[0];
}
