package app.core;

/**
 * The type of a value in the analysis lattice. Each kind of type overrides the as method that
 * names it; the others answer null.
 */
public abstract class LatticeType {
    /** This type as a class type, or null when it is of another kind. */
    public ClassLattice asClass() {
        return null;
    }
}
