package app.core;

/**
 * A reference to a field or method as resolution records it: what refers to it, what it resolved
 * to, its holder and owner, and whether it is static.
 */
public class MethodRef2 {
    public static final MethodRef2[] ALL = new MethodRef2[0];

    public Object target;
    public Object holder;
    public Object owner;
    public Object reference;
    public Object source;
    public Object info;
    public boolean staticMember;

    public boolean isStatic() {
        return staticMember;
    }

    /** The type of the field this refers to; null when it refers to a method. */
    public AccessKind scope() {
        return target instanceof FieldNode2 ? ((FieldNode2) target).type : null;
    }
}
