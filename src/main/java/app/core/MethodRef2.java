package app.core;

/**
 * A reference to a field or method as resolution records it: what refers to it, what it resolved
 * to, its holder and owner, and whether it is static.
 */
public class MethodRef2 {
    /**
     * Shared empty array.
     */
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
        // Any target that is not a field, null included, gives null.
        return target instanceof FieldNode2 ? ((FieldNode2) target).type : null;
    }

    /** What the optimizer learned of the field or method this refers to; a fresh, empty one for anything else. */
    public OptimizationInfo getStatus() {
        if (target instanceof FieldNode2) {
            return ((FieldNode2) target).optimizationInfo;
        }
        if (target instanceof Binding) {
            return ((Binding) target).optimizationInfo();
        }
        // A new object on each call, so changes made to it are not kept.
        return new OptimizationInfo();
    }

    /**
     * The encoded definition of the static field this refers to, as its holder's static fields list
     * it; one without an initial value (so holding its type's default) when the holder lists none.
     */
    public Attr getResolution() {
        // When the holder is not an Edge, or its Exprs is null, the search is skipped.
        Exprs clazz = holder instanceof Edge ? Exprs.from((Edge) holder) : null;
        if (clazz != null) {
            for (Attr field : clazz.staticFields) {
                // Matched by identity, not by equals.
                if (field.reference == target) {
                    return field;
                }
            }
        }
        // Built anew, so it is not one of the holder's listed fields.
        return new Attr(target);
    }
}
