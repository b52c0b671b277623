package app.core;

/**
 * The tables a metadata writer fills while it writes types: names are stored in the string
 * table this context is.
 */
public class TypeContext extends StringTable {
    /** The class type of each owner, by descriptor, made once. */
    public final java.util.Map<String, AccessKind> owners = new java.util.HashMap<>();

    /** The class type of an owner given by name ("a.b.C", "a/b/C" or a descriptor "La/b/C;"). */
    public AccessKind resolveOwner(String name) {
        // "a.b.C", "a/b/C" and "La/b/C;" all become "La/b/C;", so the three forms share one entry.
        // Any name starting with L and ending in ';' is taken as a descriptor.
        String descriptor = name.startsWith("L") && name.endsWith(";") ? name : "L" + name.replace('.', '/') + ";";
        return owners.computeIfAbsent(descriptor, d -> new AccessKind(new AccessModeHandle(d)));
    }

    /** Index of a class name in the qualified name table; a leading '.' marks a local class. */
    public int indexOf(String className) {
        // The leading dot is stripped before lookup; the flag carries the local mark.
        return className.startsWith(".")
                ? getQualifiedClassNameIndex(className.substring(1), true)
                : getQualifiedClassNameIndex(className, false);
    }
}
