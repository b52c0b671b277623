package app.core;

/**
 * What a metadata writer writes into: the string table that names are stored in, the extensions
 * that write their own parts, and the version requirements, each numbered once.
 */
public class NameMapper extends TypeContext {
    public final StringTable strings;
    public final ContextExtensions extensions;
    /**
     * Each requirement is numbered once, so the same requirement is always written under one
     * index.
     */
    public final IndexTable versionRequirements = new IndexTable();

    public NameMapper(StringTable strings, ContextExtensions extensions) {
        this.strings = strings;
        this.extensions = extensions;
    }

    /** Index of a string in the string table. */
    public int stringId(String string) {
        return strings.getStringIndex(string);
    }

    /** Index of a class name in the qualified name table; a leading '.' marks a local class. */
    public int map(String className) {
        // ".a.B" looks up "a.B" as a local class, and "a.B" is looked up as it stands, not local.
        // Only one leading dot is removed.
        return className.startsWith(".")
                ? strings.getQualifiedClassNameIndex(className.substring(1), true)
                : strings.getQualifiedClassNameIndex(className, false);
    }

    /** Names go into the given string table, not into this context's own lists. */
    @Override
    public int getStringIndex(String string) {
        // Overridden so names stored by the type context code land in the shared table, under the
        // same indexes stringId gives.
        return strings.getStringIndex(string);
    }

    @Override
    public int getQualifiedClassNameIndex(String className, boolean local) {
        return strings.getQualifiedClassNameIndex(className, local);
    }
}
