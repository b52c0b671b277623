package app.core;

/** A constant declaration node: owner, name, type, flags and target type. */
public class ConstantNode2 {
    public final Object owner;
    public final String name;
    public final Object type;
    public final int flags;
    public final TypeRef target;

    /**
     * Every field is stored as given, with no check; flags and target may be anything.
     */
    public ConstantNode2(Object owner, String name, Object type, int flags, TypeRef target) {
        this.owner = owner;
        this.name = name;
        this.type = type;
        this.flags = flags;
        this.target = target;
    }
}
