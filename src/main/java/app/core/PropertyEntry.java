package app.core;

/**
 * A property of a class being written: its flags and name. It stands as the property's sink until
 * the writer that really receives it is attached.
 */
public class PropertyEntry extends OperatorSink {
    public final int flags;
    public final String name;

    public PropertyEntry(int flags, String name) {
        this.flags = flags;
        this.name = name;
    }

    /** The writer the property is handed to; null until attached. */
    public PropertySignatureBuilder target;

    /**
     * Replaces any earlier writer; target stays null until this is called.
     */
    public void attach(PropertySignatureBuilder writer) {
        this.target = writer;
    }
}
