package app.core;

import java.util.Arrays;
import java.util.Collection;
import java.util.Deque;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * A set of values that may be resolved, expanded or narrowed, together with the index checks,
 * hashing and iterator helpers the collections call.
 */
public abstract class ArrayIterators {
    // For each k below 17, the largest n whose binomial coefficient C(n, k) still fits in an int.
    public static final int[] smallBounds = {Integer.MAX_VALUE, Integer.MAX_VALUE, 65536, 2345, 477, 193, 110, 75, 58, 49, 43, 39, 37, 35, 34, 34, 33};

    public abstract ArrayIterators restrictTo(Rewriter provider);

    public abstract ArrayIterators resolve(Scope resolver, AccessValuesMap matcher);

    public abstract ArrayIterators expand(Context4 context);

    public abstract boolean contains(AccessValuesMap matcher, AccessKind key);

    public abstract boolean matchesCall(AccessCall value, AccessValuesMap matcher);

    public abstract Collection asCollection();

    public abstract boolean isLazy();

    public static void checkArgument(boolean expression) {
        Checks.checkArgument(expression);
    }

    public static void checkRange(int start, int end, int size) {
        // The same check as checkPositionIndexes, under another name.
        Checks.checkPositionIndexes(start, end, size);
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        Checks.checkPositionIndexes(start, end, size);
    }

    public static int checkElementIndex(int index, int size) {
        // For example, size 3 accepts 0 to 2, while 3 or -1 throw; size 0 accepts nothing.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be at least 0 and less than size (" + size + ")");
        }
        // Returns the index unchanged so it can be used inline.
        return index;
    }

    public static int checkNonNegative(int value, String name) {
        return Checks.checkNonNegative(value, name);
    }

    public static int checkNonnegative(int value, String name) {
        // The same check as checkNonNegative, under another spelling.
        return Checks.checkNonNegative(value, name);
    }

    // Unboxed enum values are the ordinal plus one; 0 stands for null.
    public static void checkParameter(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static int ordinalOf(int value) {
        checkParameter(value, "value");
        // For example, value 3 gives ordinal 2; value 0 has already thrown.
        return value - 1;
    }

    /** The type-list kind values in ordinal order (ordinalOf(kind) is the index); switch maps copy them. */
    public static final int[] kinds = {1, 2, 3, 4};

    // Type-list kinds: 1 mixed, 2 composite, 3 a single block, 4 unresolved.
    public static boolean isComposite(int kind) {
        return kind == 2;
    }

    public static boolean isUnresolved(int kind) {
        return kind == 4;
    }

    public static void fail(Object item) {
        throw new IllegalStateException("Cannot replay " + item);
    }

    public static void checkState(String message, boolean expression) {
        Checks.checkState(message, expression);
    }

    public static void checkEntryNotNull(Object key, Object value) {
        Checks.checkEntryNotNull(key, value);
    }

    public static long clamp(long value, long min, long max) {
        // When min exceeds max, the result is always max.
        return Math.min(Math.max(value, min), max);
    }

    // Spreads the bits of a hash code so that tables indexed by its low bits see all of them.
    public static int spreadHash(Object o) {
        // Null hashes to 0, and 0 spreads to 0.
        int h = o == null ? 0 : o.hashCode();
        // The products wrap around in int arithmetic. The rotation moves high bits into the low
        // ones.
        return 0x1b873593 * Integer.rotateLeft(h * 0xcc9e2d51, 15);
    }

    public static int hash(Object o) {
        // Same as spreadHash.
        return spreadHash(o);
    }

    // The state of a lookahead iterator (1 ready, 3 done, others not yet computed) as 0, 2 or 1.
    public static int classify(int state) {
        // For example, 1 gives 0, 3 gives 2, and 0 or 2 give 1.
        switch (state) {
            case 1:
                return 0;
            case 3:
                return 2;
            default:
                return 1;
        }
    }

    // A view of the elements of source that predicate accepts, filtered afresh on each walk.
    public static Iterable filter(Iterable source, ObjectPredicate predicate) {
        // source.iterator() runs on every walk, so source must support more than one pass.
        // predicate runs only while iterating.
        return () -> new FilteringIterator(source.iterator(), predicate::apply);
    }

    // The lazy view of the elements that predicate accepts, as filter gives it.
    public static Iterable filtered(Iterable source, ObjectPredicate predicate) {
        return filter(source, predicate);
    }

    // Adds each element to target in order; true when target changed.
    public static boolean copyInto(Iterable elements, java.util.Collection target) {
        boolean changed = false;
        for (Object element : elements) {
            // The |= operator does not short-circuit, so every element is added even after target
            // has changed.
            changed |= target.add(element);
        }
        return changed;
    }

    public static boolean anyMatch(Iterator iterator, ObjectPredicate predicate) {
        // Stops at the first match, leaving the iterator just past it; an empty iterator gives
        // false.
        while (iterator.hasNext()) {
            if (predicate.apply(iterator.next())) {
                return true;
            }
        }
        return false;
    }

    public static boolean allMatch(Iterator iterator, ObjectPredicate predicate) {
        // An empty iterator gives true; stops at the first element rejected.
        while (iterator.hasNext()) {
            if (!predicate.apply(iterator.next())) {
                return false;
            }
        }
        return true;
    }

    public static boolean addAll(Iterable elements, Set target) {
        boolean changed = false;
        for (Object element : elements) {
            changed |= target.add(element);
        }
        return changed;
    }

    public static boolean contentEquals(Deque a, Deque b) {
        // Order counts: the same elements in a different order are unequal. Elements are compared
        // with equals.
        return a.size() == b.size() && Arrays.equals(a.toArray(), b.toArray());
    }

    public static FrozenIterator forArray(Object[] elements) {
        // Reads the given array in place, not a copy.
        return new FrozenIterator() {
            int index;

            @Override
            public boolean hasNext() {
                return index < elements.length;
            }

            @Override
            public Object next() {
                if (index >= elements.length) {
                    throw new NoSuchElementException();
                }
                return elements[index++];
            }
        };
    }

    /** The JVM extension of a property's metadata. */
    public static JvmPropertyExtension extensionOf(RawProperty property) {
        return property.jvm;
    }

    /**
     * Whether initializing the class of edge, as instruction does, initializes type: under
     * DIRECTLY only when it is that class, otherwise also when it is a subclass of type (its
     * superclasses are initialized first).
     */
    public static boolean matchesEdge(Expr instruction, AccessKind type, Edge edge, Context4 context, MatchOptions mode) {
        // Under DIRECTLY, a subclass does not count.
        if (mode == MatchOptions.DIRECTLY) {
            return edge.type == type;
        }
        return edge.type == type || context.subtype(edge.type, type).holds();
    }

    /** Whether the class of edge is accessible from the code of node: public, or in the package of node's holder. */
    public static TypeRelation edgeType(Edge edge, Node3 node, Context4 context) {
        AccessKind holder = node.holderType();
        // Without a holder type, only a public class passes.
        return TypeRelation.of(edge.access.isPublic() || (holder != null && edge.type.inSamePackage(holder)));
    }

    /** The type that type names after the lens's rewriting; type itself without a lens. */
    public static AccessKind rewriteType(MappingLens lens, AccessKind type) {
        // A null lens leaves every type as it is.
        return lens == null ? type : lens.lookupType(type);
    }

    /**
     * Whether clazz is accessible from the class that holds context: always from its own package,
     * from another only when the app's definition of its type is public. Unknown counts as not
     * accessible.
     */
    public static SingletonOption bind(Exprs clazz, Node3 context, Context4 appView) {
        Exprs holder = context == null ? null : context.holderClass();
        if (clazz == null || clazz.type == null || holder == null || holder.type == null) {
            return SingletonOption.DISABLED;
        }
        // The same package is enough, without looking up the definition.
        if (clazz.type.inSamePackage(holder.type)) {
            return SingletonOption.ENABLED;
        }
        GraphModel graph = appView == null ? null : appView.graph();
        Edge definition = graph == null ? null : graph.findInfo(clazz.type);
        // A type with no definition found counts as not public.
        return definition != null && definition.access.isPublic() ? SingletonOption.ENABLED : SingletonOption.DISABLED;
    }

    /**
     * Whether the class is accessible from the code bound by scope: a public class is, any other
     * only from a class of its own package.
     */
    public static EvalResult evaluate(Edge clazz, Binding scope, Context4 context) {
        if (clazz.access.isPublic()) {
            return AccessCheckResult.TRUE;
        }
        // Without a scope or holder, only public classes pass.
        AccessKind from = scope == null || scope.holder == null ? null : scope.holder.type;
        return AccessCheckResult.of(from != null && clazz.type != null && clazz.type.inSamePackage(from));
    }

    /**
     * The least upper bound of the types: the type itself when all are the same; for class types
     * the nearest superclass of one that the others extend as well, else java.lang.Object. Differing
     * primitive types have no bound, and the first is kept.
     */
    public static AccessKind join(Iterable types, ActionContext context) {
        AccessKind result = null;
        for (Object element : types) {
            AccessKind type = (AccessKind) element;
            // A left fold: join(join(a, b), c). Empty types give null, and a single type gives
            // itself.
            result = result == null ? type : join(result, type, context);
        }
        return result;
    }

    private static AccessKind join(AccessKind first, AccessKind second, ActionContext context) {
        if (first.equals(second) || first.isPrimitive() || second.isPrimitive()) {
            return first;
        }
        // An array paired with any other, unequal type goes straight to Object.
        if (!first.isArray() && !second.isArray()) {
            // Walks first's superclass chain upward; the first ancestor that second also extends
            // is the nearest. For example, B and C both extending A give A.
            for (AccessKind current = first; current != null; current = superclassOf(current, context)) {
                if (extendsClass(second, current, context)) {
                    return current;
                }
            }
        }
        // Also reached when a chain ends at an unknown definition before the two meet.
        return context.app.factory.objectType;
    }

    private static boolean extendsClass(AccessKind type, AccessKind ancestor, ActionContext context) {
        for (AccessKind current = type; current != null; current = superclassOf(current, context)) {
            // The chain starts at type itself, so a type extends itself.
            if (current.equals(ancestor)) {
                return true;
            }
        }
        return false;
    }

    private static AccessKind superclassOf(AccessKind type, ActionContext context) {
        Edge definition = context.definitionFor(type);
        // Null ends the walk, both for an unknown class and for one without a superclass.
        return definition == null ? null : definition.superKind;
    }
}
