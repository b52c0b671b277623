package app.core;

/**
 * A type parameter of a class model: the type variable, standing for Object, with its bounds
 * (null when it has none).
 */
public class TypeParameter extends TypeArgument {
    public static final TypeParameter[] EMPTY_ARRAY = new TypeParameter[0];

    public TypeParameter(ExprType type, ExprType[] upperBounds) {
        // No lower bound is passed; a type parameter carries only upper bounds.
        super(type, upperBounds, null);
    }
}
