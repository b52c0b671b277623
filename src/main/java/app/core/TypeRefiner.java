package app.core;

/** Narrows a lattice type, as a receiver's dynamic upper bound narrows its static type. */
public interface TypeRefiner {
    /**
     * One element in, one out; callers use the result in place of the argument.
     */
    TypeResult resolve(TypeResult type);
}
