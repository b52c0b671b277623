package app.core;

/**
 * What a class's metadata is written into: the name mapper that names are stored through and the
 * list state that the class's entries are appended to.
 */
public class ClassWriterContext {
    public final ListState state = new ListState();
    public NameMapper nameMapper;

    public ClassWriterContext() {
    }

    public ClassWriterContext(NameMapper nameMapper) {
        this.nameMapper = nameMapper;
    }
}
