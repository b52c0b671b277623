package app.core;

/**
 * Writes one function with its getter and setter flags; its name goes into the shared string
 * table as soon as the writer is made.
 */
public class PropertyWriter extends FunctionVisitor {
    public final int flags;
    public final int getterFlags;
    public final int setterFlags;
    public final FunctionCallback callback;
    public final NameMapper context;
    public final int nameIndex;

    public PropertyWriter(int flags, int getterFlags, int setterFlags, FunctionCallback callback, NameMapper context, String name) {
        this.flags = flags;
        this.getterFlags = getterFlags;
        this.setterFlags = setterFlags;
        this.callback = callback;
        this.context = context;
        // Making a writer puts the name in the table, even if nothing else is ever written.
        this.nameIndex = context.stringId(name);
    }
}
