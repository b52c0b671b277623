/*
 * Unifies value types of step refs with a union-find kept in pending, where each ref may link to
 * one closer to its group's representative. unify joins two groups or checks that their known
 * types agree. resolveType and collectChain find a representative and map its type to a JvmType,
 * which collectChain also records in the value stack.
 */
package app.core;

import java.util.HashMap;
import java.util.Objects;
import java.util.function.Consumer;

public final class TypeUnifier {
    public final Context4 context;
    public final ValueStack graph;
    public final HashMap<StepRef, StepRef> pending = new HashMap<>();

    public TypeUnifier(Context4 context, ValueStack graph) {
        this.context = context;
        this.graph = graph;
    }

    public final JvmType resolveType(boolean wide, StepRef dest) {
        // Walk to the representative, shortening links on the way.
        StepRef root = dest;
        StepRef next;
        // Each found link moves the previous node one step further on: for a→b→c, a ends up
        // pointing to c and root ends as c.
        for (; dest != null; dest = next) {
            next = this.pending.get(dest);
            if (next != null) {
                this.pending.put(root, next);
            }
            root = dest;
        }
        ValueType type = root.valueType();
        Objects.requireNonNull(type);
        JvmType type2 = type instanceof ObjectValueType ? JvmType.OBJECT : JvmType.of(type);
        int ordinal = type2.ordinal();
        // Ordinals 3 and 7 become INT and LONG only when wide is true, ordinal 4 always becomes
        // INT_OR_FLOAT, and any other ordinal is returned as is.
        if (ordinal != 3) {
            if (ordinal != 4) {
                if (ordinal != 7) {
                    return type2;
                }
                return wide ? JvmType.LONG : type2;
            }
            return JvmType.INT_OR_FLOAT;
        }
        return wide ? JvmType.INT : type2;
    }

    public final void unify(StepRef first, StepRef second) {
        JvmType type;
        first = findRoot(first);
        second = findRoot(second);
        if (first == second) {
            return;
        }
        ValueType type2 = first.valueType();
        ValueType type3 = second.valueType();
        // With both types known no link is added; differing types pass only if they map to the
        // same JvmType, otherwise a DiagnosticException is thrown.
        if (type2.isKnown() && type3.isKnown()) {
            if (type2 != type3) {
                JvmType descriptor = type2 instanceof ObjectValueType ? JvmType.OBJECT : JvmType.of(type2);
                if (type3 instanceof ObjectValueType) {
                    type = JvmType.OBJECT;
                } else {
                    type = JvmType.of(type3);
                }
                if (descriptor != type) {
                    throw new DiagnosticException("Cannot unify types for values " + first + ":" + type2 + " and " + second + ":" + type3);
                }
                return;
            }
            return;
        }
        // A root with a known type stays the representative; when neither is known, first is
        // linked under second.
        if (type2.isKnown()) {
            this.pending.put(second, first);
        } else {
            this.pending.put(first, second);
        }
    }

    /**
     * Follows links to the representative without shortening them.
     */
    private StepRef findRoot(StepRef ref) {
        StepRef root = ref;
        for (StepRef next = this.pending.get(root); next != null; next = this.pending.get(root)) {
            root = next;
        }
        return root;
    }

    public final void collectChain(ArrayElementKind parent, StepRef root, StepRef tail, Consumer consumer) {
        StepRef parent2 = root;
        StepRef next;
        for (StepRef index = root; index != null; index = next) {
            next = this.pending.get(index);
            if (next != null) {
                this.pending.put(parent2, next);
            }
            parent2 = index;
        }
        ValueType tailType = tail.valueType();
        Objects.requireNonNull(tailType);
        // Array tails take their kind from the descriptor's internal name; otherwise the
        // representative's type is resolved in wide mode.
        JvmType kind = tailType instanceof ArrayValueType
                ? JvmType.of(tail.valueType().descriptor().internalName())
                : resolveType(true, parent2);
        this.graph.assign(parent2, kind);
        consumer.accept(ChainRef.extend(parent, kind));
    }
}
