package app.core;

/**
 * An extension of type metadata: raw marks a raw use of a generic type. INSTANCE is the shared
 * object through which the registered extensions are reached.
 */
public class TypeExtension {
    public static final TypeExtension INSTANCE = new TypeExtension();

    public boolean raw;
}
