package app.core;

/**
 * Writes types as JSON objects.
 */
public abstract class TypeWriterBase {
    public final TypeWriterOwner owner;
    public final Object config;

    public TypeWriterBase(TypeWriterOwner owner, Object config) {
        this.owner = owner;
        this.config = config;
    }

    public abstract void writeType(TypeJsonWriter writer, ClassDefinition type);

    /**
     * Final, so subclasses change only writeType; each call gets its own fresh writer.
     */
    public final TypeJsonWriter toJson(ClassDefinition type) {
        TypeJsonWriter writer = new TypeJsonWriter();
        writeType(writer, type);
        return writer;
    }
}
