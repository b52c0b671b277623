package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/** A type as a type expression: a single type, or made of others (a union). */
public class TypeExpr extends BaseType implements TypeValue {
    /** The type that stands for every type: it matches any visitor and absorbs unions. */
    public static final TypeExpr ANY = new TypeExpr();

    /** Whether this type is one that v accepts. */
    public <T> boolean matches(TypeExprVisitor<T, ?> v, VisitContext p) {
        // ANY matches without asking v.
        return this == ANY || v.matches(this, p);
    }

    /** What this type reduces to under v: itself when v leaves it, null when v drops it. */
    public TypeExpr simplify(TypeExprVisitor<?, ?> v, VisitContext ctx) {
        // ANY is never reduced, whatever v would make of it.
        return this == ANY ? this : v.simplify(this, ctx);
    }

    /** The types a value of this type also has, this one first; a plain expression knows only itself. */
    public List<TypeExpr> supertypes() {
        // An immutable one-element list; subclasses may list more.
        return Collections.singletonList(this);
    }

    /** The class types that every one of types has among its supertypes, in the first type's order. */
    public static List commonSupertypes(Set<TypeExpr> types) {
        // Null tells "no type seen yet" apart from an empty intersection.
        List<ClassType> common = null;
        for (TypeExpr type : types) {
            List<ClassType> own = new ArrayList<>();
            for (TypeExpr supertype : type.supertypes()) {
                if (supertype instanceof ClassType) {
                    own.add((ClassType) supertype);
                }
            }
            if (common == null) {
                // The first type's own list becomes the result, which keeps its order.
                common = own;
            } else {
                // retainAll compares by equals. If A lists [A, C] and B lists [B, C], only [C] is
                // left.
                common.retainAll(own);
            }
            // Once empty, nothing can be added back, so later types are skipped.
            if (common.isEmpty()) {
                break;
            }
        }
        // An empty set gives a new empty list.
        return common == null ? new ArrayList<ClassType>() : common;
    }

    /** The union of two types: ANY when either is ANY, the type itself when both are equal. */
    public static TypeExpr union(TypeExpr lhs, TypeExpr rhs) {
        if (lhs == ANY || rhs == ANY) {
            return ANY;
        }
        // Equal by equals, not identity. Unequal types always make a new Union, with no
        // flattening.
        if (lhs.equals(rhs)) {
            return lhs;
        }
        return new Union(lhs, rhs);
    }
}
