package app.core;

public class TypeRef {
    /** The stack map slot type of an int value. */
    public static final TypeArray INTEGER = TypeArray.INTEGER;
}
