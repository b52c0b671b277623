package app.core;

/** Names a field or method: the type that holds it and its name. */
public class MemberReference {
    public final AccessKind holder;
    public final String name;

    public MemberReference(AccessKind holder, String name) {
        this.holder = holder;
        this.name = name;
    }

    /** The qualified name, such as a.B.field. */
    public String describe() {
        // A null holder throws NullPointerException, and a null name prints as "null".
        return this.holder.getName() + "." + this.name;
    }

    @Override
    public String toString() {
        return describe();
    }
}
