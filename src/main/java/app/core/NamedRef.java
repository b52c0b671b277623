package app.core;

/** A reference by name, inside a namespace or an outer class. */
public class NamedRef {
    public final Namespace namespace;
    public final OuterClass owner;
    public final String name;

    public NamedRef(Namespace namespace, String name) {
        this.namespace = namespace;
        // Each constructor sets exactly one of namespace and owner, and the other stays null.
        this.owner = null;
        this.name = name;
    }

    public NamedRef(OuterClass owner, String name) {
        this.namespace = null;
        this.owner = owner;
        this.name = name;
    }

    public StringBuilder appendDescriptor(StringBuilder builder) {
        // Only the simple name is appended. The namespace or owner adds nothing to it.
        return builder.append(name);
    }
}
