package app.core;

/** Compares two items of one kind as a custom step of a structural comparison. */
public abstract class Values extends Cache {
    public abstract int compare(Object left, Object right, Operand2 comparer);
}
