package app.core;

/**
 * Writes one class entry of the metadata: its flags and name, with the class builder that the
 * entry's parts (items, source unit, type, flag values) are written into.
 */
public class ClassSignatureBuilder {
    public final ClassBuilder flags = new ClassBuilder();
    /** The same builder as flags, under the name some writers use. */
    public final ClassBuilder classBuilder = this.flags;
    public final Appender collector;
    public final NameMapper nameMapper;
    public final String name;

    public ClassSignatureBuilder(int flags, Appender collector, NameMapper nameMapper, String name) {
        this.collector = collector;
        this.nameMapper = nameMapper;
        this.name = name;
        // The int flags go into the builder's access.
        this.flags.access = flags;
    }
}
