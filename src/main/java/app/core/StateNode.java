package app.core;

import java.util.HashSet;
import java.util.Set;

/**
 * The class-type element of the type lattice: the class type (key), its nullability (qualifiers)
 * and the interfaces it is known to implement.
 */
public class StateNode extends QualifiedType {
    /** No flags set. */
    public static final int NONE = 0;

    public final AccessKind key;
    public final Qualifier qualifiers;
    public final ValueSet interfaces;
    public final ActionContext context;
    // Shared by the variants of one class type.
    public final MultiSlotCache cache;

    public StateNode(AccessKind key, Qualifier qualifiers, ValueSet interfaces, ActionContext context, MultiSlotCache cache) {
        super(qualifiers);
        this.key = key;
        this.qualifiers = qualifiers;
        this.interfaces = interfaces;
        this.context = context;
        this.cache = cache;
    }

    /** Whether other is the same class type, whatever its nullability. */
    public boolean matches(TypeResult other) {
        // Keys are compared by identity, so equal keys that are distinct objects do not match.
        return other instanceof StateNode && ((StateNode) other).key == key;
    }

    /** The same class type with the given nullability; this itself when it already has it. */
    public StateNode copyWith(Qualifier qualifiers) {
        // Identity check: an equal but distinct qualifier still yields a new node.
        if (qualifiers == this.qualifiers) {
            return this;
        }
        // The copy shares the interfaces, context and cache with this node.
        return new StateNode(key, qualifiers, interfaces, context, cache);
    }

    public StateNode withQualifiers(Qualifier qualifiers) {
        return copyWith(qualifiers);
    }

    @Override
    public QualifiedType withQualifier(Qualifier qualifier) {
        return copyWith(qualifier);
    }

    /**
     * Whether this class type is other's or a subclass or implementer of it, as far as the
     * program's classes (read through the context this type was made with) are known.
     */
    public boolean isSubtypeOf(StateNode other, Context4 context) {
        // A node made without a context asks the caller's context. Otherwise the walk below uses
        // this node's own context.
        if (this.context == null && context != null) {
            return context.subtype(key, other.key).value;
        }
        // When neither context is present, only the same key or java.lang.Object as the bound
        // gives true.
        return isSubtype(key, other.key, new HashSet());
    }

    /** Whether this class type is below the given type, ignoring nullability: top, or a class type it is a subtype of. */
    public boolean isSubtypeOfType(TypeResult type, Context4 context) {
        if (type instanceof TopType) {
            return true;
        }
        return type instanceof StateNode && isSubtypeOf((StateNode) type, context);
    }

    /** Whether this class type lies below the given bound (top, or a class type it is a subtype of). */
    public boolean isBelow(TypeResult bound) {
        // Passes no context, so only this node's own context is consulted.
        return isSubtypeOfType(bound, null);
    }

    boolean isSubtype(AccessKind sub, AccessKind sup, Set seen) {
        if (sub == null || sup == null) {
            return false;
        }
        // Every class type lies below java.lang.Object, matched here by its descriptor.
        if (sub.equals(sup) || "Ljava/lang/Object;".equals(sup.name)) {
            return true;
        }
        // The seen set ends the walk on a cycle in the hierarchy and skips classes already
        // visited.
        if (!seen.add(sub) || this.context == null) {
            return false;
        }
        // A class with no definition in the context ends that branch as not a subtype.
        Exprs exprs = Exprs.from(this.context.definitionFor(sub));
        if (exprs == null) {
            return false;
        }
        // Tries secondaryKind first, then each kind in kindList.
        if (isSubtype(exprs.secondaryKind, sup, seen)) {
            return true;
        }
        if (exprs.kindList != null) {
            for (AccessKind kind : exprs.kindList.kinds) {
                if (isSubtype(kind, sup, seen)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The one interface this class type is known to implement, when there is exactly one; null otherwise. */
    public AccessKind singleInterface() {
        // A null interface set counts as no interfaces.
        if (interfaces == null || interfaces.size() != 1) {
            return null;
        }
        Object only = interfaces.iterator().next();
        // A single element that is not an AccessKind also gives null.
        return only instanceof AccessKind ? (AccessKind) only : null;
    }
}
