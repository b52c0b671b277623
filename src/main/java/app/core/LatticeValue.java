package app.core;

/** A value of a lattice; meeting two values gives the greatest value below both. */
public abstract class LatticeValue {
    /**
     * The argument is a LatticeInput, not another LatticeValue.
     */
    public abstract LatticeValue meet(LatticeInput other);
}
