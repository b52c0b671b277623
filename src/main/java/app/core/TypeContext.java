package app.core;

/**
 * The tables a metadata writer fills while it writes types: names are stored in the string
 * table this context is.
 */
public class TypeContext extends StringTable {
    /** Index of a class name in the qualified name table; a leading '.' marks a local class. */
    public int indexOf(String className) {
        return className.startsWith(".")
                ? getQualifiedClassNameIndex(className.substring(1), true)
                : getQualifiedClassNameIndex(className, false);
    }
}
