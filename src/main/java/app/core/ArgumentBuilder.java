package app.core;

/** Builder of an annotation argument: its name index and value, with the bits of those that are set. */
public class ArgumentBuilder extends ParseInput {
    /**
     * Holds one bit for each field below that has been set.
     */
    public int bitField;
    public int nameId;
    public ProtoMessage2 value;
}
