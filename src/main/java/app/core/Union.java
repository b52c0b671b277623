/*
 * Represents a union type as an array of distinct member types. Nested unions are spread into
 * their members, and when the members share supertypes the greatest by Collections.max is added
 * too. Matching succeeds if any member matches, and simplification rebuilds the union from the
 * simplified members.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Type representing the union of two (or more) other types.
 */
public class Union extends CompositeTypeExpr {

    public final TypeExpr[] members;

    public Union(final TypeExpr lhs, final TypeExpr rhs) {
        // A HashSet drops duplicate members, so the array order follows hashing, not argument
        // order.
        final Set<TypeExpr> dests = new HashSet<>();

        if (lhs instanceof Union) {
            dests.addAll(Arrays.asList(((Union) lhs).members));
        } else {
            dests.add(lhs);
        }

        if (rhs instanceof Union) {
            dests.addAll(Arrays.asList(((Union) rhs).members));
        } else {
            dests.add(rhs);
        }

        final List supertypes = TypeExpr.commonSupertypes(dests);

        // Add the greatest common supertype as well
        if (!supertypes.isEmpty()) {
            // Collections.max needs the supertypes to be mutually comparable; the result is cast
            // to ClassType.
            dests.add((ClassType) Collections.max(supertypes));
        }

        members = (dests.toArray(new TypeExpr[dests.size()]));
    }

    @Override
    public <T> boolean matches(final TypeExprVisitor<T, ?> v, final VisitContext p) {
        for (final TypeExpr r : members) {
            if (r.matches(v, p)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public TypeExpr simplify(final TypeExprVisitor<?, ?> v, final VisitContext ctx) {
        final List<TypeExpr> list = new ArrayList<>();
        boolean changed = false;

        for (final TypeExpr one : members) {
            final TypeExpr simplified = one.simplify(v, ctx);
            // Identity comparison: a member counts as changed only when simplify returns a
            // different object.
            changed |= (simplified != one);

            // ANY absorbs the union, so it is returned at once and the remaining members are not
            // simplified.
            if (simplified == TypeExpr.ANY) {
                return TypeExpr.ANY;
            }

            // A null result drops that member; if every member drops and one changed, null is
            // returned.
            if (simplified != null) {
                list.add(simplified);
            }
        }

        if (!changed) {
            return this;
        }

        if (list.isEmpty()) {
            return null;
        }

        // Rebuilt pairwise: members A, B, C give union(union(A, B), C).
        TypeExpr result = list.get(0);
        for (int i = 1; i < list.size(); i++) {
            result = TypeExpr.union(result, list.get(i));
        }

        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Union)) {
            return false;
        }
        final Union other = (Union) obj;
        // Arrays.equals also compares position, so the same members in a different array order
        // compare unequal.
        return Arrays.equals(members, other.members);
    }

    @Override
    public int hashCode() {
        return JsonUtils.hashArray(members, Union.class.hashCode());
    }

    @Override
    public String toString() {
        return Sets.join(members, "||");
    }

}
