package app.core;

/** A member that ClassDefinition.addField appends to its fields list. */
public class ClassDefField {
    public int flags;
    public final String name;

    public ClassDefField(int flags, String name) {
        // flags may change later; the name is fixed once created.
        this.flags = flags;
        this.name = name;
    }
}
