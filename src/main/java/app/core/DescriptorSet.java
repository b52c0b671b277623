package app.core;

/** A set of descriptors of one kind under a full name, with its instructions. */
public class DescriptorSet {
    public final TypeKind kind;
    public final String fullName;
    public final Object parent;
    public final Object options;
    public final boolean lazy;
    public final Instructions instructions;

    /**
     * Every field is final, so a set's kind, name, options and instructions are fixed once it is
     * built.
     */
    public DescriptorSet(TypeKind kind, String fullName, Object parent, Object options, boolean lazy, Instructions instructions) {
        this.kind = kind;
        this.fullName = fullName;
        this.parent = parent;
        this.options = options;
        this.lazy = lazy;
        this.instructions = instructions;
    }
}
