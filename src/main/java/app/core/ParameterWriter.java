package app.core;

/**
 * Writes one named value of a class; its name goes into the shared string table as soon as the
 * writer is made, and the callback takes the value back when it is done.
 */
public class ParameterWriter extends ParameterVisitor {
    public final int flags;
    public final ValueCallback callback;
    public final NameMapper context;
    public final int nameIndex;

    public ParameterWriter(int flags, ValueCallback callback, NameMapper context, String name) {
        this.flags = flags;
        this.callback = callback;
        this.context = context;
        // The name joins the string table here, even if nothing is ever written; only its index is
        // kept.
        this.nameIndex = context.stringId(name);
    }
}
