package app.core;

/**
 * Writes one variable of a class; its name goes into the shared string table as soon as the
 * writer is made, and the callback takes the variable back when it is done.
 */
public class VariableWriter extends VariableVisitor {
    public final int flags;
    public final VariableCallback callback;
    public final NameMapper context;
    public final int nameIndex;

    public VariableWriter(int flags, VariableCallback callback, NameMapper context, String name) {
        this.flags = flags;
        this.callback = callback;
        this.context = context;
        // stringId is called during construction, so making a writer adds the name to the table
        // even if the variable is never finished.
        this.nameIndex = context.stringId(name);
    }
}
