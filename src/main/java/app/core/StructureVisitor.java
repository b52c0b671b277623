package app.core;

import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

/**
 * Walks the parts of a structured value, each part read through a getter from the value; a
 * subclass decides what a visit of each part does (hashing, comparing, ...).
 */
public abstract class StructureVisitor {
    public final int kind;
    public final Object owner;

    public StructureVisitor(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public abstract StructureVisitor asSelf();

    /**
     * Every visit returns a visitor, so the visits of a value's parts chain in one expression.
     */
    public abstract StructureVisitor skipIf(Predicate predicate);

    public abstract StructureVisitor hashBoolean(Predicate getter);

    public abstract StructureVisitor hashInt(ToIntFunction getter);

    public abstract StructureVisitor hashLong(ToLongFunction getter);

    public abstract StructureVisitor hashInts(Function getter);

    public abstract StructureVisitor hashShorts(Function getter);

    public abstract StructureVisitor hashObject(Function getter);

    /**
     * Element-wise visits take an ElementHasher for the elements besides the getter for the
     * collection.
     */
    public abstract StructureVisitor hashIterable(Function getter, ElementHasher hasher, Callback2 callback);

    /**
     * As hashIterable, with a predicate ahead of the getter.
     */
    public abstract StructureVisitor hashConditional(Predicate present, Function getter, ElementHasher hasher, Callback2 callback);
}
